/*
 * Registers the twenty-six routes of the "course" group into the map passed to loadInto:
 * twenty-three activities, two fragments and one provider implementation. Each entry pairs a
 * mixed-case path key with a RouteMeta. That RouteMeta holds the route type, the target class, the
 * key in lowercase and the group name "course". The class keeps nothing between calls. Because the
 * caller owns the map, keys already present are overwritten and entries from other groups are left
 * in place.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ellarix.course.routerservice.CourseServiceImpl;
import com.ellarix.course.ui.advancedcourseslist.AdvancedCoursesListActivity;
import com.ellarix.course.ui.calendar.CalendarActivity;
import com.ellarix.course.ui.challenges.ChallengesListActivity;
import com.ellarix.course.ui.challengeshistory.ChallengesHistoryListActivity;
import com.ellarix.course.ui.course.CourseDetailsActivity;
import com.ellarix.course.ui.courselist.CourseTargetListActivity;
import com.ellarix.course.ui.courseresultpageshare.CourseResultPageShareActivity;
import com.ellarix.course.ui.home.CourseFragment;
import com.ellarix.course.ui.plan.adjustplan.AdjustPlanActivity;
import com.ellarix.course.ui.plan.intensity.SelectIntensityActivity;
import com.ellarix.course.ui.plan.workoutplan.WorkoutPlanActivity;
import com.ellarix.course.ui.realscenedetails.RealSceneDetailsActivity;
import com.ellarix.course.ui.recommended.RecommendListActivity;
import com.ellarix.course.ui.report.CourseReportActivity;
import com.ellarix.course.ui.report.CourseReportShareActivity;
import com.ellarix.course.ui.report.CourseReportTipsActivity;
import com.ellarix.course.ui.resultspage.CourseResultsPageActivity;
import com.ellarix.course.ui.upcoming.UpcomingDetailsActivity;
import com.ellarix.course.ui.videonoequipment.ListVideoNoEquipmentActivity;
import com.ellarix.course.ui.videonoequipment.VideoNoEquipmentActivity;
import com.ellarix.course.ui.videosports.ListVideoSportsActivity;
import com.ellarix.course.ui.videosports.VideoSportsActivity;
import com.ellarix.course.ui.warmupwithoutequipment.WarmUpWithoutEquipmentActivity;
import com.ellarix.course.ui.wordtour.WordTourActivity;
import com.ellarix.course.ui.wordtour.WorldTourHomeFragment;

import java.util.Map;

/**
 * The class has no fields, so one instance can fill any number of maps. Passing a null map throws
 * a NullPointerException at the first put.
 */
