/*
 * Turns a layout resource id plus an inflated, tagged root view into the ViewDataBinding subclass
 * for one of 255 bound layouts, and answers the tag-to-layout and variable-id-to-name lookups a
 * DataBinderMapper must provide. getDataBinder first translates the resource id into a local id
 * from 1 to 255 through a static SparseIntArray and refuses an untagged view. It then hands the id
 * to one of six factory methods, chosen by (id - 1) / 50, and that method compares the view's tag
 * with the exact 'layout/…_0' or 'layout-land/…_0' string before it constructs the binding.
 * getLayoutId and convertBrIdToString read two nested static tables, and collectDependencies
 * returns three further mappers. All tables are filled once during class initialisation and only
 * read afterwards, so the methods need no particular call order.
 */
package com.ellarix.common;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ellarix.common.databinding.ActivityWebviewDetailBindingImpl;
import com.ellarix.common.databinding.AdapterAddEquipmentItemBindingImpl;
import com.ellarix.common.databinding.AdapterAreaCodeListHeaderBindingImpl;
import com.ellarix.common.databinding.AdapterAreaCodeListItemBindingImpl;
import com.ellarix.common.databinding.AdapterBluetoothSearchItemBindingImpl;
import com.ellarix.common.databinding.AdapterChallengesHorizontalItemBindingImpl;
import com.ellarix.common.databinding.AdapterCombineVideoResultsItemBindingImpl;
import com.ellarix.common.databinding.AdapterCustomizeProgramItemBindingImpl;
import com.ellarix.common.databinding.AdapterDistanceBottomListItemBindingImpl;
import com.ellarix.common.databinding.AdapterDynamicControlItemBindingImpl;
import com.ellarix.common.databinding.AdapterEditCustomizeProgramItemBindingImpl;
import com.ellarix.common.databinding.AdapterHorizontalSportsInformationDialogAdapterItemBindingImpl;
import com.ellarix.common.databinding.AdapterLayoutFilterIntensityItemBindingImpl;
import com.ellarix.common.databinding.AdapterMemberPriceItemBindingImpl;
import com.ellarix.common.databinding.AdapterMemberTranslationHeadBindingImpl;
import com.ellarix.common.databinding.AdapterPopupCourseScreeningControllerTextItemBindingImpl;
import com.ellarix.common.databinding.AdapterProgramModeItemBindingImpl;
import com.ellarix.common.databinding.AdapterSportsInformationDialogAdapterItemBindingImpl;
import com.ellarix.common.databinding.AdapterSubtitleListItemBindingImpl;
import com.ellarix.common.databinding.BannerBodyFatScaleMeasureItemViewBindingImpl;
import com.ellarix.common.databinding.BannerDataDisplaylBindingImpl;
import com.ellarix.common.databinding.BannerEquipmentCenterItemViewBindingImpl;
import com.ellarix.common.databinding.BannerEquipmentDetailItemViewBindingImpl;
import com.ellarix.common.databinding.BannerFreeModeBannerBindingImpl;
import com.ellarix.common.databinding.BannerFreeModeBannerSmallBindingImpl;
import com.ellarix.common.databinding.BannerFreeModeBannerTwoBindingImpl;
import com.ellarix.common.databinding.BannerImageBindingImpl;
import com.ellarix.common.databinding.BannerMemberPurchaseItemViewBindingImpl;
import com.ellarix.common.databinding.ChallengesLayoutHeadItemViewBindingImpl;
import com.ellarix.common.databinding.ComDialogFeadVideoDynamicContentBindingImpl;
import com.ellarix.common.databinding.CommonCourseLayoutItemViewBindingImpl;
import com.ellarix.common.databinding.CommonDialogPlanCreatSuccessBindingImpl;
import com.ellarix.common.databinding.CommonLayoutFootItemHomeListMoreBindingImpl;
import com.ellarix.common.databinding.CommonLayoutUsersFootItemViewBindingImpl;
import com.ellarix.common.databinding.CommonLayoutUsersFootItemViewForChallengesBindingImpl;
import com.ellarix.common.databinding.CommonLayoutUsersFootItemViewListBindingImpl;
import com.ellarix.common.databinding.CommonListItemHeadItemViewBindingImpl;
import com.ellarix.common.databinding.CourseCommentLayoutItemViewBindingImpl;
import com.ellarix.common.databinding.CourseLayoutCourseCommentPicItemViewBindingImpl;
import com.ellarix.common.databinding.CourseLayoutPopularCourseListItemViewBindingImpl;
import com.ellarix.common.databinding.CustomInfoWindowBindingImpl;
import com.ellarix.common.databinding.CustomProgressDialogViewTextBindingImpl;
import com.ellarix.common.databinding.DialogAccountAlreadyBindingImpl;
import com.ellarix.common.databinding.DialogAgainRequestNetworkBindingImpl;
import com.ellarix.common.databinding.DialogAreaCodeBindingImpl;
import com.ellarix.common.databinding.DialogAssistanceBindingImpl;
import com.ellarix.common.databinding.DialogBlockUnconcernBindingImpl;
import com.ellarix.common.databinding.DialogBluetoothPermissionBindingImpl;
import com.ellarix.common.databinding.DialogBluetoothSearchBindingImpl;
import com.ellarix.common.databinding.DialogBottomCommonBindingImpl;
import com.ellarix.common.databinding.DialogCampaignWithoutInternetBindingImpl;
import com.ellarix.common.databinding.DialogCancelAccountBindingImpl;
import com.ellarix.common.databinding.DialogChallengingDeviceJudgmentBindingImpl;
import com.ellarix.common.databinding.DialogChooseWorkoutRetentionBindingImpl;
import com.ellarix.common.databinding.DialogCommonBindingImpl;
import com.ellarix.common.databinding.DialogConfirmDisconnectCadenceBindingImpl;
import com.ellarix.common.databinding.DialogContinueProfileinformationBindingImpl;
import com.ellarix.common.databinding.DialogCourseMusicListBindingImpl;
import com.ellarix.common.databinding.DialogCourseMusicListItemBindingImpl;
import com.ellarix.common.databinding.DialogCoursePackagePurchaseTipsBindingImpl;
import com.ellarix.common.databinding.DialogDeletePlanFromHomeBindingImpl;
import com.ellarix.common.databinding.DialogDescriptionCurrentlyConnecteddeviceBindingImpl;
import com.ellarix.common.databinding.DialogDeviceMismatchBindingImpl;
import com.ellarix.common.databinding.DialogDraftsBoxBindingImpl;
import com.ellarix.common.databinding.DialogElectronicScaleDataUploadFailedBindingImpl;
import com.ellarix.common.databinding.DialogEmailTeramsContentBindingImpl;
import com.ellarix.common.databinding.DialogEquipmentDisconnectedBindingImpl;
import com.ellarix.common.databinding.DialogExercisePreparationTargetSelectionBindingImpl;
import com.ellarix.common.databinding.DialogExitAdjustPlanBindingImpl;
import com.ellarix.common.databinding.DialogGenderSelectionBindingImpl;
import com.ellarix.common.databinding.DialogGoSettingLocationBindingImpl;
import com.ellarix.common.databinding.DialogHealthPermissionBindingImpl;
import com.ellarix.common.databinding.DialogHeartRateDeviceDisconnectBindingImpl;
import com.ellarix.common.databinding.DialogHeartRateSetMaximumArmBindingImpl;
import com.ellarix.common.databinding.DialogHorizontalCommonBindingImpl;
import com.ellarix.common.databinding.DialogHorizontalEquipmentControlBindingImpl;
import com.ellarix.common.databinding.DialogHorizontalEquipmentControlBindingLandImpl;
import com.ellarix.common.databinding.DialogHorizontalLoadingBoxBindingImpl;
import com.ellarix.common.databinding.DialogHorizontalSportsInformationBindingImpl;
import com.ellarix.common.databinding.DialogIndoorFreeModeBindingImpl;
import com.ellarix.common.databinding.DialogInsufficientExerciseBindingImpl;
import com.ellarix.common.databinding.DialogKickOfflineDialogBindingImpl;
import com.ellarix.common.databinding.DialogKinomapNotMeetDeviceBindingImpl;
import com.ellarix.common.databinding.DialogLoginAccountDisabledBindingImpl;
import com.ellarix.common.databinding.DialogLoginaccountCancelDialogBindingImpl;
import com.ellarix.common.databinding.DialogMaximumArmHeartRatePromptBindingImpl;
import com.ellarix.common.databinding.DialogMemberExpirationTimePromptDialogBindingImpl;
import com.ellarix.common.databinding.DialogMemberSupplementDialogBindingImpl;
import com.ellarix.common.databinding.DialogMetricAndImperialSwitchingBindingImpl;
import com.ellarix.common.databinding.DialogNoAvaliableDevicesBindingImpl;
import com.ellarix.common.databinding.DialogOnEnoughPointsBindingImpl;
import com.ellarix.common.databinding.DialogOpenBluetoothBindingImpl;
import com.ellarix.common.databinding.DialogOpenLocationBindingImpl;
import com.ellarix.common.databinding.DialogOutdoorEquipmentModeSelectionBindingImpl;
import com.ellarix.common.databinding.DialogOutdoorFreeModeBindingImpl;
import com.ellarix.common.databinding.DialogOutdoorModeExceptionBindingImpl;
import com.ellarix.common.databinding.DialogPhoneTeramsContentBindingImpl;
import com.ellarix.common.databinding.DialogPlanDeviceMismatchRescanBindingImpl;
import com.ellarix.common.databinding.DialogPostAuditDeleteBindingImpl;
import com.ellarix.common.databinding.DialogProgressBindingImpl;
import com.ellarix.common.databinding.DialogRedeemCourseBindingImpl;
import com.ellarix.common.databinding.DialogRemoveOneClickLoginBindingImpl;
import com.ellarix.common.databinding.DialogSelectYourPreferenceBindingImpl;
import com.ellarix.common.databinding.DialogShareBindingImpl;
import com.ellarix.common.databinding.DialogShareLiveBindingImpl;
import com.ellarix.common.databinding.DialogShareingExperienceBindingImpl;
import com.ellarix.common.databinding.DialogSignOutBindingImpl;
import com.ellarix.common.databinding.DialogSportsInformationBindingImpl;
import com.ellarix.common.databinding.DialogTargetSelectionBindingImpl;
import com.ellarix.common.databinding.DialogTeramsContentBindingImpl;
import com.ellarix.common.databinding.DialogThirdPartyBindingBindingImpl;
import com.ellarix.common.databinding.DialogUnbindAccountBindingImpl;
import com.ellarix.common.databinding.DialogUniversalHorizontalScreenBindingImpl;
import com.ellarix.common.databinding.DialogVerificationCodeVerificationBindingImpl;
import com.ellarix.common.databinding.DialogVideoCourseScorePlanBindingImpl;
import com.ellarix.common.databinding.DialogWarmPromBindingImpl;
import com.ellarix.common.databinding.FeedDialogAddPicBindingImpl;
import com.ellarix.common.databinding.FeedDialogCopyBindingImpl;
import com.ellarix.common.databinding.FeedDialogDeleteBindingImpl;
import com.ellarix.common.databinding.FeedDialogDeleteConfirmBindingImpl;
import com.ellarix.common.databinding.FeedDialogFollowBindingImpl;
import com.ellarix.common.databinding.FeedDialogMoreBindingImpl;
import com.ellarix.common.databinding.FeedDialogMyselfBindingImpl;
import com.ellarix.common.databinding.FeedDialogReplyBindingImpl;
import com.ellarix.common.databinding.FeedDialogSavePictureBindingImpl;
import com.ellarix.common.databinding.FeedDialogSnapsAddPicBindingImpl;
import com.ellarix.common.databinding.FeedDialogVisibilityBindingImpl;
import com.ellarix.common.databinding.FeedLayoutEditPicItemViewBindingImpl;
import com.ellarix.common.databinding.FeedLayoutItemViewBindingImpl;
import com.ellarix.common.databinding.FeedLayoutPicItemViewBindingImpl;
import com.ellarix.common.databinding.FeedLayoutPicShareItemViewBindingImpl;
import com.ellarix.common.databinding.FeedLayoutPostTopsItemViewBindingImpl;
import com.ellarix.common.databinding.FollowingLayoutPicOneItemViewBindingImpl;
import com.ellarix.common.databinding.FollowingLayoutPicThreeItemViewBindingImpl;
import com.ellarix.common.databinding.FollowingLayoutPicTwoItemViewBindingImpl;
import com.ellarix.common.databinding.FragmentBaseBindingImpl;
import com.ellarix.common.databinding.FragmentCourseReportTipsBindingImpl;
import com.ellarix.common.databinding.FragmentElectronicScaleTestBindingImpl;
import com.ellarix.common.databinding.FragmentEquipmentCenterfragmentAdapterHeadBindingImpl;
import com.ellarix.common.databinding.FragmentEquipmentDetailAdapterBindingImpl;
import com.ellarix.common.databinding.FragmentFatherBindingImpl;
import com.ellarix.common.databinding.FragmentShareBindingImpl;
import com.ellarix.common.databinding.FragmentSharev2BindingImpl;
import com.ellarix.common.databinding.FragmentSharev3BindingImpl;
import com.ellarix.common.databinding.FragmentSunnyMessagingTransformBindingImpl;
import com.ellarix.common.databinding.FragmentVideoPlayBindingImpl;
import com.ellarix.common.databinding.FragmentWebBindingImpl;
import com.ellarix.common.databinding.HomeLayoutChallengesBannerItemViewBindingImpl;
import com.ellarix.common.databinding.HomeLayoutUpcomingItemViewBindingImpl;
import com.ellarix.common.databinding.HomeLayoutUpcomingPhotoItemViewBindingImpl;
import com.ellarix.common.databinding.IncludeBaseTitleBindingImpl;
import com.ellarix.common.databinding.IncludeBaseTitleWhiteBindingImpl;
import com.ellarix.common.databinding.LayoutCommentTopBindingImpl;
import com.ellarix.common.databinding.LayoutCourseFilterBindingImpl;
import com.ellarix.common.databinding.LayoutInviteFriendsItemViewBindingImpl;
import com.ellarix.common.databinding.LayoutLoadWebErrorBindingImpl;
import com.ellarix.common.databinding.LayoutSunnyfitSnapsViewBindingImpl;
import com.ellarix.common.databinding.MeDialogOtherInfoMoreBindingImpl;
import com.ellarix.common.databinding.OpenRankingListItemBindingImpl;
import com.ellarix.common.databinding.PlanDialogDeleteBindingImpl;
import com.ellarix.common.databinding.PlanDialogDeleteOAdjustBindingImpl;
import com.ellarix.common.databinding.PlanHomeDialogBindingImpl;
import com.ellarix.common.databinding.PopLayoutFilterBindingImpl;
import com.ellarix.common.databinding.PopLayoutFilterIntensityBindingImpl;
import com.ellarix.common.databinding.PopLayoutFilterTimeBindingImpl;
import com.ellarix.common.databinding.PopLayoutPicItemViewBindingImpl;
import com.ellarix.common.databinding.PopupAdvancedCoursesBindingImpl;
import com.ellarix.common.databinding.PopupControlsBindingImpl;
import com.ellarix.common.databinding.PopupCourseScreeningControllerBindingImpl;
import com.ellarix.common.databinding.PopupCourseScreeningOldControllerBindingImpl;
import com.ellarix.common.databinding.PopupCoursesCommentBindingImpl;
import com.ellarix.common.databinding.PopupDeleteDeviceBindingImpl;
import com.ellarix.common.databinding.PopupErrorMessageBindingImpl;
import com.ellarix.common.databinding.PopupEstimatedCaloriesrBindingImpl;
import com.ellarix.common.databinding.PopupEstimatedCaloriesrCombinationBindingImpl;
import com.ellarix.common.databinding.PopupEstimatedCaloriesrLeftBindingImpl;
import com.ellarix.common.databinding.PopupRealSceneScreeningControllerBindingImpl;
import com.ellarix.common.databinding.PopupSubtitleMessageBindingImpl;
import com.ellarix.common.databinding.PopupWorldTourGuideBindingImpl;
import com.ellarix.common.databinding.RecommendedLayoutPicOneItemViewBindingImpl;
import com.ellarix.common.databinding.RecommendedLayoutPicTwoItemViewBindingImpl;
import com.ellarix.common.databinding.SmallRankingListItemBindingImpl;
import com.ellarix.common.databinding.SocialFollowingLayoutItemViewBindingImpl;
import com.ellarix.common.databinding.SocialRecommendedLayoutItemViewBindingImpl;
import com.ellarix.common.databinding.ViewActionExplanationBindingImpl;
import com.ellarix.common.databinding.ViewBlogLayoutBindingImpl;
import com.ellarix.common.databinding.ViewBodyFatScaleFailureBindingImpl;
import com.ellarix.common.databinding.ViewBodyFatScaleMeasureBindingImpl;
import com.ellarix.common.databinding.ViewBottomViewableBindingImpl;
import com.ellarix.common.databinding.ViewBuyPointsBindingImpl;
import com.ellarix.common.databinding.ViewBuyPointsRectBindingImpl;
import com.ellarix.common.databinding.ViewCadenceSwitchModeBindingImpl;
import com.ellarix.common.databinding.ViewCombinedVideoResultlItemBindingImpl;
import com.ellarix.common.databinding.ViewCommonResultsPageHeaderBindingImpl;
import com.ellarix.common.databinding.ViewCommonResultsPageHeartRateAnalysisBindingImpl;
import com.ellarix.common.databinding.ViewCommonResultsPageSingleBindingImpl;
import com.ellarix.common.databinding.ViewCommonResultsPageWholeRowBindingImpl;
import com.ellarix.common.databinding.ViewCoolingDownBindingImpl;
import com.ellarix.common.databinding.ViewCoolingDownBindingLandImpl;
import com.ellarix.common.databinding.ViewCourseDetailsShareBindingImpl;
import com.ellarix.common.databinding.ViewCourseMembershipiconBindingImpl;
import com.ellarix.common.databinding.ViewCourseMembershipiconNewBindingImpl;
import com.ellarix.common.databinding.ViewCoursePointsDescriptionBindingImpl;
import com.ellarix.common.databinding.ViewCourseShareBindingImpl;
import com.ellarix.common.databinding.ViewCustomizeEditTextBindingImpl;
import com.ellarix.common.databinding.ViewCustomizeProgramListBindingImpl;
import com.ellarix.common.databinding.ViewDeviceRunningBindingImpl;
import com.ellarix.common.databinding.ViewEditCustomizeProgramBindingImpl;
import com.ellarix.common.databinding.ViewEquipmentControlBindingImpl;
import com.ellarix.common.databinding.ViewExercisePreparationChooseWorkoutRetentionBindingImpl;
import com.ellarix.common.databinding.ViewExercisePreparationConnectionBindingImpl;
import com.ellarix.common.databinding.ViewExercisePreparationConnectionFailedBindingImpl;
import com.ellarix.common.databinding.ViewExercisePreparationModeExceptionBindingImpl;
import com.ellarix.common.databinding.ViewExercisePreparationSearchBindingImpl;
import com.ellarix.common.databinding.ViewExercisePreparationSearchFailedBindingImpl;
import com.ellarix.common.databinding.ViewGoalAchievementProgressBindingImpl;
import com.ellarix.common.databinding.ViewGoalAchievementProgressNewBindingImpl;
import com.ellarix.common.databinding.ViewHeadCategoryBindingImpl;
import com.ellarix.common.databinding.ViewHeadNavigationBindingImpl;
import com.ellarix.common.databinding.ViewHeartRateBindingImpl;
import com.ellarix.common.databinding.ViewHeartRateNewBindingImpl;
import com.ellarix.common.databinding.ViewHomeTaskItemBindingImpl;
import com.ellarix.common.databinding.ViewImageShareBindingImpl;
import com.ellarix.common.databinding.ViewIndoorShareBindingImpl;
import com.ellarix.common.databinding.ViewListVideoThumbBindingImpl;
import com.ellarix.common.databinding.ViewOutdoorAudioBindingImpl;
import com.ellarix.common.databinding.ViewOutdoorMapBindingImpl;
import com.ellarix.common.databinding.ViewOutdoorMapBottomBindingImpl;
import com.ellarix.common.databinding.ViewOutdoorMapDataDisplaBindingImpl;
import com.ellarix.common.databinding.ViewOutdoorShareBindingImpl;
import com.ellarix.common.databinding.ViewPlanEquipmentProgressLayoutBindingImpl;
import com.ellarix.common.databinding.ViewPlanWeekProgressBindingImpl;
import com.ellarix.common.databinding.ViewPlanWeekProgressFinishedBindingImpl;
import com.ellarix.common.databinding.ViewProgramGearBindingImpl;
import com.ellarix.common.databinding.ViewProgramModeBindingImpl;
import com.ellarix.common.databinding.ViewProgramModeListBindingImpl;
import com.ellarix.common.databinding.ViewRefreshHeadSunnyBindingImpl;
import com.ellarix.common.databinding.ViewRefreshHeadSunnyNewBindingImpl;
import com.ellarix.common.databinding.ViewResultlItemBindingImpl;
import com.ellarix.common.databinding.ViewScreencastSelectionBindingImpl;
import com.ellarix.common.databinding.ViewScreencastSelectionNewBindingImpl;
import com.ellarix.common.databinding.ViewSelectTraininngModeBindingImpl;
import com.ellarix.common.databinding.ViewShareProgressBindingImpl;
import com.ellarix.common.databinding.ViewSportsCountdownBindingImpl;
import com.ellarix.common.databinding.ViewSportsEndBindingImpl;
import com.ellarix.common.databinding.ViewSportsInformationBindingImpl;
import com.ellarix.common.databinding.ViewSportsInformationUsedBindingImpl;
import com.ellarix.common.databinding.ViewTargetCountdownBindingImpl;
import com.ellarix.common.databinding.ViewTopUserInfoLayoutBindingImpl;
import com.ellarix.common.databinding.ViewVideoBookMarkBindingImpl;
import com.ellarix.common.databinding.ViewVideoCastScreenBindingImpl;
import com.ellarix.common.databinding.ViewVideoDataDisplayBindingImpl;
import com.ellarix.common.databinding.ViewVideoInitialLoadingBindingImpl;
import com.ellarix.common.databinding.ViewVideoInitialLoadingLivePlaybackBindingImpl;
import com.ellarix.common.databinding.ViewVideoInitialLoadingNewBindingImpl;
import com.ellarix.common.databinding.ViewVideoMoreSettingsBindingImpl;
import com.ellarix.common.databinding.ViewVideoRankinglBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.util.SparseArray;

