/*
 * Resolves Android data binding objects for this module's layouts by extending the androidx
 * DataBinderMapper. getDataBinder turns a layout resource id into a dense internal id from 1 to
 * 192 through INTERNAL_LAYOUT_ID_LOOKUP, requires the root view to carry a non-null tag, then
 * picks one of four internalGetViewDataBinding methods by (id - 1) / 50, and those build a binding
 * only when the tag equals one fixed string. getLayoutId and convertBrIdToString answer the
 * reverse questions from two nested static tables that are built on their first use: tag string to
 * layout id, and binding variable id to name. collectDependencies returns four further mappers
 * from other packages. All tables are filled once in static initializers and only read afterwards.
 */
package com.ellarix.course;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellarix.course.databinding.AdapterAdvancedCoursesListChildrenItemBindingImpl;
import com.ellarix.course.databinding.AdapterChallengesItemBindingImpl;
import com.ellarix.course.databinding.AdapterCourseResultsPageBindingImpl;
import com.ellarix.course.databinding.AdapterDailyTenContentBindingImpl;
import com.ellarix.course.databinding.AdapterRecommendedCourseBindingImpl;
import com.ellarix.course.databinding.AdapterWorldTourBannerBindingImpl;
import com.ellarix.course.databinding.AdapterWorldTourBannerItemBindingImpl;
import com.ellarix.course.databinding.AdapterWorldTourEquipmentBindingImpl;
import com.ellarix.course.databinding.AdapterWorldTourEquipmentItemBindingImpl;
import com.ellarix.course.databinding.AdapterWorldTourRecommendItemBindingImpl;
import com.ellarix.course.databinding.AdapterWorldTourRecommendedBindingImpl;
import com.ellarix.course.databinding.AdapterWorldTourTypeBindingImpl;
import com.ellarix.course.databinding.AdapterWorldTourTypeItemBindingImpl;
import com.ellarix.course.databinding.CalendarDialogCalendarBindingImpl;
import com.ellarix.course.databinding.CourseDialogInviteBindingImpl;
import com.ellarix.course.databinding.CourseDialogUpcomingSelectBindingImpl;
import com.ellarix.course.databinding.CourseFilterLayoutBindingImpl;
import com.ellarix.course.databinding.CourseFragmentAdvancedCoursesListBindingImpl;
import com.ellarix.course.databinding.CourseFragmentAdvancedCoursesListChildrenBindingImpl;
import com.ellarix.course.databinding.CourseFragmentAllCourseListBindingImpl;
import com.ellarix.course.databinding.CourseFragmentCourseBindingImpl;
import com.ellarix.course.databinding.CourseFragmentCourseDetailsBindingImpl;
import com.ellarix.course.databinding.CourseFragmentCourseListBindingImpl;
import com.ellarix.course.databinding.CourseFragmentCourseResultPageShareBindingImpl;
import com.ellarix.course.databinding.CourseFragmentCourseSearchBindingImpl;
import com.ellarix.course.databinding.CourseFragmentCourseTargetListBindingImpl;
import com.ellarix.course.databinding.CourseFragmentCourseTrainerListBindingImpl;
import com.ellarix.course.databinding.CourseFragmentCourseUpcomingListBindingImpl;
import com.ellarix.course.databinding.CourseFragmentCourseWarmupListBindingImpl;
import com.ellarix.course.databinding.CourseFragmentListVideoNoEquipmentBindingImpl;
import com.ellarix.course.databinding.CourseFragmentListVideoSportsBindingImpl;
import com.ellarix.course.databinding.CourseFragmentPopularListDetailsBindingImpl;
import com.ellarix.course.databinding.CourseFragmentPushCourseListBindingImpl;
import com.ellarix.course.databinding.CourseFragmentResultsPageBindingImpl;
import com.ellarix.course.databinding.CourseFragmentTitleBindingImpl;
import com.ellarix.course.databinding.CourseFragmentUpcomingDetailsBindingImpl;
import com.ellarix.course.databinding.CourseFragmentVideoNoEquipmentBindingImpl;
import com.ellarix.course.databinding.CourseFragmentVideoSportsBindingImpl;
import com.ellarix.course.databinding.CourseFragmentWarmUpWithoutEquipmentBindingImpl;
import com.ellarix.course.databinding.CourseFragmentWorkouttypePrimaryBindingImpl;
import com.ellarix.course.databinding.CourseFragmentWorkouttypeSecondaryBindingImpl;
import com.ellarix.course.databinding.CourseLayoutAudioCardViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutAudioItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutBannerCardViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutChallengesCardViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutChallengesItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutCourseCombiPlayListItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutCourseKitsCardViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutCourseKitsItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutCourseKitsListItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutCourseKitsPageItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutCourseListItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutCourseSelectTagsNameItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutCourseSignInCardViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutCourseTagsItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutCourseUpcomingListDateItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutCourseUpcomingListItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutCourseUsersFootItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutCourseUsersItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutCourselistPhotoItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutEquipCardViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutEquipItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutFeaturedCardViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutFeaturedItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutIntensityCardViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutLatestItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutPopularListCardViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutPopularPageItemListItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutPopularPageItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutRecommendItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutSearchCourseCardViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutSecondaryCardViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutSecondaryCoursesItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutSubjectCardViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutSubjectItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutTargetCardViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutTargetItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutTipsCardViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutTipsItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutTipsPageItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutTrainerCardViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutTrainerItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutTrainerListItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutTrendingItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutUpcomingCardViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutUpcomingItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutUpcomingPhotoItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutWorkoutTourCardViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutWorkoutTypesCardViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutWorkoutTypesItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutWorkouttypeV2ItemViewBindingImpl;
import com.ellarix.course.databinding.CourseLayoutWorkouttypev2CardViewBindingImpl;
import com.ellarix.course.databinding.DailyTenDetaislGuideTipsLayoutBindingImpl;
import com.ellarix.course.databinding.FragmentCalendarTabBindingImpl;
import com.ellarix.course.databinding.FragmentChallengesHistoryListBindingImpl;
import com.ellarix.course.databinding.FragmentChallengesHistoryListHeadBindingImpl;
import com.ellarix.course.databinding.FragmentChallengesListBindingImpl;
import com.ellarix.course.databinding.FragmentCourseHomeRecommendedBindingImpl;
import com.ellarix.course.databinding.FragmentCourseReportShareBindingImpl;
import com.ellarix.course.databinding.FragmentCourseSearchResultListBindingImpl;
import com.ellarix.course.databinding.FragmentCourseSearchResultNewBindingImpl;
import com.ellarix.course.databinding.FragmentNewWorkoutPlanBindingImpl;
import com.ellarix.course.databinding.FragmentRealSceneDetailsBindingImpl;
import com.ellarix.course.databinding.FragmentRealSceneDetailsFooterBindingImpl;
import com.ellarix.course.databinding.FragmentRealSceneDetailsHeadBindingImpl;
import com.ellarix.course.databinding.FragmentRealSceneDetailsItemBindingImpl;
import com.ellarix.course.databinding.FragmentRecommendListBindingImpl;
import com.ellarix.course.databinding.FragmentWordTourBindingImpl;
import com.ellarix.course.databinding.FragmentWordTourListBindingImpl;
import com.ellarix.course.databinding.FragmentWordTourListItemBindingImpl;
import com.ellarix.course.databinding.FragmentWorldTourHomeBindingImpl;
import com.ellarix.course.databinding.PlanCourseEditItemViewBindingImpl;
import com.ellarix.course.databinding.PlanDialogCoursesSelectBindingImpl;
import com.ellarix.course.databinding.PlanDialogReplacePlan2BindingImpl;
import com.ellarix.course.databinding.PlanDialogReplacePlanBindingImpl;
import com.ellarix.course.databinding.PlanFragmentAdjustPlanBindingImpl;
import com.ellarix.course.databinding.PlanFragmentAiRecommendedBindingImpl;
import com.ellarix.course.databinding.PlanFragmentAiRecommendedChangeBindingImpl;
import com.ellarix.course.databinding.PlanFragmentAiRecommendedChangeCoursesBindingImpl;
import com.ellarix.course.databinding.PlanFragmentAiRecommendedFinishedBindingImpl;
import com.ellarix.course.databinding.PlanFragmentAiRecommendedOnGoingBindingImpl;
import com.ellarix.course.databinding.PlanFragmentAiSelectEquipBindingImpl;
import com.ellarix.course.databinding.PlanFragmentCalendarBindingImpl;
import com.ellarix.course.databinding.PlanFragmentCalendarPlanBindingImpl;
import com.ellarix.course.databinding.PlanFragmentCollectionListBindingImpl;
import com.ellarix.course.databinding.PlanFragmentCollectionListKinomapBindingImpl;
import com.ellarix.course.databinding.PlanFragmentCourseKitsBindingImpl;
import com.ellarix.course.databinding.PlanFragmentCourseKitsInfoBindingImpl;
import com.ellarix.course.databinding.PlanFragmentMyCollectionsBindingImpl;
import com.ellarix.course.databinding.PlanFragmentMyHistoryBindingImpl;
import com.ellarix.course.databinding.PlanFragmentPlanCourseListBindingImpl;
import com.ellarix.course.databinding.PlanFragmentPlanHistoryBindingImpl;
import com.ellarix.course.databinding.PlanFragmentPlanHistoryV2BindingImpl;
import com.ellarix.course.databinding.PlanFragmentPlanKinomapListBindingImpl;
import com.ellarix.course.databinding.PlanFragmentPlanLiveListBindingImpl;
import com.ellarix.course.databinding.PlanFragmentPlanUpcomingListBindingImpl;
import com.ellarix.course.databinding.PlanFragmentPlanWeekBindingImpl;
import com.ellarix.course.databinding.PlanFragmentRecommendedCoursesBindingImpl;
import com.ellarix.course.databinding.PlanFragmentSelectEquipBindingImpl;
import com.ellarix.course.databinding.PlanFragmentSelectIntensityBindingImpl;
import com.ellarix.course.databinding.PlanFragmentSelectPlanBindingImpl;
import com.ellarix.course.databinding.PlanFragmentTargetCustomizeBindingImpl;
import com.ellarix.course.databinding.PlanFragmentTargetCustomizeFinishedBindingImpl;
import com.ellarix.course.databinding.PlanFragmentTargetCustomizeOnGoingBindingImpl;
import com.ellarix.course.databinding.PlanFragmentTrainingProgramBindingImpl;
import com.ellarix.course.databinding.PlanFragmentTrainingProgramFinishedBindingImpl;
import com.ellarix.course.databinding.PlanFragmentTrainingProgramOnGoingBindingImpl;
import com.ellarix.course.databinding.PlanFragmentWorkoutPlanBindingImpl;
import com.ellarix.course.databinding.PlanLayoutBarChartItemBindingImpl;
import com.ellarix.course.databinding.PlanLayoutCalenderCourseItemViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutCalenderCourseKinomapItemViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutCalenderLiveItemViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutCalenderOtherPlanItemViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutCalenderPlanItemViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutCalenderUpcomingItemViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutCollectionKinomapListItemViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutCollectionListItemViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutCommonListItemViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutCourseAddCourseItemViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutCourseEditChildrenItemViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutCourseHistoryItemViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutCourseKitScheduleWeekDayItemViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutCourseKitScheduleWeekItemViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutCourseKitTrainerItemViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutCourseKitsInfoCourseItemViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutCourseListItemViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutLiveListItemViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutRecommendedCoursesListItemViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutSelectIntensityHeadViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutSelectIntensityItemViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutUpcomingListItemViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutWeekBarChartItemBindingImpl;
import com.ellarix.course.databinding.PlanLayoutWeekBarChartLastItemBindingImpl;
import com.ellarix.course.databinding.PlanLayoutWeekStatusInfoItemViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutWeekStatusItemViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutWorkoutCourseItemViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutWorkoutCourseRemindItemViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutWorkoutKinomapItemViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutWorkoutPlanHistoryListItemViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutWorkoutPlanListItemViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutWorkoutRecommendItemViewBindingImpl;
import com.ellarix.course.databinding.PlanLayoutWorkoutUpcomingItemViewBindingImpl;
import com.ellarix.course.databinding.PlanMainWorkoutTypeItemViewBindingImpl;
import com.ellarix.course.databinding.PlanSelectDayItemViewBindingImpl;
import com.ellarix.course.databinding.PlanTargetAreaItemViewBindingImpl;
import com.ellarix.course.databinding.PlanWorkoutEquipmentItemViewBindingImpl;
import com.ellarix.course.databinding.PlanWorkoutGoalItemViewBindingImpl;
import com.ellarix.course.databinding.PopularLayoutListTopBannerBindingImpl;
import com.ellarix.course.databinding.TrainFragmentTrainerDetailsBindingImpl;
import com.ellarix.course.databinding.TrainLayoutCourseListItemViewBindingImpl;
import com.ellarix.course.databinding.TrainerLayoutTabItemViewBindingImpl;
import com.ellarix.course.databinding.WorldTourLayoutSubjectCardViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 192 and rise in the order of the put calls in the static block,
   * which is layout file name order, not the order in which these constants are declared. No
   * layout gets 0: SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as
   * "not one of this module's layouts", so giving a real layout 0 would make its binding
   * unreachable.
   */
  private static final int LAYOUT_ADAPTERADVANCEDCOURSESLISTCHILDRENITEM = 1;

  private static final int LAYOUT_ADAPTERCHALLENGESITEM = 2;

  private static final int LAYOUT_ADAPTERCOURSERESULTSPAGE = 3;

  private static final int LAYOUT_ADAPTERDAILYTENCONTENT = 4;

  private static final int LAYOUT_ADAPTERRECOMMENDEDCOURSE = 5;

  private static final int LAYOUT_ADAPTERWORLDTOURBANNER = 6;

  private static final int LAYOUT_ADAPTERWORLDTOURBANNERITEM = 7;

  private static final int LAYOUT_ADAPTERWORLDTOUREQUIPMENT = 8;

  private static final int LAYOUT_ADAPTERWORLDTOUREQUIPMENTITEM = 9;

  /**
   * Declared before the item constant below yet valued 11, not 10. The file name
   * adapter_world_tour_recommend_item comes before adapter_world_tour_recommended because '_'
   * precedes 'e' in character order, and ids follow file names. The constant names sort the other
   * way, since 'E' precedes 'I'.
   */
  private static final int LAYOUT_ADAPTERWORLDTOURRECOMMENDED = 11;

  /**
   * Valued 10, one below the constant declared just above it; the case for 10 comes first in
   * internalGetViewDataBinding0 as well, since the switch follows id values.
   */
  private static final int LAYOUT_ADAPTERWORLDTOURRECOMMENDITEM = 10;

  private static final int LAYOUT_ADAPTERWORLDTOURTYPE = 12;

  private static final int LAYOUT_ADAPTERWORLDTOURTYPEITEM = 13;

  private static final int LAYOUT_CALENDARDIALOGCALENDAR = 14;

  private static final int LAYOUT_COURSEDIALOGINVITE = 15;

  private static final int LAYOUT_COURSEDIALOGUPCOMINGSELECT = 16;

  private static final int LAYOUT_COURSEFILTERLAYOUT = 17;

  private static final int LAYOUT_COURSEFRAGMENTADVANCEDCOURSESLIST = 18;

  private static final int LAYOUT_COURSEFRAGMENTADVANCEDCOURSESLISTCHILDREN = 19;

  private static final int LAYOUT_COURSEFRAGMENTALLCOURSELIST = 20;

  private static final int LAYOUT_COURSEFRAGMENTCOURSE = 21;

  private static final int LAYOUT_COURSEFRAGMENTCOURSEDETAILS = 22;

  private static final int LAYOUT_COURSEFRAGMENTCOURSELIST = 23;

  private static final int LAYOUT_COURSEFRAGMENTCOURSERESULTPAGESHARE = 24;

  private static final int LAYOUT_COURSEFRAGMENTCOURSESEARCH = 25;

  private static final int LAYOUT_COURSEFRAGMENTCOURSETARGETLIST = 26;

  private static final int LAYOUT_COURSEFRAGMENTCOURSETRAINERLIST = 27;

  private static final int LAYOUT_COURSEFRAGMENTCOURSEUPCOMINGLIST = 28;

  private static final int LAYOUT_COURSEFRAGMENTCOURSEWARMUPLIST = 29;

  /**
   * Id 30 is one of four layouts whose accepted tag begins with layout-land/ instead of layout/.
   * Any renumbering has to keep the id, the case label and the landscape-folder tag string in
   * step.
   */
  private static final int LAYOUT_COURSEFRAGMENTLISTVIDEONOEQUIPMENT = 30;

  private static final int LAYOUT_COURSEFRAGMENTLISTVIDEOSPORTS = 31;

  private static final int LAYOUT_COURSEFRAGMENTPOPULARLISTDETAILS = 32;

  private static final int LAYOUT_COURSEFRAGMENTPUSHCOURSELIST = 33;

  private static final int LAYOUT_COURSEFRAGMENTRESULTSPAGE = 34;

  private static final int LAYOUT_COURSEFRAGMENTTITLE = 35;

  private static final int LAYOUT_COURSEFRAGMENTUPCOMINGDETAILS = 36;

  private static final int LAYOUT_COURSEFRAGMENTVIDEONOEQUIPMENT = 37;

  private static final int LAYOUT_COURSEFRAGMENTVIDEOSPORTS = 38;

  private static final int LAYOUT_COURSEFRAGMENTWARMUPWITHOUTEQUIPMENT = 39;

  private static final int LAYOUT_COURSEFRAGMENTWORKOUTTYPEPRIMARY = 40;

  private static final int LAYOUT_COURSEFRAGMENTWORKOUTTYPESECONDARY = 41;

  private static final int LAYOUT_COURSELAYOUTAUDIOCARDVIEW = 42;

  private static final int LAYOUT_COURSELAYOUTAUDIOITEMVIEW = 43;

  private static final int LAYOUT_COURSELAYOUTBANNERCARDVIEW = 44;

  private static final int LAYOUT_COURSELAYOUTCHALLENGESCARDVIEW = 45;

  private static final int LAYOUT_COURSELAYOUTCHALLENGESITEMVIEW = 46;

  private static final int LAYOUT_COURSELAYOUTCOURSECOMBIPLAYLISTITEMVIEW = 47;

  private static final int LAYOUT_COURSELAYOUTCOURSEKITSCARDVIEW = 48;

  private static final int LAYOUT_COURSELAYOUTCOURSEKITSITEMVIEW = 49;

  /**
   * Id 50 is the last id of the first bucket: (50 - 1) / 50 = 0, so its case sits at the end of
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_COURSELAYOUTCOURSEKITSLISTITEMVIEW = 50;

  /**
   * Id 51 starts the second bucket: (51 - 1) / 50 = 1, which routes it to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_COURSELAYOUTCOURSEKITSPAGEITEMVIEW = 51;

  private static final int LAYOUT_COURSELAYOUTCOURSELISTITEMVIEW = 52;

  /**
   * Placed among ids 52 to 59 in the declarations but valued 60. Every course_layout_course_ file
   * name comes before course_layout_courselist_ because '_' precedes 'l', so this layout is
   * numbered after the users item at 59.
   */
  private static final int LAYOUT_COURSELAYOUTCOURSELISTPHOTOITEMVIEW = 60;

  private static final int LAYOUT_COURSELAYOUTCOURSESELECTTAGSNAMEITEMVIEW = 53;

  private static final int LAYOUT_COURSELAYOUTCOURSESIGNINCARDVIEW = 54;

  private static final int LAYOUT_COURSELAYOUTCOURSETAGSITEMVIEW = 55;

  private static final int LAYOUT_COURSELAYOUTCOURSEUPCOMINGLISTDATEITEMVIEW = 56;

  private static final int LAYOUT_COURSELAYOUTCOURSEUPCOMINGLISTITEMVIEW = 57;

  private static final int LAYOUT_COURSELAYOUTCOURSEUSERSFOOTITEMVIEW = 58;

  /**
   * Id 59 is the last of the course_layout_course_ layouts; the photo item layout at 60 follows it
   * in both the put order and the case order of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_COURSELAYOUTCOURSEUSERSITEMVIEW = 59;

  private static final int LAYOUT_COURSELAYOUTEQUIPCARDVIEW = 61;

  private static final int LAYOUT_COURSELAYOUTEQUIPITEMVIEW = 62;

  private static final int LAYOUT_COURSELAYOUTFEATUREDCARDVIEW = 63;

  private static final int LAYOUT_COURSELAYOUTFEATUREDITEMVIEW = 64;

  private static final int LAYOUT_COURSELAYOUTINTENSITYCARDVIEW = 65;

  private static final int LAYOUT_COURSELAYOUTLATESTITEMVIEW = 66;

  private static final int LAYOUT_COURSELAYOUTPOPULARLISTCARDVIEW = 67;

  private static final int LAYOUT_COURSELAYOUTPOPULARPAGEITEMLISTITEMVIEW = 68;

  private static final int LAYOUT_COURSELAYOUTPOPULARPAGEITEMVIEW = 69;

  private static final int LAYOUT_COURSELAYOUTRECOMMENDITEMVIEW = 70;

  private static final int LAYOUT_COURSELAYOUTSEARCHCOURSECARDVIEW = 71;

  private static final int LAYOUT_COURSELAYOUTSECONDARYCARDVIEW = 72;

  private static final int LAYOUT_COURSELAYOUTSECONDARYCOURSESITEMVIEW = 73;

  private static final int LAYOUT_COURSELAYOUTSUBJECTCARDVIEW = 74;

  private static final int LAYOUT_COURSELAYOUTSUBJECTITEMVIEW = 75;

  private static final int LAYOUT_COURSELAYOUTTARGETCARDVIEW = 76;

  private static final int LAYOUT_COURSELAYOUTTARGETITEMVIEW = 77;

  private static final int LAYOUT_COURSELAYOUTTIPSCARDVIEW = 78;

  private static final int LAYOUT_COURSELAYOUTTIPSITEMVIEW = 79;

  private static final int LAYOUT_COURSELAYOUTTIPSPAGEITEMVIEW = 80;

  private static final int LAYOUT_COURSELAYOUTTRAINERCARDVIEW = 81;

  private static final int LAYOUT_COURSELAYOUTTRAINERITEMVIEW = 82;

  private static final int LAYOUT_COURSELAYOUTTRAINERLISTITEMVIEW = 83;

  private static final int LAYOUT_COURSELAYOUTTRENDINGITEMVIEW = 84;

  private static final int LAYOUT_COURSELAYOUTUPCOMINGCARDVIEW = 85;

  private static final int LAYOUT_COURSELAYOUTUPCOMINGITEMVIEW = 86;

  private static final int LAYOUT_COURSELAYOUTUPCOMINGPHOTOITEMVIEW = 87;

  private static final int LAYOUT_COURSELAYOUTWORKOUTTOURCARDVIEW = 88;

  private static final int LAYOUT_COURSELAYOUTWORKOUTTYPESCARDVIEW = 89;

  private static final int LAYOUT_COURSELAYOUTWORKOUTTYPESITEMVIEW = 90;

  /**
   * Valued 92 although declared before the item constant at 91. File name
   * course_layout_workouttype_v2_item_view comes before course_layout_workouttypev2_card_view
   * because '_' precedes 'v', while the constant names sort CARD before ITEM.
   */
  private static final int LAYOUT_COURSELAYOUTWORKOUTTYPEV2CARDVIEW = 92;

  /**
   * Valued 91, one less than the card constant declared above it; internalGetViewDataBinding1
   * handles 91 before 92.
   */
  private static final int LAYOUT_COURSELAYOUTWORKOUTTYPEV2ITEMVIEW = 91;

  private static final int LAYOUT_DAILYTENDETAISLGUIDETIPSLAYOUT = 93;

  private static final int LAYOUT_FRAGMENTCALENDARTAB = 94;

  private static final int LAYOUT_FRAGMENTCHALLENGESHISTORYLIST = 95;

  private static final int LAYOUT_FRAGMENTCHALLENGESHISTORYLISTHEAD = 96;

  private static final int LAYOUT_FRAGMENTCHALLENGESLIST = 97;

  private static final int LAYOUT_FRAGMENTCOURSEHOMERECOMMENDED = 98;

  private static final int LAYOUT_FRAGMENTCOURSEREPORTSHARE = 99;

  /**
   * Id 100 closes the second bucket: (100 - 1) / 50 = 1, so its case is the last one in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCOURSESEARCHRESULTLIST = 100;

  /**
   * Id 101 opens the third bucket: (101 - 1) / 50 = 2, routing it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTCOURSESEARCHRESULTNEW = 101;

  private static final int LAYOUT_FRAGMENTNEWWORKOUTPLAN = 102;

  private static final int LAYOUT_FRAGMENTREALSCENEDETAILS = 103;

  private static final int LAYOUT_FRAGMENTREALSCENEDETAILSFOOTER = 104;

  private static final int LAYOUT_FRAGMENTREALSCENEDETAILSHEAD = 105;

  private static final int LAYOUT_FRAGMENTREALSCENEDETAILSITEM = 106;

  private static final int LAYOUT_FRAGMENTRECOMMENDLIST = 107;

  private static final int LAYOUT_FRAGMENTWORDTOUR = 108;

  private static final int LAYOUT_FRAGMENTWORDTOURLIST = 109;

  private static final int LAYOUT_FRAGMENTWORDTOURLISTITEM = 110;

  private static final int LAYOUT_FRAGMENTWORLDTOURHOME = 111;

  private static final int LAYOUT_PLANCOURSEEDITITEMVIEW = 112;

  private static final int LAYOUT_PLANDIALOGCOURSESSELECT = 113;

  private static final int LAYOUT_PLANDIALOGREPLACEPLAN = 114;

  /**
   * Id 115 sits right after the layout without the 2 suffix at 114, because that file name is a
   * prefix of this one.
   */
  private static final int LAYOUT_PLANDIALOGREPLACEPLAN2 = 115;

  private static final int LAYOUT_PLANFRAGMENTADJUSTPLAN = 116;

  private static final int LAYOUT_PLANFRAGMENTAIRECOMMENDED = 117;

  private static final int LAYOUT_PLANFRAGMENTAIRECOMMENDEDCHANGE = 118;

  private static final int LAYOUT_PLANFRAGMENTAIRECOMMENDEDCHANGECOURSES = 119;

  private static final int LAYOUT_PLANFRAGMENTAIRECOMMENDEDFINISHED = 120;

  private static final int LAYOUT_PLANFRAGMENTAIRECOMMENDEDONGOING = 121;

  private static final int LAYOUT_PLANFRAGMENTAISELECTEQUIP = 122;

  private static final int LAYOUT_PLANFRAGMENTCALENDAR = 123;

  private static final int LAYOUT_PLANFRAGMENTCALENDARPLAN = 124;

  private static final int LAYOUT_PLANFRAGMENTCOLLECTIONLIST = 125;

  private static final int LAYOUT_PLANFRAGMENTCOLLECTIONLISTKINOMAP = 126;

  private static final int LAYOUT_PLANFRAGMENTCOURSEKITS = 127;

  private static final int LAYOUT_PLANFRAGMENTCOURSEKITSINFO = 128;

  private static final int LAYOUT_PLANFRAGMENTMYCOLLECTIONS = 129;

  private static final int LAYOUT_PLANFRAGMENTMYHISTORY = 130;

  private static final int LAYOUT_PLANFRAGMENTPLANCOURSELIST = 131;

  private static final int LAYOUT_PLANFRAGMENTPLANHISTORY = 132;

  private static final int LAYOUT_PLANFRAGMENTPLANHISTORYV2 = 133;

  private static final int LAYOUT_PLANFRAGMENTPLANKINOMAPLIST = 134;

  private static final int LAYOUT_PLANFRAGMENTPLANLIVELIST = 135;

  private static final int LAYOUT_PLANFRAGMENTPLANUPCOMINGLIST = 136;

  private static final int LAYOUT_PLANFRAGMENTPLANWEEK = 137;

  private static final int LAYOUT_PLANFRAGMENTRECOMMENDEDCOURSES = 138;

  private static final int LAYOUT_PLANFRAGMENTSELECTEQUIP = 139;

  private static final int LAYOUT_PLANFRAGMENTSELECTINTENSITY = 140;

  private static final int LAYOUT_PLANFRAGMENTSELECTPLAN = 141;

  private static final int LAYOUT_PLANFRAGMENTTARGETCUSTOMIZE = 142;

  private static final int LAYOUT_PLANFRAGMENTTARGETCUSTOMIZEFINISHED = 143;

  private static final int LAYOUT_PLANFRAGMENTTARGETCUSTOMIZEONGOING = 144;

  private static final int LAYOUT_PLANFRAGMENTTRAININGPROGRAM = 145;

  private static final int LAYOUT_PLANFRAGMENTTRAININGPROGRAMFINISHED = 146;

  private static final int LAYOUT_PLANFRAGMENTTRAININGPROGRAMONGOING = 147;

  private static final int LAYOUT_PLANFRAGMENTWORKOUTPLAN = 148;

  private static final int LAYOUT_PLANLAYOUTBARCHARTITEM = 149;

  /**
   * Id 150 ends the third bucket: (150 - 1) / 50 = 2, so internalGetViewDataBinding2 ends with its
   * case.
   */
  private static final int LAYOUT_PLANLAYOUTCALENDERCOURSEITEMVIEW = 150;

  /**
   * Id 151 begins the fourth and last bucket: (151 - 1) / 50 = 3, routing it to
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_PLANLAYOUTCALENDERCOURSEKINOMAPITEMVIEW = 151;

  private static final int LAYOUT_PLANLAYOUTCALENDERLIVEITEMVIEW = 152;

  private static final int LAYOUT_PLANLAYOUTCALENDEROTHERPLANITEMVIEW = 153;

  private static final int LAYOUT_PLANLAYOUTCALENDERPLANITEMVIEW = 154;

  private static final int LAYOUT_PLANLAYOUTCALENDERUPCOMINGITEMVIEW = 155;

  private static final int LAYOUT_PLANLAYOUTCOLLECTIONKINOMAPLISTITEMVIEW = 156;

  private static final int LAYOUT_PLANLAYOUTCOLLECTIONLISTITEMVIEW = 157;

  private static final int LAYOUT_PLANLAYOUTCOMMONLISTITEMVIEW = 158;

  private static final int LAYOUT_PLANLAYOUTCOURSEADDCOURSEITEMVIEW = 159;

  private static final int LAYOUT_PLANLAYOUTCOURSEEDITCHILDRENITEMVIEW = 160;

  private static final int LAYOUT_PLANLAYOUTCOURSEHISTORYITEMVIEW = 161;

  private static final int LAYOUT_PLANLAYOUTCOURSEKITSCHEDULEWEEKDAYITEMVIEW = 162;

  private static final int LAYOUT_PLANLAYOUTCOURSEKITSCHEDULEWEEKITEMVIEW = 163;

  /**
   * Valued 165 although declared before the trainer constant at 164. File name
   * plan_layout_course_kit_trainer_item_view comes before
   * plan_layout_course_kits_info_course_item_view because '_' precedes 's'; the constant names
   * sort KITS before KITT.
   */
  private static final int LAYOUT_PLANLAYOUTCOURSEKITSINFOCOURSEITEMVIEW = 165;

  /**
   * Valued 164, below the kits info constant declared above it; internalGetViewDataBinding3 tests
   * 164 first.
   */
  private static final int LAYOUT_PLANLAYOUTCOURSEKITTRAINERITEMVIEW = 164;

  private static final int LAYOUT_PLANLAYOUTCOURSELISTITEMVIEW = 166;

  private static final int LAYOUT_PLANLAYOUTLIVELISTITEMVIEW = 167;

  private static final int LAYOUT_PLANLAYOUTRECOMMENDEDCOURSESLISTITEMVIEW = 168;

  private static final int LAYOUT_PLANLAYOUTSELECTINTENSITYHEADVIEW = 169;

  private static final int LAYOUT_PLANLAYOUTSELECTINTENSITYITEMVIEW = 170;

  private static final int LAYOUT_PLANLAYOUTUPCOMINGLISTITEMVIEW = 171;

  private static final int LAYOUT_PLANLAYOUTWEEKBARCHARTITEM = 172;

  private static final int LAYOUT_PLANLAYOUTWEEKBARCHARTLASTITEM = 173;

  private static final int LAYOUT_PLANLAYOUTWEEKSTATUSINFOITEMVIEW = 174;

  private static final int LAYOUT_PLANLAYOUTWEEKSTATUSITEMVIEW = 175;

  private static final int LAYOUT_PLANLAYOUTWORKOUTCOURSEITEMVIEW = 176;

  private static final int LAYOUT_PLANLAYOUTWORKOUTCOURSEREMINDITEMVIEW = 177;

  private static final int LAYOUT_PLANLAYOUTWORKOUTKINOMAPITEMVIEW = 178;

  private static final int LAYOUT_PLANLAYOUTWORKOUTPLANHISTORYLISTITEMVIEW = 179;

  private static final int LAYOUT_PLANLAYOUTWORKOUTPLANLISTITEMVIEW = 180;

  private static final int LAYOUT_PLANLAYOUTWORKOUTRECOMMENDITEMVIEW = 181;

  private static final int LAYOUT_PLANLAYOUTWORKOUTUPCOMINGITEMVIEW = 182;

  private static final int LAYOUT_PLANMAINWORKOUTTYPEITEMVIEW = 183;

  private static final int LAYOUT_PLANSELECTDAYITEMVIEW = 184;

  private static final int LAYOUT_PLANTARGETAREAITEMVIEW = 185;

  private static final int LAYOUT_PLANWORKOUTEQUIPMENTITEMVIEW = 186;

  private static final int LAYOUT_PLANWORKOUTGOALITEMVIEW = 187;

  private static final int LAYOUT_POPULARLAYOUTLISTTOPBANNER = 188;

  /**
   * Valued 191 although declared before the ids 189 and 190. File names beginning train_ come
   * before trainer_ because '_' precedes 'e', while the constant names sort TRAINER before TRAINF.
   */
  private static final int LAYOUT_TRAINERLAYOUTTABITEMVIEW = 191;

  /**
   * Id 189 goes to internalGetViewDataBinding3 because (189 - 1) / 50 = 3.
   */
  private static final int LAYOUT_TRAINFRAGMENTTRAINERDETAILS = 189;

  /**
   * Id 190 sits between the trainer details fragment at 189 and the trainer tab item at 191.
   */
  private static final int LAYOUT_TRAINLAYOUTCOURSELISTITEMVIEW = 190;

  /**
   * Id 192 is the highest internal id and matches the count of 192 registered layouts; (192 - 1) /
   * 50 = 3, so four buckets cover every id.
   */
  private static final int LAYOUT_WORLDTOURLAYOUTSUBJECTCARDVIEW = 192;

  /**
   * Keyed by R.layout resource id and valued by internal id, with room for the 192 entries the
   * static block adds. Only getDataBinder reads it, in both its single-view and array forms.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(192);

  static {
    // Runs once, when the class is initialized. Each put ties one R.layout id to its internal id.
    // If two R.layout fields ever shared a value, the later put would overwrite the earlier one
    // and that layout's binding would never be built, so each registered layout relies on a
    // distinct resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_advanced_courses_list_children_item, LAYOUT_ADAPTERADVANCEDCOURSESLISTCHILDRENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_challenges_item, LAYOUT_ADAPTERCHALLENGESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_course_results_page, LAYOUT_ADAPTERCOURSERESULTSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_daily_ten_content, LAYOUT_ADAPTERDAILYTENCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recommended_course, LAYOUT_ADAPTERRECOMMENDEDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_world_tour_banner, LAYOUT_ADAPTERWORLDTOURBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_world_tour_banner_item, LAYOUT_ADAPTERWORLDTOURBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_world_tour_equipment, LAYOUT_ADAPTERWORLDTOUREQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_world_tour_equipment_item, LAYOUT_ADAPTERWORLDTOUREQUIPMENTITEM);
    // The recommend item layout is registered before the recommended layout and gets the lower id,
    // 10, because the put calls and the ids both follow file name order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_world_tour_recommend_item, LAYOUT_ADAPTERWORLDTOURRECOMMENDITEM);
    // Gets 11, one above the recommend item entry just before it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_world_tour_recommended, LAYOUT_ADAPTERWORLDTOURRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_world_tour_type, LAYOUT_ADAPTERWORLDTOURTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_world_tour_type_item, LAYOUT_ADAPTERWORLDTOURTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_dialog_calendar, LAYOUT_CALENDARDIALOGCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_dialog_invite, LAYOUT_COURSEDIALOGINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_dialog_upcoming_select, LAYOUT_COURSEDIALOGUPCOMINGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_filter_layout, LAYOUT_COURSEFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_advanced_courses_list, LAYOUT_COURSEFRAGMENTADVANCEDCOURSESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_advanced_courses_list_children, LAYOUT_COURSEFRAGMENTADVANCEDCOURSESLISTCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_all_course_list, LAYOUT_COURSEFRAGMENTALLCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_course, LAYOUT_COURSEFRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_course_details, LAYOUT_COURSEFRAGMENTCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_course_list, LAYOUT_COURSEFRAGMENTCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_course_result_page_share, LAYOUT_COURSEFRAGMENTCOURSERESULTPAGESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_course_search, LAYOUT_COURSEFRAGMENTCOURSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_course_target_list, LAYOUT_COURSEFRAGMENTCOURSETARGETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_course_trainer_list, LAYOUT_COURSEFRAGMENTCOURSETRAINERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_course_upcoming_list, LAYOUT_COURSEFRAGMENTCOURSEUPCOMINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_course_warmup_list, LAYOUT_COURSEFRAGMENTCOURSEWARMUPLIST);
    // The first of the four landscape-folder layouts: the key is still the plain R.layout id, and
    // only the tag check in internalGetViewDataBinding0 mentions layout-land.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_list_video_no_equipment, LAYOUT_COURSEFRAGMENTLISTVIDEONOEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_list_video_sports, LAYOUT_COURSEFRAGMENTLISTVIDEOSPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_popular_list_details, LAYOUT_COURSEFRAGMENTPOPULARLISTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_push_course_list, LAYOUT_COURSEFRAGMENTPUSHCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_results_page, LAYOUT_COURSEFRAGMENTRESULTSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_title, LAYOUT_COURSEFRAGMENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_upcoming_details, LAYOUT_COURSEFRAGMENTUPCOMINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_video_no_equipment, LAYOUT_COURSEFRAGMENTVIDEONOEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_video_sports, LAYOUT_COURSEFRAGMENTVIDEOSPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_warm_up_without_equipment, LAYOUT_COURSEFRAGMENTWARMUPWITHOUTEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_workouttype_primary, LAYOUT_COURSEFRAGMENTWORKOUTTYPEPRIMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_workouttype_secondary, LAYOUT_COURSEFRAGMENTWORKOUTTYPESECONDARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_audio_card_view, LAYOUT_COURSELAYOUTAUDIOCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_audio_item_view, LAYOUT_COURSELAYOUTAUDIOITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_banner_card_view, LAYOUT_COURSELAYOUTBANNERCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_challenges_card_view, LAYOUT_COURSELAYOUTCHALLENGESCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_challenges_item_view, LAYOUT_COURSELAYOUTCHALLENGESITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_course_combi_play_list_item_view, LAYOUT_COURSELAYOUTCOURSECOMBIPLAYLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_course_kits_card_view, LAYOUT_COURSELAYOUTCOURSEKITSCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_course_kits_item_view, LAYOUT_COURSELAYOUTCOURSEKITSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_course_kits_list_item_view, LAYOUT_COURSELAYOUTCOURSEKITSLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_course_kits_page_item_view, LAYOUT_COURSELAYOUTCOURSEKITSPAGEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_course_list_item_view, LAYOUT_COURSELAYOUTCOURSELISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_course_select_tags_name_item_view, LAYOUT_COURSELAYOUTCOURSESELECTTAGSNAMEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_course_sign_in_card_view, LAYOUT_COURSELAYOUTCOURSESIGNINCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_course_tags_item_view, LAYOUT_COURSELAYOUTCOURSETAGSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_course_upcoming_list_date_item_view, LAYOUT_COURSELAYOUTCOURSEUPCOMINGLISTDATEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_course_upcoming_list_item_view, LAYOUT_COURSELAYOUTCOURSEUPCOMINGLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_course_users_foot_item_view, LAYOUT_COURSELAYOUTCOURSEUSERSFOOTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_course_users_item_view, LAYOUT_COURSELAYOUTCOURSEUSERSITEMVIEW);
    // Registered after the course_layout_course_users_ entries and given 60, where file name order
    // puts it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_courselist_photo_item_view, LAYOUT_COURSELAYOUTCOURSELISTPHOTOITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_equip_card_view, LAYOUT_COURSELAYOUTEQUIPCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_equip_item_view, LAYOUT_COURSELAYOUTEQUIPITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_featured_card_view, LAYOUT_COURSELAYOUTFEATUREDCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_featured_item_view, LAYOUT_COURSELAYOUTFEATUREDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_intensity_card_view, LAYOUT_COURSELAYOUTINTENSITYCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_latest_item_view, LAYOUT_COURSELAYOUTLATESTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_popular_list_card_view, LAYOUT_COURSELAYOUTPOPULARLISTCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_popular_page_item_list_item_view, LAYOUT_COURSELAYOUTPOPULARPAGEITEMLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_popular_page_item_view, LAYOUT_COURSELAYOUTPOPULARPAGEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_recommend_item_view, LAYOUT_COURSELAYOUTRECOMMENDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_search_course_card_view, LAYOUT_COURSELAYOUTSEARCHCOURSECARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_secondary_card_view, LAYOUT_COURSELAYOUTSECONDARYCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_secondary_courses_item_view, LAYOUT_COURSELAYOUTSECONDARYCOURSESITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_subject_card_view, LAYOUT_COURSELAYOUTSUBJECTCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_subject_item_view, LAYOUT_COURSELAYOUTSUBJECTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_target_card_view, LAYOUT_COURSELAYOUTTARGETCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_target_item_view, LAYOUT_COURSELAYOUTTARGETITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_tips_card_view, LAYOUT_COURSELAYOUTTIPSCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_tips_item_view, LAYOUT_COURSELAYOUTTIPSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_tips_page_item_view, LAYOUT_COURSELAYOUTTIPSPAGEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_trainer_card_view, LAYOUT_COURSELAYOUTTRAINERCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_trainer_item_view, LAYOUT_COURSELAYOUTTRAINERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_trainer_list_item_view, LAYOUT_COURSELAYOUTTRAINERLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_trending_item_view, LAYOUT_COURSELAYOUTTRENDINGITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_upcoming_card_view, LAYOUT_COURSELAYOUTUPCOMINGCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_upcoming_item_view, LAYOUT_COURSELAYOUTUPCOMINGITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_upcoming_photo_item_view, LAYOUT_COURSELAYOUTUPCOMINGPHOTOITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_workout_tour_card_view, LAYOUT_COURSELAYOUTWORKOUTTOURCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_workout_types_card_view, LAYOUT_COURSELAYOUTWORKOUTTYPESCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_workout_types_item_view, LAYOUT_COURSELAYOUTWORKOUTTYPESITEMVIEW);
    // The v2 item layout is registered before the v2 card layout, so it gets 91 and the card gets
    // 92.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_workouttype_v2_item_view, LAYOUT_COURSELAYOUTWORKOUTTYPEV2ITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_layout_workouttypev2_card_view, LAYOUT_COURSELAYOUTWORKOUTTYPEV2CARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_ten_detaisl_guide_tips_layout, LAYOUT_DAILYTENDETAISLGUIDETIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_tab, LAYOUT_FRAGMENTCALENDARTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenges_history_list, LAYOUT_FRAGMENTCHALLENGESHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenges_history_list_head, LAYOUT_FRAGMENTCHALLENGESHISTORYLISTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenges_list, LAYOUT_FRAGMENTCHALLENGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_home_recommended, LAYOUT_FRAGMENTCOURSEHOMERECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_report_share, LAYOUT_FRAGMENTCOURSEREPORTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_search_result_list, LAYOUT_FRAGMENTCOURSESEARCHRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_search_result_new, LAYOUT_FRAGMENTCOURSESEARCHRESULTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_workout_plan, LAYOUT_FRAGMENTNEWWORKOUTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_scene_details, LAYOUT_FRAGMENTREALSCENEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_scene_details_footer, LAYOUT_FRAGMENTREALSCENEDETAILSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_scene_details_head, LAYOUT_FRAGMENTREALSCENEDETAILSHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_real_scene_details_item, LAYOUT_FRAGMENTREALSCENEDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_list, LAYOUT_FRAGMENTRECOMMENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_word_tour, LAYOUT_FRAGMENTWORDTOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_word_tour_list, LAYOUT_FRAGMENTWORDTOURLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_word_tour_list_item, LAYOUT_FRAGMENTWORDTOURLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_world_tour_home, LAYOUT_FRAGMENTWORLDTOURHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_course_edit_item_view, LAYOUT_PLANCOURSEEDITITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_dialog_courses_select, LAYOUT_PLANDIALOGCOURSESSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_dialog_replace_plan, LAYOUT_PLANDIALOGREPLACEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_dialog_replace_plan2, LAYOUT_PLANDIALOGREPLACEPLAN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_adjust_plan, LAYOUT_PLANFRAGMENTADJUSTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_ai_recommended, LAYOUT_PLANFRAGMENTAIRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_ai_recommended_change, LAYOUT_PLANFRAGMENTAIRECOMMENDEDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_ai_recommended_change_courses, LAYOUT_PLANFRAGMENTAIRECOMMENDEDCHANGECOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_ai_recommended_finished, LAYOUT_PLANFRAGMENTAIRECOMMENDEDFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_ai_recommended_on_going, LAYOUT_PLANFRAGMENTAIRECOMMENDEDONGOING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_ai_select_equip, LAYOUT_PLANFRAGMENTAISELECTEQUIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_calendar, LAYOUT_PLANFRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_calendar_plan, LAYOUT_PLANFRAGMENTCALENDARPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_collection_list, LAYOUT_PLANFRAGMENTCOLLECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_collection_list_kinomap, LAYOUT_PLANFRAGMENTCOLLECTIONLISTKINOMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_course_kits, LAYOUT_PLANFRAGMENTCOURSEKITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_course_kits_info, LAYOUT_PLANFRAGMENTCOURSEKITSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_my_collections, LAYOUT_PLANFRAGMENTMYCOLLECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_my_history, LAYOUT_PLANFRAGMENTMYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_plan_course_list, LAYOUT_PLANFRAGMENTPLANCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_plan_history, LAYOUT_PLANFRAGMENTPLANHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_plan_history_v2, LAYOUT_PLANFRAGMENTPLANHISTORYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_plan_kinomap_list, LAYOUT_PLANFRAGMENTPLANKINOMAPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_plan_live_list, LAYOUT_PLANFRAGMENTPLANLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_plan_upcoming_list, LAYOUT_PLANFRAGMENTPLANUPCOMINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_plan_week, LAYOUT_PLANFRAGMENTPLANWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_recommended_courses, LAYOUT_PLANFRAGMENTRECOMMENDEDCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_select_equip, LAYOUT_PLANFRAGMENTSELECTEQUIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_select_intensity, LAYOUT_PLANFRAGMENTSELECTINTENSITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_select_plan, LAYOUT_PLANFRAGMENTSELECTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_target_customize, LAYOUT_PLANFRAGMENTTARGETCUSTOMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_target_customize_finished, LAYOUT_PLANFRAGMENTTARGETCUSTOMIZEFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_target_customize_on_going, LAYOUT_PLANFRAGMENTTARGETCUSTOMIZEONGOING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_training_program, LAYOUT_PLANFRAGMENTTRAININGPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_training_program_finished, LAYOUT_PLANFRAGMENTTRAININGPROGRAMFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_training_program_on_going, LAYOUT_PLANFRAGMENTTRAININGPROGRAMONGOING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_fragment_workout_plan, LAYOUT_PLANFRAGMENTWORKOUTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_bar_chart_item, LAYOUT_PLANLAYOUTBARCHARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_calender_course_item_view, LAYOUT_PLANLAYOUTCALENDERCOURSEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_calender_course_kinomap_item_view, LAYOUT_PLANLAYOUTCALENDERCOURSEKINOMAPITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_calender_live_item_view, LAYOUT_PLANLAYOUTCALENDERLIVEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_calender_other_plan_item_view, LAYOUT_PLANLAYOUTCALENDEROTHERPLANITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_calender_plan_item_view, LAYOUT_PLANLAYOUTCALENDERPLANITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_calender_upcoming_item_view, LAYOUT_PLANLAYOUTCALENDERUPCOMINGITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_collection_kinomap_list_item_view, LAYOUT_PLANLAYOUTCOLLECTIONKINOMAPLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_collection_list_item_view, LAYOUT_PLANLAYOUTCOLLECTIONLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_common_list_item_view, LAYOUT_PLANLAYOUTCOMMONLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_course_add_course_item_view, LAYOUT_PLANLAYOUTCOURSEADDCOURSEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_course_edit_children_item_view, LAYOUT_PLANLAYOUTCOURSEEDITCHILDRENITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_course_history_item_view, LAYOUT_PLANLAYOUTCOURSEHISTORYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_course_kit_schedule_week_day_item_view, LAYOUT_PLANLAYOUTCOURSEKITSCHEDULEWEEKDAYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_course_kit_schedule_week_item_view, LAYOUT_PLANLAYOUTCOURSEKITSCHEDULEWEEKITEMVIEW);
    // Gets 164 because plan_layout_course_kit_trainer sorts before plan_layout_course_kits_info,
    // which gets 165 on the next put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_course_kit_trainer_item_view, LAYOUT_PLANLAYOUTCOURSEKITTRAINERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_course_kits_info_course_item_view, LAYOUT_PLANLAYOUTCOURSEKITSINFOCOURSEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_course_list_item_view, LAYOUT_PLANLAYOUTCOURSELISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_live_list_item_view, LAYOUT_PLANLAYOUTLIVELISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_recommended_courses_list_item_view, LAYOUT_PLANLAYOUTRECOMMENDEDCOURSESLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_select_intensity_head_view, LAYOUT_PLANLAYOUTSELECTINTENSITYHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_select_intensity_item_view, LAYOUT_PLANLAYOUTSELECTINTENSITYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_upcoming_list_item_view, LAYOUT_PLANLAYOUTUPCOMINGLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_week_bar_chart_item, LAYOUT_PLANLAYOUTWEEKBARCHARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_week_bar_chart_last_item, LAYOUT_PLANLAYOUTWEEKBARCHARTLASTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_week_status_info_item_view, LAYOUT_PLANLAYOUTWEEKSTATUSINFOITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_week_status_item_view, LAYOUT_PLANLAYOUTWEEKSTATUSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_workout_course_item_view, LAYOUT_PLANLAYOUTWORKOUTCOURSEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_workout_course_remind_item_view, LAYOUT_PLANLAYOUTWORKOUTCOURSEREMINDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_workout_kinomap_item_view, LAYOUT_PLANLAYOUTWORKOUTKINOMAPITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_workout_plan_history_list_item_view, LAYOUT_PLANLAYOUTWORKOUTPLANHISTORYLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_workout_plan_list_item_view, LAYOUT_PLANLAYOUTWORKOUTPLANLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_workout_recommend_item_view, LAYOUT_PLANLAYOUTWORKOUTRECOMMENDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_layout_workout_upcoming_item_view, LAYOUT_PLANLAYOUTWORKOUTUPCOMINGITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_main_workout_type_item_view, LAYOUT_PLANMAINWORKOUTTYPEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_select_day_item_view, LAYOUT_PLANSELECTDAYITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_target_area_item_view, LAYOUT_PLANTARGETAREAITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_workout_equipment_item_view, LAYOUT_PLANWORKOUTEQUIPMENTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_workout_goal_item_view, LAYOUT_PLANWORKOUTGOALITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popular_layout_list_top_banner, LAYOUT_POPULARLAYOUTLISTTOPBANNER);
    // Gets 189; the two train_ layouts are put before the trainer_ layout, which gets 191.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_fragment_trainer_details, LAYOUT_TRAINFRAGMENTTRAINERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_layout_course_list_item_view, LAYOUT_TRAINLAYOUTCOURSELISTITEMVIEW);
    // Registered after both train_ layouts and valued 191.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trainer_layout_tab_item_view, LAYOUT_TRAINERLAYOUTTABITEMVIEW);
    // The last put registers id 192, which is also the highest case handled in
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.world_tour_layout_subject_card_view, LAYOUT_WORLDTOURLAYOUTSUBJECTCARDVIEW);
  }

  /**
   * Serves internal ids 1 to 50, bucket 0 of getDataBinder's split. Each case compares the tag
   * against one fixed string and, on a match, constructs the binding class with the component and
   * view it was given; on a mismatch it throws IllegalArgumentException naming the layout and the
   * received tag. An id outside 1 to 50 matches no case and falls through to return null. The tag
   * is never null here because getDataBinder rejects a null tag first.
   */
  @SuppressWarnings("unchecked")
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels are the internal ids; case order follows the id values, so 10 comes before
    // 11 even though the constants are declared in the other order.
    switch(internalId) {
      // Id 1, the lowest: (1 - 1) / 50 = 0 sends it here, to the first case of the first method.
      case  LAYOUT_ADAPTERADVANCEDCOURSESLISTCHILDRENITEM: {
        // equals is called on the string literal, so a tag of another type, such as an Integer,
        // fails the comparison and reaches the throw instead of raising a ClassCastException.
        if ("layout/adapter_advanced_courses_list_children_item_0".equals(tag)) {
          return new AdapterAdvancedCoursesListChildrenItemBindingImpl(component, view);
        }
        // The message joins the received tag by string concatenation, which prints any tag object
        // through its toString, so a wrong tag type shows up in the message.
        throw new IllegalArgumentException("The tag for adapter_advanced_courses_list_children_item is invalid. Received: " + tag);
      }
      // Id 2, bucket (2 - 1) / 50 = 0. The comparison is case-sensitive, so a tag that differs
      // only in letter case is rejected.
      case  LAYOUT_ADAPTERCHALLENGESITEM: {
        if ("layout/adapter_challenges_item_0".equals(tag)) {
          return new AdapterChallengesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_challenges_item is invalid. Received: " + tag);
      }
      // Id 3, bucket 0. The new binding receives exactly the component and view that getDataBinder
      // was called with.
      case  LAYOUT_ADAPTERCOURSERESULTSPAGE: {
        if ("layout/adapter_course_results_page_0".equals(tag)) {
          return new AdapterCourseResultsPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_course_results_page is invalid. Received: " + tag);
      }
      // Id 4, bucket 0. Each match constructs a fresh binding; nothing is cached, so two calls
      // with the same view give two objects.
      case  LAYOUT_ADAPTERDAILYTENCONTENT: {
        if ("layout/adapter_daily_ten_content_0".equals(tag)) {
          return new AdapterDailyTenContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_daily_ten_content is invalid. Received: " + tag);
      }
      // Id 5, bucket 0. The accepted tag ends in _0; the same name without that suffix is rejected
      // and throws.
      case  LAYOUT_ADAPTERRECOMMENDEDCOURSE: {
        if ("layout/adapter_recommended_course_0".equals(tag)) {
          return new AdapterRecommendedCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_recommended_course is invalid. Received: " + tag);
      }
      // Id 6, bucket 0. Only its own exact tag is accepted, even though the tag for id 7 begins
      // with the same text.
      case  LAYOUT_ADAPTERWORLDTOURBANNER: {
        if ("layout/adapter_world_tour_banner_0".equals(tag)) {
          return new AdapterWorldTourBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_world_tour_banner is invalid. Received: " + tag);
      }
      // Id 7, bucket 0. Its tag extends id 6's with _item; because the check is an exact equals,
      // neither case accepts the other's tag.
      case  LAYOUT_ADAPTERWORLDTOURBANNERITEM: {
        if ("layout/adapter_world_tour_banner_item_0".equals(tag)) {
          return new AdapterWorldTourBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_world_tour_banner_item is invalid. Received: " + tag);
      }
      // Id 8, bucket (8 - 1) / 50 = 0; an exact tag match returns the binding, anything else
      // throws.
      case  LAYOUT_ADAPTERWORLDTOUREQUIPMENT: {
        if ("layout/adapter_world_tour_equipment_0".equals(tag)) {
          return new AdapterWorldTourEquipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_world_tour_equipment is invalid. Received: " + tag);
      }
      // Id 9, bucket 0. Like id 7, its tag is the id 8 tag plus _item, and only an exact match
      // passes.
      case  LAYOUT_ADAPTERWORLDTOUREQUIPMENTITEM: {
        if ("layout/adapter_world_tour_equipment_item_0".equals(tag)) {
          return new AdapterWorldTourEquipmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_world_tour_equipment_item is invalid. Received: " + tag);
      }
      // Id 10 precedes id 11 in this switch although its constant is declared later; the order
      // follows the id values, which follow file name order.
      case  LAYOUT_ADAPTERWORLDTOURRECOMMENDITEM: {
        if ("layout/adapter_world_tour_recommend_item_0".equals(tag)) {
          return new AdapterWorldTourRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_world_tour_recommend_item is invalid. Received: " + tag);
      }
      // Id 11, bucket 0; it takes the number after the recommend item layout because its file name
      // sorts later.
      case  LAYOUT_ADAPTERWORLDTOURRECOMMENDED: {
        if ("layout/adapter_world_tour_recommended_0".equals(tag)) {
          return new AdapterWorldTourRecommendedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_world_tour_recommended is invalid. Received: " + tag);
      }
      // Id 12, bucket (12 - 1) / 50 = 0; exact tag match or IllegalArgumentException.
      case  LAYOUT_ADAPTERWORLDTOURTYPE: {
        if ("layout/adapter_world_tour_type_0".equals(tag)) {
          return new AdapterWorldTourTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_world_tour_type is invalid. Received: " + tag);
      }
      // Id 13, bucket 0; its tag is id 12's tag plus _item, and the exact comparison keeps the two
      // apart.
      case  LAYOUT_ADAPTERWORLDTOURTYPEITEM: {
        if ("layout/adapter_world_tour_type_item_0".equals(tag)) {
          return new AdapterWorldTourTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_world_tour_type_item is invalid. Received: " + tag);
      }
      // Id 14, bucket 0; the only case whose tag begins with calendar_.
      case  LAYOUT_CALENDARDIALOGCALENDAR: {
        if ("layout/calendar_dialog_calendar_0".equals(tag)) {
          return new CalendarDialogCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_dialog_calendar is invalid. Received: " + tag);
      }
      // Id 15, bucket 0; a mismatched tag throws rather than returning null, so a caller sees a
      // wrong tag at once.
      case  LAYOUT_COURSEDIALOGINVITE: {
        if ("layout/course_dialog_invite_0".equals(tag)) {
          return new CourseDialogInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_dialog_invite is invalid. Received: " + tag);
      }
      // Id 16, bucket 0; same exact-match rule, its tag carrying the _0 suffix.
      case  LAYOUT_COURSEDIALOGUPCOMINGSELECT: {
        if ("layout/course_dialog_upcoming_select_0".equals(tag)) {
          return new CourseDialogUpcomingSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_dialog_upcoming_select is invalid. Received: " + tag);
      }
      // Id 17, bucket (17 - 1) / 50 = 0; builds the binding for its one accepted tag.
      case  LAYOUT_COURSEFILTERLAYOUT: {
        if ("layout/course_filter_layout_0".equals(tag)) {
          return new CourseFilterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_filter_layout is invalid. Received: " + tag);
      }
      // Id 18, bucket 0; its tag is a prefix of id 19's, but equals needs the whole string to
      // match.
      case  LAYOUT_COURSEFRAGMENTADVANCEDCOURSESLIST: {
        if ("layout/course_fragment_advanced_courses_list_0".equals(tag)) {
          return new CourseFragmentAdvancedCoursesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_advanced_courses_list is invalid. Received: " + tag);
      }
      // Id 19, bucket 0; the longer _children tag is accepted only here.
      case  LAYOUT_COURSEFRAGMENTADVANCEDCOURSESLISTCHILDREN: {
        if ("layout/course_fragment_advanced_courses_list_children_0".equals(tag)) {
          return new CourseFragmentAdvancedCoursesListChildrenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_advanced_courses_list_children is invalid. Received: " + tag);
      }
      // Id 20, bucket (20 - 1) / 50 = 0; exact tag or IllegalArgumentException.
      case  LAYOUT_COURSEFRAGMENTALLCOURSELIST: {
        if ("layout/course_fragment_all_course_list_0".equals(tag)) {
          return new CourseFragmentAllCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_all_course_list is invalid. Received: " + tag);
      }
      // Id 21, bucket 0; its tag is the shortest of the course_fragment_course ones, and the
      // longer tags for ids 22 to 29 are not accepted here.
      case  LAYOUT_COURSEFRAGMENTCOURSE: {
        if ("layout/course_fragment_course_0".equals(tag)) {
          return new CourseFragmentCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_course is invalid. Received: " + tag);
      }
      // Id 22, bucket 0; exact match on the _details tag.
      case  LAYOUT_COURSEFRAGMENTCOURSEDETAILS: {
        if ("layout/course_fragment_course_details_0".equals(tag)) {
          return new CourseFragmentCourseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_course_details is invalid. Received: " + tag);
      }
      // Id 23, bucket 0; exact match on the _list tag.
      case  LAYOUT_COURSEFRAGMENTCOURSELIST: {
        if ("layout/course_fragment_course_list_0".equals(tag)) {
          return new CourseFragmentCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_course_list is invalid. Received: " + tag);
      }
      // Id 24, bucket 0; a tag from any other layout throws with that tag in the message.
      case  LAYOUT_COURSEFRAGMENTCOURSERESULTPAGESHARE: {
        if ("layout/course_fragment_course_result_page_share_0".equals(tag)) {
          return new CourseFragmentCourseResultPageShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_course_result_page_share is invalid. Received: " + tag);
      }
      // Id 25, bucket (25 - 1) / 50 = 0; exact-match rule as above.
      case  LAYOUT_COURSEFRAGMENTCOURSESEARCH: {
        if ("layout/course_fragment_course_search_0".equals(tag)) {
          return new CourseFragmentCourseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_course_search is invalid. Received: " + tag);
      }
      // Id 26, bucket 0; builds the target list binding only for its own tag.
      case  LAYOUT_COURSEFRAGMENTCOURSETARGETLIST: {
        if ("layout/course_fragment_course_target_list_0".equals(tag)) {
          return new CourseFragmentCourseTargetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_course_target_list is invalid. Received: " + tag);
      }
      // Id 27, bucket 0; builds the trainer list binding only for its own tag.
      case  LAYOUT_COURSEFRAGMENTCOURSETRAINERLIST: {
        if ("layout/course_fragment_course_trainer_list_0".equals(tag)) {
          return new CourseFragmentCourseTrainerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_course_trainer_list is invalid. Received: " + tag);
      }
      // Id 28, bucket 0; builds the upcoming list binding only for its own tag.
      case  LAYOUT_COURSEFRAGMENTCOURSEUPCOMINGLIST: {
        if ("layout/course_fragment_course_upcoming_list_0".equals(tag)) {
          return new CourseFragmentCourseUpcomingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_course_upcoming_list is invalid. Received: " + tag);
      }
      // Id 29, bucket 0; builds the warmup list binding only for its own tag.
      case  LAYOUT_COURSEFRAGMENTCOURSEWARMUPLIST: {
        if ("layout/course_fragment_course_warmup_list_0".equals(tag)) {
          return new CourseFragmentCourseWarmupListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_course_warmup_list is invalid. Received: " + tag);
      }
      // Id 30, bucket (30 - 1) / 50 = 0, the first of four cases that accept only a layout-land/
      // tag.
      case  LAYOUT_COURSEFRAGMENTLISTVIDEONOEQUIPMENT: {
        // Only the landscape-folder tag passes; a root view tagged with the same name under
        // layout/ fails and throws, so whichever variant of this layout is inflated must carry
        // this exact string.
        if ("layout-land/course_fragment_list_video_no_equipment_0".equals(tag)) {
          return new CourseFragmentListVideoNoEquipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_list_video_no_equipment is invalid. Received: " + tag);
      }
      // Id 31, bucket 0; another case that accepts only the layout-land/ tag.
      case  LAYOUT_COURSEFRAGMENTLISTVIDEOSPORTS: {
        // As for id 30, a layout/ prefix with the same name is rejected.
        if ("layout-land/course_fragment_list_video_sports_0".equals(tag)) {
          return new CourseFragmentListVideoSportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_list_video_sports is invalid. Received: " + tag);
      }
      // Id 32, bucket 0; back to a plain layout/ tag.
      case  LAYOUT_COURSEFRAGMENTPOPULARLISTDETAILS: {
        if ("layout/course_fragment_popular_list_details_0".equals(tag)) {
          return new CourseFragmentPopularListDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_popular_list_details is invalid. Received: " + tag);
      }
      // Id 33, bucket (33 - 1) / 50 = 0; exact tag or IllegalArgumentException.
      case  LAYOUT_COURSEFRAGMENTPUSHCOURSELIST: {
        if ("layout/course_fragment_push_course_list_0".equals(tag)) {
          return new CourseFragmentPushCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_push_course_list is invalid. Received: " + tag);
      }
      // Id 34, bucket 0; the results page fragment, distinct from the adapter results page at id
      // 3.
      case  LAYOUT_COURSEFRAGMENTRESULTSPAGE: {
        if ("layout/course_fragment_results_page_0".equals(tag)) {
          return new CourseFragmentResultsPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_results_page is invalid. Received: " + tag);
      }
      // Id 35, bucket 0; exact-match rule.
      case  LAYOUT_COURSEFRAGMENTTITLE: {
        if ("layout/course_fragment_title_0".equals(tag)) {
          return new CourseFragmentTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_title is invalid. Received: " + tag);
      }
      // Id 36, bucket 0; exact-match rule on the upcoming details tag.
      case  LAYOUT_COURSEFRAGMENTUPCOMINGDETAILS: {
        if ("layout/course_fragment_upcoming_details_0".equals(tag)) {
          return new CourseFragmentUpcomingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_upcoming_details is invalid. Received: " + tag);
      }
      // Id 37, bucket 0; the third case that accepts only a layout-land/ tag.
      case  LAYOUT_COURSEFRAGMENTVIDEONOEQUIPMENT: {
        // A tag with the plain layout/ prefix fails here exactly as at ids 30 and 31.
        if ("layout-land/course_fragment_video_no_equipment_0".equals(tag)) {
          return new CourseFragmentVideoNoEquipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_video_no_equipment is invalid. Received: " + tag);
      }
      // Id 38, bucket (38 - 1) / 50 = 0; the fourth and last layout-land/ case.
      case  LAYOUT_COURSEFRAGMENTVIDEOSPORTS: {
        // Only the landscape-folder string is accepted; getLayoutId likewise knows this layout
        // only under that key.
        if ("layout-land/course_fragment_video_sports_0".equals(tag)) {
          return new CourseFragmentVideoSportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_video_sports is invalid. Received: " + tag);
      }
      // Id 39, bucket 0; plain layout/ tag again.
      case  LAYOUT_COURSEFRAGMENTWARMUPWITHOUTEQUIPMENT: {
        if ("layout/course_fragment_warm_up_without_equipment_0".equals(tag)) {
          return new CourseFragmentWarmUpWithoutEquipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_warm_up_without_equipment is invalid. Received: " + tag);
      }
      // Id 40, bucket 0; its tag differs from id 41's only in the final word, and equals keeps the
      // two separate.
      case  LAYOUT_COURSEFRAGMENTWORKOUTTYPEPRIMARY: {
        if ("layout/course_fragment_workouttype_primary_0".equals(tag)) {
          return new CourseFragmentWorkouttypePrimaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_workouttype_primary is invalid. Received: " + tag);
      }
      // Id 41, bucket (41 - 1) / 50 = 0; exact tag or IllegalArgumentException.
      case  LAYOUT_COURSEFRAGMENTWORKOUTTYPESECONDARY: {
        if ("layout/course_fragment_workouttype_secondary_0".equals(tag)) {
          return new CourseFragmentWorkouttypeSecondaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_fragment_workouttype_secondary is invalid. Received: " + tag);
      }
      // Id 42, bucket 0; the first course_layout_ case.
      case  LAYOUT_COURSELAYOUTAUDIOCARDVIEW: {
        if ("layout/course_layout_audio_card_view_0".equals(tag)) {
          return new CourseLayoutAudioCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_audio_card_view is invalid. Received: " + tag);
      }
      // Id 43, bucket 0; exact match on the audio item tag.
      case  LAYOUT_COURSELAYOUTAUDIOITEMVIEW: {
        if ("layout/course_layout_audio_item_view_0".equals(tag)) {
          return new CourseLayoutAudioItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_audio_item_view is invalid. Received: " + tag);
      }
      // Id 44, bucket 0; exact match on the banner card tag.
      case  LAYOUT_COURSELAYOUTBANNERCARDVIEW: {
        if ("layout/course_layout_banner_card_view_0".equals(tag)) {
          return new CourseLayoutBannerCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_banner_card_view is invalid. Received: " + tag);
      }
      // Id 45, bucket (45 - 1) / 50 = 0; exact-match rule.
      case  LAYOUT_COURSELAYOUTCHALLENGESCARDVIEW: {
        if ("layout/course_layout_challenges_card_view_0".equals(tag)) {
          return new CourseLayoutChallengesCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_challenges_card_view is invalid. Received: " + tag);
      }
      // Id 46, bucket 0; exact-match rule.
      case  LAYOUT_COURSELAYOUTCHALLENGESITEMVIEW: {
        if ("layout/course_layout_challenges_item_view_0".equals(tag)) {
          return new CourseLayoutChallengesItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_challenges_item_view is invalid. Received: " + tag);
      }
      // Id 47, bucket 0; a mismatch throws with the received tag.
      case  LAYOUT_COURSELAYOUTCOURSECOMBIPLAYLISTITEMVIEW: {
        if ("layout/course_layout_course_combi_play_list_item_view_0".equals(tag)) {
          return new CourseLayoutCourseCombiPlayListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_course_combi_play_list_item_view is invalid. Received: " + tag);
      }
      // Id 48, bucket 0; exact match on the kits card tag.
      case  LAYOUT_COURSELAYOUTCOURSEKITSCARDVIEW: {
        if ("layout/course_layout_course_kits_card_view_0".equals(tag)) {
          return new CourseLayoutCourseKitsCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_course_kits_card_view is invalid. Received: " + tag);
      }
      // Id 49, bucket 0; exact match on the kits item tag.
      case  LAYOUT_COURSELAYOUTCOURSEKITSITEMVIEW: {
        if ("layout/course_layout_course_kits_item_view_0".equals(tag)) {
          return new CourseLayoutCourseKitsItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_course_kits_item_view is invalid. Received: " + tag);
      }
      // Id 50, the last id of bucket 0: (50 - 1) / 50 = 0, while 51 already gives 1.
      case  LAYOUT_COURSELAYOUTCOURSEKITSLISTITEMVIEW: {
        if ("layout/course_layout_course_kits_list_item_view_0".equals(tag)) {
          return new CourseLayoutCourseKitsListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_course_kits_list_item_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50; getDataBinder sends only bucket 0 ids here, so in
    // practice each call returns from a case or throws.
    return null;
  }

  /**
   * Serves internal ids 51 to 100, bucket 1. Each case follows the same pattern: exact tag
   * comparison, construction of the binding on a match, IllegalArgumentException on a mismatch.
   * Other ids fall through to null.
   */
  @SuppressWarnings("unchecked")
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels again are internal ids in ascending order, including 91 before 92 and 59 before
    // 60.
    switch(internalId) {
      // Id 51, the first id for which (51 - 1) / 50 = 1, and the first case here.
      case  LAYOUT_COURSELAYOUTCOURSEKITSPAGEITEMVIEW: {
        if ("layout/course_layout_course_kits_page_item_view_0".equals(tag)) {
          return new CourseLayoutCourseKitsPageItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_course_kits_page_item_view is invalid. Received: " + tag);
      }
      // Id 52, bucket (52 - 1) / 50 = 1; exact tag or IllegalArgumentException.
      case  LAYOUT_COURSELAYOUTCOURSELISTITEMVIEW: {
        if ("layout/course_layout_course_list_item_view_0".equals(tag)) {
          return new CourseLayoutCourseListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_course_list_item_view is invalid. Received: " + tag);
      }
      // Id 53, bucket 1; exact match on the select tags name tag.
      case  LAYOUT_COURSELAYOUTCOURSESELECTTAGSNAMEITEMVIEW: {
        if ("layout/course_layout_course_select_tags_name_item_view_0".equals(tag)) {
          return new CourseLayoutCourseSelectTagsNameItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_course_select_tags_name_item_view is invalid. Received: " + tag);
      }
      // Id 54, bucket 1; exact match on the sign in card tag.
      case  LAYOUT_COURSELAYOUTCOURSESIGNINCARDVIEW: {
        if ("layout/course_layout_course_sign_in_card_view_0".equals(tag)) {
          return new CourseLayoutCourseSignInCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_course_sign_in_card_view is invalid. Received: " + tag);
      }
      // Id 55, bucket 1; exact-match rule.
      case  LAYOUT_COURSELAYOUTCOURSETAGSITEMVIEW: {
        if ("layout/course_layout_course_tags_item_view_0".equals(tag)) {
          return new CourseLayoutCourseTagsItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_course_tags_item_view is invalid. Received: " + tag);
      }
      // Id 56, bucket 1; its tag is longer than id 57's by _date, and only the exact string
      // passes.
      case  LAYOUT_COURSELAYOUTCOURSEUPCOMINGLISTDATEITEMVIEW: {
        if ("layout/course_layout_course_upcoming_list_date_item_view_0".equals(tag)) {
          return new CourseLayoutCourseUpcomingListDateItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_course_upcoming_list_date_item_view is invalid. Received: " + tag);
      }
      // Id 57, bucket 1; exact match on the upcoming list item tag.
      case  LAYOUT_COURSELAYOUTCOURSEUPCOMINGLISTITEMVIEW: {
        if ("layout/course_layout_course_upcoming_list_item_view_0".equals(tag)) {
          return new CourseLayoutCourseUpcomingListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_course_upcoming_list_item_view is invalid. Received: " + tag);
      }
      // Id 58, bucket (58 - 1) / 50 = 1; exact-match rule.
      case  LAYOUT_COURSELAYOUTCOURSEUSERSFOOTITEMVIEW: {
        if ("layout/course_layout_course_users_foot_item_view_0".equals(tag)) {
          return new CourseLayoutCourseUsersFootItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_course_users_foot_item_view is invalid. Received: " + tag);
      }
      // Id 59, bucket 1; the last of the course_layout_course_ layouts.
      case  LAYOUT_COURSELAYOUTCOURSEUSERSITEMVIEW: {
        if ("layout/course_layout_course_users_item_view_0".equals(tag)) {
          return new CourseLayoutCourseUsersItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_course_users_item_view is invalid. Received: " + tag);
      }
      // Id 60 comes after 59 here even though its constant is declared among 52 to 59, because its
      // file name sorts after all course_layout_course_ names.
      case  LAYOUT_COURSELAYOUTCOURSELISTPHOTOITEMVIEW: {
        if ("layout/course_layout_courselist_photo_item_view_0".equals(tag)) {
          return new CourseLayoutCourselistPhotoItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_courselist_photo_item_view is invalid. Received: " + tag);
      }
      // Id 61, bucket (61 - 1) / 50 = 1; exact match on the equip card tag.
      case  LAYOUT_COURSELAYOUTEQUIPCARDVIEW: {
        if ("layout/course_layout_equip_card_view_0".equals(tag)) {
          return new CourseLayoutEquipCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_equip_card_view is invalid. Received: " + tag);
      }
      // Id 62, bucket 1; exact match on the equip item tag.
      case  LAYOUT_COURSELAYOUTEQUIPITEMVIEW: {
        if ("layout/course_layout_equip_item_view_0".equals(tag)) {
          return new CourseLayoutEquipItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_equip_item_view is invalid. Received: " + tag);
      }
      // Id 63, bucket 1; exact-match rule.
      case  LAYOUT_COURSELAYOUTFEATUREDCARDVIEW: {
        if ("layout/course_layout_featured_card_view_0".equals(tag)) {
          return new CourseLayoutFeaturedCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_featured_card_view is invalid. Received: " + tag);
      }
      // Id 64, bucket 1; exact-match rule.
      case  LAYOUT_COURSELAYOUTFEATUREDITEMVIEW: {
        if ("layout/course_layout_featured_item_view_0".equals(tag)) {
          return new CourseLayoutFeaturedItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_featured_item_view is invalid. Received: " + tag);
      }
      // Id 65, bucket 1; exact match on the intensity card tag.
      case  LAYOUT_COURSELAYOUTINTENSITYCARDVIEW: {
        if ("layout/course_layout_intensity_card_view_0".equals(tag)) {
          return new CourseLayoutIntensityCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_intensity_card_view is invalid. Received: " + tag);
      }
      // Id 66, bucket (66 - 1) / 50 = 1; exact tag or IllegalArgumentException.
      case  LAYOUT_COURSELAYOUTLATESTITEMVIEW: {
        if ("layout/course_layout_latest_item_view_0".equals(tag)) {
          return new CourseLayoutLatestItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_latest_item_view is invalid. Received: " + tag);
      }
      // Id 67, bucket 1; exact match on the popular list card tag.
      case  LAYOUT_COURSELAYOUTPOPULARLISTCARDVIEW: {
        if ("layout/course_layout_popular_list_card_view_0".equals(tag)) {
          return new CourseLayoutPopularListCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_popular_list_card_view is invalid. Received: " + tag);
      }
      // Id 68, bucket 1; its tag contains id 69's name plus _list_item, and the exact comparison
      // keeps them apart.
      case  LAYOUT_COURSELAYOUTPOPULARPAGEITEMLISTITEMVIEW: {
        if ("layout/course_layout_popular_page_item_list_item_view_0".equals(tag)) {
          return new CourseLayoutPopularPageItemListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_popular_page_item_list_item_view is invalid. Received: " + tag);
      }
      // Id 69, bucket 1; exact match on the popular page item tag.
      case  LAYOUT_COURSELAYOUTPOPULARPAGEITEMVIEW: {
        if ("layout/course_layout_popular_page_item_view_0".equals(tag)) {
          return new CourseLayoutPopularPageItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_popular_page_item_view is invalid. Received: " + tag);
      }
      // Id 70, bucket (70 - 1) / 50 = 1; exact-match rule.
      case  LAYOUT_COURSELAYOUTRECOMMENDITEMVIEW: {
        if ("layout/course_layout_recommend_item_view_0".equals(tag)) {
          return new CourseLayoutRecommendItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_recommend_item_view is invalid. Received: " + tag);
      }
      // Id 71, bucket 1; exact match on the search course card tag.
      case  LAYOUT_COURSELAYOUTSEARCHCOURSECARDVIEW: {
        if ("layout/course_layout_search_course_card_view_0".equals(tag)) {
          return new CourseLayoutSearchCourseCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_search_course_card_view is invalid. Received: " + tag);
      }
      // Id 72, bucket 1; exact-match rule.
      case  LAYOUT_COURSELAYOUTSECONDARYCARDVIEW: {
        if ("layout/course_layout_secondary_card_view_0".equals(tag)) {
          return new CourseLayoutSecondaryCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_secondary_card_view is invalid. Received: " + tag);
      }
      // Id 73, bucket 1; exact-match rule.
      case  LAYOUT_COURSELAYOUTSECONDARYCOURSESITEMVIEW: {
        if ("layout/course_layout_secondary_courses_item_view_0".equals(tag)) {
          return new CourseLayoutSecondaryCoursesItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_secondary_courses_item_view is invalid. Received: " + tag);
      }
      // Id 74, bucket 1; the course_layout_ subject card, separate from the world tour subject
      // card at id 192.
      case  LAYOUT_COURSELAYOUTSUBJECTCARDVIEW: {
        if ("layout/course_layout_subject_card_view_0".equals(tag)) {
          return new CourseLayoutSubjectCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_subject_card_view is invalid. Received: " + tag);
      }
      // Id 75, bucket (75 - 1) / 50 = 1; exact-match rule.
      case  LAYOUT_COURSELAYOUTSUBJECTITEMVIEW: {
        if ("layout/course_layout_subject_item_view_0".equals(tag)) {
          return new CourseLayoutSubjectItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_subject_item_view is invalid. Received: " + tag);
      }
      // Id 76, bucket 1; exact match on the target card tag.
      case  LAYOUT_COURSELAYOUTTARGETCARDVIEW: {
        if ("layout/course_layout_target_card_view_0".equals(tag)) {
          return new CourseLayoutTargetCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_target_card_view is invalid. Received: " + tag);
      }
      // Id 77, bucket 1; exact match on the target item tag.
      case  LAYOUT_COURSELAYOUTTARGETITEMVIEW: {
        if ("layout/course_layout_target_item_view_0".equals(tag)) {
          return new CourseLayoutTargetItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_target_item_view is invalid. Received: " + tag);
      }
      // Id 78, bucket 1; exact-match rule.
      case  LAYOUT_COURSELAYOUTTIPSCARDVIEW: {
        if ("layout/course_layout_tips_card_view_0".equals(tag)) {
          return new CourseLayoutTipsCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_tips_card_view is invalid. Received: " + tag);
      }
      // Id 79, bucket 1; exact-match rule.
      case  LAYOUT_COURSELAYOUTTIPSITEMVIEW: {
        if ("layout/course_layout_tips_item_view_0".equals(tag)) {
          return new CourseLayoutTipsItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_tips_item_view is invalid. Received: " + tag);
      }
      // Id 80, bucket (80 - 1) / 50 = 1; exact match on the tips page item tag.
      case  LAYOUT_COURSELAYOUTTIPSPAGEITEMVIEW: {
        if ("layout/course_layout_tips_page_item_view_0".equals(tag)) {
          return new CourseLayoutTipsPageItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_tips_page_item_view is invalid. Received: " + tag);
      }
      // Id 81, bucket 1; exact-match rule.
      case  LAYOUT_COURSELAYOUTTRAINERCARDVIEW: {
        if ("layout/course_layout_trainer_card_view_0".equals(tag)) {
          return new CourseLayoutTrainerCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_trainer_card_view is invalid. Received: " + tag);
      }
      // Id 82, bucket 1; its tag is a prefix-sibling of id 83's, and only its own full string
      // passes.
      case  LAYOUT_COURSELAYOUTTRAINERITEMVIEW: {
        if ("layout/course_layout_trainer_item_view_0".equals(tag)) {
          return new CourseLayoutTrainerItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_trainer_item_view is invalid. Received: " + tag);
      }
      // Id 83, bucket 1; exact match on the trainer list item tag.
      case  LAYOUT_COURSELAYOUTTRAINERLISTITEMVIEW: {
        if ("layout/course_layout_trainer_list_item_view_0".equals(tag)) {
          return new CourseLayoutTrainerListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_trainer_list_item_view is invalid. Received: " + tag);
      }
      // Id 84, bucket (84 - 1) / 50 = 1; exact-match rule.
      case  LAYOUT_COURSELAYOUTTRENDINGITEMVIEW: {
        if ("layout/course_layout_trending_item_view_0".equals(tag)) {
          return new CourseLayoutTrendingItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_trending_item_view is invalid. Received: " + tag);
      }
      // Id 85, bucket 1; exact match on the upcoming card tag.
      case  LAYOUT_COURSELAYOUTUPCOMINGCARDVIEW: {
        if ("layout/course_layout_upcoming_card_view_0".equals(tag)) {
          return new CourseLayoutUpcomingCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_upcoming_card_view is invalid. Received: " + tag);
      }
      // Id 86, bucket 1; exact match on the upcoming item tag.
      case  LAYOUT_COURSELAYOUTUPCOMINGITEMVIEW: {
        if ("layout/course_layout_upcoming_item_view_0".equals(tag)) {
          return new CourseLayoutUpcomingItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_upcoming_item_view is invalid. Received: " + tag);
      }
      // Id 87, bucket 1; exact match on the upcoming photo item tag.
      case  LAYOUT_COURSELAYOUTUPCOMINGPHOTOITEMVIEW: {
        if ("layout/course_layout_upcoming_photo_item_view_0".equals(tag)) {
          return new CourseLayoutUpcomingPhotoItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_upcoming_photo_item_view is invalid. Received: " + tag);
      }
      // Id 88, bucket (88 - 1) / 50 = 1; exact-match rule.
      case  LAYOUT_COURSELAYOUTWORKOUTTOURCARDVIEW: {
        if ("layout/course_layout_workout_tour_card_view_0".equals(tag)) {
          return new CourseLayoutWorkoutTourCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_workout_tour_card_view is invalid. Received: " + tag);
      }
      // Id 89, bucket 1; exact match on the workout types card tag.
      case  LAYOUT_COURSELAYOUTWORKOUTTYPESCARDVIEW: {
        if ("layout/course_layout_workout_types_card_view_0".equals(tag)) {
          return new CourseLayoutWorkoutTypesCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_workout_types_card_view is invalid. Received: " + tag);
      }
      // Id 90, bucket 1; exact match on the workout types item tag.
      case  LAYOUT_COURSELAYOUTWORKOUTTYPESITEMVIEW: {
        if ("layout/course_layout_workout_types_item_view_0".equals(tag)) {
          return new CourseLayoutWorkoutTypesItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_workout_types_item_view is invalid. Received: " + tag);
      }
      // Id 91 is tested before 92 although its constant is declared after; the numbers follow file
      // name order, where the _v2_item name sorts first.
      case  LAYOUT_COURSELAYOUTWORKOUTTYPEV2ITEMVIEW: {
        if ("layout/course_layout_workouttype_v2_item_view_0".equals(tag)) {
          return new CourseLayoutWorkouttypeV2ItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_workouttype_v2_item_view is invalid. Received: " + tag);
      }
      // Id 92, bucket (92 - 1) / 50 = 1. Its tag has no underscore before v2, unlike id 91's, so
      // the two tags never match each other.
      case  LAYOUT_COURSELAYOUTWORKOUTTYPEV2CARDVIEW: {
        if ("layout/course_layout_workouttypev2_card_view_0".equals(tag)) {
          return new CourseLayoutWorkouttypev2CardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_layout_workouttypev2_card_view is invalid. Received: " + tag);
      }
      // Id 93, bucket 1; the tag is accepted exactly as spelled, so changing the spelling here
      // without changing the layout file name would make every inflation throw.
      case  LAYOUT_DAILYTENDETAISLGUIDETIPSLAYOUT: {
        if ("layout/daily_ten_detaisl_guide_tips_layout_0".equals(tag)) {
          return new DailyTenDetaislGuideTipsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for daily_ten_detaisl_guide_tips_layout is invalid. Received: " + tag);
      }
      // Id 94, bucket 1; the first fragment_ case.
      case  LAYOUT_FRAGMENTCALENDARTAB: {
        if ("layout/fragment_calendar_tab_0".equals(tag)) {
          return new FragmentCalendarTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_tab is invalid. Received: " + tag);
      }
      // Id 95, bucket (95 - 1) / 50 = 1; its tag is a prefix of id 96's, and only the exact string
      // passes.
      case  LAYOUT_FRAGMENTCHALLENGESHISTORYLIST: {
        if ("layout/fragment_challenges_history_list_0".equals(tag)) {
          return new FragmentChallengesHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenges_history_list is invalid. Received: " + tag);
      }
      // Id 96, bucket 1; exact match on the _head tag.
      case  LAYOUT_FRAGMENTCHALLENGESHISTORYLISTHEAD: {
        if ("layout/fragment_challenges_history_list_head_0".equals(tag)) {
          return new FragmentChallengesHistoryListHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenges_history_list_head is invalid. Received: " + tag);
      }
      // Id 97, bucket 1; exact-match rule.
      case  LAYOUT_FRAGMENTCHALLENGESLIST: {
        if ("layout/fragment_challenges_list_0".equals(tag)) {
          return new FragmentChallengesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_challenges_list is invalid. Received: " + tag);
      }
      // Id 98, bucket 1; exact-match rule.
      case  LAYOUT_FRAGMENTCOURSEHOMERECOMMENDED: {
        if ("layout/fragment_course_home_recommended_0".equals(tag)) {
          return new FragmentCourseHomeRecommendedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_home_recommended is invalid. Received: " + tag);
      }
      // Id 99, bucket 1; exact-match rule.
      case  LAYOUT_FRAGMENTCOURSEREPORTSHARE: {
        if ("layout/fragment_course_report_share_0".equals(tag)) {
          return new FragmentCourseReportShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_report_share is invalid. Received: " + tag);
      }
      // Id 100, the last id of bucket 1: (100 - 1) / 50 = 1, while 101 gives 2.
      case  LAYOUT_FRAGMENTCOURSESEARCHRESULTLIST: {
        if ("layout/fragment_course_search_result_list_0".equals(tag)) {
          return new FragmentCourseSearchResultListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_search_result_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100, which getDataBinder never passes to this method.
    return null;
  }

  /**
   * Serves internal ids 101 to 150, bucket 2, with the same tag check, construction and throw as
   * the other three methods; any other id returns null.
   */
  @SuppressWarnings("unchecked")
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels run from 101 to 150 in ascending order.
    switch(internalId) {
      // Id 101, the first id for which (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTCOURSESEARCHRESULTNEW: {
        if ("layout/fragment_course_search_result_new_0".equals(tag)) {
          return new FragmentCourseSearchResultNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_search_result_new is invalid. Received: " + tag);
      }
      // Id 102, bucket 2; exact tag or IllegalArgumentException.
      case  LAYOUT_FRAGMENTNEWWORKOUTPLAN: {
        if ("layout/fragment_new_workout_plan_0".equals(tag)) {
          return new FragmentNewWorkoutPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_workout_plan is invalid. Received: " + tag);
      }
      // Id 103, bucket (103 - 1) / 50 = 2; its tag is a prefix of the tags for 104 to 106, and
      // only the exact string passes.
      case  LAYOUT_FRAGMENTREALSCENEDETAILS: {
        if ("layout/fragment_real_scene_details_0".equals(tag)) {
          return new FragmentRealSceneDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_scene_details is invalid. Received: " + tag);
      }
      // Id 104, bucket 2; exact match on the _footer tag.
      case  LAYOUT_FRAGMENTREALSCENEDETAILSFOOTER: {
        if ("layout/fragment_real_scene_details_footer_0".equals(tag)) {
          return new FragmentRealSceneDetailsFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_scene_details_footer is invalid. Received: " + tag);
      }
      // Id 105, bucket 2; exact match on the _head tag.
      case  LAYOUT_FRAGMENTREALSCENEDETAILSHEAD: {
        if ("layout/fragment_real_scene_details_head_0".equals(tag)) {
          return new FragmentRealSceneDetailsHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_scene_details_head is invalid. Received: " + tag);
      }
      // Id 106, bucket 2; exact match on the _item tag.
      case  LAYOUT_FRAGMENTREALSCENEDETAILSITEM: {
        if ("layout/fragment_real_scene_details_item_0".equals(tag)) {
          return new FragmentRealSceneDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_scene_details_item is invalid. Received: " + tag);
      }
      // Id 107, bucket 2; exact-match rule.
      case  LAYOUT_FRAGMENTRECOMMENDLIST: {
        if ("layout/fragment_recommend_list_0".equals(tag)) {
          return new FragmentRecommendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_list is invalid. Received: " + tag);
      }
      // Id 108, bucket (108 - 1) / 50 = 2; the accepted tag is spelled word_tour, matching the
      // layout file name, and a world_tour spelling would not match.
      case  LAYOUT_FRAGMENTWORDTOUR: {
        if ("layout/fragment_word_tour_0".equals(tag)) {
          return new FragmentWordTourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_word_tour is invalid. Received: " + tag);
      }
      // Id 109, bucket 2; exact match on the word_tour list tag.
      case  LAYOUT_FRAGMENTWORDTOURLIST: {
        if ("layout/fragment_word_tour_list_0".equals(tag)) {
          return new FragmentWordTourListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_word_tour_list is invalid. Received: " + tag);
      }
      // Id 110, bucket 2; exact match on the word_tour list item tag.
      case  LAYOUT_FRAGMENTWORDTOURLISTITEM: {
        if ("layout/fragment_word_tour_list_item_0".equals(tag)) {
          return new FragmentWordTourListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_word_tour_list_item is invalid. Received: " + tag);
      }
      // Id 111, bucket 2; this tag uses the world_tour spelling, unlike ids 108 to 110.
      case  LAYOUT_FRAGMENTWORLDTOURHOME: {
        if ("layout/fragment_world_tour_home_0".equals(tag)) {
          return new FragmentWorldTourHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_tour_home is invalid. Received: " + tag);
      }
      // Id 112, bucket (112 - 1) / 50 = 2; the first plan_ case.
      case  LAYOUT_PLANCOURSEEDITITEMVIEW: {
        if ("layout/plan_course_edit_item_view_0".equals(tag)) {
          return new PlanCourseEditItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_course_edit_item_view is invalid. Received: " + tag);
      }
      // Id 113, bucket 2; exact-match rule.
      case  LAYOUT_PLANDIALOGCOURSESSELECT: {
        if ("layout/plan_dialog_courses_select_0".equals(tag)) {
          return new PlanDialogCoursesSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_dialog_courses_select is invalid. Received: " + tag);
      }
      // Id 114, bucket 2; its tag is a prefix of id 115's, so the exact comparison is what
      // separates them.
      case  LAYOUT_PLANDIALOGREPLACEPLAN: {
        if ("layout/plan_dialog_replace_plan_0".equals(tag)) {
          return new PlanDialogReplacePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_dialog_replace_plan is invalid. Received: " + tag);
      }
      // Id 115, bucket 2; exact match on the replace_plan2 tag.
      case  LAYOUT_PLANDIALOGREPLACEPLAN2: {
        if ("layout/plan_dialog_replace_plan2_0".equals(tag)) {
          return new PlanDialogReplacePlan2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_dialog_replace_plan2 is invalid. Received: " + tag);
      }
      // Id 116, bucket (116 - 1) / 50 = 2; exact-match rule.
      case  LAYOUT_PLANFRAGMENTADJUSTPLAN: {
        if ("layout/plan_fragment_adjust_plan_0".equals(tag)) {
          return new PlanFragmentAdjustPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_adjust_plan is invalid. Received: " + tag);
      }
      // Id 117, bucket 2; its tag is the shortest of the ai_recommended group (117 to 121), and
      // only the exact string passes.
      case  LAYOUT_PLANFRAGMENTAIRECOMMENDED: {
        if ("layout/plan_fragment_ai_recommended_0".equals(tag)) {
          return new PlanFragmentAiRecommendedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_ai_recommended is invalid. Received: " + tag);
      }
      // Id 118, bucket 2; exact match on the _change tag, which id 119 extends with _courses.
      case  LAYOUT_PLANFRAGMENTAIRECOMMENDEDCHANGE: {
        if ("layout/plan_fragment_ai_recommended_change_0".equals(tag)) {
          return new PlanFragmentAiRecommendedChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_ai_recommended_change is invalid. Received: " + tag);
      }
      // Id 119, bucket 2; exact match on the _change_courses tag.
      case  LAYOUT_PLANFRAGMENTAIRECOMMENDEDCHANGECOURSES: {
        if ("layout/plan_fragment_ai_recommended_change_courses_0".equals(tag)) {
          return new PlanFragmentAiRecommendedChangeCoursesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_ai_recommended_change_courses is invalid. Received: " + tag);
      }
      // Id 120, bucket 2; exact match on the _finished tag.
      case  LAYOUT_PLANFRAGMENTAIRECOMMENDEDFINISHED: {
        if ("layout/plan_fragment_ai_recommended_finished_0".equals(tag)) {
          return new PlanFragmentAiRecommendedFinishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_ai_recommended_finished is invalid. Received: " + tag);
      }
      // Id 121, bucket (121 - 1) / 50 = 2; exact match on the _on_going tag.
      case  LAYOUT_PLANFRAGMENTAIRECOMMENDEDONGOING: {
        if ("layout/plan_fragment_ai_recommended_on_going_0".equals(tag)) {
          return new PlanFragmentAiRecommendedOnGoingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_ai_recommended_on_going is invalid. Received: " + tag);
      }
      // Id 122, bucket 2; exact-match rule.
      case  LAYOUT_PLANFRAGMENTAISELECTEQUIP: {
        if ("layout/plan_fragment_ai_select_equip_0".equals(tag)) {
          return new PlanFragmentAiSelectEquipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_ai_select_equip is invalid. Received: " + tag);
      }
      // Id 123, bucket 2; its tag is a prefix of id 124's, and equals keeps them apart.
      case  LAYOUT_PLANFRAGMENTCALENDAR: {
        if ("layout/plan_fragment_calendar_0".equals(tag)) {
          return new PlanFragmentCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_calendar is invalid. Received: " + tag);
      }
      // Id 124, bucket 2; exact match on the calendar_plan tag.
      case  LAYOUT_PLANFRAGMENTCALENDARPLAN: {
        if ("layout/plan_fragment_calendar_plan_0".equals(tag)) {
          return new PlanFragmentCalendarPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_calendar_plan is invalid. Received: " + tag);
      }
      // Id 125, bucket (125 - 1) / 50 = 2; exact-match rule, separate from id 126, whose tag is
      // longer.
      case  LAYOUT_PLANFRAGMENTCOLLECTIONLIST: {
        if ("layout/plan_fragment_collection_list_0".equals(tag)) {
          return new PlanFragmentCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_collection_list is invalid. Received: " + tag);
      }
      // Id 126, bucket 2; exact-match rule.
      case  LAYOUT_PLANFRAGMENTCOLLECTIONLISTKINOMAP: {
        if ("layout/plan_fragment_collection_list_kinomap_0".equals(tag)) {
          return new PlanFragmentCollectionListKinomapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_collection_list_kinomap is invalid. Received: " + tag);
      }
      // Id 127, bucket 2; its tag is a prefix of id 128's.
      case  LAYOUT_PLANFRAGMENTCOURSEKITS: {
        if ("layout/plan_fragment_course_kits_0".equals(tag)) {
          return new PlanFragmentCourseKitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_course_kits is invalid. Received: " + tag);
      }
      // Id 128, bucket 2; exact match on the course_kits_info tag.
      case  LAYOUT_PLANFRAGMENTCOURSEKITSINFO: {
        if ("layout/plan_fragment_course_kits_info_0".equals(tag)) {
          return new PlanFragmentCourseKitsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_course_kits_info is invalid. Received: " + tag);
      }
      // Id 129, bucket (129 - 1) / 50 = 2; exact-match rule.
      case  LAYOUT_PLANFRAGMENTMYCOLLECTIONS: {
        if ("layout/plan_fragment_my_collections_0".equals(tag)) {
          return new PlanFragmentMyCollectionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_my_collections is invalid. Received: " + tag);
      }
      // Id 130, bucket 2; exact-match rule.
      case  LAYOUT_PLANFRAGMENTMYHISTORY: {
        if ("layout/plan_fragment_my_history_0".equals(tag)) {
          return new PlanFragmentMyHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_my_history is invalid. Received: " + tag);
      }
      // Id 131, bucket 2; exact-match rule.
      case  LAYOUT_PLANFRAGMENTPLANCOURSELIST: {
        if ("layout/plan_fragment_plan_course_list_0".equals(tag)) {
          return new PlanFragmentPlanCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_plan_course_list is invalid. Received: " + tag);
      }
      // Id 132, bucket 2; its tag is a prefix of id 133's, and only the exact string passes.
      case  LAYOUT_PLANFRAGMENTPLANHISTORY: {
        if ("layout/plan_fragment_plan_history_0".equals(tag)) {
          return new PlanFragmentPlanHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_plan_history is invalid. Received: " + tag);
      }
      // Id 133, bucket (133 - 1) / 50 = 2; exact match on the _v2 tag.
      case  LAYOUT_PLANFRAGMENTPLANHISTORYV2: {
        if ("layout/plan_fragment_plan_history_v2_0".equals(tag)) {
          return new PlanFragmentPlanHistoryV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_plan_history_v2 is invalid. Received: " + tag);
      }
      // Id 134, bucket 2; exact-match rule.
      case  LAYOUT_PLANFRAGMENTPLANKINOMAPLIST: {
        if ("layout/plan_fragment_plan_kinomap_list_0".equals(tag)) {
          return new PlanFragmentPlanKinomapListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_plan_kinomap_list is invalid. Received: " + tag);
      }
      // Id 135, bucket 2; exact match on the plan live list tag.
      case  LAYOUT_PLANFRAGMENTPLANLIVELIST: {
        if ("layout/plan_fragment_plan_live_list_0".equals(tag)) {
          return new PlanFragmentPlanLiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_plan_live_list is invalid. Received: " + tag);
      }
      // Id 136, bucket 2; exact match on the plan upcoming list tag.
      case  LAYOUT_PLANFRAGMENTPLANUPCOMINGLIST: {
        if ("layout/plan_fragment_plan_upcoming_list_0".equals(tag)) {
          return new PlanFragmentPlanUpcomingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_plan_upcoming_list is invalid. Received: " + tag);
      }
      // Id 137, bucket (137 - 1) / 50 = 2; exact-match rule.
      case  LAYOUT_PLANFRAGMENTPLANWEEK: {
        if ("layout/plan_fragment_plan_week_0".equals(tag)) {
          return new PlanFragmentPlanWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_plan_week is invalid. Received: " + tag);
      }
      // Id 138, bucket 2; exact-match rule.
      case  LAYOUT_PLANFRAGMENTRECOMMENDEDCOURSES: {
        if ("layout/plan_fragment_recommended_courses_0".equals(tag)) {
          return new PlanFragmentRecommendedCoursesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_recommended_courses is invalid. Received: " + tag);
      }
      // Id 139, bucket 2; the plan_fragment_select_equip tag, distinct from the ai_select_equip
      // tag at id 122.
      case  LAYOUT_PLANFRAGMENTSELECTEQUIP: {
        if ("layout/plan_fragment_select_equip_0".equals(tag)) {
          return new PlanFragmentSelectEquipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_select_equip is invalid. Received: " + tag);
      }
      // Id 140, bucket 2; exact match on the select intensity tag.
      case  LAYOUT_PLANFRAGMENTSELECTINTENSITY: {
        if ("layout/plan_fragment_select_intensity_0".equals(tag)) {
          return new PlanFragmentSelectIntensityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_select_intensity is invalid. Received: " + tag);
      }
      // Id 141, bucket (141 - 1) / 50 = 2; exact-match rule.
      case  LAYOUT_PLANFRAGMENTSELECTPLAN: {
        if ("layout/plan_fragment_select_plan_0".equals(tag)) {
          return new PlanFragmentSelectPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_select_plan is invalid. Received: " + tag);
      }
      // Id 142, bucket 2; its tag is a prefix of the tags for 143 and 144.
      case  LAYOUT_PLANFRAGMENTTARGETCUSTOMIZE: {
        if ("layout/plan_fragment_target_customize_0".equals(tag)) {
          return new PlanFragmentTargetCustomizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_target_customize is invalid. Received: " + tag);
      }
      // Id 143, bucket 2; exact match on the _finished tag.
      case  LAYOUT_PLANFRAGMENTTARGETCUSTOMIZEFINISHED: {
        if ("layout/plan_fragment_target_customize_finished_0".equals(tag)) {
          return new PlanFragmentTargetCustomizeFinishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_target_customize_finished is invalid. Received: " + tag);
      }
      // Id 144, bucket 2; exact match on the _on_going tag.
      case  LAYOUT_PLANFRAGMENTTARGETCUSTOMIZEONGOING: {
        if ("layout/plan_fragment_target_customize_on_going_0".equals(tag)) {
          return new PlanFragmentTargetCustomizeOnGoingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_target_customize_on_going is invalid. Received: " + tag);
      }
      // Id 145, bucket (145 - 1) / 50 = 2; its tag is a prefix of the tags for 146 and 147.
      case  LAYOUT_PLANFRAGMENTTRAININGPROGRAM: {
        if ("layout/plan_fragment_training_program_0".equals(tag)) {
          return new PlanFragmentTrainingProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_training_program is invalid. Received: " + tag);
      }
      // Id 146, bucket 2; exact match on the _finished tag.
      case  LAYOUT_PLANFRAGMENTTRAININGPROGRAMFINISHED: {
        if ("layout/plan_fragment_training_program_finished_0".equals(tag)) {
          return new PlanFragmentTrainingProgramFinishedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_training_program_finished is invalid. Received: " + tag);
      }
      // Id 147, bucket 2; exact match on the _on_going tag.
      case  LAYOUT_PLANFRAGMENTTRAININGPROGRAMONGOING: {
        if ("layout/plan_fragment_training_program_on_going_0".equals(tag)) {
          return new PlanFragmentTrainingProgramOnGoingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_training_program_on_going is invalid. Received: " + tag);
      }
      // Id 148, bucket 2; exact-match rule.
      case  LAYOUT_PLANFRAGMENTWORKOUTPLAN: {
        if ("layout/plan_fragment_workout_plan_0".equals(tag)) {
          return new PlanFragmentWorkoutPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_fragment_workout_plan is invalid. Received: " + tag);
      }
      // Id 149, bucket (149 - 1) / 50 = 2; exact-match rule, separate from the week bar chart tags
      // at 172 and 173.
      case  LAYOUT_PLANLAYOUTBARCHARTITEM: {
        if ("layout/plan_layout_bar_chart_item_0".equals(tag)) {
          return new PlanLayoutBarChartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_bar_chart_item is invalid. Received: " + tag);
      }
      // Id 150, the last id of bucket 2: (150 - 1) / 50 = 2, while 151 gives 3.
      case  LAYOUT_PLANLAYOUTCALENDERCOURSEITEMVIEW: {
        if ("layout/plan_layout_calender_course_item_view_0".equals(tag)) {
          return new PlanLayoutCalenderCourseItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_calender_course_item_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 150, which getDataBinder never routes here.
    return null;
  }

  /**
   * Serves internal ids 151 to 192, bucket 3, so it has 42 cases, fewer than the 50 in each other
   * method. The tag check, construction and throw follow the same pattern; other ids return null.
   */
  @SuppressWarnings("unchecked")
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels ascend from 151 to 192, with 164 before 165 and 189, 190, 191 in that order.
    switch(internalId) {
      // Id 151, the first id for which (151 - 1) / 50 = 3.
      case  LAYOUT_PLANLAYOUTCALENDERCOURSEKINOMAPITEMVIEW: {
        if ("layout/plan_layout_calender_course_kinomap_item_view_0".equals(tag)) {
          return new PlanLayoutCalenderCourseKinomapItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_calender_course_kinomap_item_view is invalid. Received: " + tag);
      }
      // Id 152, bucket 3; exact tag or IllegalArgumentException.
      case  LAYOUT_PLANLAYOUTCALENDERLIVEITEMVIEW: {
        if ("layout/plan_layout_calender_live_item_view_0".equals(tag)) {
          return new PlanLayoutCalenderLiveItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_calender_live_item_view is invalid. Received: " + tag);
      }
      // Id 153, bucket 3; exact-match rule.
      case  LAYOUT_PLANLAYOUTCALENDEROTHERPLANITEMVIEW: {
        if ("layout/plan_layout_calender_other_plan_item_view_0".equals(tag)) {
          return new PlanLayoutCalenderOtherPlanItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_calender_other_plan_item_view is invalid. Received: " + tag);
      }
      // Id 154, bucket (154 - 1) / 50 = 3; exact-match rule, separate from the other_plan tag at
      // 153.
      case  LAYOUT_PLANLAYOUTCALENDERPLANITEMVIEW: {
        if ("layout/plan_layout_calender_plan_item_view_0".equals(tag)) {
          return new PlanLayoutCalenderPlanItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_calender_plan_item_view is invalid. Received: " + tag);
      }
      // Id 155, bucket 3; exact-match rule.
      case  LAYOUT_PLANLAYOUTCALENDERUPCOMINGITEMVIEW: {
        if ("layout/plan_layout_calender_upcoming_item_view_0".equals(tag)) {
          return new PlanLayoutCalenderUpcomingItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_calender_upcoming_item_view is invalid. Received: " + tag);
      }
      // Id 156, bucket 3; exact-match rule.
      case  LAYOUT_PLANLAYOUTCOLLECTIONKINOMAPLISTITEMVIEW: {
        if ("layout/plan_layout_collection_kinomap_list_item_view_0".equals(tag)) {
          return new PlanLayoutCollectionKinomapListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_collection_kinomap_list_item_view is invalid. Received: " + tag);
      }
      // Id 157, bucket 3; exact match on the collection list item tag.
      case  LAYOUT_PLANLAYOUTCOLLECTIONLISTITEMVIEW: {
        if ("layout/plan_layout_collection_list_item_view_0".equals(tag)) {
          return new PlanLayoutCollectionListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_collection_list_item_view is invalid. Received: " + tag);
      }
      // Id 158, bucket (158 - 1) / 50 = 3; exact-match rule.
      case  LAYOUT_PLANLAYOUTCOMMONLISTITEMVIEW: {
        if ("layout/plan_layout_common_list_item_view_0".equals(tag)) {
          return new PlanLayoutCommonListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_common_list_item_view is invalid. Received: " + tag);
      }
      // Id 159, bucket 3; exact-match rule.
      case  LAYOUT_PLANLAYOUTCOURSEADDCOURSEITEMVIEW: {
        if ("layout/plan_layout_course_add_course_item_view_0".equals(tag)) {
          return new PlanLayoutCourseAddCourseItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_course_add_course_item_view is invalid. Received: " + tag);
      }
      // Id 160, bucket 3; exact match on the edit children item tag, distinct from the
      // plan_course_edit tag at 112.
      case  LAYOUT_PLANLAYOUTCOURSEEDITCHILDRENITEMVIEW: {
        if ("layout/plan_layout_course_edit_children_item_view_0".equals(tag)) {
          return new PlanLayoutCourseEditChildrenItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_course_edit_children_item_view is invalid. Received: " + tag);
      }
      // Id 161, bucket 3; exact-match rule.
      case  LAYOUT_PLANLAYOUTCOURSEHISTORYITEMVIEW: {
        if ("layout/plan_layout_course_history_item_view_0".equals(tag)) {
          return new PlanLayoutCourseHistoryItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_course_history_item_view is invalid. Received: " + tag);
      }
      // Id 162, bucket (162 - 1) / 50 = 3; its tag extends id 163's name with _day, and only the
      // exact string passes.
      case  LAYOUT_PLANLAYOUTCOURSEKITSCHEDULEWEEKDAYITEMVIEW: {
        if ("layout/plan_layout_course_kit_schedule_week_day_item_view_0".equals(tag)) {
          return new PlanLayoutCourseKitScheduleWeekDayItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_course_kit_schedule_week_day_item_view is invalid. Received: " + tag);
      }
      // Id 163, bucket 3; exact match on the schedule week item tag.
      case  LAYOUT_PLANLAYOUTCOURSEKITSCHEDULEWEEKITEMVIEW: {
        if ("layout/plan_layout_course_kit_schedule_week_item_view_0".equals(tag)) {
          return new PlanLayoutCourseKitScheduleWeekItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_course_kit_schedule_week_item_view is invalid. Received: " + tag);
      }
      // Id 164 is tested before 165 though its constant is declared after; kit_trainer sorts
      // before kits_info in file name order.
      case  LAYOUT_PLANLAYOUTCOURSEKITTRAINERITEMVIEW: {
        if ("layout/plan_layout_course_kit_trainer_item_view_0".equals(tag)) {
          return new PlanLayoutCourseKitTrainerItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_course_kit_trainer_item_view is invalid. Received: " + tag);
      }
      // Id 165, bucket (165 - 1) / 50 = 3; exact match on the kits info course item tag.
      case  LAYOUT_PLANLAYOUTCOURSEKITSINFOCOURSEITEMVIEW: {
        if ("layout/plan_layout_course_kits_info_course_item_view_0".equals(tag)) {
          return new PlanLayoutCourseKitsInfoCourseItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_course_kits_info_course_item_view is invalid. Received: " + tag);
      }
      // Id 166, bucket 3; exact-match rule.
      case  LAYOUT_PLANLAYOUTCOURSELISTITEMVIEW: {
        if ("layout/plan_layout_course_list_item_view_0".equals(tag)) {
          return new PlanLayoutCourseListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_course_list_item_view is invalid. Received: " + tag);
      }
      // Id 167, bucket 3; exact-match rule.
      case  LAYOUT_PLANLAYOUTLIVELISTITEMVIEW: {
        if ("layout/plan_layout_live_list_item_view_0".equals(tag)) {
          return new PlanLayoutLiveListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_live_list_item_view is invalid. Received: " + tag);
      }
      // Id 168, bucket 3; exact-match rule.
      case  LAYOUT_PLANLAYOUTRECOMMENDEDCOURSESLISTITEMVIEW: {
        if ("layout/plan_layout_recommended_courses_list_item_view_0".equals(tag)) {
          return new PlanLayoutRecommendedCoursesListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_recommended_courses_list_item_view is invalid. Received: " + tag);
      }
      // Id 169, bucket (169 - 1) / 50 = 3; exact match on the intensity head tag.
      case  LAYOUT_PLANLAYOUTSELECTINTENSITYHEADVIEW: {
        if ("layout/plan_layout_select_intensity_head_view_0".equals(tag)) {
          return new PlanLayoutSelectIntensityHeadViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_select_intensity_head_view is invalid. Received: " + tag);
      }
      // Id 170, bucket 3; exact match on the intensity item tag.
      case  LAYOUT_PLANLAYOUTSELECTINTENSITYITEMVIEW: {
        if ("layout/plan_layout_select_intensity_item_view_0".equals(tag)) {
          return new PlanLayoutSelectIntensityItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_select_intensity_item_view is invalid. Received: " + tag);
      }
      // Id 171, bucket 3; exact-match rule.
      case  LAYOUT_PLANLAYOUTUPCOMINGLISTITEMVIEW: {
        if ("layout/plan_layout_upcoming_list_item_view_0".equals(tag)) {
          return new PlanLayoutUpcomingListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_upcoming_list_item_view is invalid. Received: " + tag);
      }
      // Id 172, bucket 3; exact match on the week bar chart item tag, which id 173 differs from by
      // _last.
      case  LAYOUT_PLANLAYOUTWEEKBARCHARTITEM: {
        if ("layout/plan_layout_week_bar_chart_item_0".equals(tag)) {
          return new PlanLayoutWeekBarChartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_week_bar_chart_item is invalid. Received: " + tag);
      }
      // Id 173, bucket (173 - 1) / 50 = 3; exact match on the _last_item tag.
      case  LAYOUT_PLANLAYOUTWEEKBARCHARTLASTITEM: {
        if ("layout/plan_layout_week_bar_chart_last_item_0".equals(tag)) {
          return new PlanLayoutWeekBarChartLastItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_week_bar_chart_last_item is invalid. Received: " + tag);
      }
      // Id 174, bucket 3; its tag carries _info, which id 175's lacks.
      case  LAYOUT_PLANLAYOUTWEEKSTATUSINFOITEMVIEW: {
        if ("layout/plan_layout_week_status_info_item_view_0".equals(tag)) {
          return new PlanLayoutWeekStatusInfoItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_week_status_info_item_view is invalid. Received: " + tag);
      }
      // Id 175, bucket 3; exact match on the week status item tag.
      case  LAYOUT_PLANLAYOUTWEEKSTATUSITEMVIEW: {
        if ("layout/plan_layout_week_status_item_view_0".equals(tag)) {
          return new PlanLayoutWeekStatusItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_week_status_item_view is invalid. Received: " + tag);
      }
      // Id 176, bucket 3; exact match on the workout course item tag, which id 177 extends with
      // _remind.
      case  LAYOUT_PLANLAYOUTWORKOUTCOURSEITEMVIEW: {
        if ("layout/plan_layout_workout_course_item_view_0".equals(tag)) {
          return new PlanLayoutWorkoutCourseItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_workout_course_item_view is invalid. Received: " + tag);
      }
      // Id 177, bucket (177 - 1) / 50 = 3; exact-match rule.
      case  LAYOUT_PLANLAYOUTWORKOUTCOURSEREMINDITEMVIEW: {
        if ("layout/plan_layout_workout_course_remind_item_view_0".equals(tag)) {
          return new PlanLayoutWorkoutCourseRemindItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_workout_course_remind_item_view is invalid. Received: " + tag);
      }
      // Id 178, bucket 3; exact-match rule.
      case  LAYOUT_PLANLAYOUTWORKOUTKINOMAPITEMVIEW: {
        if ("layout/plan_layout_workout_kinomap_item_view_0".equals(tag)) {
          return new PlanLayoutWorkoutKinomapItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_workout_kinomap_item_view is invalid. Received: " + tag);
      }
      // Id 179, bucket 3; exact match on the plan history list item tag.
      case  LAYOUT_PLANLAYOUTWORKOUTPLANHISTORYLISTITEMVIEW: {
        if ("layout/plan_layout_workout_plan_history_list_item_view_0".equals(tag)) {
          return new PlanLayoutWorkoutPlanHistoryListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_workout_plan_history_list_item_view is invalid. Received: " + tag);
      }
      // Id 180, bucket 3; exact match on the plan list item tag.
      case  LAYOUT_PLANLAYOUTWORKOUTPLANLISTITEMVIEW: {
        if ("layout/plan_layout_workout_plan_list_item_view_0".equals(tag)) {
          return new PlanLayoutWorkoutPlanListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_workout_plan_list_item_view is invalid. Received: " + tag);
      }
      // Id 181, bucket (181 - 1) / 50 = 3; exact-match rule.
      case  LAYOUT_PLANLAYOUTWORKOUTRECOMMENDITEMVIEW: {
        if ("layout/plan_layout_workout_recommend_item_view_0".equals(tag)) {
          return new PlanLayoutWorkoutRecommendItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_workout_recommend_item_view is invalid. Received: " + tag);
      }
      // Id 182, bucket 3; exact-match rule.
      case  LAYOUT_PLANLAYOUTWORKOUTUPCOMINGITEMVIEW: {
        if ("layout/plan_layout_workout_upcoming_item_view_0".equals(tag)) {
          return new PlanLayoutWorkoutUpcomingItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_layout_workout_upcoming_item_view is invalid. Received: " + tag);
      }
      // Id 183, bucket 3; exact-match rule.
      case  LAYOUT_PLANMAINWORKOUTTYPEITEMVIEW: {
        if ("layout/plan_main_workout_type_item_view_0".equals(tag)) {
          return new PlanMainWorkoutTypeItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_main_workout_type_item_view is invalid. Received: " + tag);
      }
      // Id 184, bucket 3; exact-match rule.
      case  LAYOUT_PLANSELECTDAYITEMVIEW: {
        if ("layout/plan_select_day_item_view_0".equals(tag)) {
          return new PlanSelectDayItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_select_day_item_view is invalid. Received: " + tag);
      }
      // Id 185, bucket (185 - 1) / 50 = 3; exact-match rule.
      case  LAYOUT_PLANTARGETAREAITEMVIEW: {
        if ("layout/plan_target_area_item_view_0".equals(tag)) {
          return new PlanTargetAreaItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_target_area_item_view is invalid. Received: " + tag);
      }
      // Id 186, bucket 3; exact-match rule.
      case  LAYOUT_PLANWORKOUTEQUIPMENTITEMVIEW: {
        if ("layout/plan_workout_equipment_item_view_0".equals(tag)) {
          return new PlanWorkoutEquipmentItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_workout_equipment_item_view is invalid. Received: " + tag);
      }
      // Id 187, bucket 3; exact-match rule.
      case  LAYOUT_PLANWORKOUTGOALITEMVIEW: {
        if ("layout/plan_workout_goal_item_view_0".equals(tag)) {
          return new PlanWorkoutGoalItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_workout_goal_item_view is invalid. Received: " + tag);
      }
      // Id 188, bucket 3; exact match on the popular list top banner tag.
      case  LAYOUT_POPULARLAYOUTLISTTOPBANNER: {
        if ("layout/popular_layout_list_top_banner_0".equals(tag)) {
          return new PopularLayoutListTopBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popular_layout_list_top_banner is invalid. Received: " + tag);
      }
      // Id 189, bucket (189 - 1) / 50 = 3; the first of the three train and trainer layouts.
      case  LAYOUT_TRAINFRAGMENTTRAINERDETAILS: {
        if ("layout/train_fragment_trainer_details_0".equals(tag)) {
          return new TrainFragmentTrainerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for train_fragment_trainer_details is invalid. Received: " + tag);
      }
      // Id 190, bucket 3; exact match on the train_ course list item tag.
      case  LAYOUT_TRAINLAYOUTCOURSELISTITEMVIEW: {
        if ("layout/train_layout_course_list_item_view_0".equals(tag)) {
          return new TrainLayoutCourseListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for train_layout_course_list_item_view is invalid. Received: " + tag);
      }
      // Id 191, the last of the three; its trainer_ file name sorts after both train_ names.
      case  LAYOUT_TRAINERLAYOUTTABITEMVIEW: {
        if ("layout/trainer_layout_tab_item_view_0".equals(tag)) {
          return new TrainerLayoutTabItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trainer_layout_tab_item_view is invalid. Received: " + tag);
      }
      // Id 192, the highest id: (192 - 1) / 50 = 3, so bucket 3 is the last one getDataBinder
      // needs.
      case  LAYOUT_WORLDTOURLAYOUTSUBJECTCARDVIEW: {
        if ("layout/world_tour_layout_subject_card_view_0".equals(tag)) {
          return new WorldTourLayoutSubjectCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for world_tour_layout_subject_card_view is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 151 to 192; getDataBinder never passes one here.
    return null;
  }

  /**
   * Entry point for a single root view. The layout id is converted to an internal id, a registered
   * layout must have a non-null root tag, and the internal id picks one of four helper methods by
   * groups of 50. A layout that is not registered here returns null; a registered layout with a
   * null tag throws RuntimeException, and one with a wrong tag throws IllegalArgumentException
   * from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id that was never put in the table, such as a
    // layout from another module, so such ids take the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so greater than 0 means the layout belongs to this mapper.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be registered, so an unregistered layout
      // returns null even when its view has no tag.
      final Object tag = view.getTag();
      // A null tag throws here, before any helper runs, so the helpers can rely on receiving a
      // non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 before dividing keeps each multiple of 50 in the lower bucket. Worked: id 50
      // gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, id 60 gives 59 / 50 = 1, id 192 gives 191 / 50
      // = 3. Without the subtraction, id 50 would go to internalGetViewDataBinding1, which has no
      // case for it, and return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered layouts; the switch covers buckets 0 to 3, and no id from 1 to 192
    // gives any other bucket.
    return null;
  }

  /**
   * Array form, for a layout inflated into several root views. For this mapper it returns null on
   * every path: a null or empty array at once; an unregistered layout after the lookup; a
   * registered layout only after checking that the first view's tag is not null, which throws
   * RuntimeException otherwise. No binding object is ever built here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing so that views[0] below can neither throw NullPointerException nor
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and the same 0-for-missing rule as the single-view form.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; any other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id through InnerLayoutIdLookup. Null and
   * unknown tags both give 0. Worked: "layout-land/course_fragment_video_sports_0" gives
   * R.layout.course_fragment_video_sports, but "layout/course_fragment_video_sports_0" gives 0,
   * because only the landscape-folder key is registered for that layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also avoids touching InnerLayoutIdLookup, whose static table is
    // built the first time sKeys is read.
    if (tag == null) {
      return 0;
    }
    // The first call that gets here initializes InnerLayoutIdLookup and fills its 192 entries;
    // later calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, and checking it before auto-unboxing avoids a
    // NullPointerException; 0 then stands for "unknown tag", the same value used for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Worked: 15 gives "viewModel", 0
   * gives "_all", and any id outside 0 to 15, such as 16 or -1, gives null, because
   * SparseArray.get returns null for an absent key. The first call builds the table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding four freshly constructed mappers: one from the
   * androidx data binding base adapters package and three from other packages. The capacity of 4
   * matches the four adds, so the list does not grow. The order of the adds is the order of the
   * returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each call constructs new mapper instances; none are shared between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ellarix.bluetooth.DataBinderMapperImpl());
    result.add(new com.ellarix.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id-to-name table in a static nested class, so the JVM initializes it, and
   * runs the puts, only on the first read of sKeys, which comes from convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Sixteen entries with ids 0 to 15, assigned in alphabetical order of the names, sized to
     * match.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 is registered under "_all", so convertBrIdToString(0) returns that name rather than
      // null.
      sKeys.put(0, "_all");
      // Ids 1 to 15 rise with the alphabetical order of the names: "_all" sorts first because '_'
      // precedes the lowercase letters, then "addCourseModel" and so on.
      sKeys.put(1, "addCourseModel");
      sKeys.put(2, "bannerViewModel");
      sKeys.put(3, "courseDetails");
      sKeys.put(4, "courseModel");
      sKeys.put(5, "courseViewModel");
      sKeys.put(6, "currentPlanViewModel");
      sKeys.put(7, "detailsModel");
      sKeys.put(8, "intensity");
      sKeys.put(9, "planModel");
      // "showTitle" at 10 comes before "str" at 11 because 'h' precedes 't'.
      sKeys.put(10, "showTitle");
      sKeys.put(11, "str");
      sKeys.put(12, "targetPlanViewModel");
      sKeys.put(13, "trainerViewModel");
      sKeys.put(14, "userModel");
      // "viewModel" is last at 15, the highest id this table knows.
      sKeys.put(15, "viewModel");
    }
  }

  /**
   * Tag-string-to-layout table, built only when getLayoutId first reads sKeys with a non-null tag.
   * Its 192 keys are exactly the strings the four helper methods compare tags against, valued by
   * the R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP uses as keys, so each layout can be traced
   * from tag to resource id to internal id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 192 matches the number of puts below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(192);

    static {
      // Each key includes the folder prefix and the _0 suffix. If a key here and the matching
      // string in a helper method drift apart, getLayoutId and getDataBinder disagree about that
      // layout: one resolves it while the other returns 0 or throws.
      sKeys.put("layout/adapter_advanced_courses_list_children_item_0", R.layout.adapter_advanced_courses_list_children_item);
      sKeys.put("layout/adapter_challenges_item_0", R.layout.adapter_challenges_item);
      sKeys.put("layout/adapter_course_results_page_0", R.layout.adapter_course_results_page);
      sKeys.put("layout/adapter_daily_ten_content_0", R.layout.adapter_daily_ten_content);
      sKeys.put("layout/adapter_recommended_course_0", R.layout.adapter_recommended_course);
      sKeys.put("layout/adapter_world_tour_banner_0", R.layout.adapter_world_tour_banner);
      sKeys.put("layout/adapter_world_tour_banner_item_0", R.layout.adapter_world_tour_banner_item);
      sKeys.put("layout/adapter_world_tour_equipment_0", R.layout.adapter_world_tour_equipment);
      sKeys.put("layout/adapter_world_tour_equipment_item_0", R.layout.adapter_world_tour_equipment_item);
      // Registered before the recommended entry, in the same order the ids 10 and 11 were
      // assigned.
      sKeys.put("layout/adapter_world_tour_recommend_item_0", R.layout.adapter_world_tour_recommend_item);
      sKeys.put("layout/adapter_world_tour_recommended_0", R.layout.adapter_world_tour_recommended);
      sKeys.put("layout/adapter_world_tour_type_0", R.layout.adapter_world_tour_type);
      sKeys.put("layout/adapter_world_tour_type_item_0", R.layout.adapter_world_tour_type_item);
      sKeys.put("layout/calendar_dialog_calendar_0", R.layout.calendar_dialog_calendar);
      sKeys.put("layout/course_dialog_invite_0", R.layout.course_dialog_invite);
      sKeys.put("layout/course_dialog_upcoming_select_0", R.layout.course_dialog_upcoming_select);
      sKeys.put("layout/course_filter_layout_0", R.layout.course_filter_layout);
      sKeys.put("layout/course_fragment_advanced_courses_list_0", R.layout.course_fragment_advanced_courses_list);
      sKeys.put("layout/course_fragment_advanced_courses_list_children_0", R.layout.course_fragment_advanced_courses_list_children);
      sKeys.put("layout/course_fragment_all_course_list_0", R.layout.course_fragment_all_course_list);
      sKeys.put("layout/course_fragment_course_0", R.layout.course_fragment_course);
      sKeys.put("layout/course_fragment_course_details_0", R.layout.course_fragment_course_details);
      sKeys.put("layout/course_fragment_course_list_0", R.layout.course_fragment_course_list);
      sKeys.put("layout/course_fragment_course_result_page_share_0", R.layout.course_fragment_course_result_page_share);
      sKeys.put("layout/course_fragment_course_search_0", R.layout.course_fragment_course_search);
      sKeys.put("layout/course_fragment_course_target_list_0", R.layout.course_fragment_course_target_list);
      sKeys.put("layout/course_fragment_course_trainer_list_0", R.layout.course_fragment_course_trainer_list);
      sKeys.put("layout/course_fragment_course_upcoming_list_0", R.layout.course_fragment_course_upcoming_list);
      sKeys.put("layout/course_fragment_course_warmup_list_0", R.layout.course_fragment_course_warmup_list);
      // One of four keys with the layout-land/ prefix; it maps to the same R.layout id a layout/
      // key would have used, and no layout/ key exists for this name.
      sKeys.put("layout-land/course_fragment_list_video_no_equipment_0", R.layout.course_fragment_list_video_no_equipment);
      // Landscape-folder key again; getLayoutId returns 0 for the layout/ spelling of this name.
      sKeys.put("layout-land/course_fragment_list_video_sports_0", R.layout.course_fragment_list_video_sports);
      sKeys.put("layout/course_fragment_popular_list_details_0", R.layout.course_fragment_popular_list_details);
      sKeys.put("layout/course_fragment_push_course_list_0", R.layout.course_fragment_push_course_list);
      sKeys.put("layout/course_fragment_results_page_0", R.layout.course_fragment_results_page);
      sKeys.put("layout/course_fragment_title_0", R.layout.course_fragment_title);
      sKeys.put("layout/course_fragment_upcoming_details_0", R.layout.course_fragment_upcoming_details);
      // Landscape-folder key for the layout whose internal id is 37.
      sKeys.put("layout-land/course_fragment_video_no_equipment_0", R.layout.course_fragment_video_no_equipment);
      // The last of the four landscape-folder keys, matching the check for internal id 38.
      sKeys.put("layout-land/course_fragment_video_sports_0", R.layout.course_fragment_video_sports);
      sKeys.put("layout/course_fragment_warm_up_without_equipment_0", R.layout.course_fragment_warm_up_without_equipment);
      sKeys.put("layout/course_fragment_workouttype_primary_0", R.layout.course_fragment_workouttype_primary);
      sKeys.put("layout/course_fragment_workouttype_secondary_0", R.layout.course_fragment_workouttype_secondary);
      sKeys.put("layout/course_layout_audio_card_view_0", R.layout.course_layout_audio_card_view);
      sKeys.put("layout/course_layout_audio_item_view_0", R.layout.course_layout_audio_item_view);
      sKeys.put("layout/course_layout_banner_card_view_0", R.layout.course_layout_banner_card_view);
      sKeys.put("layout/course_layout_challenges_card_view_0", R.layout.course_layout_challenges_card_view);
      sKeys.put("layout/course_layout_challenges_item_view_0", R.layout.course_layout_challenges_item_view);
      sKeys.put("layout/course_layout_course_combi_play_list_item_view_0", R.layout.course_layout_course_combi_play_list_item_view);
      sKeys.put("layout/course_layout_course_kits_card_view_0", R.layout.course_layout_course_kits_card_view);
      sKeys.put("layout/course_layout_course_kits_item_view_0", R.layout.course_layout_course_kits_item_view);
      sKeys.put("layout/course_layout_course_kits_list_item_view_0", R.layout.course_layout_course_kits_list_item_view);
      sKeys.put("layout/course_layout_course_kits_page_item_view_0", R.layout.course_layout_course_kits_page_item_view);
      sKeys.put("layout/course_layout_course_list_item_view_0", R.layout.course_layout_course_list_item_view);
      sKeys.put("layout/course_layout_course_select_tags_name_item_view_0", R.layout.course_layout_course_select_tags_name_item_view);
      sKeys.put("layout/course_layout_course_sign_in_card_view_0", R.layout.course_layout_course_sign_in_card_view);
      sKeys.put("layout/course_layout_course_tags_item_view_0", R.layout.course_layout_course_tags_item_view);
      sKeys.put("layout/course_layout_course_upcoming_list_date_item_view_0", R.layout.course_layout_course_upcoming_list_date_item_view);
      sKeys.put("layout/course_layout_course_upcoming_list_item_view_0", R.layout.course_layout_course_upcoming_list_item_view);
      sKeys.put("layout/course_layout_course_users_foot_item_view_0", R.layout.course_layout_course_users_foot_item_view);
      sKeys.put("layout/course_layout_course_users_item_view_0", R.layout.course_layout_course_users_item_view);
      // The courselist photo key follows the course_layout_course_ keys, the same place its
      // internal id 60 holds.
      sKeys.put("layout/course_layout_courselist_photo_item_view_0", R.layout.course_layout_courselist_photo_item_view);
      sKeys.put("layout/course_layout_equip_card_view_0", R.layout.course_layout_equip_card_view);
      sKeys.put("layout/course_layout_equip_item_view_0", R.layout.course_layout_equip_item_view);
      sKeys.put("layout/course_layout_featured_card_view_0", R.layout.course_layout_featured_card_view);
      sKeys.put("layout/course_layout_featured_item_view_0", R.layout.course_layout_featured_item_view);
      sKeys.put("layout/course_layout_intensity_card_view_0", R.layout.course_layout_intensity_card_view);
      sKeys.put("layout/course_layout_latest_item_view_0", R.layout.course_layout_latest_item_view);
      sKeys.put("layout/course_layout_popular_list_card_view_0", R.layout.course_layout_popular_list_card_view);
      sKeys.put("layout/course_layout_popular_page_item_list_item_view_0", R.layout.course_layout_popular_page_item_list_item_view);
      sKeys.put("layout/course_layout_popular_page_item_view_0", R.layout.course_layout_popular_page_item_view);
      sKeys.put("layout/course_layout_recommend_item_view_0", R.layout.course_layout_recommend_item_view);
      sKeys.put("layout/course_layout_search_course_card_view_0", R.layout.course_layout_search_course_card_view);
      sKeys.put("layout/course_layout_secondary_card_view_0", R.layout.course_layout_secondary_card_view);
      sKeys.put("layout/course_layout_secondary_courses_item_view_0", R.layout.course_layout_secondary_courses_item_view);
      sKeys.put("layout/course_layout_subject_card_view_0", R.layout.course_layout_subject_card_view);
      sKeys.put("layout/course_layout_subject_item_view_0", R.layout.course_layout_subject_item_view);
      sKeys.put("layout/course_layout_target_card_view_0", R.layout.course_layout_target_card_view);
      sKeys.put("layout/course_layout_target_item_view_0", R.layout.course_layout_target_item_view);
      sKeys.put("layout/course_layout_tips_card_view_0", R.layout.course_layout_tips_card_view);
      sKeys.put("layout/course_layout_tips_item_view_0", R.layout.course_layout_tips_item_view);
      sKeys.put("layout/course_layout_tips_page_item_view_0", R.layout.course_layout_tips_page_item_view);
      sKeys.put("layout/course_layout_trainer_card_view_0", R.layout.course_layout_trainer_card_view);
      sKeys.put("layout/course_layout_trainer_item_view_0", R.layout.course_layout_trainer_item_view);
      sKeys.put("layout/course_layout_trainer_list_item_view_0", R.layout.course_layout_trainer_list_item_view);
      sKeys.put("layout/course_layout_trending_item_view_0", R.layout.course_layout_trending_item_view);
      sKeys.put("layout/course_layout_upcoming_card_view_0", R.layout.course_layout_upcoming_card_view);
      sKeys.put("layout/course_layout_upcoming_item_view_0", R.layout.course_layout_upcoming_item_view);
      sKeys.put("layout/course_layout_upcoming_photo_item_view_0", R.layout.course_layout_upcoming_photo_item_view);
      sKeys.put("layout/course_layout_workout_tour_card_view_0", R.layout.course_layout_workout_tour_card_view);
      sKeys.put("layout/course_layout_workout_types_card_view_0", R.layout.course_layout_workout_types_card_view);
      sKeys.put("layout/course_layout_workout_types_item_view_0", R.layout.course_layout_workout_types_item_view);
      // The v2 item key precedes the v2 card key, as their internal ids 91 and 92 do.
      sKeys.put("layout/course_layout_workouttype_v2_item_view_0", R.layout.course_layout_workouttype_v2_item_view);
      sKeys.put("layout/course_layout_workouttypev2_card_view_0", R.layout.course_layout_workouttypev2_card_view);
      sKeys.put("layout/daily_ten_detaisl_guide_tips_layout_0", R.layout.daily_ten_detaisl_guide_tips_layout);
      sKeys.put("layout/fragment_calendar_tab_0", R.layout.fragment_calendar_tab);
      sKeys.put("layout/fragment_challenges_history_list_0", R.layout.fragment_challenges_history_list);
      sKeys.put("layout/fragment_challenges_history_list_head_0", R.layout.fragment_challenges_history_list_head);
      sKeys.put("layout/fragment_challenges_list_0", R.layout.fragment_challenges_list);
      sKeys.put("layout/fragment_course_home_recommended_0", R.layout.fragment_course_home_recommended);
      sKeys.put("layout/fragment_course_report_share_0", R.layout.fragment_course_report_share);
      sKeys.put("layout/fragment_course_search_result_list_0", R.layout.fragment_course_search_result_list);
      sKeys.put("layout/fragment_course_search_result_new_0", R.layout.fragment_course_search_result_new);
      sKeys.put("layout/fragment_new_workout_plan_0", R.layout.fragment_new_workout_plan);
      sKeys.put("layout/fragment_real_scene_details_0", R.layout.fragment_real_scene_details);
      sKeys.put("layout/fragment_real_scene_details_footer_0", R.layout.fragment_real_scene_details_footer);
      sKeys.put("layout/fragment_real_scene_details_head_0", R.layout.fragment_real_scene_details_head);
      sKeys.put("layout/fragment_real_scene_details_item_0", R.layout.fragment_real_scene_details_item);
      sKeys.put("layout/fragment_recommend_list_0", R.layout.fragment_recommend_list);
      // Keys for the three word_tour layouts use that spelling, while the home layout below uses
      // world_tour; each key must match its file name exactly.
      sKeys.put("layout/fragment_word_tour_0", R.layout.fragment_word_tour);
      sKeys.put("layout/fragment_word_tour_list_0", R.layout.fragment_word_tour_list);
      sKeys.put("layout/fragment_word_tour_list_item_0", R.layout.fragment_word_tour_list_item);
      sKeys.put("layout/fragment_world_tour_home_0", R.layout.fragment_world_tour_home);
      sKeys.put("layout/plan_course_edit_item_view_0", R.layout.plan_course_edit_item_view);
      sKeys.put("layout/plan_dialog_courses_select_0", R.layout.plan_dialog_courses_select);
      sKeys.put("layout/plan_dialog_replace_plan_0", R.layout.plan_dialog_replace_plan);
      sKeys.put("layout/plan_dialog_replace_plan2_0", R.layout.plan_dialog_replace_plan2);
      sKeys.put("layout/plan_fragment_adjust_plan_0", R.layout.plan_fragment_adjust_plan);
      sKeys.put("layout/plan_fragment_ai_recommended_0", R.layout.plan_fragment_ai_recommended);
      sKeys.put("layout/plan_fragment_ai_recommended_change_0", R.layout.plan_fragment_ai_recommended_change);
      sKeys.put("layout/plan_fragment_ai_recommended_change_courses_0", R.layout.plan_fragment_ai_recommended_change_courses);
      sKeys.put("layout/plan_fragment_ai_recommended_finished_0", R.layout.plan_fragment_ai_recommended_finished);
      sKeys.put("layout/plan_fragment_ai_recommended_on_going_0", R.layout.plan_fragment_ai_recommended_on_going);
      sKeys.put("layout/plan_fragment_ai_select_equip_0", R.layout.plan_fragment_ai_select_equip);
      sKeys.put("layout/plan_fragment_calendar_0", R.layout.plan_fragment_calendar);
      sKeys.put("layout/plan_fragment_calendar_plan_0", R.layout.plan_fragment_calendar_plan);
      sKeys.put("layout/plan_fragment_collection_list_0", R.layout.plan_fragment_collection_list);
      sKeys.put("layout/plan_fragment_collection_list_kinomap_0", R.layout.plan_fragment_collection_list_kinomap);
      sKeys.put("layout/plan_fragment_course_kits_0", R.layout.plan_fragment_course_kits);
      sKeys.put("layout/plan_fragment_course_kits_info_0", R.layout.plan_fragment_course_kits_info);
      sKeys.put("layout/plan_fragment_my_collections_0", R.layout.plan_fragment_my_collections);
      sKeys.put("layout/plan_fragment_my_history_0", R.layout.plan_fragment_my_history);
      sKeys.put("layout/plan_fragment_plan_course_list_0", R.layout.plan_fragment_plan_course_list);
      sKeys.put("layout/plan_fragment_plan_history_0", R.layout.plan_fragment_plan_history);
      sKeys.put("layout/plan_fragment_plan_history_v2_0", R.layout.plan_fragment_plan_history_v2);
      sKeys.put("layout/plan_fragment_plan_kinomap_list_0", R.layout.plan_fragment_plan_kinomap_list);
      sKeys.put("layout/plan_fragment_plan_live_list_0", R.layout.plan_fragment_plan_live_list);
      sKeys.put("layout/plan_fragment_plan_upcoming_list_0", R.layout.plan_fragment_plan_upcoming_list);
      sKeys.put("layout/plan_fragment_plan_week_0", R.layout.plan_fragment_plan_week);
      sKeys.put("layout/plan_fragment_recommended_courses_0", R.layout.plan_fragment_recommended_courses);
      sKeys.put("layout/plan_fragment_select_equip_0", R.layout.plan_fragment_select_equip);
      sKeys.put("layout/plan_fragment_select_intensity_0", R.layout.plan_fragment_select_intensity);
      sKeys.put("layout/plan_fragment_select_plan_0", R.layout.plan_fragment_select_plan);
      sKeys.put("layout/plan_fragment_target_customize_0", R.layout.plan_fragment_target_customize);
      sKeys.put("layout/plan_fragment_target_customize_finished_0", R.layout.plan_fragment_target_customize_finished);
      sKeys.put("layout/plan_fragment_target_customize_on_going_0", R.layout.plan_fragment_target_customize_on_going);
      sKeys.put("layout/plan_fragment_training_program_0", R.layout.plan_fragment_training_program);
      sKeys.put("layout/plan_fragment_training_program_finished_0", R.layout.plan_fragment_training_program_finished);
      sKeys.put("layout/plan_fragment_training_program_on_going_0", R.layout.plan_fragment_training_program_on_going);
      sKeys.put("layout/plan_fragment_workout_plan_0", R.layout.plan_fragment_workout_plan);
      sKeys.put("layout/plan_layout_bar_chart_item_0", R.layout.plan_layout_bar_chart_item);
      sKeys.put("layout/plan_layout_calender_course_item_view_0", R.layout.plan_layout_calender_course_item_view);
      sKeys.put("layout/plan_layout_calender_course_kinomap_item_view_0", R.layout.plan_layout_calender_course_kinomap_item_view);
      sKeys.put("layout/plan_layout_calender_live_item_view_0", R.layout.plan_layout_calender_live_item_view);
      sKeys.put("layout/plan_layout_calender_other_plan_item_view_0", R.layout.plan_layout_calender_other_plan_item_view);
      sKeys.put("layout/plan_layout_calender_plan_item_view_0", R.layout.plan_layout_calender_plan_item_view);
      sKeys.put("layout/plan_layout_calender_upcoming_item_view_0", R.layout.plan_layout_calender_upcoming_item_view);
      sKeys.put("layout/plan_layout_collection_kinomap_list_item_view_0", R.layout.plan_layout_collection_kinomap_list_item_view);
      sKeys.put("layout/plan_layout_collection_list_item_view_0", R.layout.plan_layout_collection_list_item_view);
      sKeys.put("layout/plan_layout_common_list_item_view_0", R.layout.plan_layout_common_list_item_view);
      sKeys.put("layout/plan_layout_course_add_course_item_view_0", R.layout.plan_layout_course_add_course_item_view);
      sKeys.put("layout/plan_layout_course_edit_children_item_view_0", R.layout.plan_layout_course_edit_children_item_view);
      sKeys.put("layout/plan_layout_course_history_item_view_0", R.layout.plan_layout_course_history_item_view);
      sKeys.put("layout/plan_layout_course_kit_schedule_week_day_item_view_0", R.layout.plan_layout_course_kit_schedule_week_day_item_view);
      sKeys.put("layout/plan_layout_course_kit_schedule_week_item_view_0", R.layout.plan_layout_course_kit_schedule_week_item_view);
      // The kit trainer key precedes the kits info key, as ids 164 and 165 do.
      sKeys.put("layout/plan_layout_course_kit_trainer_item_view_0", R.layout.plan_layout_course_kit_trainer_item_view);
      sKeys.put("layout/plan_layout_course_kits_info_course_item_view_0", R.layout.plan_layout_course_kits_info_course_item_view);
      sKeys.put("layout/plan_layout_course_list_item_view_0", R.layout.plan_layout_course_list_item_view);
      sKeys.put("layout/plan_layout_live_list_item_view_0", R.layout.plan_layout_live_list_item_view);
      sKeys.put("layout/plan_layout_recommended_courses_list_item_view_0", R.layout.plan_layout_recommended_courses_list_item_view);
      sKeys.put("layout/plan_layout_select_intensity_head_view_0", R.layout.plan_layout_select_intensity_head_view);
      sKeys.put("layout/plan_layout_select_intensity_item_view_0", R.layout.plan_layout_select_intensity_item_view);
      sKeys.put("layout/plan_layout_upcoming_list_item_view_0", R.layout.plan_layout_upcoming_list_item_view);
      sKeys.put("layout/plan_layout_week_bar_chart_item_0", R.layout.plan_layout_week_bar_chart_item);
      sKeys.put("layout/plan_layout_week_bar_chart_last_item_0", R.layout.plan_layout_week_bar_chart_last_item);
      sKeys.put("layout/plan_layout_week_status_info_item_view_0", R.layout.plan_layout_week_status_info_item_view);
      sKeys.put("layout/plan_layout_week_status_item_view_0", R.layout.plan_layout_week_status_item_view);
      sKeys.put("layout/plan_layout_workout_course_item_view_0", R.layout.plan_layout_workout_course_item_view);
      sKeys.put("layout/plan_layout_workout_course_remind_item_view_0", R.layout.plan_layout_workout_course_remind_item_view);
      sKeys.put("layout/plan_layout_workout_kinomap_item_view_0", R.layout.plan_layout_workout_kinomap_item_view);
      sKeys.put("layout/plan_layout_workout_plan_history_list_item_view_0", R.layout.plan_layout_workout_plan_history_list_item_view);
      sKeys.put("layout/plan_layout_workout_plan_list_item_view_0", R.layout.plan_layout_workout_plan_list_item_view);
      sKeys.put("layout/plan_layout_workout_recommend_item_view_0", R.layout.plan_layout_workout_recommend_item_view);
      sKeys.put("layout/plan_layout_workout_upcoming_item_view_0", R.layout.plan_layout_workout_upcoming_item_view);
      sKeys.put("layout/plan_main_workout_type_item_view_0", R.layout.plan_main_workout_type_item_view);
      sKeys.put("layout/plan_select_day_item_view_0", R.layout.plan_select_day_item_view);
      sKeys.put("layout/plan_target_area_item_view_0", R.layout.plan_target_area_item_view);
      sKeys.put("layout/plan_workout_equipment_item_view_0", R.layout.plan_workout_equipment_item_view);
      sKeys.put("layout/plan_workout_goal_item_view_0", R.layout.plan_workout_goal_item_view);
      sKeys.put("layout/popular_layout_list_top_banner_0", R.layout.popular_layout_list_top_banner);
      // The two train_ keys come before the trainer_ key, as ids 189, 190 and 191 do.
      sKeys.put("layout/train_fragment_trainer_details_0", R.layout.train_fragment_trainer_details);
      sKeys.put("layout/train_layout_course_list_item_view_0", R.layout.train_layout_course_list_item_view);
      sKeys.put("layout/trainer_layout_tab_item_view_0", R.layout.trainer_layout_tab_item_view);
      // The last of the 192 keys; a getLayoutId call with this exact string returns
      // R.layout.world_tour_layout_subject_card_view.
      sKeys.put("layout/world_tour_layout_subject_card_view_0", R.layout.world_tour_layout_subject_card_view);
    }
  }
}
