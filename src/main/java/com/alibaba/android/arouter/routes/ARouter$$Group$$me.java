/*
 * Fills ARouter's route table for the me group, which is loaded the first time a /me path is
 * resolved. Most entries start an activity. One entry returns a MeFragment for the caller to host,
 * and /me/MeService names a provider that ARouter creates and hands back instead of opening a
 * screen. ARouter$$Providers$$me also indexes that provider by interface name and points back to
 * the same path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ellarix.me.routerservice.MeServiceImpl;
import com.ellarix.me.ui.about.AboutActivity;
import com.ellarix.me.ui.badge.BadgeActivity;
import com.ellarix.me.ui.badgeinfo.BadgeInfoDialogActivity;
import com.ellarix.me.ui.devicessetting.DevicesSettingActivity;
import com.ellarix.me.ui.electronicscalemeasurement.ElectronicScaleMeasurementActivity;
import com.ellarix.me.ui.electronicscaleresultspage.ElectronicScaleResultsPageActivity;
import com.ellarix.me.ui.equipmentcenter.EquipmentCenterActivity;
import com.ellarix.me.ui.fitness.datasync.DataSyncActivity;
import com.ellarix.me.ui.fitness.googlefit.GoogleFitActivity;
import com.ellarix.me.ui.home.MeFragment;
import com.ellarix.me.ui.memberpurchase.MemberPurchaseActivity;
import com.ellarix.me.ui.membertranslation.MemberTranslationActivity;
import com.ellarix.me.ui.mychallenges.MyChallengesActivity;
import com.ellarix.me.ui.myequipment.MyEquipmentActivity;
import com.ellarix.me.ui.purchaseorder.PurchaseOrderRecordActivity;
import com.ellarix.me.ui.ranking.RankingActivity;
import com.ellarix.me.ui.settings.SettingsActivity;
import com.ellarix.me.ui.traininghistory.TrainingHistoryActivity;
import com.ellarix.me.ui.update.MeUpdateActivity;
import com.ellarix.me.ui.userprofile.personalbodytype.PersonalBodyTypeActivity;
import com.ellarix.me.ui.workoutoverview.WorkoutOverviewV3Activity;
import com.ellarix.me.ui.workoutoverviewsync.details.ImportActivityDetailsActivity;
import com.ellarix.me.ui.workoutrecord.WorkoutRecordActivity;

import java.util.Map;

/** The me module's screens and its MeService provider, under the paths that RrouterMeModuleJump and the other callers build. */
public class ARouter$$Group$$me implements IRouteGroup {
  /**
   * Entries are keyed by full path. Each value carries the type, target class, path, group "me",
   * no typed parameters, priority -1 and extras Integer.MIN_VALUE.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Entries are alphabetical by path for reading only; lookups go by key, so the order of the
    // puts does not matter.
    atlas.put("/me/AboutActivity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/me/AboutActivity", "me", null, -1, -2147483648));
    atlas.put("/me/BadgeActivity", RouteMeta.build(RouteType.ACTIVITY, BadgeActivity.class, "/me/BadgeActivity", "me", null, -1, -2147483648));
    atlas.put("/me/BadgeInfoDialogActivity", RouteMeta.build(RouteType.ACTIVITY, BadgeInfoDialogActivity.class, "/me/BadgeInfoDialogActivity", "me", null, -1, -2147483648));
    // DataSyncActivity and GoogleFitActivity live under the fitness package but keep their bare
    // class names as paths.
    atlas.put("/me/DataSyncActivity", RouteMeta.build(RouteType.ACTIVITY, DataSyncActivity.class, "/me/DataSyncActivity", "me", null, -1, -2147483648));
    atlas.put("/me/DevicesSettingActivity", RouteMeta.build(RouteType.ACTIVITY, DevicesSettingActivity.class, "/me/DevicesSettingActivity", "me", null, -1, -2147483648));
    // The two electronic-scale screens, measurement and results page, are separate routes with
    // separate paths.
    atlas.put("/me/ElectronicScaleMeasurementActivity", RouteMeta.build(RouteType.ACTIVITY, ElectronicScaleMeasurementActivity.class, "/me/ElectronicScaleMeasurementActivity", "me", null, -1, -2147483648));
    atlas.put("/me/ElectronicScaleResultsPageActivity", RouteMeta.build(RouteType.ACTIVITY, ElectronicScaleResultsPageActivity.class, "/me/ElectronicScaleResultsPageActivity", "me", null, -1, -2147483648));
    atlas.put("/me/EquipmentCenterActivity", RouteMeta.build(RouteType.ACTIVITY, EquipmentCenterActivity.class, "/me/EquipmentCenterActivity", "me", null, -1, -2147483648));
    atlas.put("/me/GoogleFitActivity", RouteMeta.build(RouteType.ACTIVITY, GoogleFitActivity.class, "/me/GoogleFitActivity", "me", null, -1, -2147483648));
    // The screen from the workoutoverviewsync.details package is reached by its class name alone.
    atlas.put("/me/ImportActivityDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ImportActivityDetailsActivity.class, "/me/ImportActivityDetailsActivity", "me", null, -1, -2147483648));
    // RrouterConstant.ME_FRAGMENT: the Me tab page (a fragment; nothing in the tree navigates to it yet).
    atlas.put("/me/MeFragment", RouteMeta.build(RouteType.FRAGMENT, MeFragment.class, "/me/mefragment", "me", null, -1, -2147483648));
    // This is a PROVIDER route: ARouter builds one MeServiceImpl, calls its init with a context,
    // caches it, and returns that same object on later lookups by this path or by the MeService
    // interface.
    atlas.put("/me/MeService", RouteMeta.build(RouteType.PROVIDER, MeServiceImpl.class, "/me/MeService", "me", null, -1, -2147483648));
    atlas.put("/me/MeUpdateActivity", RouteMeta.build(RouteType.ACTIVITY, MeUpdateActivity.class, "/me/MeUpdateActivity", "me", null, -1, -2147483648));
    // Paths are plain strings, so a mistyped path still compiles and only fails when navigation
    // runs.
    atlas.put("/me/MemberPurchaseActivity", RouteMeta.build(RouteType.ACTIVITY, MemberPurchaseActivity.class, "/me/MemberPurchaseActivity", "me", null, -1, -2147483648));
    atlas.put("/me/MemberTranslationActivity", RouteMeta.build(RouteType.ACTIVITY, MemberTranslationActivity.class, "/me/MemberTranslationActivity", "me", null, -1, -2147483648));
    // The path names MyChallengesRecord; the screen is MyChallengesActivity.
    atlas.put("/me/MyChallengesRecord", RouteMeta.build(RouteType.ACTIVITY, MyChallengesActivity.class, "/me/MyChallengesRecord", "me", null, -1, -2147483648));
    // From here on, each path segment again equals the target's simple class name.
    atlas.put("/me/MyEquipmentActivity", RouteMeta.build(RouteType.ACTIVITY, MyEquipmentActivity.class, "/me/MyEquipmentActivity", "me", null, -1, -2147483648));
    // PersonalBodyTypeActivity sits in userprofile.personalbodytype yet is routed directly under
    // /me.
    atlas.put("/me/PersonalBodyTypeActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalBodyTypeActivity.class, "/me/PersonalBodyTypeActivity", "me", null, -1, -2147483648));
    atlas.put("/me/PurchaseOrderRecordActivity", RouteMeta.build(RouteType.ACTIVITY, PurchaseOrderRecordActivity.class, "/me/PurchaseOrderRecordActivity", "me", null, -1, -2147483648));
    atlas.put("/me/RankingActivity", RouteMeta.build(RouteType.ACTIVITY, RankingActivity.class, "/me/RankingActivity", "me", null, -1, -2147483648));
    atlas.put("/me/SettingsActivity", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/me/SettingsActivity", "me", null, -1, -2147483648));
    atlas.put("/me/TrainingHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, TrainingHistoryActivity.class, "/me/TrainingHistoryActivity", "me", null, -1, -2147483648));
    // The V3 in the class name is part of the path too, so callers must include it.
    atlas.put("/me/WorkoutOverviewV3Activity", RouteMeta.build(RouteType.ACTIVITY, WorkoutOverviewV3Activity.class, "/me/WorkoutOverviewV3Activity", "me", null, -1, -2147483648));
    // There are twenty-four routes in all, and twenty-two of them are activities.
    atlas.put("/me/WorkoutRecordActivity", RouteMeta.build(RouteType.ACTIVITY, WorkoutRecordActivity.class, "/me/WorkoutRecordActivity", "me", null, -1, -2147483648));
  }
}
