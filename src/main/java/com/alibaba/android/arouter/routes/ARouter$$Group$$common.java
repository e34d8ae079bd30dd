/*
 * Fills a map supplied by the caller with the seven activity routes of the "common" group, each
 * keyed by a mixed-case path and pointing at its activity class. Calling loadInto twice on the
 * same map leaves the same seven entries, because Map.put replaces the value for a key that is
 * already present.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ellarix.common.ui.electronicscaletest.ElectronicScaleTestActivity;
import com.ellarix.common.ui.share.ShareActivity;
import com.ellarix.common.ui.share.ShareV2Activity;
import com.ellarix.common.ui.share.ShareV3Activity;
import com.ellarix.common.ui.web.BridgeWebActivity;
import com.ellarix.common.ui.web.LandscapeScreenBridgeWebActivity;
import com.ellarix.common.ui.web.WebActivity;

import java.util.Map;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry's third argument is its key in lowercase: "/common/BridgeWebActivity" becomes
    // "/common/bridgewebactivity". The map key keeps its capitals, so a case-sensitive lookup must
    // use the key exactly as written.
    atlas.put("/common/BridgeWebActivity", RouteMeta.build(RouteType.ACTIVITY, BridgeWebActivity.class, "/common/bridgewebactivity", "common", null, -1, -2147483648));
    atlas.put("/common/ElectronicScaleTestActivity", RouteMeta.build(RouteType.ACTIVITY, ElectronicScaleTestActivity.class, "/common/electronicscaletestactivity", "common", null, -1, -2147483648));
    atlas.put("/common/LandscapeScreenBridgeWebActivity", RouteMeta.build(RouteType.ACTIVITY, LandscapeScreenBridgeWebActivity.class, "/common/landscapescreenbridgewebactivity", "common", null, -1, -2147483648));
    // The three share routes differ only by the V2 or V3 suffix, which appears in the key, the
    // class and the stored path alike.
    atlas.put("/common/ShareActivity", RouteMeta.build(RouteType.ACTIVITY, ShareActivity.class, "/common/shareactivity", "common", null, -1, -2147483648));
    atlas.put("/common/ShareV2Activity", RouteMeta.build(RouteType.ACTIVITY, ShareV2Activity.class, "/common/sharev2activity", "common", null, -1, -2147483648));
    atlas.put("/common/ShareV3Activity", RouteMeta.build(RouteType.ACTIVITY, ShareV3Activity.class, "/common/sharev3activity", "common", null, -1, -2147483648));
    atlas.put("/common/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/common/webactivity", "common", null, -1, -2147483648));
  }
}
