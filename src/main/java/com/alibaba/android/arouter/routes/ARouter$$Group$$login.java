/*
 * Fills ARouter's route table for the login group, which is loaded the first time a path starting
 * with /login is resolved. Each entry maps a path to the screen class that navigation starts.
 * Every entry here is an activity route with no typed parameters, priority -1 and extras
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ellarix.login.ui.AreaCodeActivity;
import com.ellarix.login.ui.BindAccoutActivity;
import com.ellarix.login.ui.EntranceActivity;
import com.ellarix.login.ui.EntranceWithUserActivity;
import com.ellarix.login.ui.ForgotPasswordActivity;
import com.ellarix.login.ui.LoginActivity;
import com.ellarix.login.ui.PerfectInformationActivity;
import com.ellarix.login.ui.QuestionnaireSuccessActivity;
import com.ellarix.login.ui.RegisteredInputActivity;
import com.ellarix.login.ui.SetPasswordActivity;
import com.ellarix.login.ui.perfectinformationnew.PerfectInforFirstActivity;
import com.ellarix.login.ui.registeredthird.RegisteredThirdInputActivity;

import java.util.Map;

/** The login module's screens, under the paths that RrouterLoginModuleJump and RrouterConstant build. */
public class ARouter$$Group$$login implements IRouteGroup {
  /**
   * ARouter calls this with its shared route map, and a key put here replaces any earlier entry
   * with the same path.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the path argument are the same string, and "login" matches the first path
    // segment under which ARouter$$Root$$login indexes this group class.
    atlas.put("/login/AreaCodeActivity", RouteMeta.build(RouteType.ACTIVITY, AreaCodeActivity.class, "/login/AreaCodeActivity", "login", null, -1, -2147483648));
    atlas.put("/login/BindAccoutActivity", RouteMeta.build(RouteType.ACTIVITY, BindAccoutActivity.class, "/login/BindAccoutActivity", "login", null, -1, -2147483648));
    atlas.put("/login/EntranceActivity", RouteMeta.build(RouteType.ACTIVITY, EntranceActivity.class, "/login/EntranceActivity", "login", null, -1, -2147483648));
    atlas.put("/login/EntranceWithUserActivity", RouteMeta.build(RouteType.ACTIVITY, EntranceWithUserActivity.class, "/login/EntranceWithUserActivity", "login", null, -1, -2147483648));
    atlas.put("/login/ForgotPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ForgotPasswordActivity.class, "/login/ForgotPasswordActivity", "login", null, -1, -2147483648));
    atlas.put("/login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/LoginActivity", "login", null, -1, -2147483648));
    atlas.put("/login/PerfectInformationActivity", RouteMeta.build(RouteType.ACTIVITY, PerfectInformationActivity.class, "/login/PerfectInformationActivity", "login", null, -1, -2147483648));
    // Path and class differ here: callers using /login/PerfectInformationNewActivity open
    // PerfectInforFirstActivity.
    atlas.put("/login/PerfectInformationNewActivity", RouteMeta.build(RouteType.ACTIVITY, PerfectInforFirstActivity.class, "/login/PerfectInformationNewActivity", "login", null, -1, -2147483648));
    atlas.put("/login/QuestionnaireSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionnaireSuccessActivity.class, "/login/QuestionnaireSuccessActivity", "login", null, -1, -2147483648));
    // Likewise, /login/RegisteredActivity opens RegisteredInputActivity.
    atlas.put("/login/RegisteredActivity", RouteMeta.build(RouteType.ACTIVITY, RegisteredInputActivity.class, "/login/RegisteredActivity", "login", null, -1, -2147483648));
    // And /login/RegisteredThirdActivity opens RegisteredThirdInputActivity from the
    // registeredthird package.
    atlas.put("/login/RegisteredThirdActivity", RouteMeta.build(RouteType.ACTIVITY, RegisteredThirdInputActivity.class, "/login/RegisteredThirdActivity", "login", null, -1, -2147483648));
    // There are twelve login routes, listed by path in alphabetical order; lookups go by key, so
    // the order of the puts has no effect.
    atlas.put("/login/SetPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, SetPasswordActivity.class, "/login/SetPasswordActivity", "login", null, -1, -2147483648));
  }
}
