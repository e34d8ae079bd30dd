/*
 * Maps the common module's CourseService interface name to its course-module implementation for
 * interface-based lookups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.ellarix.course.routerservice.CourseServiceImpl;

import java.util.Map;

/** The course module's services, found by ARouter.navigation(CourseService.class). */
public class ARouter$$Providers$$course implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is the interface's qualified name as a string; ARouter then resolves the stored path
    // and group to build the provider.
    providers.put("com.ellarix.common.routerservice.CourseService", RouteMeta.build(RouteType.PROVIDER, CourseServiceImpl.class, "/course/CourseService", "course", null, -1, -2147483648));
  }
}
