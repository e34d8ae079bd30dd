/*
 * Maps the common module's MeService interface name to MeServiceImpl for interface-based lookups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.ellarix.me.routerservice.MeServiceImpl;

import java.util.Map;

/** The me module's services, found by ARouter.navigation(MeService.class). */
public class ARouter$$Providers$$me implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path /me/MeService is the same one ARouter$$Group$$me registers as a provider route, so
    // both lookups reach that entry.
    providers.put("com.ellarix.common.routerservice.MeService", RouteMeta.build(RouteType.PROVIDER, MeServiceImpl.class, "/me/MeService", "me", null, -1, -2147483648));
  }
}
