/*
 * Adds the two "feed" routes to the caller's map: FeedFragment as a FRAGMENT route and
 * FeedServiceImpl as a PROVIDER route. Each is stored under its mixed-case key, with that key in
 * lowercase as the path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ellarix.feed.routerservice.FeedServiceImpl;
import com.ellarix.feed.ui.home.FeedFragment;

import java.util.Map;

public class ARouter$$Group$$feed implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/feed/FeedFragment", RouteMeta.build(RouteType.FRAGMENT, FeedFragment.class, "/feed/feedfragment", "feed", null, -1, -2147483648));
    atlas.put("/feed/FeedService", RouteMeta.build(RouteType.PROVIDER, FeedServiceImpl.class, "/feed/feedservice", "feed", null, -1, -2147483648));
  }
}
