/*
 * Puts seven "home" routes into the supplied map: six activities and HomeFragment as the only
 * fragment. Each RouteMeta carries the route type, the target class, the key in lowercase and the
 * group "home". The trailing null, -1 and -2147483648 are the same in every entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ellarix.home.ui.home.HomeFragment;
import com.ellarix.home.ui.message.MessageActivity;
import com.ellarix.home.ui.snaps.FirstActivity;
import com.ellarix.home.ui.snaps.SnapsHomeActivity;
import com.ellarix.home.ui.snaps.SnapsTransitionActivity;
import com.ellarix.home.ui.subject.SubjectListActivity;
import com.ellarix.home.ui.subject.WTSubjectListActivity;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/FirstActivity", RouteMeta.build(RouteType.ACTIVITY, FirstActivity.class, "/home/firstactivity", "home", null, -1, -2147483648));
    atlas.put("/home/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/homefragment", "home", null, -1, -2147483648));
    atlas.put("/home/MessageActivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/home/messageactivity", "home", null, -1, -2147483648));
    atlas.put("/home/SnapsHomeActivity", RouteMeta.build(RouteType.ACTIVITY, SnapsHomeActivity.class, "/home/snapshomeactivity", "home", null, -1, -2147483648));
    // The key "/home/SnapsTransition" leaves off the Activity suffix of SnapsTransitionActivity,
    // so callers must use this shorter path.
    atlas.put("/home/SnapsTransition", RouteMeta.build(RouteType.ACTIVITY, SnapsTransitionActivity.class, "/home/snapstransition", "home", null, -1, -2147483648));
    // The key reads "SubjectListListActivity" while the class is SubjectListActivity. A lookup
    // built from the class name, "/home/SubjectListActivity", would not match this key.
    atlas.put("/home/SubjectListListActivity", RouteMeta.build(RouteType.ACTIVITY, SubjectListActivity.class, "/home/subjectlistlistactivity", "home", null, -1, -2147483648));
    atlas.put("/home/WTSubjectListActivity", RouteMeta.build(RouteType.ACTIVITY, WTSubjectListActivity.class, "/home/wtsubjectlistactivity", "home", null, -1, -2147483648));
  }
}