public class ARouter$$Group$$course implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Entries run in ASCII order of their keys, which is why "/course/shareContent", whose name
    // starts in lowercase, comes after every capitalised key. The map's contents do not depend on
    // this order.
    atlas.put("/course/AdjustPlanActivity", RouteMeta.build(RouteType.ACTIVITY, AdjustPlanActivity.class, "/course/adjustplanactivity", "course", null, -1, -2147483648));
    atlas.put("/course/AdvancedCoursesListActivity", RouteMeta.build(RouteType.ACTIVITY, AdvancedCoursesListActivity.class, "/course/advancedcourseslistactivity", "course", null, -1, -2147483648));
    atlas.put("/course/CalendarActivity", RouteMeta.build(RouteType.ACTIVITY, CalendarActivity.class, "/course/calendaractivity", "course", null, -1, -2147483648));
    atlas.put("/course/ChallengesHistoryListActivity", RouteMeta.build(RouteType.ACTIVITY, ChallengesHistoryListActivity.class, "/course/challengeshistorylistactivity", "course", null, -1, -2147483648));
    atlas.put("/course/ChallengesListActivity", RouteMeta.build(RouteType.ACTIVITY, ChallengesListActivity.class, "/course/challengeslistactivity", "course", null, -1, -2147483648));
    atlas.put("/course/CourseDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, CourseDetailsActivity.class, "/course/coursedetailsactivity", "course", null, -1, -2147483648));
    // CourseFragment is registered with RouteType.FRAGMENT rather than ACTIVITY. The type passed
    // here is the only place an entry records what kind of class its target is, so it must agree
    // with the class.
    atlas.put("/course/CourseFragment", RouteMeta.build(RouteType.FRAGMENT, CourseFragment.class, "/course/coursefragment", "course", null, -1, -2147483648));
    // The key drops the Activity suffix of CourseReportActivity, so keys in this group cannot be
    // rebuilt from class names. The stored path "/course/coursereport" is the key in lowercase,
    // not the class name.
    atlas.put("/course/CourseReport", RouteMeta.build(RouteType.ACTIVITY, CourseReportActivity.class, "/course/coursereport", "course", null, -1, -2147483648));
    atlas.put("/course/CourseReportTips", RouteMeta.build(RouteType.ACTIVITY, CourseReportTipsActivity.class, "/course/coursereporttips", "course", null, -1, -2147483648));
    atlas.put("/course/CourseResultPageShareActivity", RouteMeta.build(RouteType.ACTIVITY, CourseResultPageShareActivity.class, "/course/courseresultpageshareactivity", "course", null, -1, -2147483648));
    atlas.put("/course/CourseResultsPageActivity", RouteMeta.build(RouteType.ACTIVITY, CourseResultsPageActivity.class, "/course/courseresultspageactivity", "course", null, -1, -2147483648));
    // This is the only PROVIDER entry in the group. It points at CourseServiceImpl, a service
    // implementation rather than a screen, and stores "/course/courseservice" as its path.
    atlas.put("/course/CourseService", RouteMeta.build(RouteType.PROVIDER, CourseServiceImpl.class, "/course/courseservice", "course", null, -1, -2147483648));
    atlas.put("/course/CourseTargetListActivity", RouteMeta.build(RouteType.ACTIVITY, CourseTargetListActivity.class, "/course/coursetargetlistactivity", "course", null, -1, -2147483648));
    atlas.put("/course/ListVideoNoEquipmentActivity", RouteMeta.build(RouteType.ACTIVITY, ListVideoNoEquipmentActivity.class, "/course/listvideonoequipmentactivity", "course", null, -1, -2147483648));
    atlas.put("/course/ListVideoSportsActivity", RouteMeta.build(RouteType.ACTIVITY, ListVideoSportsActivity.class, "/course/listvideosportsactivity", "course", null, -1, -2147483648));
    atlas.put("/course/RealSceneDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, RealSceneDetailsActivity.class, "/course/realscenedetailsactivity", "course", null, -1, -2147483648));
    atlas.put("/course/RecommendListActivity", RouteMeta.build(RouteType.ACTIVITY, RecommendListActivity.class, "/course/recommendlistactivity", "course", null, -1, -2147483648));
    atlas.put("/course/SelectIntensityActivity", RouteMeta.build(RouteType.ACTIVITY, SelectIntensityActivity.class, "/course/selectintensityactivity", "course", null, -1, -2147483648));
    atlas.put("/course/UpcomingDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, UpcomingDetailsActivity.class, "/course/upcomingdetailsactivity", "course", null, -1, -2147483648));
    atlas.put("/course/VideoNoEquipmentActivity", RouteMeta.build(RouteType.ACTIVITY, VideoNoEquipmentActivity.class, "/course/videonoequipmentactivity", "course", null, -1, -2147483648));
    atlas.put("/course/VideoSportsActivity", RouteMeta.build(RouteType.ACTIVITY, VideoSportsActivity.class, "/course/videosportsactivity", "course", null, -1, -2147483648));
    atlas.put("/course/WarmUpWithoutEquipmentActivity", RouteMeta.build(RouteType.ACTIVITY, WarmUpWithoutEquipmentActivity.class, "/course/warmupwithoutequipmentactivity", "course", null, -1, -2147483648));
    atlas.put("/course/WordTourActivity", RouteMeta.build(RouteType.ACTIVITY, WordTourActivity.class, "/course/wordtouractivity", "course", null, -1, -2147483648));
    // The key and stored path say WordTour while the class is WorldTourHomeFragment, so the entry
    // is reached by the path strings, not by the class name.
    atlas.put("/course/WordTourHomeFragment", RouteMeta.build(RouteType.FRAGMENT, WorldTourHomeFragment.class, "/course/wordtourhomefragment", "course", null, -1, -2147483648));
    atlas.put("/course/WorkoutPlanActivity", RouteMeta.build(RouteType.ACTIVITY, WorkoutPlanActivity.class, "/course/workoutplanactivity", "course", null, -1, -2147483648));
    // The key "/course/shareContent" starts in lowercase after the group prefix, and its stored
    // path "/course/sharecontent" is again the whole key in lowercase. The target is
    // CourseReportShareActivity, whose name does not appear in the key.
    atlas.put("/course/shareContent", RouteMeta.build(RouteType.ACTIVITY, CourseReportShareActivity.class, "/course/sharecontent", "course", null, -1, -2147483648));
  }
}
