/*
 * Fills ARouter's route table for the outdoor group with five activity routes, loaded when a
 * /outdoor path is first resolved; each path's last segment is the class name of the screen it
 * opens.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ellarix.outdoor.OutdoorAudioActivity;
import com.ellarix.outdoor.OutdoorChallengeActivity;
import com.ellarix.outdoor.OutdoorFreedomActivity;
import com.ellarix.outdoor.OutdoorTargetActivity;
import com.ellarix.outdoor.WorkoutStatisticsActivity;

import java.util.Map;

/** The outdoor module's screens, under the paths that RrouterOutdoorModuleJump and RrouterConstant build. */
public class ARouter$$Group$$outdoor implements IRouteGroup {
  /**
   * Each put pairs the path with metadata carrying the same path, group "outdoor", no typed
   * parameters, priority -1 and extras Integer.MIN_VALUE.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Audio, challenge, freedom and target are separate outdoor screens, each with its own path.
    atlas.put("/outdoor/OutdoorAudioActivity", RouteMeta.build(RouteType.ACTIVITY, OutdoorAudioActivity.class, "/outdoor/OutdoorAudioActivity", "outdoor", null, -1, -2147483648));
    atlas.put("/outdoor/OutdoorChallengeActivity", RouteMeta.build(RouteType.ACTIVITY, OutdoorChallengeActivity.class, "/outdoor/OutdoorChallengeActivity", "outdoor", null, -1, -2147483648));
    atlas.put("/outdoor/OutdoorFreedomActivity", RouteMeta.build(RouteType.ACTIVITY, OutdoorFreedomActivity.class, "/outdoor/OutdoorFreedomActivity", "outdoor", null, -1, -2147483648));
    atlas.put("/outdoor/OutdoorTargetActivity", RouteMeta.build(RouteType.ACTIVITY, OutdoorTargetActivity.class, "/outdoor/OutdoorTargetActivity", "outdoor", null, -1, -2147483648));
    atlas.put("/outdoor/WorkoutStatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, WorkoutStatisticsActivity.class, "/outdoor/WorkoutStatisticsActivity", "outdoor", null, -1, -2147483648));
  }
}
