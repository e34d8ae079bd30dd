/*
 * Registers the seventeen routes of the "indoor" group, all of type ACTIVITY, into the map given
 * to loadInto. Each put pairs a key made of "/indoor/" plus the class's simple name with a
 * RouteMeta. That RouteMeta holds the class, the same path in lowercase and the group "indoor".
 * The method only writes to the map: it reads nothing back, keeps no state, and replaces any
 * existing entry with the same key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ellarix.indoor.AddEquipmentActivity;
import com.ellarix.indoor.BluetoothTestActivity;
import com.ellarix.indoor.CadenceBindingListActivity;
import com.ellarix.indoor.CadenceEquipmentSelectActivity;
import com.ellarix.indoor.CombinedVideoResultsPageActivity;
import com.ellarix.indoor.CustomizeProgramsActivity;
import com.ellarix.indoor.EquipmentDetailActivity;
import com.ellarix.indoor.ExercisePreparationActivity;
import com.ellarix.indoor.HeartRateWatchBandActivity;
import com.ellarix.indoor.HeartRateWatchBandAllDataActivity;
import com.ellarix.indoor.HeartRateWatchBandConnectionActivity;
import com.ellarix.indoor.HeartRateWatchBandSettingActivity;
import com.ellarix.indoor.IndoorAudioActivity;
import com.ellarix.indoor.IndoorFreeExerciseActivity;
import com.ellarix.indoor.IndoorSportsResultsPageActivity;
import com.ellarix.indoor.IndoortTargetActivity;
import com.ellarix.indoor.WarmUpActivity;

import java.util.Map;

/**
 * The group name "indoor" appears in every key prefix, in every stored path and as the fourth
 * argument. Renaming the group means changing all three in each of the seventeen entries.
 */
public class ARouter$$Group$$indoor implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // As an example of the pattern, the key "/indoor/AddEquipmentActivity" gives the stored path
    // "/indoor/addequipmentactivity". A new entry follows the same rule and needs its class
    // imported at the top.
    atlas.put("/indoor/AddEquipmentActivity", RouteMeta.build(RouteType.ACTIVITY, AddEquipmentActivity.class, "/indoor/addequipmentactivity", "indoor", null, -1, -2147483648));
    atlas.put("/indoor/BluetoothTestActivity", RouteMeta.build(RouteType.ACTIVITY, BluetoothTestActivity.class, "/indoor/bluetoothtestactivity", "indoor", null, -1, -2147483648));
    atlas.put("/indoor/CadenceBindingListActivity", RouteMeta.build(RouteType.ACTIVITY, CadenceBindingListActivity.class, "/indoor/cadencebindinglistactivity", "indoor", null, -1, -2147483648));
    atlas.put("/indoor/CadenceEquipmentSelectActivity", RouteMeta.build(RouteType.ACTIVITY, CadenceEquipmentSelectActivity.class, "/indoor/cadenceequipmentselectactivity", "indoor", null, -1, -2147483648));
    atlas.put("/indoor/CombinedVideoResultsPageActivity", RouteMeta.build(RouteType.ACTIVITY, CombinedVideoResultsPageActivity.class, "/indoor/combinedvideoresultspageactivity", "indoor", null, -1, -2147483648));
    atlas.put("/indoor/CustomizeProgramsActivity", RouteMeta.build(RouteType.ACTIVITY, CustomizeProgramsActivity.class, "/indoor/customizeprogramsactivity", "indoor", null, -1, -2147483648));
    atlas.put("/indoor/EquipmentDetailActivity", RouteMeta.build(RouteType.ACTIVITY, EquipmentDetailActivity.class, "/indoor/equipmentdetailactivity", "indoor", null, -1, -2147483648));
    atlas.put("/indoor/ExercisePreparationActivity", RouteMeta.build(RouteType.ACTIVITY, ExercisePreparationActivity.class, "/indoor/exercisepreparationactivity", "indoor", null, -1, -2147483648));
    // The four HeartRateWatchBand routes differ only in what follows the shared prefix: nothing,
    // AllData, Connection or Setting. Each has its own key, so another variant needs its own put.
    atlas.put("/indoor/HeartRateWatchBandActivity", RouteMeta.build(RouteType.ACTIVITY, HeartRateWatchBandActivity.class, "/indoor/heartratewatchbandactivity", "indoor", null, -1, -2147483648));
    atlas.put("/indoor/HeartRateWatchBandAllDataActivity", RouteMeta.build(RouteType.ACTIVITY, HeartRateWatchBandAllDataActivity.class, "/indoor/heartratewatchbandalldataactivity", "indoor", null, -1, -2147483648));
    atlas.put("/indoor/HeartRateWatchBandConnectionActivity", RouteMeta.build(RouteType.ACTIVITY, HeartRateWatchBandConnectionActivity.class, "/indoor/heartratewatchbandconnectionactivity", "indoor", null, -1, -2147483648));
    atlas.put("/indoor/HeartRateWatchBandSettingActivity", RouteMeta.build(RouteType.ACTIVITY, HeartRateWatchBandSettingActivity.class, "/indoor/heartratewatchbandsettingactivity", "indoor", null, -1, -2147483648));
    atlas.put("/indoor/IndoorAudioActivity", RouteMeta.build(RouteType.ACTIVITY, IndoorAudioActivity.class, "/indoor/indooraudioactivity", "indoor", null, -1, -2147483648));
    atlas.put("/indoor/IndoorFreeExerciseActivity", RouteMeta.build(RouteType.ACTIVITY, IndoorFreeExerciseActivity.class, "/indoor/indoorfreeexerciseactivity", "indoor", null, -1, -2147483648));
    atlas.put("/indoor/IndoorSportsResultsPageActivity", RouteMeta.build(RouteType.ACTIVITY, IndoorSportsResultsPageActivity.class, "/indoor/indoorsportsresultspageactivity", "indoor", null, -1, -2147483648));
    // The key, the class and the stored path all spell IndoortTarget, which the path lowercases to
    // "/indoor/indoorttargetactivity". A lookup must use this exact spelling.
    atlas.put("/indoor/IndoortTargetActivity", RouteMeta.build(RouteType.ACTIVITY, IndoortTargetActivity.class, "/indoor/indoorttargetactivity", "indoor", null, -1, -2147483648));
    // WarmUpActivity is the indoor class. The course group registers a different class,
    // WarmUpWithoutEquipmentActivity, under its own key, so the two do not collide when loaded
    // into a shared map.
    atlas.put("/indoor/WarmUpActivity", RouteMeta.build(RouteType.ACTIVITY, WarmUpActivity.class, "/indoor/warmupactivity", "indoor", null, -1, -2147483648));
  }
}
