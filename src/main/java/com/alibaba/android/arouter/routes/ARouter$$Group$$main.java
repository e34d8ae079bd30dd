/*
 * Registers the main group's single route, so navigation to /main/MainActivity starts MainActivity
 * once the group is loaded on the first /main lookup.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ellarix.main.MainActivity;

import java.util.Map;

/** The main module's screens, under the paths that RrouterMainModuleJump and RrouterConstant build. */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/MainActivity", "main", null, -1, -2147483648));
  }
}