/**
 * Declares no instance fields, so any one instance behaves like any other; everything it knows
 * lives in static tables. For a resource id or tag it does not list, it answers null or 0 rather
 * than throwing. Its only exceptions come from a listed layout whose root view either has no tag
 * or carries a tag that does not match that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids begin at 1 because getDataBinder reads 0 as 'not listed', which is the value
   * SparseIntArray.get yields for an absent key; a layout numbered 0 could never be bound.
   * Consecutive ids follow the ASCII order of the layout names, so activity_webview_detail gets 1
   * and adapter_add_equipment_item gets 2.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEWDETAIL = 1;

  /**
   * The factory-method switches spell these numbers as literal case labels rather than naming the
   * constants, and the constants themselves are read only in the static block that fills
   * INTERNAL_LAYOUT_ID_LOOKUP. Renumbering a constant therefore also means moving its case label,
   * into whichever factory method the new value selects through (id - 1) / 50. If the two
   * disagree, getDataBinder either reaches the wrong layout's case and throws on the tag, or
   * reaches a method with no case for the id and returns null.
   */
  private static final int LAYOUT_ADAPTERADDEQUIPMENTITEM = 2;

  private static final int LAYOUT_ADAPTERAREACODELISTHEADER = 3;

  private static final int LAYOUT_ADAPTERAREACODELISTITEM = 4;

  private static final int LAYOUT_ADAPTERBLUETOOTHSEARCHITEM = 5;

  /**
   * adapter_challenges_horizontal_item at 6 follows adapter_bluetooth_search_item at 5 because 'c'
   * sorts after 'b'. The same ordering rule explains every neighbouring pair checked in these
   * comments.
   */
  private static final int LAYOUT_ADAPTERCHALLENGESHORIZONTALITEM = 6;

  private static final int LAYOUT_ADAPTERCOMBINEVIDEORESULTSITEM = 7;

  private static final int LAYOUT_ADAPTERCUSTOMIZEPROGRAMITEM = 8;

  private static final int LAYOUT_ADAPTERDISTANCEBOTTOMLISTITEM = 9;

  private static final int LAYOUT_ADAPTERDYNAMICCONTROLITEM = 10;

  private static final int LAYOUT_ADAPTEREDITCUSTOMIZEPROGRAMITEM = 11;

  private static final int LAYOUT_ADAPTERHORIZONTALSPORTSINFORMATIONDIALOGADAPTERITEM = 12;

  private static final int LAYOUT_ADAPTERLAYOUTFILTERINTENSITYITEM = 13;

  /**
   * Ids 14 and 15 both begin 'adapter_member_'; 'price' sorts before 'translation', so the price
   * item comes first.
   */
  private static final int LAYOUT_ADAPTERMEMBERPRICEITEM = 14;

  private static final int LAYOUT_ADAPTERMEMBERTRANSLATIONHEAD = 15;

  private static final int LAYOUT_ADAPTERPOPUPCOURSESCREENINGCONTROLLERTEXTITEM = 16;

  private static final int LAYOUT_ADAPTERPROGRAMMODEITEM = 17;

  private static final int LAYOUT_ADAPTERSPORTSINFORMATIONDIALOGADAPTERITEM = 18;

  private static final int LAYOUT_ADAPTERSUBTITLELISTITEM = 19;

  private static final int LAYOUT_BANNERBODYFATSCALEMEASUREITEMVIEW = 20;

  private static final int LAYOUT_BANNERDATADISPLAYL = 21;

  private static final int LAYOUT_BANNEREQUIPMENTCENTERITEMVIEW = 22;

  private static final int LAYOUT_BANNEREQUIPMENTDETAILITEMVIEW = 23;

  private static final int LAYOUT_BANNERFREEMODEBANNER = 24;

  private static final int LAYOUT_BANNERFREEMODEBANNERSMALL = 25;

  private static final int LAYOUT_BANNERFREEMODEBANNERTWO = 26;

  private static final int LAYOUT_BANNERIMAGE = 27;

  private static final int LAYOUT_BANNERMEMBERPURCHASEITEMVIEW = 28;

  private static final int LAYOUT_CHALLENGESLAYOUTHEADITEMVIEW = 29;

  /**
   * com_dialog_fead_video_dynamic_content gets 30, ahead of common_course_layout_item_view at 31,
   * because after the shared 'com' the underscore (0x5F) sorts before 'm' (0x6D).
   */
  private static final int LAYOUT_COMDIALOGFEADVIDEODYNAMICCONTENT = 30;

  private static final int LAYOUT_COMMONCOURSELAYOUTITEMVIEW = 31;

  private static final int LAYOUT_COMMONDIALOGPLANCREATSUCCESS = 32;

  private static final int LAYOUT_COMMONLAYOUTFOOTITEMHOMELISTMORE = 33;

  private static final int LAYOUT_COMMONLAYOUTUSERSFOOTITEMVIEW = 34;

  private static final int LAYOUT_COMMONLAYOUTUSERSFOOTITEMVIEWFORCHALLENGES = 35;

  /**
   * The '_list' variant of the users foot item gets 36, after the '_for_challenges' variant at 35,
   * since 'f' sorts before 'l'. The plain name at 34 comes first of the three because it is a
   * prefix of both of the others.
   */
  private static final int LAYOUT_COMMONLAYOUTUSERSFOOTITEMVIEWLIST = 36;

  private static final int LAYOUT_COMMONLISTITEMHEADITEMVIEW = 37;

  private static final int LAYOUT_COURSECOMMENTLAYOUTITEMVIEW = 38;

  private static final int LAYOUT_COURSELAYOUTCOURSECOMMENTPICITEMVIEW = 39;

  private static final int LAYOUT_COURSELAYOUTPOPULARCOURSELISTITEMVIEW = 40;

  private static final int LAYOUT_CUSTOMINFOWINDOW = 41;

  private static final int LAYOUT_CUSTOMPROGRESSDIALOGVIEWTEXT = 42;

  private static final int LAYOUT_DIALOGACCOUNTALREADY = 43;

  private static final int LAYOUT_DIALOGAGAINREQUESTNETWORK = 44;

  private static final int LAYOUT_DIALOGAREACODE = 45;

  private static final int LAYOUT_DIALOGASSISTANCE = 46;

  private static final int LAYOUT_DIALOGBLOCKUNCONCERN = 47;

  private static final int LAYOUT_DIALOGBLUETOOTHPERMISSION = 48;

  private static final int LAYOUT_DIALOGBLUETOOTHSEARCH = 49;

  /**
   * 50 is the last id of the first block, since (50 - 1) / 50 = 0, so dialog_bottom_common is
   * built by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_DIALOGBOTTOMCOMMON = 50;

  /**
   * 51 opens the second block, where (51 - 1) / 50 = 1 sends dialog_campaign_without_internet to
   * internalGetViewDataBinding1. Moving an id across a multiple of 50 therefore moves it to a
   * different factory method.
   */
  private static final int LAYOUT_DIALOGCAMPAIGNWITHOUTINTERNET = 51;

  private static final int LAYOUT_DIALOGCANCELACCOUNT = 52;

  private static final int LAYOUT_DIALOGCHALLENGINGDEVICEJUDGMENT = 53;

  private static final int LAYOUT_DIALOGCHOOSEWORKOUTRETENTION = 54;

  private static final int LAYOUT_DIALOGCOMMON = 55;

  private static final int LAYOUT_DIALOGCONFIRMDISCONNECTCADENCE = 56;

  private static final int LAYOUT_DIALOGCONTINUEPROFILEINFORMATION = 57;

  private static final int LAYOUT_DIALOGCOURSEMUSICLIST = 58;

  /**
   * The music list itself (58) precedes its item layout (59) because the shorter name is a prefix
   * of the longer one.
   */
  private static final int LAYOUT_DIALOGCOURSEMUSICLISTITEM = 59;

  private static final int LAYOUT_DIALOGCOURSEPACKAGEPURCHASETIPS = 60;

  private static final int LAYOUT_DIALOGDELETEPLANFROMHOME = 61;

  private static final int LAYOUT_DIALOGDESCRIPTIONCURRENTLYCONNECTEDDEVICE = 62;

  private static final int LAYOUT_DIALOGDEVICEMISMATCH = 63;

  private static final int LAYOUT_DIALOGDRAFTSBOX = 64;

  private static final int LAYOUT_DIALOGELECTRONICSCALEDATAUPLOADFAILED = 65;

  private static final int LAYOUT_DIALOGEMAILTERAMSCONTENT = 66;

  private static final int LAYOUT_DIALOGEQUIPMENTDISCONNECTED = 67;

  private static final int LAYOUT_DIALOGEXERCISEPREPARATIONTARGETSELECTION = 68;

  private static final int LAYOUT_DIALOGEXITADJUSTPLAN = 69;

  private static final int LAYOUT_DIALOGGENDERSELECTION = 70;

  private static final int LAYOUT_DIALOGGOSETTINGLOCATION = 71;

  private static final int LAYOUT_DIALOGHEALTHPERMISSION = 72;

  private static final int LAYOUT_DIALOGHEARTRATEDEVICEDISCONNECT = 73;

  private static final int LAYOUT_DIALOGHEARTRATESETMAXIMUMARM = 74;

  /**
   * Id 75 is one of the layouts whose only accepted tag is the 'layout-land/' one; its case in
   * internalGetViewDataBinding1 has no branch for a 'layout/' tag.
   */
  private static final int LAYOUT_DIALOGHORIZONTALCOMMON = 75;

  /**
   * Id 76 is one of only two layouts that accept both a 'layout/' and a 'layout-land/' tag. The
   * tag decides between DialogHorizontalEquipmentControlBindingImpl and
   * DialogHorizontalEquipmentControlBindingLandImpl, while the local id stays 76 for both.
   */
  private static final int LAYOUT_DIALOGHORIZONTALEQUIPMENTCONTROL = 76;

  /**
   * Like 75, the ids 77 and 78 are matched only against their 'layout-land/' tags.
   */
  private static final int LAYOUT_DIALOGHORIZONTALLOADINGBOX = 77;

  private static final int LAYOUT_DIALOGHORIZONTALSPORTSINFORMATION = 78;

  private static final int LAYOUT_DIALOGINDOORFREEMODE = 79;

  private static final int LAYOUT_DIALOGINSUFFICIENTEXERCISE = 80;

  private static final int LAYOUT_DIALOGKICKOFFLINEDIALOG = 81;

  private static final int LAYOUT_DIALOGKINOMAPNOTMEETDEVICE = 82;

  /**
   * dialog_login_account_disabled (83) precedes dialog_loginaccount_cancel_dialog (84) because,
   * after 'login', the underscore sorts before 'a'.
   */
  private static final int LAYOUT_DIALOGLOGINACCOUNTDISABLED = 83;

  private static final int LAYOUT_DIALOGLOGINACCOUNTCANCELDIALOG = 84;

  private static final int LAYOUT_DIALOGMAXIMUMARMHEARTRATEPROMPT = 85;

  private static final int LAYOUT_DIALOGMEMBEREXPIRATIONTIMEPROMPTDIALOG = 86;

  private static final int LAYOUT_DIALOGMEMBERSUPPLEMENTDIALOG = 87;

  private static final int LAYOUT_DIALOGMETRICANDIMPERIALSWITCHING = 88;

  private static final int LAYOUT_DIALOGNOAVALIABLEDEVICES = 89;

  private static final int LAYOUT_DIALOGONENOUGHPOINTS = 90;

  private static final int LAYOUT_DIALOGOPENBLUETOOTH = 91;

  private static final int LAYOUT_DIALOGOPENLOCATION = 92;

  private static final int LAYOUT_DIALOGOUTDOOREQUIPMENTMODESELECTION = 93;

  private static final int LAYOUT_DIALOGOUTDOORFREEMODE = 94;

  private static final int LAYOUT_DIALOGOUTDOORMODEEXCEPTION = 95;

  private static final int LAYOUT_DIALOGPHONETERAMSCONTENT = 96;

  private static final int LAYOUT_DIALOGPLANDEVICEMISMATCHRESCAN = 97;

  private static final int LAYOUT_DIALOGPOSTAUDITDELETE = 98;

  private static final int LAYOUT_DIALOGPROGRESS = 99;

  /**
   * 100 is the last id served by internalGetViewDataBinding1, since (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DIALOGREDEEMCOURSE = 100;

  /**
   * 101 starts the third block, where (101 - 1) / 50 = 2, handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DIALOGREMOVEONECLICKLOGIN = 101;

  private static final int LAYOUT_DIALOGSELECTYOURPREFERENCE = 102;

  private static final int LAYOUT_DIALOGSHARE = 103;

  /**
   * dialog_share_live (104) comes before dialog_shareing_experience (105) because, after 'share',
   * the underscore sorts before 'i'.
   */
  private static final int LAYOUT_DIALOGSHARELIVE = 104;

  private static final int LAYOUT_DIALOGSHAREINGEXPERIENCE = 105;

  private static final int LAYOUT_DIALOGSIGNOUT = 106;

  private static final int LAYOUT_DIALOGSPORTSINFORMATION = 107;

  private static final int LAYOUT_DIALOGTARGETSELECTION = 108;

  private static final int LAYOUT_DIALOGTERAMSCONTENT = 109;

  private static final int LAYOUT_DIALOGTHIRDPARTYBINDING = 110;

  private static final int LAYOUT_DIALOGUNBINDACCOUNT = 111;

  /**
   * Id 112 accepts only a 'layout-land/' tag. It is the only such layout among ids 101 to 150.
   */
  private static final int LAYOUT_DIALOGUNIVERSALHORIZONTALSCREEN = 112;

  private static final int LAYOUT_DIALOGVERIFICATIONCODEVERIFICATION = 113;

  private static final int LAYOUT_DIALOGVIDEOCOURSESCOREPLAN = 114;

  private static final int LAYOUT_DIALOGWARMPROM = 115;

  private static final int LAYOUT_FEEDDIALOGADDPIC = 116;

  private static final int LAYOUT_FEEDDIALOGCOPY = 117;

  /**
   * feed_dialog_delete (118) is a prefix of feed_dialog_delete_confirm (119), which is why the
   * shorter name is numbered first.
   */
  private static final int LAYOUT_FEEDDIALOGDELETE = 118;

  private static final int LAYOUT_FEEDDIALOGDELETECONFIRM = 119;

  private static final int LAYOUT_FEEDDIALOGFOLLOW = 120;

  private static final int LAYOUT_FEEDDIALOGMORE = 121;

  private static final int LAYOUT_FEEDDIALOGMYSELF = 122;

  private static final int LAYOUT_FEEDDIALOGREPLY = 123;

  private static final int LAYOUT_FEEDDIALOGSAVEPICTURE = 124;

  private static final int LAYOUT_FEEDDIALOGSNAPSADDPIC = 125;

  private static final int LAYOUT_FEEDDIALOGVISIBILITY = 126;

  /**
   * feed_layout_edit_pic_item_view (127) comes before feed_layout_item_view (128) because 'e'
   * sorts before 'i'.
   */
  private static final int LAYOUT_FEEDLAYOUTEDITPICITEMVIEW = 127;

  private static final int LAYOUT_FEEDLAYOUTITEMVIEW = 128;

  private static final int LAYOUT_FEEDLAYOUTPICITEMVIEW = 129;

  private static final int LAYOUT_FEEDLAYOUTPICSHAREITEMVIEW = 130;

  private static final int LAYOUT_FEEDLAYOUTPOSTTOPSITEMVIEW = 131;

  private static final int LAYOUT_FOLLOWINGLAYOUTPICONEITEMVIEW = 132;

  private static final int LAYOUT_FOLLOWINGLAYOUTPICTHREEITEMVIEW = 133;

  private static final int LAYOUT_FOLLOWINGLAYOUTPICTWOITEMVIEW = 134;

  private static final int LAYOUT_FRAGMENTBASE = 135;

  private static final int LAYOUT_FRAGMENTCOURSEREPORTTIPS = 136;

  private static final int LAYOUT_FRAGMENTELECTRONICSCALETEST = 137;

  private static final int LAYOUT_FRAGMENTEQUIPMENTCENTERFRAGMENTADAPTERHEAD = 138;

  private static final int LAYOUT_FRAGMENTEQUIPMENTDETAILADAPTER = 139;

  private static final int LAYOUT_FRAGMENTFATHER = 140;

  private static final int LAYOUT_FRAGMENTSHARE = 141;

  /**
   * fragment_share (141) is a prefix of fragment_sharev2 (142) and fragment_sharev3 (143), and '2'
   * sorts before '3', which gives this sequence.
   */
  private static final int LAYOUT_FRAGMENTSHAREV2 = 142;

  private static final int LAYOUT_FRAGMENTSHAREV3 = 143;

  private static final int LAYOUT_FRAGMENTSUNNYMESSAGINGTRANSFORM = 144;

  private static final int LAYOUT_FRAGMENTVIDEOPLAY = 145;

  private static final int LAYOUT_FRAGMENTWEB = 146;

  private static final int LAYOUT_HOMELAYOUTCHALLENGESBANNERITEMVIEW = 147;

  private static final int LAYOUT_HOMELAYOUTUPCOMINGITEMVIEW = 148;

  private static final int LAYOUT_HOMELAYOUTUPCOMINGPHOTOITEMVIEW = 149;

  /**
   * 150 closes the third block, since (150 - 1) / 50 = 2. include_base_title is therefore still in
   * internalGetViewDataBinding2, while include_base_title_white at 151 is not.
   */
  private static final int LAYOUT_INCLUDEBASETITLE = 150;

  /**
   * 151 starts the fourth block, where (151 - 1) / 50 = 3, served by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_INCLUDEBASETITLEWHITE = 151;

  private static final int LAYOUT_LAYOUTCOMMENTTOP = 152;

  private static final int LAYOUT_LAYOUTCOURSEFILTER = 153;

  private static final int LAYOUT_LAYOUTINVITEFRIENDSITEMVIEW = 154;

  private static final int LAYOUT_LAYOUTLOADWEBERROR = 155;

  private static final int LAYOUT_LAYOUTSUNNYFITSNAPSVIEW = 156;

  private static final int LAYOUT_MEDIALOGOTHERINFOMORE = 157;

  private static final int LAYOUT_OPENRANKINGLISTITEM = 158;

  private static final int LAYOUT_PLANDIALOGDELETE = 159;

  private static final int LAYOUT_PLANDIALOGDELETEOADJUST = 160;

  private static final int LAYOUT_PLANHOMEDIALOG = 161;

  private static final int LAYOUT_POPLAYOUTFILTER = 162;

  private static final int LAYOUT_POPLAYOUTFILTERINTENSITY = 163;

  private static final int LAYOUT_POPLAYOUTFILTERTIME = 164;

  private static final int LAYOUT_POPLAYOUTPICITEMVIEW = 165;

  private static final int LAYOUT_POPUPADVANCEDCOURSES = 166;

  private static final int LAYOUT_POPUPCONTROLS = 167;

  private static final int LAYOUT_POPUPCOURSESCREENINGCONTROLLER = 168;

  /**
   * popup_course_screening_controller (168) and popup_course_screening_old_controller (169) come
   * before popup_courses_comment (170) because, after 'course', the underscore sorts before 's'.
   */
  private static final int LAYOUT_POPUPCOURSESCREENINGOLDCONTROLLER = 169;

  private static final int LAYOUT_POPUPCOURSESCOMMENT = 170;

  private static final int LAYOUT_POPUPDELETEDEVICE = 171;

  private static final int LAYOUT_POPUPERRORMESSAGE = 172;

  private static final int LAYOUT_POPUPESTIMATEDCALORIESR = 173;

  private static final int LAYOUT_POPUPESTIMATEDCALORIESRCOMBINATION = 174;

  private static final int LAYOUT_POPUPESTIMATEDCALORIESRLEFT = 175;

  private static final int LAYOUT_POPUPREALSCENESCREENINGCONTROLLER = 176;

  private static final int LAYOUT_POPUPSUBTITLEMESSAGE = 177;

  private static final int LAYOUT_POPUPWORLDTOURGUIDE = 178;

  private static final int LAYOUT_RECOMMENDEDLAYOUTPICONEITEMVIEW = 179;

  private static final int LAYOUT_RECOMMENDEDLAYOUTPICTWOITEMVIEW = 180;

  private static final int LAYOUT_SMALLRANKINGLISTITEM = 181;

  private static final int LAYOUT_SOCIALFOLLOWINGLAYOUTITEMVIEW = 182;

  private static final int LAYOUT_SOCIALRECOMMENDEDLAYOUTITEMVIEW = 183;

  /**
   * Id 184 is the only landscape-only layout among 151 to 200. view_cooling_down at 197 accepts
   * tags from both folders instead.
   */
  private static final int LAYOUT_VIEWACTIONEXPLANATION = 184;

  private static final int LAYOUT_VIEWBLOGLAYOUT = 185;

  private static final int LAYOUT_VIEWBODYFATSCALEFAILURE = 186;

  private static final int LAYOUT_VIEWBODYFATSCALEMEASURE = 187;

  private static final int LAYOUT_VIEWBOTTOMVIEWABLE = 188;

  private static final int LAYOUT_VIEWBUYPOINTS = 189;

  private static final int LAYOUT_VIEWBUYPOINTSRECT = 190;

  private static final int LAYOUT_VIEWCADENCESWITCHMODE = 191;

  private static final int LAYOUT_VIEWCOMBINEDVIDEORESULTLITEM = 192;

  private static final int LAYOUT_VIEWCOMMONRESULTSPAGEHEADER = 193;

  private static final int LAYOUT_VIEWCOMMONRESULTSPAGEHEARTRATEANALYSIS = 194;

  private static final int LAYOUT_VIEWCOMMONRESULTSPAGESINGLE = 195;

  private static final int LAYOUT_VIEWCOMMONRESULTSPAGEWHOLEROW = 196;

  /**
   * Id 197 accepts both tags. Its case tests the 'layout-land/' tag first, the reverse of the
   * order used for 76. This makes no difference, because a tag can equal at most one of the two
   * strings.
   */
  private static final int LAYOUT_VIEWCOOLINGDOWN = 197;

  private static final int LAYOUT_VIEWCOURSEDETAILSSHARE = 198;

  private static final int LAYOUT_VIEWCOURSEMEMBERSHIPICON = 199;

  /**
   * 200 is the last id of internalGetViewDataBinding3, since (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_VIEWCOURSEMEMBERSHIPICONNEW = 200;

  /**
   * 201 starts the fifth block, where (201 - 1) / 50 = 4, served by internalGetViewDataBinding4.
   */
  private static final int LAYOUT_VIEWCOURSEPOINTSDESCRIPTION = 201;

  private static final int LAYOUT_VIEWCOURSESHARE = 202;

  private static final int LAYOUT_VIEWCUSTOMIZEEDITTEXT = 203;

  private static final int LAYOUT_VIEWCUSTOMIZEPROGRAMLIST = 204;

  private static final int LAYOUT_VIEWDEVICERUNNING = 205;

  private static final int LAYOUT_VIEWEDITCUSTOMIZEPROGRAM = 206;

  private static final int LAYOUT_VIEWEQUIPMENTCONTROL = 207;

  /**
   * The layout name behind 208 contains a double underscore, 'preparation__mode'. Since '_' sorts
   * before 'c', it is numbered ahead of the 'preparation_choose…' layout at 209, even though 'm'
   * alone would come after 'c'.
   */
  private static final int LAYOUT_VIEWEXERCISEPREPARATIONMODEEXCEPTION = 208;

  private static final int LAYOUT_VIEWEXERCISEPREPARATIONCHOOSEWORKOUTRETENTION = 209;

  private static final int LAYOUT_VIEWEXERCISEPREPARATIONCONNECTION = 210;

  private static final int LAYOUT_VIEWEXERCISEPREPARATIONCONNECTIONFAILED = 211;

  private static final int LAYOUT_VIEWEXERCISEPREPARATIONSEARCH = 212;

  private static final int LAYOUT_VIEWEXERCISEPREPARATIONSEARCHFAILED = 213;

  private static final int LAYOUT_VIEWGOALACHIEVEMENTPROGRESS = 214;

  private static final int LAYOUT_VIEWGOALACHIEVEMENTPROGRESSNEW = 215;

  private static final int LAYOUT_VIEWHEADCATEGORY = 216;

  private static final int LAYOUT_VIEWHEADNAVIGATION = 217;

  private static final int LAYOUT_VIEWHEARTRATE = 218;

  private static final int LAYOUT_VIEWHEARTRATENEW = 219;

  private static final int LAYOUT_VIEWHOMETASKITEM = 220;

  private static final int LAYOUT_VIEWIMAGESHARE = 221;

  private static final int LAYOUT_VIEWINDOORSHARE = 222;

  /**
   * Id 223 accepts only its 'layout-land/' tag.
   */
  private static final int LAYOUT_VIEWLISTVIDEOTHUMB = 223;

  private static final int LAYOUT_VIEWOUTDOORAUDIO = 224;

  private static final int LAYOUT_VIEWOUTDOORMAP = 225;

  private static final int LAYOUT_VIEWOUTDOORMAPBOTTOM = 226;

  private static final int LAYOUT_VIEWOUTDOORMAPDATADISPLA = 227;

  private static final int LAYOUT_VIEWOUTDOORSHARE = 228;

  private static final int LAYOUT_VIEWPLANEQUIPMENTPROGRESSLAYOUT = 229;

  private static final int LAYOUT_VIEWPLANWEEKPROGRESS = 230;

  private static final int LAYOUT_VIEWPLANWEEKPROGRESSFINISHED = 231;

  /**
   * view_program_gear (232) precedes view_program_mode (233), and view_program_mode is a prefix of
   * view_program_mode_list (234).
   */
  private static final int LAYOUT_VIEWPROGRAMGEAR = 232;

  private static final int LAYOUT_VIEWPROGRAMMODE = 233;

  private static final int LAYOUT_VIEWPROGRAMMODELIST = 234;

  /**
   * The '_new' refresh head at 236 directly follows the plain one at 235; the same prefix rule
   * places every '_new' variant in this table right after its base name.
   */
  private static final int LAYOUT_VIEWREFRESHHEADSUNNY = 235;

  private static final int LAYOUT_VIEWREFRESHHEADSUNNYNEW = 236;

  private static final int LAYOUT_VIEWRESULTLITEM = 237;

  /**
   * Ids 238 and 239 both accept only 'layout-land/' tags. The '_new' variant follows the plain
   * name because the plain name is its prefix.
   */
  private static final int LAYOUT_VIEWSCREENCASTSELECTION = 238;

  private static final int LAYOUT_VIEWSCREENCASTSELECTIONNEW = 239;

  private static final int LAYOUT_VIEWSELECTTRAININNGMODE = 240;

  private static final int LAYOUT_VIEWSHAREPROGRESS = 241;

  private static final int LAYOUT_VIEWSPORTSCOUNTDOWN = 242;

  private static final int LAYOUT_VIEWSPORTSEND = 243;

  private static final int LAYOUT_VIEWSPORTSINFORMATION = 244;

  private static final int LAYOUT_VIEWSPORTSINFORMATIONUSED = 245;

  private static final int LAYOUT_VIEWTARGETCOUNTDOWN = 246;

  private static final int LAYOUT_VIEWTOPUSERINFOLAYOUT = 247;

  /**
   * 248 and 249 are also landscape-only, so a view inflated for either must carry a tag under
   * layout-land.
   */
  private static final int LAYOUT_VIEWVIDEOBOOKMARK = 248;

  private static final int LAYOUT_VIEWVIDEOCASTSCREEN = 249;

  /**
   * 250 closes the fifth block, since (250 - 1) / 50 = 4.
   */
  private static final int LAYOUT_VIEWVIDEODATADISPLAY = 250;

  /**
   * 251 opens the sixth and last block, where (251 - 1) / 50 = 5, handled by
   * internalGetViewDataBinding5. Its tag must be the 'layout-land/' one.
   */
  private static final int LAYOUT_VIEWVIDEOINITIALLOADING = 251;

  /**
   * 252 is the portrait-folder entry between two landscape-only neighbours, so its tag starts with
   * 'layout/'.
   */
  private static final int LAYOUT_VIEWVIDEOINITIALLOADINGLIVEPLAYBACK = 252;

  private static final int LAYOUT_VIEWVIDEOINITIALLOADINGNEW = 253;

  /**
   * 254 accepts only a landscape tag, like 251 and 253.
   */
  private static final int LAYOUT_VIEWVIDEOMORESETTINGS = 254;

  /**
   * 255 is the highest local id and the top of block 5, since (255 - 1) / 50 = 5; it also equals
   * the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP below. A 256th layout would give (256 - 1) /
   * 50 = 5 as well, so it would need a case in internalGetViewDataBinding5. A 301st would give 6
   * and need both a seventh factory method and a new case in getDataBinder's switch.
   */
  private static final int LAYOUT_VIEWVIDEORANKINGL = 255;

  /**
   * Keyed by R.layout ids, with the local ids as values. The capacity of 255 matches the number of
   * put calls in the static block, so the backing arrays are sized once. SparseIntArray keeps its
   * keys sorted and finds them by binary search. It returns 0 for a missing key, which
   * getDataBinder takes to mean the layout is not one of these.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(255);

  static {
    // Keys are resource ids and values are the local ids above; a layout with a layout-land variant
    // has one id for both folders.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.activity_webview_detail, LAYOUT_ACTIVITYWEBVIEWDETAIL);
    // adapter_add_equipment_item traced end to end: its resource id maps to 2, (2 - 1) / 50 = 0
    // selects internalGetViewDataBinding0, and case 2 builds AdapterAddEquipmentItemBindingImpl
    // once the tag equals 'layout/adapter_add_equipment_item_0'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.adapter_add_equipment_item, LAYOUT_ADAPTERADDEQUIPMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.adapter_area_code_list_header, LAYOUT_ADAPTERAREACODELISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.adapter_area_code_list_item, LAYOUT_ADAPTERAREACODELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.adapter_bluetooth_search_item, LAYOUT_ADAPTERBLUETOOTHSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.adapter_challenges_horizontal_item, LAYOUT_ADAPTERCHALLENGESHORIZONTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.adapter_combine_video_results_item, LAYOUT_ADAPTERCOMBINEVIDEORESULTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.adapter_customize_program_item, LAYOUT_ADAPTERCUSTOMIZEPROGRAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.adapter_distance_bottom_list_item, LAYOUT_ADAPTERDISTANCEBOTTOMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.adapter_dynamic_control_item, LAYOUT_ADAPTERDYNAMICCONTROLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.adapter_edit_customize_program_item, LAYOUT_ADAPTEREDITCUSTOMIZEPROGRAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.adapter_horizontal_sports_information_dialog_adapter_item, LAYOUT_ADAPTERHORIZONTALSPORTSINFORMATIONDIALOGADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.adapter_layout_filter_intensity_item, LAYOUT_ADAPTERLAYOUTFILTERINTENSITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.adapter_member_price_item, LAYOUT_ADAPTERMEMBERPRICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.adapter_member_translation_head, LAYOUT_ADAPTERMEMBERTRANSLATIONHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.adapter_popup_course_screening_controller_text_item, LAYOUT_ADAPTERPOPUPCOURSESCREENINGCONTROLLERTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.adapter_program_mode_item, LAYOUT_ADAPTERPROGRAMMODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.adapter_sports_information_dialog_adapter_item, LAYOUT_ADAPTERSPORTSINFORMATIONDIALOGADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.adapter_subtitle_list_item, LAYOUT_ADAPTERSUBTITLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.banner_body_fat_scale_measure_item_view, LAYOUT_BANNERBODYFATSCALEMEASUREITEMVIEW);
    // Every value put here must also appear as a case label in the factory method its block
    // selects. For banner_data_displayl that is 21, in internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.banner_data_displayl, LAYOUT_BANNERDATADISPLAYL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.banner_equipment_center_item_view, LAYOUT_BANNEREQUIPMENTCENTERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.banner_equipment_detail_item_view, LAYOUT_BANNEREQUIPMENTDETAILITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.banner_free_mode_banner, LAYOUT_BANNERFREEMODEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.banner_free_mode_banner_small, LAYOUT_BANNERFREEMODEBANNERSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.banner_free_mode_banner_two, LAYOUT_BANNERFREEMODEBANNERTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.banner_image, LAYOUT_BANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.banner_member_purchase_item_view, LAYOUT_BANNERMEMBERPURCHASEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.challenges_layout_head_item_view, LAYOUT_CHALLENGESLAYOUTHEADITEMVIEW);
    // A layout missing from this block is invisible to getDataBinder even if it has a case further
    // down: the lookup yields 0, and the method returns null before any factory method runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.com_dialog_fead_video_dynamic_content, LAYOUT_COMDIALOGFEADVIDEODYNAMICCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.common_course_layout_item_view, LAYOUT_COMMONCOURSELAYOUTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.common_dialog_plan_creat_success, LAYOUT_COMMONDIALOGPLANCREATSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.common_layout_foot_item_home_list_more, LAYOUT_COMMONLAYOUTFOOTITEMHOMELISTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.common_layout_users_foot_item_view, LAYOUT_COMMONLAYOUTUSERSFOOTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.common_layout_users_foot_item_view_for_challenges, LAYOUT_COMMONLAYOUTUSERSFOOTITEMVIEWFORCHALLENGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.common_layout_users_foot_item_view_list, LAYOUT_COMMONLAYOUTUSERSFOOTITEMVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.common_list_item_head_item_view, LAYOUT_COMMONLISTITEMHEADITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.course_comment_layout_item_view, LAYOUT_COURSECOMMENTLAYOUTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.course_layout_course_comment_pic_item_view, LAYOUT_COURSELAYOUTCOURSECOMMENTPICITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.course_layout_popular_course_list_item_view, LAYOUT_COURSELAYOUTPOPULARCOURSELISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.custom_info_window, LAYOUT_CUSTOMINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.custom_progress_dialog_view_text, LAYOUT_CUSTOMPROGRESSDIALOGVIEWTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_account_already, LAYOUT_DIALOGACCOUNTALREADY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_again_request_network, LAYOUT_DIALOGAGAINREQUESTNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_area_code, LAYOUT_DIALOGAREACODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_assistance, LAYOUT_DIALOGASSISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_block_unconcern, LAYOUT_DIALOGBLOCKUNCONCERN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_bluetooth_permission, LAYOUT_DIALOGBLUETOOTHPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_bluetooth_search, LAYOUT_DIALOGBLUETOOTHSEARCH);
    // dialog_bottom_common at 50 is the last layout of the first block; the next put, at 51,
    // already belongs to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_bottom_common, LAYOUT_DIALOGBOTTOMCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_campaign_without_internet, LAYOUT_DIALOGCAMPAIGNWITHOUTINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_cancel_account, LAYOUT_DIALOGCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_challenging_device_judgment, LAYOUT_DIALOGCHALLENGINGDEVICEJUDGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_choose_workout_retention, LAYOUT_DIALOGCHOOSEWORKOUTRETENTION);
    // dialog_common traced: local id 55 gives (55 - 1) / 50 = 1, so case 55 of
    // internalGetViewDataBinding1 constructs DialogCommonBindingImpl for the tag
    // 'layout/dialog_common_0'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_confirm_disconnect_cadence, LAYOUT_DIALOGCONFIRMDISCONNECTCADENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_continue_profileinformation, LAYOUT_DIALOGCONTINUEPROFILEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_course_music_list, LAYOUT_DIALOGCOURSEMUSICLIST);
    // Two distinct resource ids, the list and its item, get two distinct local ids, 58 and 59.
    // Each is checked against its own tag, so a list view cannot be bound as an item.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_course_music_list_item, LAYOUT_DIALOGCOURSEMUSICLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_course_package_purchase_tips, LAYOUT_DIALOGCOURSEPACKAGEPURCHASETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_delete_plan_from_home, LAYOUT_DIALOGDELETEPLANFROMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_description_currently_connecteddevice, LAYOUT_DIALOGDESCRIPTIONCURRENTLYCONNECTEDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_device_mismatch, LAYOUT_DIALOGDEVICEMISMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_drafts_box, LAYOUT_DIALOGDRAFTSBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_electronic_scale_data_upload_failed, LAYOUT_DIALOGELECTRONICSCALEDATAUPLOADFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_email_terams_content, LAYOUT_DIALOGEMAILTERAMSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_equipment_disconnected, LAYOUT_DIALOGEQUIPMENTDISCONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_exercise_preparation_target_selection, LAYOUT_DIALOGEXERCISEPREPARATIONTARGETSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_exit_adjust_plan, LAYOUT_DIALOGEXITADJUSTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_gender_selection, LAYOUT_DIALOGGENDERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_go_setting_location, LAYOUT_DIALOGGOSETTINGLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_health_permission, LAYOUT_DIALOGHEALTHPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_heart_rate_device_disconnect, LAYOUT_DIALOGHEARTRATEDEVICEDISCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_heart_rate_set_maximum_arm, LAYOUT_DIALOGHEARTRATESETMAXIMUMARM);
    // dialog_horizontal_common has a single entry. This resource id reaches local id 75, but the
    // factory method accepts only the landscape tag for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_horizontal_common, LAYOUT_DIALOGHORIZONTALCOMMON);
    // One resource id, one local id (76), and two possible binding classes. Android picks the
    // portrait or the landscape file by configuration at inflation time, and the view's tag later
    // tells case 76 which file was used.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_horizontal_equipment_control, LAYOUT_DIALOGHORIZONTALEQUIPMENTCONTROL);
    // The loading box and the sports information dialog on the next line are matched only against
    // landscape-folder tags once their ids, 77 and 78, reach the factory method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_horizontal_loading_box, LAYOUT_DIALOGHORIZONTALLOADINGBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_horizontal_sports_information, LAYOUT_DIALOGHORIZONTALSPORTSINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_indoor_free_mode, LAYOUT_DIALOGINDOORFREEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_insufficient_exercise, LAYOUT_DIALOGINSUFFICIENTEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_kick_offline_dialog, LAYOUT_DIALOGKICKOFFLINEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_kinomap_not_meet_device, LAYOUT_DIALOGKINOMAPNOTMEETDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_login_account_disabled, LAYOUT_DIALOGLOGINACCOUNTDISABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_loginaccount_cancel_dialog, LAYOUT_DIALOGLOGINACCOUNTCANCELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_maximum_arm_heart_rate_prompt, LAYOUT_DIALOGMAXIMUMARMHEARTRATEPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_member_expiration_time_prompt_dialog, LAYOUT_DIALOGMEMBEREXPIRATIONTIMEPROMPTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_member_supplement_dialog, LAYOUT_DIALOGMEMBERSUPPLEMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_metric_and_imperial_switching, LAYOUT_DIALOGMETRICANDIMPERIALSWITCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_no_avaliable_devices, LAYOUT_DIALOGNOAVALIABLEDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_on_enough_points, LAYOUT_DIALOGONENOUGHPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_open_bluetooth, LAYOUT_DIALOGOPENBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_open_location, LAYOUT_DIALOGOPENLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_outdoor_equipment_mode_selection, LAYOUT_DIALOGOUTDOOREQUIPMENTMODESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_outdoor_free_mode, LAYOUT_DIALOGOUTDOORFREEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_outdoor_mode_exception, LAYOUT_DIALOGOUTDOORMODEEXCEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_phone_terams_content, LAYOUT_DIALOGPHONETERAMSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_plan_device_mismatch_rescan, LAYOUT_DIALOGPLANDEVICEMISMATCHRESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_post_audit_delete, LAYOUT_DIALOGPOSTAUDITDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    // dialog_redeem_course at 100 is the last layout routed to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_redeem_course, LAYOUT_DIALOGREDEEMCOURSE);
    // From here on the ids pass 100, so (id - 1) / 50 = 2 and the third factory method takes over,
    // starting with dialog_remove_one_click_login at 101.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_remove_one_click_login, LAYOUT_DIALOGREMOVEONECLICKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_select_your_preference, LAYOUT_DIALOGSELECTYOURPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_share_live, LAYOUT_DIALOGSHARELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_shareing_experience, LAYOUT_DIALOGSHAREINGEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_sign_out, LAYOUT_DIALOGSIGNOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_sports_information, LAYOUT_DIALOGSPORTSINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_target_selection, LAYOUT_DIALOGTARGETSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_terams_content, LAYOUT_DIALOGTERAMSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_third_party_binding, LAYOUT_DIALOGTHIRDPARTYBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_unbind_account, LAYOUT_DIALOGUNBINDACCOUNT);
    // dialog_universal_horizontal_screen (112) has one entry here, and in InnerLayoutIdLookup it
    // appears only under its 'layout-land/' tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_universal_horizontal_screen, LAYOUT_DIALOGUNIVERSALHORIZONTALSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_verification_code_verification, LAYOUT_DIALOGVERIFICATIONCODEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_video_course_score_plan, LAYOUT_DIALOGVIDEOCOURSESCOREPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.dialog_warm_prom, LAYOUT_DIALOGWARMPROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.feed_dialog_add_pic, LAYOUT_FEEDDIALOGADDPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.feed_dialog_copy, LAYOUT_FEEDDIALOGCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.feed_dialog_delete, LAYOUT_FEEDDIALOGDELETE);
    // feed_dialog_delete_confirm at 119 is a separate resource from feed_dialog_delete at 118. A
    // view from one cannot be bound with the other's id, because the tags differ in the '_confirm'
    // part.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.feed_dialog_delete_confirm, LAYOUT_FEEDDIALOGDELETECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.feed_dialog_follow, LAYOUT_FEEDDIALOGFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.feed_dialog_more, LAYOUT_FEEDDIALOGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.feed_dialog_myself, LAYOUT_FEEDDIALOGMYSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.feed_dialog_reply, LAYOUT_FEEDDIALOGREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.feed_dialog_save_picture, LAYOUT_FEEDDIALOGSAVEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.feed_dialog_snaps_add_pic, LAYOUT_FEEDDIALOGSNAPSADDPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.feed_dialog_visibility, LAYOUT_FEEDDIALOGVISIBILITY);
    // feed_layout_edit_pic_item_view (127) and feed_layout_item_view (128) stay apart in both
    // tables. Their tags share the 'feed_layout_' start and the '_item_view_0' end but differ in
    // between.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.feed_layout_edit_pic_item_view, LAYOUT_FEEDLAYOUTEDITPICITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.feed_layout_item_view, LAYOUT_FEEDLAYOUTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.feed_layout_pic_item_view, LAYOUT_FEEDLAYOUTPICITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.feed_layout_pic_share_item_view, LAYOUT_FEEDLAYOUTPICSHAREITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.feed_layout_post_tops_item_view, LAYOUT_FEEDLAYOUTPOSTTOPSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.following_layout_pic_one_item_view, LAYOUT_FOLLOWINGLAYOUTPICONEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.following_layout_pic_three_item_view, LAYOUT_FOLLOWINGLAYOUTPICTHREEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.following_layout_pic_two_item_view, LAYOUT_FOLLOWINGLAYOUTPICTWOITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.fragment_course_report_tips, LAYOUT_FRAGMENTCOURSEREPORTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.fragment_electronic_scale_test, LAYOUT_FRAGMENTELECTRONICSCALETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.fragment_equipment_centerfragment_adapter_head, LAYOUT_FRAGMENTEQUIPMENTCENTERFRAGMENTADAPTERHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.fragment_equipment_detail_adapter, LAYOUT_FRAGMENTEQUIPMENTDETAILADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.fragment_father, LAYOUT_FRAGMENTFATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    // fragment_sharev2 and fragment_sharev3 each need their own put; a shared prefix with
    // fragment_share does not make any of the three resolve to another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.fragment_sharev2, LAYOUT_FRAGMENTSHAREV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.fragment_sharev3, LAYOUT_FRAGMENTSHAREV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.fragment_sunny_messaging_transform, LAYOUT_FRAGMENTSUNNYMESSAGINGTRANSFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.fragment_video_play, LAYOUT_FRAGMENTVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.home_layout_challenges_banner_item_view, LAYOUT_HOMELAYOUTCHALLENGESBANNERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.home_layout_upcoming_item_view, LAYOUT_HOMELAYOUTUPCOMINGITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.home_layout_upcoming_photo_item_view, LAYOUT_HOMELAYOUTUPCOMINGPHOTOITEMVIEW);
    // include_base_title (150) and include_base_title_white (151) sit in different factory
    // methods, even though their names differ only by a suffix: (150 - 1) / 50 = 2 but (151 - 1) /
    // 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.include_base_title, LAYOUT_INCLUDEBASETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.include_base_title_white, LAYOUT_INCLUDEBASETITLEWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.layout_comment_top, LAYOUT_LAYOUTCOMMENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.layout_course_filter, LAYOUT_LAYOUTCOURSEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.layout_invite_friends_item_view, LAYOUT_LAYOUTINVITEFRIENDSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.layout_load_web_error, LAYOUT_LAYOUTLOADWEBERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.layout_sunnyfit_snaps_view, LAYOUT_LAYOUTSUNNYFITSNAPSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.me_dialog_other_info_more, LAYOUT_MEDIALOGOTHERINFOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.open_ranking_list_item, LAYOUT_OPENRANKINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.plan_dialog_delete, LAYOUT_PLANDIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.plan_dialog_delete_o_adjust, LAYOUT_PLANDIALOGDELETEOADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.plan_home_dialog, LAYOUT_PLANHOMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.pop_layout_filter, LAYOUT_POPLAYOUTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.pop_layout_filter_intensity, LAYOUT_POPLAYOUTFILTERINTENSITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.pop_layout_filter_time, LAYOUT_POPLAYOUTFILTERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.pop_layout_pic_item_view, LAYOUT_POPLAYOUTPICITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.popup_advanced_courses, LAYOUT_POPUPADVANCEDCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.popup_controls, LAYOUT_POPUPCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.popup_course_screening_controller, LAYOUT_POPUPCOURSESCREENINGCONTROLLER);
    // popup_course_screening_old_controller gets 169. Its case sits in internalGetViewDataBinding3
    // next to popup_course_screening_controller at 168.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.popup_course_screening_old_controller, LAYOUT_POPUPCOURSESCREENINGOLDCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.popup_courses_comment, LAYOUT_POPUPCOURSESCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.popup_delete_device, LAYOUT_POPUPDELETEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.popup_error_message, LAYOUT_POPUPERRORMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.popup_estimated_caloriesr, LAYOUT_POPUPESTIMATEDCALORIESR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.popup_estimated_caloriesr_combination, LAYOUT_POPUPESTIMATEDCALORIESRCOMBINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.popup_estimated_caloriesr_left, LAYOUT_POPUPESTIMATEDCALORIESRLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.popup_real_scene_screening_controller, LAYOUT_POPUPREALSCENESCREENINGCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.popup_subtitle_message, LAYOUT_POPUPSUBTITLEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.popup_world_tour_guide, LAYOUT_POPUPWORLDTOURGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.recommended_layout_pic_one_item_view, LAYOUT_RECOMMENDEDLAYOUTPICONEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.recommended_layout_pic_two_item_view, LAYOUT_RECOMMENDEDLAYOUTPICTWOITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.small_ranking_list_item, LAYOUT_SMALLRANKINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.social_following_layout_item_view, LAYOUT_SOCIALFOLLOWINGLAYOUTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.social_recommended_layout_item_view, LAYOUT_SOCIALRECOMMENDEDLAYOUTITEMVIEW);
    // view_action_explanation (184) resolves here like any other entry. Whether its binding is
    // actually built depends on the view carrying 'layout-land/view_action_explanation_0'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_action_explanation, LAYOUT_VIEWACTIONEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_blog_layout, LAYOUT_VIEWBLOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_body_fat_scale_failure, LAYOUT_VIEWBODYFATSCALEFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_body_fat_scale_measure, LAYOUT_VIEWBODYFATSCALEMEASURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_bottom_viewable, LAYOUT_VIEWBOTTOMVIEWABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_buy_points, LAYOUT_VIEWBUYPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_buy_points_rect, LAYOUT_VIEWBUYPOINTSRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_cadence_switch_mode, LAYOUT_VIEWCADENCESWITCHMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_combined_video_resultl_item, LAYOUT_VIEWCOMBINEDVIDEORESULTLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_common_results_page_header, LAYOUT_VIEWCOMMONRESULTSPAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_common_results_page_heart_rate_analysis, LAYOUT_VIEWCOMMONRESULTSPAGEHEARTRATEANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_common_results_page_single, LAYOUT_VIEWCOMMONRESULTSPAGESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_common_results_page_whole_row, LAYOUT_VIEWCOMMONRESULTSPAGEWHOLEROW);
    // view_cooling_down (197) is the second layout that accepts tags from both folders. The
    // portrait tag yields ViewCoolingDownBindingImpl and the landscape tag yields
    // ViewCoolingDownBindingLandImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_cooling_down, LAYOUT_VIEWCOOLINGDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_course_details_share, LAYOUT_VIEWCOURSEDETAILSSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_course_membershipicon, LAYOUT_VIEWCOURSEMEMBERSHIPICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_course_membershipicon_new, LAYOUT_VIEWCOURSEMEMBERSHIPICONNEW);
    // view_course_points_description at 201 is the first layout of internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_course_points_description, LAYOUT_VIEWCOURSEPOINTSDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_course_share, LAYOUT_VIEWCOURSESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_customize_edit_text, LAYOUT_VIEWCUSTOMIZEEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_customize_program_list, LAYOUT_VIEWCUSTOMIZEPROGRAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_device_running, LAYOUT_VIEWDEVICERUNNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_edit_customize_program, LAYOUT_VIEWEDITCUSTOMIZEPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_equipment_control, LAYOUT_VIEWEQUIPMENTCONTROL);
    // The resource name keeps its double underscore, and the tag compared in case 208 keeps it
    // too. Dropping one underscore in either place would make the comparison fail.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_exercise_preparation__mode_exception, LAYOUT_VIEWEXERCISEPREPARATIONMODEEXCEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_exercise_preparation_choose_workout_retention, LAYOUT_VIEWEXERCISEPREPARATIONCHOOSEWORKOUTRETENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_exercise_preparation_connection, LAYOUT_VIEWEXERCISEPREPARATIONCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_exercise_preparation_connection_failed, LAYOUT_VIEWEXERCISEPREPARATIONCONNECTIONFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_exercise_preparation_search, LAYOUT_VIEWEXERCISEPREPARATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_exercise_preparation_search_failed, LAYOUT_VIEWEXERCISEPREPARATIONSEARCHFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_goal_achievement_progress, LAYOUT_VIEWGOALACHIEVEMENTPROGRESS);
    // The '_new' progress layout (215) directly follows its base (214), and each is bound only
    // from its own resource id and tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_goal_achievement_progress_new, LAYOUT_VIEWGOALACHIEVEMENTPROGRESSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_head_category, LAYOUT_VIEWHEADCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_head_navigation, LAYOUT_VIEWHEADNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_heart_rate, LAYOUT_VIEWHEARTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_heart_rate_new, LAYOUT_VIEWHEARTRATENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_home_task_item, LAYOUT_VIEWHOMETASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_image_share, LAYOUT_VIEWIMAGESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_indoor_share, LAYOUT_VIEWINDOORSHARE);
    // view_list_video_thumb (223) is the first of five landscape-only layouts between 201 and 250;
    // the others are 238, 239, 248 and 249.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_list_video_thumb, LAYOUT_VIEWLISTVIDEOTHUMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_outdoor_audio, LAYOUT_VIEWOUTDOORAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_outdoor_map, LAYOUT_VIEWOUTDOORMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_outdoor_map_bottom, LAYOUT_VIEWOUTDOORMAPBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_outdoor_map_data_displa, LAYOUT_VIEWOUTDOORMAPDATADISPLA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_outdoor_share, LAYOUT_VIEWOUTDOORSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_plan_equipment_progress_layout, LAYOUT_VIEWPLANEQUIPMENTPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_plan_week_progress, LAYOUT_VIEWPLANWEEKPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_plan_week_progress_finished, LAYOUT_VIEWPLANWEEKPROGRESSFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_program_gear, LAYOUT_VIEWPROGRAMGEAR);
    // view_program_mode (233) and view_program_mode_list (234) map to consecutive ids in the same
    // block, 207 / 50 integer-divided aside, both giving (id - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_program_mode, LAYOUT_VIEWPROGRAMMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_program_mode_list, LAYOUT_VIEWPROGRAMMODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_refresh_head_sunny, LAYOUT_VIEWREFRESHHEADSUNNY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_refresh_head_sunny_new, LAYOUT_VIEWREFRESHHEADSUNNYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_resultl_item, LAYOUT_VIEWRESULTLITEM);
    // view_screencast_selection and its '_new' sibling on the next line both require landscape
    // tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_screencast_selection, LAYOUT_VIEWSCREENCASTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_screencast_selection_new, LAYOUT_VIEWSCREENCASTSELECTIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_select_traininng_mode, LAYOUT_VIEWSELECTTRAININNGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_share_progress, LAYOUT_VIEWSHAREPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_sports_countdown, LAYOUT_VIEWSPORTSCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_sports_end, LAYOUT_VIEWSPORTSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_sports_information, LAYOUT_VIEWSPORTSINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_sports_information_used, LAYOUT_VIEWSPORTSINFORMATIONUSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_target_countdown, LAYOUT_VIEWTARGETCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_top_user_info_layout, LAYOUT_VIEWTOPUSERINFOLAYOUT);
    // view_video_book_mark (248) and view_video_cast_screen (249) close out the landscape-only
    // entries of the fifth block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_video_book_mark, LAYOUT_VIEWVIDEOBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_video_cast_screen, LAYOUT_VIEWVIDEOCASTSCREEN);
    // view_video_data_display (250) is the last layout handled by internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_video_data_display, LAYOUT_VIEWVIDEODATADISPLAY);
    // The last five entries, 251 to 255, go to internalGetViewDataBinding5. Three of them, 251,
    // 253 and 254, accept only landscape tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_video_initial_loading, LAYOUT_VIEWVIDEOINITIALLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_video_initial_loading_live_playback, LAYOUT_VIEWVIDEOINITIALLOADINGLIVEPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_video_initial_loading_new, LAYOUT_VIEWVIDEOINITIALLOADINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_video_more_settings, LAYOUT_VIEWVIDEOMORESETTINGS);
    // This is the 255th put, matching the SparseIntArray's initial capacity. Adding a layout means
    // a new constant, a new put here, a case in the factory method its id selects, and a tag key
    // in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.common.R.layout.view_video_rankingl, LAYOUT_VIEWVIDEORANKINGL);
  }

/**
 * Maps a layout tag to the matching view data binding implementation.
 */

  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only getDataBinder calls this method, passing a local id from 1 to 50 and a tag it has
    // already checked for null. Every case either returns a new binding or throws, so no case
    // falls into the next. The string literal is the receiver of equals, so any Object tag can be
    // compared; a non-String tag simply fails to match and reaches the throw.
    switch(internalId) {
      case 1: {
        // The match is exact: folder, file name and the '_0' suffix must all be present.
        // 'layout/activity_webview_detail' and 'layout-land/activity_webview_detail_0' both fall
        // through to the throw.
        if ("layout/activity_webview_detail_0".equals(tag)) {
          // Every successful call constructs a fresh binding from the component and the given root
          // view. Nothing is cached, so calling twice for one view yields two separate objects.
          return new ActivityWebviewDetailBindingImpl(component, view);
        }
        // A listed layout with a foreign tag ends here instead of returning null. The message
        // names the expected layout and appends the received tag through string concatenation.
        throw new IllegalArgumentException("The tag for activity_webview_detail is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/adapter_add_equipment_item_0".equals(tag)) {
          return new AdapterAddEquipmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_add_equipment_item is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/adapter_area_code_list_header_0".equals(tag)) {
          return new AdapterAreaCodeListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_area_code_list_header is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/adapter_area_code_list_item_0".equals(tag)) {
          return new AdapterAreaCodeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_area_code_list_item is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/adapter_bluetooth_search_item_0".equals(tag)) {
          return new AdapterBluetoothSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_bluetooth_search_item is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/adapter_challenges_horizontal_item_0".equals(tag)) {
          return new AdapterChallengesHorizontalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_challenges_horizontal_item is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/adapter_combine_video_results_item_0".equals(tag)) {
          return new AdapterCombineVideoResultsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_combine_video_results_item is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/adapter_customize_program_item_0".equals(tag)) {
          return new AdapterCustomizeProgramItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_customize_program_item is invalid. Received: " + tag);
      }
      // As in every case, the DataBindingComponent arrives unchanged from getDataBinder and goes
      // straight to the binding's constructor; this mapper neither reads nor stores it.
      case 9: {
        if ("layout/adapter_distance_bottom_list_item_0".equals(tag)) {
          return new AdapterDistanceBottomListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_distance_bottom_list_item is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/adapter_dynamic_control_item_0".equals(tag)) {
          return new AdapterDynamicControlItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_dynamic_control_item is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/adapter_edit_customize_program_item_0".equals(tag)) {
          return new AdapterEditCustomizeProgramItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_edit_customize_program_item is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/adapter_horizontal_sports_information_dialog_adapter_item_0".equals(tag)) {
          return new AdapterHorizontalSportsInformationDialogAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_horizontal_sports_information_dialog_adapter_item is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/adapter_layout_filter_intensity_item_0".equals(tag)) {
          return new AdapterLayoutFilterIntensityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_layout_filter_intensity_item is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/adapter_member_price_item_0".equals(tag)) {
          return new AdapterMemberPriceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_member_price_item is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/adapter_member_translation_head_0".equals(tag)) {
          return new AdapterMemberTranslationHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_member_translation_head is invalid. Received: " + tag);
      }
      // Long names get no special treatment: the whole tag is compared, and nothing here matches
      // by prefix.
      case 16: {
        if ("layout/adapter_popup_course_screening_controller_text_item_0".equals(tag)) {
          return new AdapterPopupCourseScreeningControllerTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_popup_course_screening_controller_text_item is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/adapter_program_mode_item_0".equals(tag)) {
          return new AdapterProgramModeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_program_mode_item is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/adapter_sports_information_dialog_adapter_item_0".equals(tag)) {
          return new AdapterSportsInformationDialogAdapterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_sports_information_dialog_adapter_item is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/adapter_subtitle_list_item_0".equals(tag)) {
          return new AdapterSubtitleListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_subtitle_list_item is invalid. Received: " + tag);
      }
      // Case 20 is reached from the resource id that the static block maps to 20, and it lives in
      // this method because (20 - 1) / 50 = 0.
      case 20: {
        if ("layout/banner_body_fat_scale_measure_item_view_0".equals(tag)) {
          return new BannerBodyFatScaleMeasureItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_body_fat_scale_measure_item_view is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/banner_data_displayl_0".equals(tag)) {
          return new BannerDataDisplaylBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_data_displayl is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/banner_equipment_center_item_view_0".equals(tag)) {
          return new BannerEquipmentCenterItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_equipment_center_item_view is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/banner_equipment_detail_item_view_0".equals(tag)) {
          return new BannerEquipmentDetailItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_equipment_detail_item_view is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/banner_free_mode_banner_0".equals(tag)) {
          return new BannerFreeModeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_free_mode_banner is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/banner_free_mode_banner_small_0".equals(tag)) {
          return new BannerFreeModeBannerSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_free_mode_banner_small is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/banner_free_mode_banner_two_0".equals(tag)) {
          return new BannerFreeModeBannerTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_free_mode_banner_two is invalid. Received: " + tag);
      }
      // banner_image is among the shortest names here, yet its tag still needs the full 'layout/'
      // prefix and the '_0' suffix.
      case 27: {
        if ("layout/banner_image_0".equals(tag)) {
          return new BannerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_image is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/banner_member_purchase_item_view_0".equals(tag)) {
          return new BannerMemberPurchaseItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_member_purchase_item_view is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/challenges_layout_head_item_view_0".equals(tag)) {
          return new ChallengesLayoutHeadItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenges_layout_head_item_view is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/com_dialog_fead_video_dynamic_content_0".equals(tag)) {
          return new ComDialogFeadVideoDynamicContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for com_dialog_fead_video_dynamic_content is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/common_course_layout_item_view_0".equals(tag)) {
          return new CommonCourseLayoutItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_course_layout_item_view is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/common_dialog_plan_creat_success_0".equals(tag)) {
          return new CommonDialogPlanCreatSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_plan_creat_success is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/common_layout_foot_item_home_list_more_0".equals(tag)) {
          return new CommonLayoutFootItemHomeListMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_layout_foot_item_home_list_more is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/common_layout_users_foot_item_view_0".equals(tag)) {
          return new CommonLayoutUsersFootItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_layout_users_foot_item_view is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/common_layout_users_foot_item_view_for_challenges_0".equals(tag)) {
          return new CommonLayoutUsersFootItemViewForChallengesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_layout_users_foot_item_view_for_challenges is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/common_layout_users_foot_item_view_list_0".equals(tag)) {
          return new CommonLayoutUsersFootItemViewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_layout_users_foot_item_view_list is invalid. Received: " + tag);
      }
      // The 37 tested here must be the same value stored for common_list_item_head_item_view in
      // INTERNAL_LAYOUT_ID_LOOKUP. The literal label and the constant are kept in step by hand.
      case 37: {
        if ("layout/common_list_item_head_item_view_0".equals(tag)) {
          return new CommonListItemHeadItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_list_item_head_item_view is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/course_comment_layout_item_view_0".equals(tag)) {
          return new CourseCommentLayoutItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_comment_layout_item_view is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/course_layout_course_comment_pic_item_view_0".equals(tag)) {
          return new CourseLayoutCourseCommentPicItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_course_comment_pic_item_view is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/course_layout_popular_course_list_item_view_0".equals(tag)) {
          return new CourseLayoutPopularCourseListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_popular_course_list_item_view is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/custom_info_window_0".equals(tag)) {
          return new CustomInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_info_window is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/custom_progress_dialog_view_text_0".equals(tag)) {
          return new CustomProgressDialogViewTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_progress_dialog_view_text is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/dialog_account_already_0".equals(tag)) {
          return new DialogAccountAlreadyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_account_already is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/dialog_again_request_network_0".equals(tag)) {
          return new DialogAgainRequestNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_again_request_network is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/dialog_area_code_0".equals(tag)) {
          return new DialogAreaCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_area_code is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/dialog_assistance_0".equals(tag)) {
          return new DialogAssistanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_assistance is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/dialog_block_unconcern_0".equals(tag)) {
          return new DialogBlockUnconcernBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_block_unconcern is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/dialog_bluetooth_permission_0".equals(tag)) {
          return new DialogBluetoothPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bluetooth_permission is invalid. Received: " + tag);
      }
      // Ids 1 through 50 all have a case in this switch, with no gaps; dialog_bluetooth_search at
      // 49 and dialog_bottom_common at 50 complete the block.
      case 49: {
        if ("layout/dialog_bluetooth_search_0".equals(tag)) {
          return new DialogBluetoothSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bluetooth_search is invalid. Received: " + tag);
      }
      // Case 50 is the highest id this method handles. Id 51 already resolves to
      // internalGetViewDataBinding1 in getDataBinder, so no case for it appears here.
      case 50: {
        if ("layout/dialog_bottom_common_0".equals(tag)) {
          return new DialogBottomCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_common is invalid. Received: " + tag);
      }
    }
    // Reached only for an id this switch does not list. getDataBinder sends only ids 1 to 50 here
    // and each of them has a case, so that caller never reaches this line.
    return null;
  }


/**
 * Resolves layout ids and tags into the matching generated binding implementations.
 */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Covers local ids 51 to 100, where (id - 1) / 50 = 1. Besides the single-tag cases, it holds
    // the first layouts matched only against a 'layout-land/' tag (75, 77, 78) and, at 76, the
    // first case with two accepted tags.
    switch(internalId) {
      case 51: {
        // A view tagged 'layout/dialog_campaign_without_internet_0' passes here. The same view
        // tagged for some other layout throws below; it does not move on to another case.
        if ("layout/dialog_campaign_without_internet_0".equals(tag)) {
          return new DialogCampaignWithoutInternetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_campaign_without_internet is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/dialog_cancel_account_0".equals(tag)) {
          return new DialogCancelAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cancel_account is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/dialog_challenging_device_judgment_0".equals(tag)) {
          return new DialogChallengingDeviceJudgmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_challenging_device_judgment is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/dialog_choose_workout_retention_0".equals(tag)) {
          return new DialogChooseWorkoutRetentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_workout_retention is invalid. Received: " + tag);
      }
      // Worked path for dialog_common: getDataBinder computes (55 - 1) / 50 = 1 and calls this
      // method with 55, and this case returns DialogCommonBindingImpl when the tag is
      // 'layout/dialog_common_0'.
      case 55: {
        if ("layout/dialog_common_0".equals(tag)) {
          return new DialogCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/dialog_confirm_disconnect_cadence_0".equals(tag)) {
          return new DialogConfirmDisconnectCadenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_disconnect_cadence is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/dialog_continue_profileinformation_0".equals(tag)) {
          return new DialogContinueProfileinformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_continue_profileinformation is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/dialog_course_music_list_0".equals(tag)) {
          return new DialogCourseMusicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_music_list is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/dialog_course_music_list_item_0".equals(tag)) {
          return new DialogCourseMusicListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_music_list_item is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/dialog_course_package_purchase_tips_0".equals(tag)) {
          return new DialogCoursePackagePurchaseTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_package_purchase_tips is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/dialog_delete_plan_from_home_0".equals(tag)) {
          return new DialogDeletePlanFromHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_plan_from_home is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/dialog_description_currently_connecteddevice_0".equals(tag)) {
          return new DialogDescriptionCurrentlyConnecteddeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_description_currently_connecteddevice is invalid. Received: " + tag);
      }
      // The resource id, not the tag, chooses the case. If a dialog_device_mismatch root carried
      // 'layout/dialog_drafts_box_0', case 63 would still be selected, the comparison would fail,
      // and the call would throw rather than build a drafts-box binding.
      case 63: {
        if ("layout/dialog_device_mismatch_0".equals(tag)) {
          return new DialogDeviceMismatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_mismatch is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/dialog_drafts_box_0".equals(tag)) {
          return new DialogDraftsBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_drafts_box is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/dialog_electronic_scale_data_upload_failed_0".equals(tag)) {
          return new DialogElectronicScaleDataUploadFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_electronic_scale_data_upload_failed is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/dialog_email_terams_content_0".equals(tag)) {
          return new DialogEmailTeramsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_email_terams_content is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/dialog_equipment_disconnected_0".equals(tag)) {
          return new DialogEquipmentDisconnectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_equipment_disconnected is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/dialog_exercise_preparation_target_selection_0".equals(tag)) {
          return new DialogExercisePreparationTargetSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exercise_preparation_target_selection is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/dialog_exit_adjust_plan_0".equals(tag)) {
          return new DialogExitAdjustPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit_adjust_plan is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/dialog_gender_selection_0".equals(tag)) {
          return new DialogGenderSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gender_selection is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/dialog_go_setting_location_0".equals(tag)) {
          return new DialogGoSettingLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_go_setting_location is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/dialog_health_permission_0".equals(tag)) {
          return new DialogHealthPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_health_permission is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/dialog_heart_rate_device_disconnect_0".equals(tag)) {
          return new DialogHeartRateDeviceDisconnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_heart_rate_device_disconnect is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/dialog_heart_rate_set_maximum_arm_0".equals(tag)) {
          return new DialogHeartRateSetMaximumArmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_heart_rate_set_maximum_arm is invalid. Received: " + tag);
      }
      case 75: {
        // Only the landscape-folder tag is accepted for this layout. A tag starting 'layout/'
        // reaches the throw below even when the file name is right.
        if ("layout-land/dialog_horizontal_common_0".equals(tag)) {
          return new DialogHorizontalCommonBindingImpl(component, view);
        }
        // The message names the layout without its folder, so it reads the same whichever folder
        // the received tag came from; the received tag appended at the end shows which one it was.
        throw new IllegalArgumentException("The tag for dialog_horizontal_common is invalid. Received: " + tag);
      }
      // Two tags are legal here, one per resource folder, and each maps to its own class. The two
      // ifs are independent, and the throw runs only if neither matches.
      case 76: {
        if ("layout/dialog_horizontal_equipment_control_0".equals(tag)) {
          // Chosen when the root view came from the portrait folder. This class and the one below
          // are distinct, so the concrete type returned depends on the configuration the view was
          // inflated under.
          return new DialogHorizontalEquipmentControlBindingImpl(component, view);
        }
        if ("layout-land/dialog_horizontal_equipment_control_0".equals(tag)) {
          // Chosen for the landscape-folder file; the 'Land' segment in the class name marks it as
          // the second variant.
          return new DialogHorizontalEquipmentControlBindingLandImpl(component, view);
        }
        // Reached only when the tag matches neither folder, for example
        // 'layout/dialog_horizontal_equipment_control' with the '_0' suffix missing.
        throw new IllegalArgumentException("The tag for dialog_horizontal_equipment_control is invalid. Received: " + tag);
      }
      // Like 75, case 77 accepts only a 'layout-land/' tag, and case 78 below follows the same
      // rule.
      case 77: {
        if ("layout-land/dialog_horizontal_loading_box_0".equals(tag)) {
          return new DialogHorizontalLoadingBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_horizontal_loading_box is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout-land/dialog_horizontal_sports_information_0".equals(tag)) {
          return new DialogHorizontalSportsInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_horizontal_sports_information is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/dialog_indoor_free_mode_0".equals(tag)) {
          return new DialogIndoorFreeModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_indoor_free_mode is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/dialog_insufficient_exercise_0".equals(tag)) {
          return new DialogInsufficientExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_insufficient_exercise is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/dialog_kick_offline_dialog_0".equals(tag)) {
          return new DialogKickOfflineDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_kick_offline_dialog is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/dialog_kinomap_not_meet_device_0".equals(tag)) {
          return new DialogKinomapNotMeetDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_kinomap_not_meet_device is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/dialog_login_account_disabled_0".equals(tag)) {
          return new DialogLoginAccountDisabledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login_account_disabled is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/dialog_loginaccount_cancel_dialog_0".equals(tag)) {
          return new DialogLoginaccountCancelDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loginaccount_cancel_dialog is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/dialog_maximum_arm_heart_rate_prompt_0".equals(tag)) {
          return new DialogMaximumArmHeartRatePromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_maximum_arm_heart_rate_prompt is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/dialog_member_expiration_time_prompt_dialog_0".equals(tag)) {
          return new DialogMemberExpirationTimePromptDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_member_expiration_time_prompt_dialog is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/dialog_member_supplement_dialog_0".equals(tag)) {
          return new DialogMemberSupplementDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_member_supplement_dialog is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/dialog_metric_and_imperial_switching_0".equals(tag)) {
          return new DialogMetricAndImperialSwitchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_metric_and_imperial_switching is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/dialog_no_avaliable_devices_0".equals(tag)) {
          return new DialogNoAvaliableDevicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_avaliable_devices is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/dialog_on_enough_points_0".equals(tag)) {
          return new DialogOnEnoughPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_on_enough_points is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/dialog_open_bluetooth_0".equals(tag)) {
          return new DialogOpenBluetoothBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_bluetooth is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/dialog_open_location_0".equals(tag)) {
          return new DialogOpenLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_location is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/dialog_outdoor_equipment_mode_selection_0".equals(tag)) {
          return new DialogOutdoorEquipmentModeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_outdoor_equipment_mode_selection is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/dialog_outdoor_free_mode_0".equals(tag)) {
          return new DialogOutdoorFreeModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_outdoor_free_mode is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/dialog_outdoor_mode_exception_0".equals(tag)) {
          return new DialogOutdoorModeExceptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_outdoor_mode_exception is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/dialog_phone_terams_content_0".equals(tag)) {
          return new DialogPhoneTeramsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_terams_content is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/dialog_plan_device_mismatch_rescan_0".equals(tag)) {
          return new DialogPlanDeviceMismatchRescanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_plan_device_mismatch_rescan is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/dialog_post_audit_delete_0".equals(tag)) {
          return new DialogPostAuditDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_post_audit_delete is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/dialog_progress_0".equals(tag)) {
          return new DialogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      }
      // Case 100 is this method's last. Id 101 resolves to internalGetViewDataBinding2 instead.
      case 100: {
        if ("layout/dialog_redeem_course_0".equals(tag)) {
          return new DialogRedeemCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redeem_course is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, which passes only 51 to 100 here, and every one of those
    // has a case.
    return null;
  }

/**
 * Maps a layout id and its tag to the matching generated binding implementation.
 */

    private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
        // Covers local ids 101 to 150. These cases have no braces and no break statements, but
        // each ends in return or throw, so control never runs on into the next label.
        switch (internalId) {
            case 101:
                // dialog_remove_one_click_login is the first layout of this block, since (101 - 1)
                // / 50 = 2.
                if ("layout/dialog_remove_one_click_login_0".equals(tag)) {
                    return new DialogRemoveOneClickLoginBindingImpl(component, view);
                }
                // The throw is what ends this case. Without it, a mismatched tag would fall
                // through into case 102 and be tested against the wrong layout.
                throw new IllegalArgumentException("The tag for dialog_remove_one_click_login is invalid. Received: " + tag);
            case 102:
                if ("layout/dialog_select_your_preference_0".equals(tag)) {
                    return new DialogSelectYourPreferenceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_your_preference is invalid. Received: " + tag);
            case 103:
                if ("layout/dialog_share_0".equals(tag)) {
                    return new DialogShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
            case 104:
                if ("layout/dialog_share_live_0".equals(tag)) {
                    return new DialogShareLiveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_share_live is invalid. Received: " + tag);
            case 105:
                if ("layout/dialog_shareing_experience_0".equals(tag)) {
                    return new DialogShareingExperienceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_shareing_experience is invalid. Received: " + tag);
            case 106:
                if ("layout/dialog_sign_out_0".equals(tag)) {
                    return new DialogSignOutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sign_out is invalid. Received: " + tag);
            case 107:
                if ("layout/dialog_sports_information_0".equals(tag)) {
                    return new DialogSportsInformationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sports_information is invalid. Received: " + tag);
            case 108:
                if ("layout/dialog_target_selection_0".equals(tag)) {
                    return new DialogTargetSelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_target_selection is invalid. Received: " + tag);
            case 109:
                if ("layout/dialog_terams_content_0".equals(tag)) {
                    return new DialogTeramsContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_terams_content is invalid. Received: " + tag);
            case 110:
                if ("layout/dialog_third_party_binding_0".equals(tag)) {
                    return new DialogThirdPartyBindingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_third_party_binding is invalid. Received: " + tag);
            case 111:
                if ("layout/dialog_unbind_account_0".equals(tag)) {
                    return new DialogUnbindAccountBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_unbind_account is invalid. Received: " + tag);
            // The only landscape-only layout among 101 to 150.
            case 112:
                // A view inflated for dialog_universal_horizontal_screen must carry the
                // 'layout-land/' tag; the matching key in InnerLayoutIdLookup uses the same
                // folder.
                if ("layout-land/dialog_universal_horizontal_screen_0".equals(tag)) {
                    return new DialogUniversalHorizontalScreenBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_universal_horizontal_screen is invalid. Received: " + tag);
            case 113:
                if ("layout/dialog_verification_code_verification_0".equals(tag)) {
                    return new DialogVerificationCodeVerificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_verification_code_verification is invalid. Received: " + tag);
            case 114:
                if ("layout/dialog_video_course_score_plan_0".equals(tag)) {
                    return new DialogVideoCourseScorePlanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_video_course_score_plan is invalid. Received: " + tag);
            case 115:
                if ("layout/dialog_warm_prom_0".equals(tag)) {
                    return new DialogWarmPromBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_warm_prom is invalid. Received: " + tag);
            case 116:
                if ("layout/feed_dialog_add_pic_0".equals(tag)) {
                    return new FeedDialogAddPicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_dialog_add_pic is invalid. Received: " + tag);
            // Case 117 shows the shape shared by this brace-less switch: an if that returns, then
            // a throw, with the next label following straight after the throw.
            case 117:
                if ("layout/feed_dialog_copy_0".equals(tag)) {
                    return new FeedDialogCopyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_dialog_copy is invalid. Received: " + tag);
            case 118:
                if ("layout/feed_dialog_delete_0".equals(tag)) {
                    return new FeedDialogDeleteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_dialog_delete is invalid. Received: " + tag);
            case 119:
                if ("layout/feed_dialog_delete_confirm_0".equals(tag)) {
                    return new FeedDialogDeleteConfirmBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_dialog_delete_confirm is invalid. Received: " + tag);
            case 120:
                if ("layout/feed_dialog_follow_0".equals(tag)) {
                    return new FeedDialogFollowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_dialog_follow is invalid. Received: " + tag);
            case 121:
                if ("layout/feed_dialog_more_0".equals(tag)) {
                    return new FeedDialogMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_dialog_more is invalid. Received: " + tag);
            case 122:
                if ("layout/feed_dialog_myself_0".equals(tag)) {
                    return new FeedDialogMyselfBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_dialog_myself is invalid. Received: " + tag);
            case 123:
                if ("layout/feed_dialog_reply_0".equals(tag)) {
                    return new FeedDialogReplyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_dialog_reply is invalid. Received: " + tag);
            case 124:
                if ("layout/feed_dialog_save_picture_0".equals(tag)) {
                    return new FeedDialogSavePictureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_dialog_save_picture is invalid. Received: " + tag);
            case 125:
                if ("layout/feed_dialog_snaps_add_pic_0".equals(tag)) {
                    return new FeedDialogSnapsAddPicBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_dialog_snaps_add_pic is invalid. Received: " + tag);
            case 126:
                if ("layout/feed_dialog_visibility_0".equals(tag)) {
                    return new FeedDialogVisibilityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_dialog_visibility is invalid. Received: " + tag);
            case 127:
                if ("layout/feed_layout_edit_pic_item_view_0".equals(tag)) {
                    return new FeedLayoutEditPicItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_layout_edit_pic_item_view is invalid. Received: " + tag);
            case 128:
                if ("layout/feed_layout_item_view_0".equals(tag)) {
                    return new FeedLayoutItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_layout_item_view is invalid. Received: " + tag);
            case 129:
                if ("layout/feed_layout_pic_item_view_0".equals(tag)) {
                    return new FeedLayoutPicItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_layout_pic_item_view is invalid. Received: " + tag);
            case 130:
                if ("layout/feed_layout_pic_share_item_view_0".equals(tag)) {
                    return new FeedLayoutPicShareItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_layout_pic_share_item_view is invalid. Received: " + tag);
            case 131:
                if ("layout/feed_layout_post_tops_item_view_0".equals(tag)) {
                    return new FeedLayoutPostTopsItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feed_layout_post_tops_item_view is invalid. Received: " + tag);
            case 132:
                if ("layout/following_layout_pic_one_item_view_0".equals(tag)) {
                    return new FollowingLayoutPicOneItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for following_layout_pic_one_item_view is invalid. Received: " + tag);
            case 133:
                if ("layout/following_layout_pic_three_item_view_0".equals(tag)) {
                    return new FollowingLayoutPicThreeItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for following_layout_pic_three_item_view is invalid. Received: " + tag);
            case 134:
                if ("layout/following_layout_pic_two_item_view_0".equals(tag)) {
                    return new FollowingLayoutPicTwoItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for following_layout_pic_two_item_view is invalid. Received: " + tag);
            // fragment_base at 135 belongs here because (135 - 1) / 50 = 2.
            case 135:
                if ("layout/fragment_base_0".equals(tag)) {
                    return new FragmentBaseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
            case 136:
                if ("layout/fragment_course_report_tips_0".equals(tag)) {
                    return new FragmentCourseReportTipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_course_report_tips is invalid. Received: " + tag);
            case 137:
                if ("layout/fragment_electronic_scale_test_0".equals(tag)) {
                    return new FragmentElectronicScaleTestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_electronic_scale_test is invalid. Received: " + tag);
            case 138:
                if ("layout/fragment_equipment_centerfragment_adapter_head_0".equals(tag)) {
                    return new FragmentEquipmentCenterfragmentAdapterHeadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_equipment_centerfragment_adapter_head is invalid. Received: " + tag);
            case 139:
                if ("layout/fragment_equipment_detail_adapter_0".equals(tag)) {
                    return new FragmentEquipmentDetailAdapterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_equipment_detail_adapter is invalid. Received: " + tag);
            case 140:
                if ("layout/fragment_father_0".equals(tag)) {
                    return new FragmentFatherBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_father is invalid. Received: " + tag);
            case 141:
                if ("layout/fragment_share_0".equals(tag)) {
                    return new FragmentShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
            case 142:
                if ("layout/fragment_sharev2_0".equals(tag)) {
                    return new FragmentSharev2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sharev2 is invalid. Received: " + tag);
            case 143:
                if ("layout/fragment_sharev3_0".equals(tag)) {
                    return new FragmentSharev3BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sharev3 is invalid. Received: " + tag);
            case 144:
                if ("layout/fragment_sunny_messaging_transform_0".equals(tag)) {
                    return new FragmentSunnyMessagingTransformBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sunny_messaging_transform is invalid. Received: " + tag);
            case 145:
                if ("layout/fragment_video_play_0".equals(tag)) {
                    return new FragmentVideoPlayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_video_play is invalid. Received: " + tag);
            case 146:
                if ("layout/fragment_web_0".equals(tag)) {
                    return new FragmentWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
            case 147:
                if ("layout/home_layout_challenges_banner_item_view_0".equals(tag)) {
                    return new HomeLayoutChallengesBannerItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_layout_challenges_banner_item_view is invalid. Received: " + tag);
            case 148:
                if ("layout/home_layout_upcoming_item_view_0".equals(tag)) {
                    return new HomeLayoutUpcomingItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_layout_upcoming_item_view is invalid. Received: " + tag);
            case 149:
                if ("layout/home_layout_upcoming_photo_item_view_0".equals(tag)) {
                    return new HomeLayoutUpcomingPhotoItemViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_layout_upcoming_photo_item_view is invalid. Received: " + tag);
            // include_base_title at 150 is the top of this block; include_base_title_white at 151
            // is handled by internalGetViewDataBinding3.
            case 150:
                if ("layout/include_base_title_0".equals(tag)) {
                    return new IncludeBaseTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for include_base_title is invalid. Received: " + tag);
        }
        // getDataBinder passes only ids 101 to 150 here, all listed above, so this return serves
        // only calls outside that range.
        return null;
    }



  /**
   * Maps a layout id from 151 to 200 to its generated binding implementation,
   * validating the layout tag before constructing it.
   */
  private  final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    // Serves local ids 151 to 200. Of these cases, 184 accepts only a landscape tag and 197
    // accepts a tag from either folder; all the others accept the portrait one.
    switch(internalId) {
      // (151 - 1) / 50 = 3 is what sends include_base_title_white here, rather than to the method
      // that holds include_base_title.
      case  151: {
        if ("layout/include_base_title_white_0".equals(tag)) {
            return new IncludeBaseTitleWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_base_title_white is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/layout_comment_top_0".equals(tag)) {
            return new LayoutCommentTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_top is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/layout_course_filter_0".equals(tag)) {
            return new LayoutCourseFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_course_filter is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/layout_invite_friends_item_view_0".equals(tag)) {
            return new LayoutInviteFriendsItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_invite_friends_item_view is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/layout_load_web_error_0".equals(tag)) {
            return new LayoutLoadWebErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_load_web_error is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/layout_sunnyfit_snaps_view_0".equals(tag)) {
            return new LayoutSunnyfitSnapsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sunnyfit_snaps_view is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/me_dialog_other_info_more_0".equals(tag)) {
            return new MeDialogOtherInfoMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_dialog_other_info_more is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/open_ranking_list_item_0".equals(tag)) {
            return new OpenRankingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for open_ranking_list_item is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/plan_dialog_delete_0".equals(tag)) {
            return new PlanDialogDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_dialog_delete is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/plan_dialog_delete_o_adjust_0".equals(tag)) {
            return new PlanDialogDeleteOAdjustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_dialog_delete_o_adjust is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/plan_home_dialog_0".equals(tag)) {
            return new PlanHomeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_home_dialog is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/pop_layout_filter_0".equals(tag)) {
            return new PopLayoutFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_layout_filter is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/pop_layout_filter_intensity_0".equals(tag)) {
            return new PopLayoutFilterIntensityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_layout_filter_intensity is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/pop_layout_filter_time_0".equals(tag)) {
            return new PopLayoutFilterTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_layout_filter_time is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/pop_layout_pic_item_view_0".equals(tag)) {
            return new PopLayoutPicItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_layout_pic_item_view is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/popup_advanced_courses_0".equals(tag)) {
            return new PopupAdvancedCoursesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_advanced_courses is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/popup_controls_0".equals(tag)) {
            return new PopupControlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_controls is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/popup_course_screening_controller_0".equals(tag)) {
            return new PopupCourseScreeningControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_course_screening_controller is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/popup_course_screening_old_controller_0".equals(tag)) {
            return new PopupCourseScreeningOldControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_course_screening_old_controller is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/popup_courses_comment_0".equals(tag)) {
            return new PopupCoursesCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_courses_comment is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/popup_delete_device_0".equals(tag)) {
            return new PopupDeleteDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_delete_device is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/popup_error_message_0".equals(tag)) {
            return new PopupErrorMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_error_message is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/popup_estimated_caloriesr_0".equals(tag)) {
            return new PopupEstimatedCaloriesrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_estimated_caloriesr is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/popup_estimated_caloriesr_combination_0".equals(tag)) {
            return new PopupEstimatedCaloriesrCombinationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_estimated_caloriesr_combination is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/popup_estimated_caloriesr_left_0".equals(tag)) {
            return new PopupEstimatedCaloriesrLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_estimated_caloriesr_left is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/popup_real_scene_screening_controller_0".equals(tag)) {
            return new PopupRealSceneScreeningControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_real_scene_screening_controller is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/popup_subtitle_message_0".equals(tag)) {
            return new PopupSubtitleMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_subtitle_message is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/popup_world_tour_guide_0".equals(tag)) {
            return new PopupWorldTourGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_world_tour_guide is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/recommended_layout_pic_one_item_view_0".equals(tag)) {
            return new RecommendedLayoutPicOneItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommended_layout_pic_one_item_view is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/recommended_layout_pic_two_item_view_0".equals(tag)) {
            return new RecommendedLayoutPicTwoItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommended_layout_pic_two_item_view is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/small_ranking_list_item_0".equals(tag)) {
            return new SmallRankingListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for small_ranking_list_item is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/social_following_layout_item_view_0".equals(tag)) {
            return new SocialFollowingLayoutItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_following_layout_item_view is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/social_recommended_layout_item_view_0".equals(tag)) {
            return new SocialRecommendedLayoutItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_recommended_layout_item_view is invalid. Received: " + tag);
      }
      case  184: {
        // Only the 'layout-land/' tag is accepted. 'layout/view_action_explanation_0' appears
        // nowhere in this mapper, so it is rejected here.
        if ("layout-land/view_action_explanation_0".equals(tag)) {
            return new ViewActionExplanationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_action_explanation is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/view_blog_layout_0".equals(tag)) {
            return new ViewBlogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_blog_layout is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/view_body_fat_scale_failure_0".equals(tag)) {
            return new ViewBodyFatScaleFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_body_fat_scale_failure is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/view_body_fat_scale_measure_0".equals(tag)) {
            return new ViewBodyFatScaleMeasureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_body_fat_scale_measure is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/view_bottom_viewable_0".equals(tag)) {
            return new ViewBottomViewableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_viewable is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/view_buy_points_0".equals(tag)) {
            return new ViewBuyPointsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_buy_points is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/view_buy_points_rect_0".equals(tag)) {
            return new ViewBuyPointsRectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_buy_points_rect is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/view_cadence_switch_mode_0".equals(tag)) {
            return new ViewCadenceSwitchModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cadence_switch_mode is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/view_combined_video_resultl_item_0".equals(tag)) {
            return new ViewCombinedVideoResultlItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_combined_video_resultl_item is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/view_common_results_page_header_0".equals(tag)) {
            return new ViewCommonResultsPageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_results_page_header is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/view_common_results_page_heart_rate_analysis_0".equals(tag)) {
            return new ViewCommonResultsPageHeartRateAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_results_page_heart_rate_analysis is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/view_common_results_page_single_0".equals(tag)) {
            return new ViewCommonResultsPageSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_results_page_single is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/view_common_results_page_whole_row_0".equals(tag)) {
            return new ViewCommonResultsPageWholeRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_results_page_whole_row is invalid. Received: " + tag);
      }
      // The landscape tag is tested before the portrait one. Since a tag equals at most one of the
      // two strings, the order does not change the result.
      case  197: {
        if ("layout-land/view_cooling_down_0".equals(tag)) {
            // Returned for the file under layout-land, and distinct from the class returned for
            // the portrait file below.
            return new ViewCoolingDownBindingLandImpl(component, view);
        }
        if ("layout/view_cooling_down_0".equals(tag)) {
            // Returned for the portrait-folder file.
            return new ViewCoolingDownBindingImpl(component, view);
        }
        // Only a tag that equals neither of the two strings gets here.
        throw new IllegalArgumentException("The tag for view_cooling_down is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/view_course_details_share_0".equals(tag)) {
            return new ViewCourseDetailsShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_course_details_share is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/view_course_membershipicon_0".equals(tag)) {
            return new ViewCourseMembershipiconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_course_membershipicon is invalid. Received: " + tag);
      }
      // 200 is the top id of this block; the next, 201, goes to internalGetViewDataBinding4.
      case  200: {
        if ("layout/view_course_membershipicon_new_0".equals(tag)) {
            return new ViewCourseMembershipiconNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_course_membershipicon_new is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 151 to 200 here, and each of them has a case.
    return null;
  }


// Maps layout ids and layout tags to the generated binding implementations.

  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Serves local ids 201 to 250. Five of its cases, 223, 238, 239, 248 and 249, match only
    // landscape tags; the rest match portrait tags.
    switch(internalId) {
      // view_course_points_description is the first of this block, since (201 - 1) / 50 = 4.
      case  201: {
        if ("layout/view_course_points_description_0".equals(tag)) {
          return new ViewCoursePointsDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_course_points_description is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/view_course_share_0".equals(tag)) {
          return new ViewCourseShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_course_share is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/view_customize_edit_text_0".equals(tag)) {
          return new ViewCustomizeEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_customize_edit_text is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/view_customize_program_list_0".equals(tag)) {
          return new ViewCustomizeProgramListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_customize_program_list is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/view_device_running_0".equals(tag)) {
          return new ViewDeviceRunningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_device_running is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/view_edit_customize_program_0".equals(tag)) {
          return new ViewEditCustomizeProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_edit_customize_program is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/view_equipment_control_0".equals(tag)) {
          return new ViewEquipmentControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_equipment_control is invalid. Received: " + tag);
      }
      case  208: {
        // The double underscore is part of the tag: a single underscore, as in
        // 'view_exercise_preparation_mode_exception', would not match and would throw.
        if ("layout/view_exercise_preparation__mode_exception_0".equals(tag)) {
          return new ViewExercisePreparationModeExceptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_exercise_preparation__mode_exception is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/view_exercise_preparation_choose_workout_retention_0".equals(tag)) {
          return new ViewExercisePreparationChooseWorkoutRetentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_exercise_preparation_choose_workout_retention is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/view_exercise_preparation_connection_0".equals(tag)) {
          return new ViewExercisePreparationConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_exercise_preparation_connection is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/view_exercise_preparation_connection_failed_0".equals(tag)) {
          return new ViewExercisePreparationConnectionFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_exercise_preparation_connection_failed is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/view_exercise_preparation_search_0".equals(tag)) {
          return new ViewExercisePreparationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_exercise_preparation_search is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/view_exercise_preparation_search_failed_0".equals(tag)) {
          return new ViewExercisePreparationSearchFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_exercise_preparation_search_failed is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/view_goal_achievement_progress_0".equals(tag)) {
          return new ViewGoalAchievementProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_goal_achievement_progress is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/view_goal_achievement_progress_new_0".equals(tag)) {
          return new ViewGoalAchievementProgressNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_goal_achievement_progress_new is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/view_head_category_0".equals(tag)) {
          return new ViewHeadCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_head_category is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/view_head_navigation_0".equals(tag)) {
          return new ViewHeadNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_head_navigation is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/view_heart_rate_0".equals(tag)) {
          return new ViewHeartRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_heart_rate is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/view_heart_rate_new_0".equals(tag)) {
          return new ViewHeartRateNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_heart_rate_new is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/view_home_task_item_0".equals(tag)) {
          return new ViewHomeTaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_task_item is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/view_image_share_0".equals(tag)) {
          return new ViewImageShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_image_share is invalid. Received: " + tag);
      }
      case  222: {
        if ("layout/view_indoor_share_0".equals(tag)) {
          return new ViewIndoorShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_indoor_share is invalid. Received: " + tag);
      }
      // 223 accepts only the landscape tag.
      case  223: {
        if ("layout-land/view_list_video_thumb_0".equals(tag)) {
          return new ViewListVideoThumbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_list_video_thumb is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/view_outdoor_audio_0".equals(tag)) {
          return new ViewOutdoorAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_outdoor_audio is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/view_outdoor_map_0".equals(tag)) {
          return new ViewOutdoorMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_outdoor_map is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/view_outdoor_map_bottom_0".equals(tag)) {
          return new ViewOutdoorMapBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_outdoor_map_bottom is invalid. Received: " + tag);
      }
      case  227: {
        if ("layout/view_outdoor_map_data_displa_0".equals(tag)) {
          return new ViewOutdoorMapDataDisplaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_outdoor_map_data_displa is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/view_outdoor_share_0".equals(tag)) {
          return new ViewOutdoorShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_outdoor_share is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/view_plan_equipment_progress_layout_0".equals(tag)) {
          return new ViewPlanEquipmentProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_plan_equipment_progress_layout is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/view_plan_week_progress_0".equals(tag)) {
          return new ViewPlanWeekProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_plan_week_progress is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/view_plan_week_progress_finished_0".equals(tag)) {
          return new ViewPlanWeekProgressFinishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_plan_week_progress_finished is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/view_program_gear_0".equals(tag)) {
          return new ViewProgramGearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_program_gear is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/view_program_mode_0".equals(tag)) {
          return new ViewProgramModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_program_mode is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/view_program_mode_list_0".equals(tag)) {
          return new ViewProgramModeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_program_mode_list is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/view_refresh_head_sunny_0".equals(tag)) {
          return new ViewRefreshHeadSunnyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_refresh_head_sunny is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/view_refresh_head_sunny_new_0".equals(tag)) {
          return new ViewRefreshHeadSunnyNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_refresh_head_sunny_new is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/view_resultl_item_0".equals(tag)) {
          return new ViewResultlItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_resultl_item is invalid. Received: " + tag);
      }
      // Both 238 and its '_new' counterpart at 239 accept only landscape tags.
      case  238: {
        if ("layout-land/view_screencast_selection_0".equals(tag)) {
          return new ViewScreencastSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_screencast_selection is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout-land/view_screencast_selection_new_0".equals(tag)) {
          return new ViewScreencastSelectionNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_screencast_selection_new is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/view_select_traininng_mode_0".equals(tag)) {
          return new ViewSelectTraininngModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_traininng_mode is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/view_share_progress_0".equals(tag)) {
          return new ViewShareProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_share_progress is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/view_sports_countdown_0".equals(tag)) {
          return new ViewSportsCountdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sports_countdown is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/view_sports_end_0".equals(tag)) {
          return new ViewSportsEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sports_end is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/view_sports_information_0".equals(tag)) {
          return new ViewSportsInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sports_information is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/view_sports_information_used_0".equals(tag)) {
          return new ViewSportsInformationUsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sports_information_used is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/view_target_countdown_0".equals(tag)) {
          return new ViewTargetCountdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_target_countdown is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/view_top_user_info_layout_0".equals(tag)) {
          return new ViewTopUserInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_top_user_info_layout is invalid. Received: " + tag);
      }
      // 248 and 249 below are the last landscape-only cases of this method.
      case  248: {
        if ("layout-land/view_video_book_mark_0".equals(tag)) {
          return new ViewVideoBookMarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_book_mark is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout-land/view_video_cast_screen_0".equals(tag)) {
          return new ViewVideoCastScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_cast_screen is invalid. Received: " + tag);
      }
      // 250 ends this block: (250 - 1) / 50 is still 4, while 251 gives 5.
      case  250: {
        if ("layout/view_video_data_display_0".equals(tag)) {
          return new ViewVideoDataDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_data_display is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, whose ids 201 to 250 all have cases here.
    return null;
  }

  /**
   * Builds bindings for local ids 251 to 255, the last and smallest block, under the same rules as
   * the other factory methods: an exact tag match, a fresh binding on success, and an
   * IllegalArgumentException on a mismatch. Because getDataBinder sends every id from 251 to 300
   * here, new layouts numbered up to 300 would need their cases in this method.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Three of the five cases, 251, 253 and 254, take landscape tags, and two, 252 and 255, take
    // portrait ones.
    switch(internalId) {
      case  251: {
        // A view tagged 'layout-land/view_video_initial_loading_0' yields
        // ViewVideoInitialLoadingBindingImpl; the same name under 'layout/' throws.
        if ("layout-land/view_video_initial_loading_0".equals(tag)) {
          return new ViewVideoInitialLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_initial_loading is invalid. Received: " + tag);
      }
      case  252: {
        // The live-playback variant is matched against the portrait folder, unlike its two
        // neighbours.
        if ("layout/view_video_initial_loading_live_playback_0".equals(tag)) {
          return new ViewVideoInitialLoadingLivePlaybackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_initial_loading_live_playback is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout-land/view_video_initial_loading_new_0".equals(tag)) {
          return new ViewVideoInitialLoadingNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_initial_loading_new is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout-land/view_video_more_settings_0".equals(tag)) {
          return new ViewVideoMoreSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_more_settings is invalid. Received: " + tag);
      }
      // Case 255 is the highest id any factory method handles.
      case  255: {
        if ("layout/view_video_rankingl_0".equals(tag)) {
          return new ViewVideoRankinglBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_rankingl is invalid. Received: " + tag);
      }
    }
    // getDataBinder only sends 251 to 255 here, and all five have cases.
    return null;
  }

  /**
   * Entry point for a single-rooted layout. It returns null for a resource id this mapper does not
   * list, throws for a listed layout whose view has no tag or the wrong tag, and otherwise returns
   * a new binding. For example, R.layout.view_video_rankingl looks up to 255, (255 - 1) / 50 = 5
   * selects internalGetViewDataBinding5, and that method builds ViewVideoRankinglBindingImpl if
   * the tag is 'layout/view_video_rankingl_0'.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is absent, so any unlisted id, 0 included,
    // becomes 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only after the id is known to be listed. An untagged view for an unlisted
    // layout therefore gets null rather than an exception.
    if(localizedLayoutId > 0) {
      // View.getTag returns the root view's plain tag object, so that tag has to be set before
      // this call or the next check fails.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported as a plain RuntimeException. This is separate from the
        // IllegalArgumentException the factory methods throw for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 layout ids per factory method
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers local ids 1 to 50; for example, 50 gives 49 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers ids 51 to 100; for example, 76 gives 75 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers ids 101 to 150; for example, 112 gives 111 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Block 3 covers ids 151 to 200; for example, 197 gives 196 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Block 4 covers ids 201 to 250; for example, 208 gives 207 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Block 5 covers ids 251 to 255, where 255 gives 254 / 50 = 5. No listed id produces a
        // value above 5, so the switch has no default.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unlisted layout id. Here null tells the caller that this mapper does not
    // serve that layout.
    return null;
  }

  /**
   * Array form, for a binding given several root views. It returns null at once for a null or
   * empty array, and otherwise looks only at the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Both checks run before views[0] is read, so an empty array cannot cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form, giving 0 for an unlisted id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the first view is examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Uses the same exception type and message as the single-view method.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No factory method is called on this path, so every input that gets past the tag check ends
    // in null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. Unlike getDataBinder it returns the
   * resource id, not the local id. 'layout-land/dialog_horizontal_common_0' gives
   * R.layout.dialog_horizontal_common, while 'layout/dialog_horizontal_common_0' gives 0 because
   * only the landscape key exists.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the nested table is touched, so it does not trigger
    // building that table.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initialises that nested class, so the 257-entry
    // map is built on the first non-null call rather than when this class loads. HashMap.get
    // returns null for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before the ternary unboxes tmpVal; returning tmpVal directly for an
    // unknown tag would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name through InnerBrLookup. For example, 6 gives "viewModel" and 1
   * gives "bannerViewModel", while any id outside 0 to 6 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, the first call initialises InnerBrLookup and fills its seven
    // entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned unchanged, so an unknown id reaches the caller as null.
    return tmpVal;
  }

  /**
   * Lists the mappers this one defers to for layouts and variables it does not list itself. Each
   * call builds a new ArrayList and new mapper instances, always in the same order: the data
   * binding library's base-adapters mapper first, then two mappers from other packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of add calls below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The data binding library's own base-adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Fully qualified names are needed here because each dependency's mapper has the simple name
    // DataBinderMapperImpl, the same as this class.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The mapper for the bluetooth package.
    result.add(new com.ellarix.bluetooth.DataBinderMapperImpl());
    // An ordinary mutable ArrayList, and a new one on every call.
    return result;
  }


// Static lookup tables: one maps layout resource keys to layout IDs, and the other maps
// binding IDs to their variable names.
  private static class InnerBrLookup {
    /**
     * Holds exactly seven names under ids 0 to 6, matching the capacity of 7, so the SparseArray
     * does not grow while its static block runs. As a separate nested class, it is filled only
     * when convertBrIdToString first reads sKeys.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // The ids follow the ASCII order of the names: "_all" comes first because '_' sorts before
      // lowercase letters, and "viewModel" comes last.
      sKeys.put(0, "_all");
      sKeys.put(1, "bannerViewModel");
      sKeys.put(2, "courseDetails");
      sKeys.put(3, "courseViewModel");
      sKeys.put(4, "str");
      sKeys.put(5, "userModel");
      // Id 6 is the largest key, so convertBrIdToString(7) finds nothing and returns null.
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Tag-string to resource-id table, read only by getLayoutId. Its keys are the very strings the
   * factory methods compare against. A tag changed in a case must be changed here too, or
   * getLayoutId and getDataBinder will disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 257 keys: one each for 253 layouts, plus two each for the two layouts accepted from
     * both folders (253 + 4 = 257). HashMap rounds the requested capacity up to 512, and with the
     * default 0.75 load factor the resize threshold is 384, so the static fill never rehashes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(257);

    static {
      // Each value is the R.layout id, not the local id from INTERNAL_LAYOUT_ID_LOOKUP; this key
      // returns R.layout.activity_webview_detail, not 1.
      sKeys.put("layout/activity_webview_detail_0", com.ellarix.common.R.layout.activity_webview_detail);
      sKeys.put("layout/adapter_add_equipment_item_0", com.ellarix.common.R.layout.adapter_add_equipment_item);
      sKeys.put("layout/adapter_area_code_list_header_0", com.ellarix.common.R.layout.adapter_area_code_list_header);
      sKeys.put("layout/adapter_area_code_list_item_0", com.ellarix.common.R.layout.adapter_area_code_list_item);
      sKeys.put("layout/adapter_bluetooth_search_item_0", com.ellarix.common.R.layout.adapter_bluetooth_search_item);
      sKeys.put("layout/adapter_challenges_horizontal_item_0", com.ellarix.common.R.layout.adapter_challenges_horizontal_item);
      sKeys.put("layout/adapter_combine_video_results_item_0", com.ellarix.common.R.layout.adapter_combine_video_results_item);
      sKeys.put("layout/adapter_customize_program_item_0", com.ellarix.common.R.layout.adapter_customize_program_item);
      sKeys.put("layout/adapter_distance_bottom_list_item_0", com.ellarix.common.R.layout.adapter_distance_bottom_list_item);
      sKeys.put("layout/adapter_dynamic_control_item_0", com.ellarix.common.R.layout.adapter_dynamic_control_item);
      sKeys.put("layout/adapter_edit_customize_program_item_0", com.ellarix.common.R.layout.adapter_edit_customize_program_item);
      sKeys.put("layout/adapter_horizontal_sports_information_dialog_adapter_item_0", com.ellarix.common.R.layout.adapter_horizontal_sports_information_dialog_adapter_item);
      sKeys.put("layout/adapter_layout_filter_intensity_item_0", com.ellarix.common.R.layout.adapter_layout_filter_intensity_item);
      sKeys.put("layout/adapter_member_price_item_0", com.ellarix.common.R.layout.adapter_member_price_item);
      sKeys.put("layout/adapter_member_translation_head_0", com.ellarix.common.R.layout.adapter_member_translation_head);
      sKeys.put("layout/adapter_popup_course_screening_controller_text_item_0", com.ellarix.common.R.layout.adapter_popup_course_screening_controller_text_item);
      sKeys.put("layout/adapter_program_mode_item_0", com.ellarix.common.R.layout.adapter_program_mode_item);
      sKeys.put("layout/adapter_sports_information_dialog_adapter_item_0", com.ellarix.common.R.layout.adapter_sports_information_dialog_adapter_item);
      sKeys.put("layout/adapter_subtitle_list_item_0", com.ellarix.common.R.layout.adapter_subtitle_list_item);
      sKeys.put("layout/banner_body_fat_scale_measure_item_view_0", com.ellarix.common.R.layout.banner_body_fat_scale_measure_item_view);
      sKeys.put("layout/banner_data_displayl_0", com.ellarix.common.R.layout.banner_data_displayl);
      sKeys.put("layout/banner_equipment_center_item_view_0", com.ellarix.common.R.layout.banner_equipment_center_item_view);
      sKeys.put("layout/banner_equipment_detail_item_view_0", com.ellarix.common.R.layout.banner_equipment_detail_item_view);
      sKeys.put("layout/banner_free_mode_banner_0", com.ellarix.common.R.layout.banner_free_mode_banner);
      sKeys.put("layout/banner_free_mode_banner_small_0", com.ellarix.common.R.layout.banner_free_mode_banner_small);
      sKeys.put("layout/banner_free_mode_banner_two_0", com.ellarix.common.R.layout.banner_free_mode_banner_two);
      sKeys.put("layout/banner_image_0", com.ellarix.common.R.layout.banner_image);
      sKeys.put("layout/banner_member_purchase_item_view_0", com.ellarix.common.R.layout.banner_member_purchase_item_view);
      sKeys.put("layout/challenges_layout_head_item_view_0", com.ellarix.common.R.layout.challenges_layout_head_item_view);
      sKeys.put("layout/com_dialog_fead_video_dynamic_content_0", com.ellarix.common.R.layout.com_dialog_fead_video_dynamic_content);
      sKeys.put("layout/common_course_layout_item_view_0", com.ellarix.common.R.layout.common_course_layout_item_view);
      sKeys.put("layout/common_dialog_plan_creat_success_0", com.ellarix.common.R.layout.common_dialog_plan_creat_success);
      sKeys.put("layout/common_layout_foot_item_home_list_more_0", com.ellarix.common.R.layout.common_layout_foot_item_home_list_more);
      sKeys.put("layout/common_layout_users_foot_item_view_0", com.ellarix.common.R.layout.common_layout_users_foot_item_view);
      sKeys.put("layout/common_layout_users_foot_item_view_for_challenges_0", com.ellarix.common.R.layout.common_layout_users_foot_item_view_for_challenges);
      sKeys.put("layout/common_layout_users_foot_item_view_list_0", com.ellarix.common.R.layout.common_layout_users_foot_item_view_list);
      sKeys.put("layout/common_list_item_head_item_view_0", com.ellarix.common.R.layout.common_list_item_head_item_view);
      sKeys.put("layout/course_comment_layout_item_view_0", com.ellarix.common.R.layout.course_comment_layout_item_view);
      sKeys.put("layout/course_layout_course_comment_pic_item_view_0", com.ellarix.common.R.layout.course_layout_course_comment_pic_item_view);
      sKeys.put("layout/course_layout_popular_course_list_item_view_0", com.ellarix.common.R.layout.course_layout_popular_course_list_item_view);
      sKeys.put("layout/custom_info_window_0", com.ellarix.common.R.layout.custom_info_window);
      sKeys.put("layout/custom_progress_dialog_view_text_0", com.ellarix.common.R.layout.custom_progress_dialog_view_text);
      sKeys.put("layout/dialog_account_already_0", com.ellarix.common.R.layout.dialog_account_already);
      sKeys.put("layout/dialog_again_request_network_0", com.ellarix.common.R.layout.dialog_again_request_network);
      sKeys.put("layout/dialog_area_code_0", com.ellarix.common.R.layout.dialog_area_code);
      sKeys.put("layout/dialog_assistance_0", com.ellarix.common.R.layout.dialog_assistance);
      sKeys.put("layout/dialog_block_unconcern_0", com.ellarix.common.R.layout.dialog_block_unconcern);
      sKeys.put("layout/dialog_bluetooth_permission_0", com.ellarix.common.R.layout.dialog_bluetooth_permission);
      sKeys.put("layout/dialog_bluetooth_search_0", com.ellarix.common.R.layout.dialog_bluetooth_search);
      sKeys.put("layout/dialog_bottom_common_0", com.ellarix.common.R.layout.dialog_bottom_common);
      sKeys.put("layout/dialog_campaign_without_internet_0", com.ellarix.common.R.layout.dialog_campaign_without_internet);
      sKeys.put("layout/dialog_cancel_account_0", com.ellarix.common.R.layout.dialog_cancel_account);
      sKeys.put("layout/dialog_challenging_device_judgment_0", com.ellarix.common.R.layout.dialog_challenging_device_judgment);
      sKeys.put("layout/dialog_choose_workout_retention_0", com.ellarix.common.R.layout.dialog_choose_workout_retention);
      sKeys.put("layout/dialog_common_0", com.ellarix.common.R.layout.dialog_common);
      sKeys.put("layout/dialog_confirm_disconnect_cadence_0", com.ellarix.common.R.layout.dialog_confirm_disconnect_cadence);
      sKeys.put("layout/dialog_continue_profileinformation_0", com.ellarix.common.R.layout.dialog_continue_profileinformation);
      sKeys.put("layout/dialog_course_music_list_0", com.ellarix.common.R.layout.dialog_course_music_list);
      sKeys.put("layout/dialog_course_music_list_item_0", com.ellarix.common.R.layout.dialog_course_music_list_item);
      sKeys.put("layout/dialog_course_package_purchase_tips_0", com.ellarix.common.R.layout.dialog_course_package_purchase_tips);
      sKeys.put("layout/dialog_delete_plan_from_home_0", com.ellarix.common.R.layout.dialog_delete_plan_from_home);
      sKeys.put("layout/dialog_description_currently_connecteddevice_0", com.ellarix.common.R.layout.dialog_description_currently_connecteddevice);
      sKeys.put("layout/dialog_device_mismatch_0", com.ellarix.common.R.layout.dialog_device_mismatch);
      sKeys.put("layout/dialog_drafts_box_0", com.ellarix.common.R.layout.dialog_drafts_box);
      sKeys.put("layout/dialog_electronic_scale_data_upload_failed_0", com.ellarix.common.R.layout.dialog_electronic_scale_data_upload_failed);
      sKeys.put("layout/dialog_email_terams_content_0", com.ellarix.common.R.layout.dialog_email_terams_content);
      sKeys.put("layout/dialog_equipment_disconnected_0", com.ellarix.common.R.layout.dialog_equipment_disconnected);
      sKeys.put("layout/dialog_exercise_preparation_target_selection_0", com.ellarix.common.R.layout.dialog_exercise_preparation_target_selection);
      sKeys.put("layout/dialog_exit_adjust_plan_0", com.ellarix.common.R.layout.dialog_exit_adjust_plan);
      sKeys.put("layout/dialog_gender_selection_0", com.ellarix.common.R.layout.dialog_gender_selection);
      sKeys.put("layout/dialog_go_setting_location_0", com.ellarix.common.R.layout.dialog_go_setting_location);
      sKeys.put("layout/dialog_health_permission_0", com.ellarix.common.R.layout.dialog_health_permission);
      sKeys.put("layout/dialog_heart_rate_device_disconnect_0", com.ellarix.common.R.layout.dialog_heart_rate_device_disconnect);
      sKeys.put("layout/dialog_heart_rate_set_maximum_arm_0", com.ellarix.common.R.layout.dialog_heart_rate_set_maximum_arm);
      // The only key for dialog_horizontal_common is its landscape one, so
      // getLayoutId("layout/dialog_horizontal_common_0") returns 0.
      sKeys.put("layout-land/dialog_horizontal_common_0", com.ellarix.common.R.layout.dialog_horizontal_common);
      // Two keys, one per folder, map to the same resource id: both tags for
      // dialog_horizontal_equipment_control resolve to
      // R.layout.dialog_horizontal_equipment_control.
      sKeys.put("layout/dialog_horizontal_equipment_control_0", com.ellarix.common.R.layout.dialog_horizontal_equipment_control);
      sKeys.put("layout-land/dialog_horizontal_equipment_control_0", com.ellarix.common.R.layout.dialog_horizontal_equipment_control);
      sKeys.put("layout-land/dialog_horizontal_loading_box_0", com.ellarix.common.R.layout.dialog_horizontal_loading_box);
      sKeys.put("layout-land/dialog_horizontal_sports_information_0", com.ellarix.common.R.layout.dialog_horizontal_sports_information);
      sKeys.put("layout/dialog_indoor_free_mode_0", com.ellarix.common.R.layout.dialog_indoor_free_mode);
      sKeys.put("layout/dialog_insufficient_exercise_0", com.ellarix.common.R.layout.dialog_insufficient_exercise);
      sKeys.put("layout/dialog_kick_offline_dialog_0", com.ellarix.common.R.layout.dialog_kick_offline_dialog);
      sKeys.put("layout/dialog_kinomap_not_meet_device_0", com.ellarix.common.R.layout.dialog_kinomap_not_meet_device);
      sKeys.put("layout/dialog_login_account_disabled_0", com.ellarix.common.R.layout.dialog_login_account_disabled);
      sKeys.put("layout/dialog_loginaccount_cancel_dialog_0", com.ellarix.common.R.layout.dialog_loginaccount_cancel_dialog);
      sKeys.put("layout/dialog_maximum_arm_heart_rate_prompt_0", com.ellarix.common.R.layout.dialog_maximum_arm_heart_rate_prompt);
      sKeys.put("layout/dialog_member_expiration_time_prompt_dialog_0", com.ellarix.common.R.layout.dialog_member_expiration_time_prompt_dialog);
      sKeys.put("layout/dialog_member_supplement_dialog_0", com.ellarix.common.R.layout.dialog_member_supplement_dialog);
      sKeys.put("layout/dialog_metric_and_imperial_switching_0", com.ellarix.common.R.layout.dialog_metric_and_imperial_switching);
      sKeys.put("layout/dialog_no_avaliable_devices_0", com.ellarix.common.R.layout.dialog_no_avaliable_devices);
      sKeys.put("layout/dialog_on_enough_points_0", com.ellarix.common.R.layout.dialog_on_enough_points);
      sKeys.put("layout/dialog_open_bluetooth_0", com.ellarix.common.R.layout.dialog_open_bluetooth);
      sKeys.put("layout/dialog_open_location_0", com.ellarix.common.R.layout.dialog_open_location);
      sKeys.put("layout/dialog_outdoor_equipment_mode_selection_0", com.ellarix.common.R.layout.dialog_outdoor_equipment_mode_selection);
      sKeys.put("layout/dialog_outdoor_free_mode_0", com.ellarix.common.R.layout.dialog_outdoor_free_mode);
      sKeys.put("layout/dialog_outdoor_mode_exception_0", com.ellarix.common.R.layout.dialog_outdoor_mode_exception);
      sKeys.put("layout/dialog_phone_terams_content_0", com.ellarix.common.R.layout.dialog_phone_terams_content);
      sKeys.put("layout/dialog_plan_device_mismatch_rescan_0", com.ellarix.common.R.layout.dialog_plan_device_mismatch_rescan);
      sKeys.put("layout/dialog_post_audit_delete_0", com.ellarix.common.R.layout.dialog_post_audit_delete);
      sKeys.put("layout/dialog_progress_0", com.ellarix.common.R.layout.dialog_progress);
      sKeys.put("layout/dialog_redeem_course_0", com.ellarix.common.R.layout.dialog_redeem_course);
      sKeys.put("layout/dialog_remove_one_click_login_0", com.ellarix.common.R.layout.dialog_remove_one_click_login);
      sKeys.put("layout/dialog_select_your_preference_0", com.ellarix.common.R.layout.dialog_select_your_preference);
      sKeys.put("layout/dialog_share_0", com.ellarix.common.R.layout.dialog_share);
      sKeys.put("layout/dialog_share_live_0", com.ellarix.common.R.layout.dialog_share_live);
      sKeys.put("layout/dialog_shareing_experience_0", com.ellarix.common.R.layout.dialog_shareing_experience);
      sKeys.put("layout/dialog_sign_out_0", com.ellarix.common.R.layout.dialog_sign_out);
      sKeys.put("layout/dialog_sports_information_0", com.ellarix.common.R.layout.dialog_sports_information);
      sKeys.put("layout/dialog_target_selection_0", com.ellarix.common.R.layout.dialog_target_selection);
      sKeys.put("layout/dialog_terams_content_0", com.ellarix.common.R.layout.dialog_terams_content);
      sKeys.put("layout/dialog_third_party_binding_0", com.ellarix.common.R.layout.dialog_third_party_binding);
      sKeys.put("layout/dialog_unbind_account_0", com.ellarix.common.R.layout.dialog_unbind_account);
      // Landscape-only key, matching the single tag accepted in case 112.
      sKeys.put("layout-land/dialog_universal_horizontal_screen_0", com.ellarix.common.R.layout.dialog_universal_horizontal_screen);
      sKeys.put("layout/dialog_verification_code_verification_0", com.ellarix.common.R.layout.dialog_verification_code_verification);
      sKeys.put("layout/dialog_video_course_score_plan_0", com.ellarix.common.R.layout.dialog_video_course_score_plan);
      sKeys.put("layout/dialog_warm_prom_0", com.ellarix.common.R.layout.dialog_warm_prom);
      sKeys.put("layout/feed_dialog_add_pic_0", com.ellarix.common.R.layout.feed_dialog_add_pic);
      sKeys.put("layout/feed_dialog_copy_0", com.ellarix.common.R.layout.feed_dialog_copy);
      sKeys.put("layout/feed_dialog_delete_0", com.ellarix.common.R.layout.feed_dialog_delete);
      sKeys.put("layout/feed_dialog_delete_confirm_0", com.ellarix.common.R.layout.feed_dialog_delete_confirm);
      sKeys.put("layout/feed_dialog_follow_0", com.ellarix.common.R.layout.feed_dialog_follow);
      sKeys.put("layout/feed_dialog_more_0", com.ellarix.common.R.layout.feed_dialog_more);
      sKeys.put("layout/feed_dialog_myself_0", com.ellarix.common.R.layout.feed_dialog_myself);
      sKeys.put("layout/feed_dialog_reply_0", com.ellarix.common.R.layout.feed_dialog_reply);
      sKeys.put("layout/feed_dialog_save_picture_0", com.ellarix.common.R.layout.feed_dialog_save_picture);
      sKeys.put("layout/feed_dialog_snaps_add_pic_0", com.ellarix.common.R.layout.feed_dialog_snaps_add_pic);
      sKeys.put("layout/feed_dialog_visibility_0", com.ellarix.common.R.layout.feed_dialog_visibility);
      sKeys.put("layout/feed_layout_edit_pic_item_view_0", com.ellarix.common.R.layout.feed_layout_edit_pic_item_view);
      sKeys.put("layout/feed_layout_item_view_0", com.ellarix.common.R.layout.feed_layout_item_view);
      sKeys.put("layout/feed_layout_pic_item_view_0", com.ellarix.common.R.layout.feed_layout_pic_item_view);
      sKeys.put("layout/feed_layout_pic_share_item_view_0", com.ellarix.common.R.layout.feed_layout_pic_share_item_view);
      sKeys.put("layout/feed_layout_post_tops_item_view_0", com.ellarix.common.R.layout.feed_layout_post_tops_item_view);
      sKeys.put("layout/following_layout_pic_one_item_view_0", com.ellarix.common.R.layout.following_layout_pic_one_item_view);
      sKeys.put("layout/following_layout_pic_three_item_view_0", com.ellarix.common.R.layout.following_layout_pic_three_item_view);
      sKeys.put("layout/following_layout_pic_two_item_view_0", com.ellarix.common.R.layout.following_layout_pic_two_item_view);
      sKeys.put("layout/fragment_base_0", com.ellarix.common.R.layout.fragment_base);
      sKeys.put("layout/fragment_course_report_tips_0", com.ellarix.common.R.layout.fragment_course_report_tips);
      sKeys.put("layout/fragment_electronic_scale_test_0", com.ellarix.common.R.layout.fragment_electronic_scale_test);
      sKeys.put("layout/fragment_equipment_centerfragment_adapter_head_0", com.ellarix.common.R.layout.fragment_equipment_centerfragment_adapter_head);
      sKeys.put("layout/fragment_equipment_detail_adapter_0", com.ellarix.common.R.layout.fragment_equipment_detail_adapter);
      sKeys.put("layout/fragment_father_0", com.ellarix.common.R.layout.fragment_father);
      sKeys.put("layout/fragment_share_0", com.ellarix.common.R.layout.fragment_share);
      sKeys.put("layout/fragment_sharev2_0", com.ellarix.common.R.layout.fragment_sharev2);
      sKeys.put("layout/fragment_sharev3_0", com.ellarix.common.R.layout.fragment_sharev3);
      sKeys.put("layout/fragment_sunny_messaging_transform_0", com.ellarix.common.R.layout.fragment_sunny_messaging_transform);
      sKeys.put("layout/fragment_video_play_0", com.ellarix.common.R.layout.fragment_video_play);
      sKeys.put("layout/fragment_web_0", com.ellarix.common.R.layout.fragment_web);
      sKeys.put("layout/home_layout_challenges_banner_item_view_0", com.ellarix.common.R.layout.home_layout_challenges_banner_item_view);
      sKeys.put("layout/home_layout_upcoming_item_view_0", com.ellarix.common.R.layout.home_layout_upcoming_item_view);
      sKeys.put("layout/home_layout_upcoming_photo_item_view_0", com.ellarix.common.R.layout.home_layout_upcoming_photo_item_view);
      sKeys.put("layout/include_base_title_0", com.ellarix.common.R.layout.include_base_title);
      sKeys.put("layout/include_base_title_white_0", com.ellarix.common.R.layout.include_base_title_white);
      sKeys.put("layout/layout_comment_top_0", com.ellarix.common.R.layout.layout_comment_top);
      sKeys.put("layout/layout_course_filter_0", com.ellarix.common.R.layout.layout_course_filter);
      sKeys.put("layout/layout_invite_friends_item_view_0", com.ellarix.common.R.layout.layout_invite_friends_item_view);
      sKeys.put("layout/layout_load_web_error_0", com.ellarix.common.R.layout.layout_load_web_error);
      sKeys.put("layout/layout_sunnyfit_snaps_view_0", com.ellarix.common.R.layout.layout_sunnyfit_snaps_view);
      sKeys.put("layout/me_dialog_other_info_more_0", com.ellarix.common.R.layout.me_dialog_other_info_more);
      sKeys.put("layout/open_ranking_list_item_0", com.ellarix.common.R.layout.open_ranking_list_item);
      sKeys.put("layout/plan_dialog_delete_0", com.ellarix.common.R.layout.plan_dialog_delete);
      sKeys.put("layout/plan_dialog_delete_o_adjust_0", com.ellarix.common.R.layout.plan_dialog_delete_o_adjust);
      sKeys.put("layout/plan_home_dialog_0", com.ellarix.common.R.layout.plan_home_dialog);
      sKeys.put("layout/pop_layout_filter_0", com.ellarix.common.R.layout.pop_layout_filter);
      sKeys.put("layout/pop_layout_filter_intensity_0", com.ellarix.common.R.layout.pop_layout_filter_intensity);
      sKeys.put("layout/pop_layout_filter_time_0", com.ellarix.common.R.layout.pop_layout_filter_time);
      sKeys.put("layout/pop_layout_pic_item_view_0", com.ellarix.common.R.layout.pop_layout_pic_item_view);
      sKeys.put("layout/popup_advanced_courses_0", com.ellarix.common.R.layout.popup_advanced_courses);
      sKeys.put("layout/popup_controls_0", com.ellarix.common.R.layout.popup_controls);
      sKeys.put("layout/popup_course_screening_controller_0", com.ellarix.common.R.layout.popup_course_screening_controller);
      sKeys.put("layout/popup_course_screening_old_controller_0", com.ellarix.common.R.layout.popup_course_screening_old_controller);
      sKeys.put("layout/popup_courses_comment_0", com.ellarix.common.R.layout.popup_courses_comment);
      sKeys.put("layout/popup_delete_device_0", com.ellarix.common.R.layout.popup_delete_device);
      sKeys.put("layout/popup_error_message_0", com.ellarix.common.R.layout.popup_error_message);
      sKeys.put("layout/popup_estimated_caloriesr_0", com.ellarix.common.R.layout.popup_estimated_caloriesr);
      sKeys.put("layout/popup_estimated_caloriesr_combination_0", com.ellarix.common.R.layout.popup_estimated_caloriesr_combination);
      sKeys.put("layout/popup_estimated_caloriesr_left_0", com.ellarix.common.R.layout.popup_estimated_caloriesr_left);
      sKeys.put("layout/popup_real_scene_screening_controller_0", com.ellarix.common.R.layout.popup_real_scene_screening_controller);
      sKeys.put("layout/popup_subtitle_message_0", com.ellarix.common.R.layout.popup_subtitle_message);
      sKeys.put("layout/popup_world_tour_guide_0", com.ellarix.common.R.layout.popup_world_tour_guide);
      sKeys.put("layout/recommended_layout_pic_one_item_view_0", com.ellarix.common.R.layout.recommended_layout_pic_one_item_view);
      sKeys.put("layout/recommended_layout_pic_two_item_view_0", com.ellarix.common.R.layout.recommended_layout_pic_two_item_view);
      sKeys.put("layout/small_ranking_list_item_0", com.ellarix.common.R.layout.small_ranking_list_item);
      sKeys.put("layout/social_following_layout_item_view_0", com.ellarix.common.R.layout.social_following_layout_item_view);
      sKeys.put("layout/social_recommended_layout_item_view_0", com.ellarix.common.R.layout.social_recommended_layout_item_view);
      // Landscape-only key for view_action_explanation, matching case 184.
      sKeys.put("layout-land/view_action_explanation_0", com.ellarix.common.R.layout.view_action_explanation);
      sKeys.put("layout/view_blog_layout_0", com.ellarix.common.R.layout.view_blog_layout);
      sKeys.put("layout/view_body_fat_scale_failure_0", com.ellarix.common.R.layout.view_body_fat_scale_failure);
      sKeys.put("layout/view_body_fat_scale_measure_0", com.ellarix.common.R.layout.view_body_fat_scale_measure);
      sKeys.put("layout/view_bottom_viewable_0", com.ellarix.common.R.layout.view_bottom_viewable);
      sKeys.put("layout/view_buy_points_0", com.ellarix.common.R.layout.view_buy_points);
      sKeys.put("layout/view_buy_points_rect_0", com.ellarix.common.R.layout.view_buy_points_rect);
      sKeys.put("layout/view_cadence_switch_mode_0", com.ellarix.common.R.layout.view_cadence_switch_mode);
      sKeys.put("layout/view_combined_video_resultl_item_0", com.ellarix.common.R.layout.view_combined_video_resultl_item);
      sKeys.put("layout/view_common_results_page_header_0", com.ellarix.common.R.layout.view_common_results_page_header);
      sKeys.put("layout/view_common_results_page_heart_rate_analysis_0", com.ellarix.common.R.layout.view_common_results_page_heart_rate_analysis);
      sKeys.put("layout/view_common_results_page_single_0", com.ellarix.common.R.layout.view_common_results_page_single);
      sKeys.put("layout/view_common_results_page_whole_row_0", com.ellarix.common.R.layout.view_common_results_page_whole_row);
      // Both folders again. The order of these two puts does not matter, since their keys differ
      // and their values are equal.
      sKeys.put("layout-land/view_cooling_down_0", com.ellarix.common.R.layout.view_cooling_down);
      sKeys.put("layout/view_cooling_down_0", com.ellarix.common.R.layout.view_cooling_down);
      sKeys.put("layout/view_course_details_share_0", com.ellarix.common.R.layout.view_course_details_share);
      sKeys.put("layout/view_course_membershipicon_0", com.ellarix.common.R.layout.view_course_membershipicon);
      sKeys.put("layout/view_course_membershipicon_new_0", com.ellarix.common.R.layout.view_course_membershipicon_new);
      sKeys.put("layout/view_course_points_description_0", com.ellarix.common.R.layout.view_course_points_description);
      sKeys.put("layout/view_course_share_0", com.ellarix.common.R.layout.view_course_share);
      sKeys.put("layout/view_customize_edit_text_0", com.ellarix.common.R.layout.view_customize_edit_text);
      sKeys.put("layout/view_customize_program_list_0", com.ellarix.common.R.layout.view_customize_program_list);
      sKeys.put("layout/view_device_running_0", com.ellarix.common.R.layout.view_device_running);
      sKeys.put("layout/view_edit_customize_program_0", com.ellarix.common.R.layout.view_edit_customize_program);
      sKeys.put("layout/view_equipment_control_0", com.ellarix.common.R.layout.view_equipment_control);
      sKeys.put("layout/view_exercise_preparation__mode_exception_0", com.ellarix.common.R.layout.view_exercise_preparation__mode_exception);
      sKeys.put("layout/view_exercise_preparation_choose_workout_retention_0", com.ellarix.common.R.layout.view_exercise_preparation_choose_workout_retention);
      sKeys.put("layout/view_exercise_preparation_connection_0", com.ellarix.common.R.layout.view_exercise_preparation_connection);
      sKeys.put("layout/view_exercise_preparation_connection_failed_0", com.ellarix.common.R.layout.view_exercise_preparation_connection_failed);
      sKeys.put("layout/view_exercise_preparation_search_0", com.ellarix.common.R.layout.view_exercise_preparation_search);
      sKeys.put("layout/view_exercise_preparation_search_failed_0", com.ellarix.common.R.layout.view_exercise_preparation_search_failed);
      sKeys.put("layout/view_goal_achievement_progress_0", com.ellarix.common.R.layout.view_goal_achievement_progress);
      sKeys.put("layout/view_goal_achievement_progress_new_0", com.ellarix.common.R.layout.view_goal_achievement_progress_new);
      sKeys.put("layout/view_head_category_0", com.ellarix.common.R.layout.view_head_category);
      sKeys.put("layout/view_head_navigation_0", com.ellarix.common.R.layout.view_head_navigation);
      sKeys.put("layout/view_heart_rate_0", com.ellarix.common.R.layout.view_heart_rate);
      sKeys.put("layout/view_heart_rate_new_0", com.ellarix.common.R.layout.view_heart_rate_new);
      sKeys.put("layout/view_home_task_item_0", com.ellarix.common.R.layout.view_home_task_item);
      sKeys.put("layout/view_image_share_0", com.ellarix.common.R.layout.view_image_share);
      sKeys.put("layout/view_indoor_share_0", com.ellarix.common.R.layout.view_indoor_share);
      // Landscape-only key, matching case 223.
      sKeys.put("layout-land/view_list_video_thumb_0", com.ellarix.common.R.layout.view_list_video_thumb);
      sKeys.put("layout/view_outdoor_audio_0", com.ellarix.common.R.layout.view_outdoor_audio);
      sKeys.put("layout/view_outdoor_map_0", com.ellarix.common.R.layout.view_outdoor_map);
      sKeys.put("layout/view_outdoor_map_bottom_0", com.ellarix.common.R.layout.view_outdoor_map_bottom);
      sKeys.put("layout/view_outdoor_map_data_displa_0", com.ellarix.common.R.layout.view_outdoor_map_data_displa);
      sKeys.put("layout/view_outdoor_share_0", com.ellarix.common.R.layout.view_outdoor_share);
      sKeys.put("layout/view_plan_equipment_progress_layout_0", com.ellarix.common.R.layout.view_plan_equipment_progress_layout);
      sKeys.put("layout/view_plan_week_progress_0", com.ellarix.common.R.layout.view_plan_week_progress);
      sKeys.put("layout/view_plan_week_progress_finished_0", com.ellarix.common.R.layout.view_plan_week_progress_finished);
      sKeys.put("layout/view_program_gear_0", com.ellarix.common.R.layout.view_program_gear);
      sKeys.put("layout/view_program_mode_0", com.ellarix.common.R.layout.view_program_mode);
      sKeys.put("layout/view_program_mode_list_0", com.ellarix.common.R.layout.view_program_mode_list);
      sKeys.put("layout/view_refresh_head_sunny_0", com.ellarix.common.R.layout.view_refresh_head_sunny);
      sKeys.put("layout/view_refresh_head_sunny_new_0", com.ellarix.common.R.layout.view_refresh_head_sunny_new);
      sKeys.put("layout/view_resultl_item_0", com.ellarix.common.R.layout.view_resultl_item);
      // Both screencast selection layouts are listed only under layout-land.
      sKeys.put("layout-land/view_screencast_selection_0", com.ellarix.common.R.layout.view_screencast_selection);
      sKeys.put("layout-land/view_screencast_selection_new_0", com.ellarix.common.R.layout.view_screencast_selection_new);
      sKeys.put("layout/view_select_traininng_mode_0", com.ellarix.common.R.layout.view_select_traininng_mode);
      sKeys.put("layout/view_share_progress_0", com.ellarix.common.R.layout.view_share_progress);
      sKeys.put("layout/view_sports_countdown_0", com.ellarix.common.R.layout.view_sports_countdown);
      sKeys.put("layout/view_sports_end_0", com.ellarix.common.R.layout.view_sports_end);
      sKeys.put("layout/view_sports_information_0", com.ellarix.common.R.layout.view_sports_information);
      sKeys.put("layout/view_sports_information_used_0", com.ellarix.common.R.layout.view_sports_information_used);
      sKeys.put("layout/view_target_countdown_0", com.ellarix.common.R.layout.view_target_countdown);
      sKeys.put("layout/view_top_user_info_layout_0", com.ellarix.common.R.layout.view_top_user_info_layout);
      sKeys.put("layout-land/view_video_book_mark_0", com.ellarix.common.R.layout.view_video_book_mark);
      sKeys.put("layout-land/view_video_cast_screen_0", com.ellarix.common.R.layout.view_video_cast_screen);
      sKeys.put("layout/view_video_data_display_0", com.ellarix.common.R.layout.view_video_data_display);
      // In the last block, the keys for 251, 253 and 254 use layout-land, while those for 252 and
      // 255 use layout.
      sKeys.put("layout-land/view_video_initial_loading_0", com.ellarix.common.R.layout.view_video_initial_loading);
      sKeys.put("layout/view_video_initial_loading_live_playback_0", com.ellarix.common.R.layout.view_video_initial_loading_live_playback);
      sKeys.put("layout-land/view_video_initial_loading_new_0", com.ellarix.common.R.layout.view_video_initial_loading_new);
      sKeys.put("layout-land/view_video_more_settings_0", com.ellarix.common.R.layout.view_video_more_settings);
      // The 257th key. Any new layout needs a key here in exactly the form of the tag its
      // factory-method case checks.
      sKeys.put("layout/view_video_rankingl_0", com.ellarix.common.R.layout.view_video_rankingl);
    }
  }
}
