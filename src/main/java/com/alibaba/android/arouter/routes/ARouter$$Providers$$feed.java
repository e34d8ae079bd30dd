/*
 * Maps the common module's FeedService interface name to FeedServiceImpl for interface-based
 * lookups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.ellarix.feed.routerservice.FeedServiceImpl;

import java.util.Map;

/** The feed module's services, found by ARouter.navigation(FeedService.class). */
public class ARouter$$Providers$$feed implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is FeedService's qualified name; the stored path /feed/FeedService and group "feed"
    // are what ARouter resolves next.
    providers.put("com.ellarix.common.routerservice.FeedService", RouteMeta.build(RouteType.PROVIDER, FeedServiceImpl.class, "/feed/FeedService", "feed", null, -1, -2147483648));
  }
}
