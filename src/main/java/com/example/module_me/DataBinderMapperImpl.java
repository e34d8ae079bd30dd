/*
 * Maps this module's data-binding layouts to their binding classes and back again. getDataBinder
 * turns a layout id into a private number from 1 to 138 through INTERNAL_LAYOUT_ID_LOOKUP and
 * switches on that number. It builds a binding only when the root view's tag equals the one string
 * that case expects. getLayoutId goes the other way, from such a tag string to the layout id, and
 * convertBrIdToString gives the name for a binding-variable index. collectDependencies supplies
 * four further mappers, and the three tables are filled once in static initializers and only read
 * after that.
 */
package com.example.module_me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.module_me.databinding.AccountFragmentResetPasswordFirstBindingImpl;
import com.example.module_me.databinding.AccountFragmentResetPasswordSecondBindingImpl;
import com.example.module_me.databinding.AdapterBlockedAccountsItemBindingImpl;
import com.example.module_me.databinding.AdapterChartItemBindingImpl;
import com.example.module_me.databinding.AdapterDailyTasksContentBindingImpl;
import com.example.module_me.databinding.AdapterElectronicScaleResultsPageHeadBindingImpl;
import com.example.module_me.databinding.AdapterElectronicScaleResultsPageItemBindingImpl;
import com.example.module_me.databinding.AdapterEquipmentCenterItemBindingImpl;
import com.example.module_me.databinding.AdapterMyChallengesItemBindingImpl;
import com.example.module_me.databinding.AdapterMyEquipmentItemBindingImpl;
import com.example.module_me.databinding.AdapterPurchaseOrderRecordItemBindingImpl;
import com.example.module_me.databinding.AdapterRankingChildItemBindingImpl;
import com.example.module_me.databinding.AdapterRecentlyEarnedBadgeContentBindingImpl;
import com.example.module_me.databinding.AdapterSettingsItemBindingImpl;
import com.example.module_me.databinding.AdapterSunnyFitPointDailyCheckInContentBindingImpl;
import com.example.module_me.databinding.AdapterTrainingHistoryItemBindingImpl;
import com.example.module_me.databinding.AdapterWorkoutOverviewBannerItemBindingImpl;
import com.example.module_me.databinding.AdapterWorkoutOverviewCenterBindingImpl;
import com.example.module_me.databinding.AdapterWorkoutOverviewDetailsItemBindingImpl;
import com.example.module_me.databinding.AdapterWorkoutOverviewItemBindingImpl;
import com.example.module_me.databinding.AdapterWorkoutOverviewV2ItemBindingImpl;
import com.example.module_me.databinding.AdapterWorkoutRecordHeadItemBindingImpl;
import com.example.module_me.databinding.DialogBadgeGuideBindingImpl;
import com.example.module_me.databinding.DialogBadgeInfoBindingImpl;
import com.example.module_me.databinding.DialogBadgeListInfoBindingImpl;
import com.example.module_me.databinding.FitnessFragmentDataSyncBindingImpl;
import com.example.module_me.databinding.FitnessFragmentDataSyncDoneBindingImpl;
import com.example.module_me.databinding.FitnessFragmentGoogleFitActivitySynchBindingImpl;
import com.example.module_me.databinding.FitnessFragmentGoogleFitBindingImpl;
import com.example.module_me.databinding.FitnessFragmentGoogleFitSynchBindingImpl;
import com.example.module_me.databinding.FitnessFragmentGoogleFitTestBindingImpl;
import com.example.module_me.databinding.FitnessFragmentGoogleFitnessIntroBindingImpl;
import com.example.module_me.databinding.FitnessFragmentGoogleFitnessListBindingImpl;
import com.example.module_me.databinding.FitnessFragmentGoogleFitnessSuccessBindingImpl;
import com.example.module_me.databinding.FitnessLayoutRecordSyncItemViewBindingImpl;
import com.example.module_me.databinding.FragmentAboutBindingImpl;
import com.example.module_me.databinding.FragmentAccountChangeOrAddBindingImpl;
import com.example.module_me.databinding.FragmentAccountPhoneVerificationBindingImpl;
import com.example.module_me.databinding.FragmentBlockedAccountsBindingImpl;
import com.example.module_me.databinding.FragmentDailyTasksBindingImpl;
import com.example.module_me.databinding.FragmentElectronicScaleMeasurementBindingImpl;
import com.example.module_me.databinding.FragmentElectronicScaleResultsPageBindingImpl;
import com.example.module_me.databinding.FragmentFriendsFollowerBindingImpl;
import com.example.module_me.databinding.FragmentFriendsFollowingBindingImpl;
import com.example.module_me.databinding.FragmentFriendsFriendsBindingImpl;
import com.example.module_me.databinding.FragmentMyChallengesBindingImpl;
import com.example.module_me.databinding.FragmentNewBadgeListBindingImpl;
import com.example.module_me.databinding.FragmentPersonalBodyTypeBindingImpl;
import com.example.module_me.databinding.FragmentRankingBindingImpl;
import com.example.module_me.databinding.FragmentRankingChildBindingImpl;
import com.example.module_me.databinding.FragmentRecentlyEarnedBadgeBindingImpl;
import com.example.module_me.databinding.FragmentRecordParentBindingImpl;
import com.example.module_me.databinding.FragmentSettingsBindingImpl;
import com.example.module_me.databinding.FragmentSettingsMetestBindingImpl;
import com.example.module_me.databinding.FragmentSunnyFitPointBindingImpl;
import com.example.module_me.databinding.FragmentTrainingHistoryBindingImpl;
import com.example.module_me.databinding.FragmentTrainingHistoryHeadBindingImpl;
import com.example.module_me.databinding.FragmentTrainingHistoryParentBindingImpl;
import com.example.module_me.databinding.FragmentVerifyPasswordBindingImpl;
import com.example.module_me.databinding.FragmentWorkoutOverviewBindingImpl;
import com.example.module_me.databinding.FragmentWorkoutOverviewDetailsBindingImpl;
import com.example.module_me.databinding.FragmentWorkoutOverviewHeadBindingImpl;
import com.example.module_me.databinding.FragmentWorkoutOverviewHeadV2BindingImpl;
import com.example.module_me.databinding.FragmentWorkoutOverviewHistoryBindingImpl;
import com.example.module_me.databinding.FragmentWorkoutOverviewV2BindingImpl;
import com.example.module_me.databinding.FragmentWorkoutOverviewV3BindingImpl;
import com.example.module_me.databinding.FragmentWorkoutRecordBindingImpl;
import com.example.module_me.databinding.FragmentWorkoutRecordHeadBindingImpl;
import com.example.module_me.databinding.FragmentWorkoutRecordParentBindingImpl;
import com.example.module_me.databinding.GoogleFitActivityLayoutItemViewBindingImpl;
import com.example.module_me.databinding.MeFragmentAccountBindingImpl;
import com.example.module_me.databinding.MeFragmentAllRecordedDataBindingImpl;
import com.example.module_me.databinding.MeFragmentBadgeBindingImpl;
import com.example.module_me.databinding.MeFragmentBadgeInfoBindingImpl;
import com.example.module_me.databinding.MeFragmentChallengeFriendsBindingImpl;
import com.example.module_me.databinding.MeFragmentDeactivateAccountConfirmBindingImpl;
import com.example.module_me.databinding.MeFragmentDeactivateAccountHintBindingImpl;
import com.example.module_me.databinding.MeFragmentDeactivateAccountSuccessBindingImpl;
import com.example.module_me.databinding.MeFragmentDevicesSettingBindingImpl;
import com.example.module_me.databinding.MeFragmentEquipmentCentertBindingImpl;
import com.example.module_me.databinding.MeFragmentFollowersBindingImpl;
import com.example.module_me.databinding.MeFragmentFollowingBindingImpl;
import com.example.module_me.databinding.MeFragmentFriendsBindingImpl;
import com.example.module_me.databinding.MeFragmentFriendsNewBindingImpl;
import com.example.module_me.databinding.MeFragmentImportActivityDetailsBindingImpl;
import com.example.module_me.databinding.MeFragmentLevelBindingImpl;
import com.example.module_me.databinding.MeFragmentLevelRecordBindingImpl;
import com.example.module_me.databinding.MeFragmentMeBindingImpl;
import com.example.module_me.databinding.MeFragmentMeInfoBindingImpl;
import com.example.module_me.databinding.MeFragmentMeUpdateBindingImpl;
import com.example.module_me.databinding.MeFragmentMemberPurchaseBindingImpl;
import com.example.module_me.databinding.MeFragmentMemberTranslationBindingImpl;
import com.example.module_me.databinding.MeFragmentMyEquipmentBindingImpl;
import com.example.module_me.databinding.MeFragmentNewBadgeBindingImpl;
import com.example.module_me.databinding.MeFragmentNotificationSettingsBindingImpl;
import com.example.module_me.databinding.MeFragmentPointBindingImpl;
import com.example.module_me.databinding.MeFragmentPostsBindingImpl;
import com.example.module_me.databinding.MeFragmentPrivateSettingsBindingImpl;
import com.example.module_me.databinding.MeFragmentPurchaseOrderBindingImpl;
import com.example.module_me.databinding.MeFragmentRecordBindingImpl;
import com.example.module_me.databinding.MeFragmentSampleDetailsBindingImpl;
import com.example.module_me.databinding.MeFragmentSearchFriendsBindingImpl;
import com.example.module_me.databinding.MeFragmentTrainerInfoBindingImpl;
import com.example.module_me.databinding.MeFragmentUserProfileAddDataBindingImpl;
import com.example.module_me.databinding.MeFragmentUserProfileAddTargetBindingImpl;
import com.example.module_me.databinding.MeFragmentUserProfileAllBindingImpl;
import com.example.module_me.databinding.MeFragmentUserProfileInfoBindingImpl;
import com.example.module_me.databinding.MeFragmentUserProfileLineChartBindingImpl;
import com.example.module_me.databinding.MeFragmentUserProfileSettingBindingImpl;
import com.example.module_me.databinding.MeLayoutAccountItemViewBindingImpl;
import com.example.module_me.databinding.MeLayoutBadgeItemViewBindingImpl;
import com.example.module_me.databinding.MeLayoutBadgesListItemViewBindingImpl;
import com.example.module_me.databinding.MeLayoutChallengeFriendsListItemViewBindingImpl;
import com.example.module_me.databinding.MeLayoutCommonListItemViewBindingImpl;
import com.example.module_me.databinding.MeLayoutFollowingListItemViewBindingImpl;
import com.example.module_me.databinding.MeLayoutFriendsListItemViewBindingImpl;
import com.example.module_me.databinding.MeLayoutHealthArticlesItemViewBindingImpl;
import com.example.module_me.databinding.MeLayoutHealthListItemViewBindingImpl;
import com.example.module_me.databinding.MeLayoutHealthRecordItemViewBindingImpl;
import com.example.module_me.databinding.MeLayoutItemIconViewBindingImpl;
import com.example.module_me.databinding.MeLayoutItemViewBindingImpl;
import com.example.module_me.databinding.MeLayoutLevelItemViewBindingImpl;
import com.example.module_me.databinding.MeLayoutLevelRecordDayListItemViewBindingImpl;
import com.example.module_me.databinding.MeLayoutNotificationSettingsItemViewBindingImpl;
import com.example.module_me.databinding.MeLayoutPrivacySettingsChildrenItemViewBindingImpl;
import com.example.module_me.databinding.MeLayoutPrivacySettingsFatherItemViewBindingImpl;
import com.example.module_me.databinding.MeLayoutPrivacySettingsFirstProviderViewBindingImpl;
import com.example.module_me.databinding.MeLayoutPrivacySettingsSecondProviderViewBindingImpl;
import com.example.module_me.databinding.MeLayoutRecordDayListItemViewBindingImpl;
import com.example.module_me.databinding.MeLayoutRecordListItemViewBindingImpl;
import com.example.module_me.databinding.MeLayoutTaskListItemViewBindingImpl;
import com.example.module_me.databinding.MeLayoutUserProfileSettingListItemViewBindingImpl;
import com.example.module_me.databinding.ViewBadgeCurrentlyDisplayedBindingImpl;
import com.example.module_me.databinding.WorkoutOverviewHistoryItemLayoutItemViewBindingImpl;
import com.example.module_me.databinding.WorkoutOverviewHistoryNodeLayoutItemViewBindingImpl;
import com.example.module_me.databinding.WorkoutOverviewHistorySecondSelectItemV1LayoutItemViewBindingImpl;
import com.example.module_me.databinding.WorkoutOverviewHistoryThirdSelectItemLayoutItemViewBindingImpl;
import com.example.module_me.databinding.WorkoutOverviewHistoryThirdSelectMoreItemLayoutItemViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A DataBinderMapper with no instance state: every method reads only static tables, so all
 * instances behave alike. A layout id it does not know gives null from getDataBinder and 0 from
 * getLayoutId instead of an error. A known id whose root view has a missing or mismatched tag
 * throws instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private case numbers, one per layout, running from 1 to 138 with no gaps. They must stay above
   * zero, because getDataBinder reads a 0 from INTERNAL_LAYOUT_ID_LOOKUP as "not one of ours", so
   * a layout numbered 0 could never reach its case. They must also be unique: the switch in
   * getDataBinder uses them as case labels, and a repeated label would not compile.
   */
  private static final int LAYOUT_ACCOUNTFRAGMENTRESETPASSWORDFIRST = 1;

  private static final int LAYOUT_ACCOUNTFRAGMENTRESETPASSWORDSECOND = 2;

  /**
   * Numbers 1 to 22 cover the account_* and adapter_* layouts. Every group follows the
   * alphabetical order of the layout names, and the put calls and switch cases below list the
   * layouts in this same order, one for one.
   */
  private static final int LAYOUT_ADAPTERBLOCKEDACCOUNTSITEM = 3;

  private static final int LAYOUT_ADAPTERCHARTITEM = 4;

  private static final int LAYOUT_ADAPTERDAILYTASKSCONTENT = 5;

  private static final int LAYOUT_ADAPTERELECTRONICSCALERESULTSPAGEHEAD = 6;

  private static final int LAYOUT_ADAPTERELECTRONICSCALERESULTSPAGEITEM = 7;

  private static final int LAYOUT_ADAPTEREQUIPMENTCENTERITEM = 8;

  private static final int LAYOUT_ADAPTERMYCHALLENGESITEM = 9;

  private static final int LAYOUT_ADAPTERMYEQUIPMENTITEM = 10;

  private static final int LAYOUT_ADAPTERPURCHASEORDERRECORDITEM = 11;

  private static final int LAYOUT_ADAPTERRANKINGCHILDITEM = 12;

  private static final int LAYOUT_ADAPTERRECENTLYEARNEDBADGECONTENT = 13;

  private static final int LAYOUT_ADAPTERSETTINGSITEM = 14;

  private static final int LAYOUT_ADAPTERSUNNYFITPOINTDAILYCHECKINCONTENT = 15;

  private static final int LAYOUT_ADAPTERTRAININGHISTORYITEM = 16;

  private static final int LAYOUT_ADAPTERWORKOUTOVERVIEWBANNERITEM = 17;

  private static final int LAYOUT_ADAPTERWORKOUTOVERVIEWCENTER = 18;

  private static final int LAYOUT_ADAPTERWORKOUTOVERVIEWDETAILSITEM = 19;

  private static final int LAYOUT_ADAPTERWORKOUTOVERVIEWITEM = 20;

  private static final int LAYOUT_ADAPTERWORKOUTOVERVIEWV2ITEM = 21;

  private static final int LAYOUT_ADAPTERWORKOUTRECORDHEADITEM = 22;

  /**
   * 23 to 25 are the three dialog_badge_* layouts. They share a prefix but each has its own
   * binding class and its own tag.
   */
  private static final int LAYOUT_DIALOGBADGEGUIDE = 23;

  private static final int LAYOUT_DIALOGBADGEINFO = 24;

  private static final int LAYOUT_DIALOGBADGELISTINFO = 25;

  /**
   * 26 to 34 are fitness_fragment_* layouts and 35 is the single fitness_layout_* item view.
   * Because the tag check is an exact string match, a view from one of these similarly named
   * layouts is never accepted under another's number.
   */
  private static final int LAYOUT_FITNESSFRAGMENTDATASYNC = 26;

  private static final int LAYOUT_FITNESSFRAGMENTDATASYNCDONE = 27;

  private static final int LAYOUT_FITNESSFRAGMENTGOOGLEFIT = 28;

  private static final int LAYOUT_FITNESSFRAGMENTGOOGLEFITACTIVITYSYNCH = 29;

  private static final int LAYOUT_FITNESSFRAGMENTGOOGLEFITSYNCH = 30;

  private static final int LAYOUT_FITNESSFRAGMENTGOOGLEFITTEST = 31;

  private static final int LAYOUT_FITNESSFRAGMENTGOOGLEFITNESSINTRO = 32;

  private static final int LAYOUT_FITNESSFRAGMENTGOOGLEFITNESSLIST = 33;

  private static final int LAYOUT_FITNESSFRAGMENTGOOGLEFITNESSSUCCESS = 34;

  private static final int LAYOUT_FITNESSLAYOUTRECORDSYNCITEMVIEW = 35;

  /**
   * 36 to 69 are the fragment_* layouts, the largest group with 34 entries.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 36;

  private static final int LAYOUT_FRAGMENTACCOUNTCHANGEORADD = 37;

  private static final int LAYOUT_FRAGMENTACCOUNTPHONEVERIFICATION = 38;

  private static final int LAYOUT_FRAGMENTBLOCKEDACCOUNTS = 39;

  private static final int LAYOUT_FRAGMENTDAILYTASKS = 40;

  private static final int LAYOUT_FRAGMENTELECTRONICSCALEMEASUREMENT = 41;

  private static final int LAYOUT_FRAGMENTELECTRONICSCALERESULTSPAGE = 42;

  private static final int LAYOUT_FRAGMENTFRIENDSFOLLOWER = 43;

  private static final int LAYOUT_FRAGMENTFRIENDSFOLLOWING = 44;

  private static final int LAYOUT_FRAGMENTFRIENDSFRIENDS = 45;

  private static final int LAYOUT_FRAGMENTMYCHALLENGES = 46;

  private static final int LAYOUT_FRAGMENTNEWBADGELIST = 47;

  private static final int LAYOUT_FRAGMENTPERSONALBODYTYPE = 48;

  private static final int LAYOUT_FRAGMENTRANKING = 49;

  private static final int LAYOUT_FRAGMENTRANKINGCHILD = 50;

  private static final int LAYOUT_FRAGMENTRECENTLYEARNEDBADGE = 51;

  private static final int LAYOUT_FRAGMENTRECORDPARENT = 52;

  private static final int LAYOUT_FRAGMENTSETTINGS = 53;

  /**
   * 54 is fragment_settings_metest, a layout separate from fragment_settings at 53. Its spelling
   * has to be the same in the R.layout name, the tag string and the binding class for the layout
   * to bind.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSMETEST = 54;

  private static final int LAYOUT_FRAGMENTSUNNYFITPOINT = 55;

  private static final int LAYOUT_FRAGMENTTRAININGHISTORY = 56;

  private static final int LAYOUT_FRAGMENTTRAININGHISTORYHEAD = 57;

  private static final int LAYOUT_FRAGMENTTRAININGHISTORYPARENT = 58;

  private static final int LAYOUT_FRAGMENTVERIFYPASSWORD = 59;

  /**
   * 60 to 66 give fragment_workout_overview and its details, head, head_v2, history, v2 and v3
   * variants one number each, so each variant binds to its own class.
   */
  private static final int LAYOUT_FRAGMENTWORKOUTOVERVIEW = 60;

  private static final int LAYOUT_FRAGMENTWORKOUTOVERVIEWDETAILS = 61;

  private static final int LAYOUT_FRAGMENTWORKOUTOVERVIEWHEAD = 62;

  private static final int LAYOUT_FRAGMENTWORKOUTOVERVIEWHEADV2 = 63;

  private static final int LAYOUT_FRAGMENTWORKOUTOVERVIEWHISTORY = 64;

  private static final int LAYOUT_FRAGMENTWORKOUTOVERVIEWV2 = 65;

  private static final int LAYOUT_FRAGMENTWORKOUTOVERVIEWV3 = 66;

  private static final int LAYOUT_FRAGMENTWORKOUTRECORD = 67;

  private static final int LAYOUT_FRAGMENTWORKOUTRECORDHEAD = 68;

  private static final int LAYOUT_FRAGMENTWORKOUTRECORDPARENT = 69;

  /**
   * 70 stands alone between the fragment_* and me_* groups because of where its layout name sorts.
   */
  private static final int LAYOUT_GOOGLEFITACTIVITYLAYOUTITEMVIEW = 70;

  /**
   * 71 to 109 are the 39 me_fragment_* layouts.
   */
  private static final int LAYOUT_MEFRAGMENTACCOUNT = 71;

  private static final int LAYOUT_MEFRAGMENTALLRECORDEDDATA = 72;

  private static final int LAYOUT_MEFRAGMENTBADGE = 73;

  private static final int LAYOUT_MEFRAGMENTBADGEINFO = 74;

  private static final int LAYOUT_MEFRAGMENTCHALLENGEFRIENDS = 75;

  private static final int LAYOUT_MEFRAGMENTDEACTIVATEACCOUNTCONFIRM = 76;

  private static final int LAYOUT_MEFRAGMENTDEACTIVATEACCOUNTHINT = 77;

  private static final int LAYOUT_MEFRAGMENTDEACTIVATEACCOUNTSUCCESS = 78;

  private static final int LAYOUT_MEFRAGMENTDEVICESSETTING = 79;

  /**
   * 80 keeps the spelling EQUIPMENTCENTERT. The same spelling appears in its put call, its case,
   * its tag string, its getLayoutId key and its binding class, and all of these must agree for the
   * layout to bind.
   */
  private static final int LAYOUT_MEFRAGMENTEQUIPMENTCENTERT = 80;

  private static final int LAYOUT_MEFRAGMENTFOLLOWERS = 81;

  private static final int LAYOUT_MEFRAGMENTFOLLOWING = 82;

  private static final int LAYOUT_MEFRAGMENTFRIENDS = 83;

  private static final int LAYOUT_MEFRAGMENTFRIENDSNEW = 84;

  private static final int LAYOUT_MEFRAGMENTIMPORTACTIVITYDETAILS = 85;

  private static final int LAYOUT_MEFRAGMENTLEVEL = 86;

  private static final int LAYOUT_MEFRAGMENTLEVELRECORD = 87;

  private static final int LAYOUT_MEFRAGMENTME = 88;

  private static final int LAYOUT_MEFRAGMENTMEINFO = 89;

  private static final int LAYOUT_MEFRAGMENTMEUPDATE = 90;

  private static final int LAYOUT_MEFRAGMENTMEMBERPURCHASE = 91;

  private static final int LAYOUT_MEFRAGMENTMEMBERTRANSLATION = 92;

  private static final int LAYOUT_MEFRAGMENTMYEQUIPMENT = 93;

  private static final int LAYOUT_MEFRAGMENTNEWBADGE = 94;

  private static final int LAYOUT_MEFRAGMENTNOTIFICATIONSETTINGS = 95;

  private static final int LAYOUT_MEFRAGMENTPOINT = 96;

  private static final int LAYOUT_MEFRAGMENTPOSTS = 97;

  private static final int LAYOUT_MEFRAGMENTPRIVATESETTINGS = 98;

  private static final int LAYOUT_MEFRAGMENTPURCHASEORDER = 99;

  private static final int LAYOUT_MEFRAGMENTRECORD = 100;

  private static final int LAYOUT_MEFRAGMENTSAMPLEDETAILS = 101;

  private static final int LAYOUT_MEFRAGMENTSEARCHFRIENDS = 102;

  private static final int LAYOUT_MEFRAGMENTTRAINERINFO = 103;

  private static final int LAYOUT_MEFRAGMENTUSERPROFILEADDDATA = 104;

  private static final int LAYOUT_MEFRAGMENTUSERPROFILEADDTARGET = 105;

  private static final int LAYOUT_MEFRAGMENTUSERPROFILEALL = 106;

  private static final int LAYOUT_MEFRAGMENTUSERPROFILEINFO = 107;

  private static final int LAYOUT_MEFRAGMENTUSERPROFILELINECHART = 108;

  private static final int LAYOUT_MEFRAGMENTUSERPROFILESETTING = 109;

  /**
   * 110 to 132 are the me_layout_* item views.
   */
  private static final int LAYOUT_MELAYOUTACCOUNTITEMVIEW = 110;

  private static final int LAYOUT_MELAYOUTBADGEITEMVIEW = 111;

  private static final int LAYOUT_MELAYOUTBADGESLISTITEMVIEW = 112;

  private static final int LAYOUT_MELAYOUTCHALLENGEFRIENDSLISTITEMVIEW = 113;

  private static final int LAYOUT_MELAYOUTCOMMONLISTITEMVIEW = 114;

  private static final int LAYOUT_MELAYOUTFOLLOWINGLISTITEMVIEW = 115;

  private static final int LAYOUT_MELAYOUTFRIENDSLISTITEMVIEW = 116;

  private static final int LAYOUT_MELAYOUTHEALTHARTICLESITEMVIEW = 117;

  private static final int LAYOUT_MELAYOUTHEALTHLISTITEMVIEW = 118;

  private static final int LAYOUT_MELAYOUTHEALTHRECORDITEMVIEW = 119;

  private static final int LAYOUT_MELAYOUTITEMICONVIEW = 120;

  private static final int LAYOUT_MELAYOUTITEMVIEW = 121;

  private static final int LAYOUT_MELAYOUTLEVELITEMVIEW = 122;

  private static final int LAYOUT_MELAYOUTLEVELRECORDDAYLISTITEMVIEW = 123;

  private static final int LAYOUT_MELAYOUTNOTIFICATIONSETTINGSITEMVIEW = 124;

  private static final int LAYOUT_MELAYOUTPRIVACYSETTINGSCHILDRENITEMVIEW = 125;

  private static final int LAYOUT_MELAYOUTPRIVACYSETTINGSFATHERITEMVIEW = 126;

  private static final int LAYOUT_MELAYOUTPRIVACYSETTINGSFIRSTPROVIDERVIEW = 127;

  private static final int LAYOUT_MELAYOUTPRIVACYSETTINGSSECONDPROVIDERVIEW = 128;

  private static final int LAYOUT_MELAYOUTRECORDDAYLISTITEMVIEW = 129;

  private static final int LAYOUT_MELAYOUTRECORDLISTITEMVIEW = 130;

  private static final int LAYOUT_MELAYOUTTASKLISTITEMVIEW = 131;

  private static final int LAYOUT_MELAYOUTUSERPROFILESETTINGLISTITEMVIEW = 132;

  /**
   * 133 is the only view_* layout.
   */
  private static final int LAYOUT_VIEWBADGECURRENTLYDISPLAYED = 133;

  /**
   * 134 to 138 are the workout_overview_history_* item views. 138, the highest number, equals the
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to the tag map.
   */
  private static final int LAYOUT_WORKOUTOVERVIEWHISTORYITEMLAYOUTITEMVIEW = 134;

  private static final int LAYOUT_WORKOUTOVERVIEWHISTORYNODELAYOUTITEMVIEW = 135;

  private static final int LAYOUT_WORKOUTOVERVIEWHISTORYSECONDSELECTITEMV1LAYOUTITEMVIEW = 136;

  private static final int LAYOUT_WORKOUTOVERVIEWHISTORYTHIRDSELECTITEMLAYOUTITEMVIEW = 137;

  private static final int LAYOUT_WORKOUTOVERVIEWHISTORYTHIRDSELECTMOREITEMLAYOUTITEMVIEW = 138;

  /**
   * Maps an R.layout value to the private number above. SparseIntArray.get returns 0 for a key
   * that was never put, which is why the private numbers start at 1. The capacity of 138 equals
   * the number of put calls in the static block, so filling the table needs no growth. The table
   * is written only in the static initializer and then only read. Swapping the values of two put
   * calls would send a layout to the other layout's case, where its tag would fail the match and
   * throw.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(138);

  static {
    // Runs once when the class is initialized, so the table is full before getDataBinder can read
    // it. Each call pairs a layout with the private number of the same name. The keys must all
    // differ, because a key put twice keeps only its last value and the earlier layout's number
    // would be lost.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_reset_password_first, LAYOUT_ACCOUNTFRAGMENTRESETPASSWORDFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment_reset_password_second, LAYOUT_ACCOUNTFRAGMENTRESETPASSWORDSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_blocked_accounts_item, LAYOUT_ADAPTERBLOCKEDACCOUNTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chart_item, LAYOUT_ADAPTERCHARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_daily_tasks_content, LAYOUT_ADAPTERDAILYTASKSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_electronic_scale_results_page_head, LAYOUT_ADAPTERELECTRONICSCALERESULTSPAGEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_electronic_scale_results_page_item, LAYOUT_ADAPTERELECTRONICSCALERESULTSPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_equipment_center_item, LAYOUT_ADAPTEREQUIPMENTCENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_challenges_item, LAYOUT_ADAPTERMYCHALLENGESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_equipment_item, LAYOUT_ADAPTERMYEQUIPMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_purchase_order_record_item, LAYOUT_ADAPTERPURCHASEORDERRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ranking_child_item, LAYOUT_ADAPTERRANKINGCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recently_earned_badge_content, LAYOUT_ADAPTERRECENTLYEARNEDBADGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_settings_item, LAYOUT_ADAPTERSETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sunny_fit_point_daily_check_in_content, LAYOUT_ADAPTERSUNNYFITPOINTDAILYCHECKINCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_training_history_item, LAYOUT_ADAPTERTRAININGHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_workout_overview_banner_item, LAYOUT_ADAPTERWORKOUTOVERVIEWBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_workout_overview_center, LAYOUT_ADAPTERWORKOUTOVERVIEWCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_workout_overview_details_item, LAYOUT_ADAPTERWORKOUTOVERVIEWDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_workout_overview_item, LAYOUT_ADAPTERWORKOUTOVERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_workout_overview_v2_item, LAYOUT_ADAPTERWORKOUTOVERVIEWV2ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_workout_record_head_item, LAYOUT_ADAPTERWORKOUTRECORDHEADITEM);
    // Worked entry: the R.layout.dialog_badge_guide key stores 23, so getDataBinder later switches
    // to case LAYOUT_DIALOGBADGEGUIDE for that layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_badge_guide, LAYOUT_DIALOGBADGEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_badge_info, LAYOUT_DIALOGBADGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_badge_list_info, LAYOUT_DIALOGBADGELISTINFO);
    // The ten fitness_* keys that start here store 26 to 35 in order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fitness_fragment_data_sync, LAYOUT_FITNESSFRAGMENTDATASYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fitness_fragment_data_sync_done, LAYOUT_FITNESSFRAGMENTDATASYNCDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fitness_fragment_google_fit, LAYOUT_FITNESSFRAGMENTGOOGLEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fitness_fragment_google_fit_activity_synch, LAYOUT_FITNESSFRAGMENTGOOGLEFITACTIVITYSYNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fitness_fragment_google_fit_synch, LAYOUT_FITNESSFRAGMENTGOOGLEFITSYNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fitness_fragment_google_fit_test, LAYOUT_FITNESSFRAGMENTGOOGLEFITTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fitness_fragment_google_fitness_intro, LAYOUT_FITNESSFRAGMENTGOOGLEFITNESSINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fitness_fragment_google_fitness_list, LAYOUT_FITNESSFRAGMENTGOOGLEFITNESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fitness_fragment_google_fitness_success, LAYOUT_FITNESSFRAGMENTGOOGLEFITNESSSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fitness_layout_record_sync_item_view, LAYOUT_FITNESSLAYOUTRECORDSYNCITEMVIEW);
    // fragment_about opens the fragment_* run at 36, and the run ends with
    // fragment_workout_record_parent at 69.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_change_or_add, LAYOUT_FRAGMENTACCOUNTCHANGEORADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_phone_verification, LAYOUT_FRAGMENTACCOUNTPHONEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blocked_accounts, LAYOUT_FRAGMENTBLOCKEDACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_tasks, LAYOUT_FRAGMENTDAILYTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_electronic_scale_measurement, LAYOUT_FRAGMENTELECTRONICSCALEMEASUREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_electronic_scale_results_page, LAYOUT_FRAGMENTELECTRONICSCALERESULTSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends_follower, LAYOUT_FRAGMENTFRIENDSFOLLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends_following, LAYOUT_FRAGMENTFRIENDSFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends_friends, LAYOUT_FRAGMENTFRIENDSFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_challenges, LAYOUT_FRAGMENTMYCHALLENGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_badge_list, LAYOUT_FRAGMENTNEWBADGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_body_type, LAYOUT_FRAGMENTPERSONALBODYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking, LAYOUT_FRAGMENTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_child, LAYOUT_FRAGMENTRANKINGCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recently_earned_badge, LAYOUT_FRAGMENTRECENTLYEARNEDBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_parent, LAYOUT_FRAGMENTRECORDPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    // fragment_settings_metest stores 54, distinct from fragment_settings at 53, so the two
    // settings layouts reach different cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_metest, LAYOUT_FRAGMENTSETTINGSMETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sunny_fit_point, LAYOUT_FRAGMENTSUNNYFITPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training_history, LAYOUT_FRAGMENTTRAININGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training_history_head, LAYOUT_FRAGMENTTRAININGHISTORYHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_training_history_parent, LAYOUT_FRAGMENTTRAININGHISTORYPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_password, LAYOUT_FRAGMENTVERIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_overview, LAYOUT_FRAGMENTWORKOUTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_overview_details, LAYOUT_FRAGMENTWORKOUTOVERVIEWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_overview_head, LAYOUT_FRAGMENTWORKOUTOVERVIEWHEAD);
    // head_v2 stores 63, next to head at 62. Confusing the two values would route one head layout
    // to the other's case, and it would then throw on the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_overview_head_v2, LAYOUT_FRAGMENTWORKOUTOVERVIEWHEADV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_overview_history, LAYOUT_FRAGMENTWORKOUTOVERVIEWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_overview_v2, LAYOUT_FRAGMENTWORKOUTOVERVIEWV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_overview_v3, LAYOUT_FRAGMENTWORKOUTOVERVIEWV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_record, LAYOUT_FRAGMENTWORKOUTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_record_head, LAYOUT_FRAGMENTWORKOUTRECORDHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_record_parent, LAYOUT_FRAGMENTWORKOUTRECORDPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.google_fit_activity_layout_item_view, LAYOUT_GOOGLEFITACTIVITYLAYOUTITEMVIEW);
    // me_fragment_account opens the me_fragment_* run at 71, and the run ends with
    // me_fragment_user_profile_setting at 109.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_account, LAYOUT_MEFRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_all_recorded_data, LAYOUT_MEFRAGMENTALLRECORDEDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_badge, LAYOUT_MEFRAGMENTBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_badge_info, LAYOUT_MEFRAGMENTBADGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_challenge_friends, LAYOUT_MEFRAGMENTCHALLENGEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_deactivate_account_confirm, LAYOUT_MEFRAGMENTDEACTIVATEACCOUNTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_deactivate_account_hint, LAYOUT_MEFRAGMENTDEACTIVATEACCOUNTHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_deactivate_account_success, LAYOUT_MEFRAGMENTDEACTIVATEACCOUNTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_devices_setting, LAYOUT_MEFRAGMENTDEVICESSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_equipment_centert, LAYOUT_MEFRAGMENTEQUIPMENTCENTERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_followers, LAYOUT_MEFRAGMENTFOLLOWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_following, LAYOUT_MEFRAGMENTFOLLOWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_friends, LAYOUT_MEFRAGMENTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_friends_new, LAYOUT_MEFRAGMENTFRIENDSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_import_activity_details, LAYOUT_MEFRAGMENTIMPORTACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_level, LAYOUT_MEFRAGMENTLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_level_record, LAYOUT_MEFRAGMENTLEVELRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_me, LAYOUT_MEFRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_me_info, LAYOUT_MEFRAGMENTMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_me_update, LAYOUT_MEFRAGMENTMEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_member_purchase, LAYOUT_MEFRAGMENTMEMBERPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_member_translation, LAYOUT_MEFRAGMENTMEMBERTRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_my_equipment, LAYOUT_MEFRAGMENTMYEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_new_badge, LAYOUT_MEFRAGMENTNEWBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_notification_settings, LAYOUT_MEFRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_point, LAYOUT_MEFRAGMENTPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_posts, LAYOUT_MEFRAGMENTPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_private_settings, LAYOUT_MEFRAGMENTPRIVATESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_purchase_order, LAYOUT_MEFRAGMENTPURCHASEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_record, LAYOUT_MEFRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_sample_details, LAYOUT_MEFRAGMENTSAMPLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_search_friends, LAYOUT_MEFRAGMENTSEARCHFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_trainer_info, LAYOUT_MEFRAGMENTTRAINERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_user_profile_add_data, LAYOUT_MEFRAGMENTUSERPROFILEADDDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_user_profile_add_target, LAYOUT_MEFRAGMENTUSERPROFILEADDTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_user_profile_all, LAYOUT_MEFRAGMENTUSERPROFILEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_user_profile_info, LAYOUT_MEFRAGMENTUSERPROFILEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_user_profile_line_chart, LAYOUT_MEFRAGMENTUSERPROFILELINECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_user_profile_setting, LAYOUT_MEFRAGMENTUSERPROFILESETTING);
    // The me_layout_* item views follow, storing 110 through 132.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_account_item_view, LAYOUT_MELAYOUTACCOUNTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_badge_item_view, LAYOUT_MELAYOUTBADGEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_badges_list_item_view, LAYOUT_MELAYOUTBADGESLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_challenge_friends_list_item_view, LAYOUT_MELAYOUTCHALLENGEFRIENDSLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_common_list_item_view, LAYOUT_MELAYOUTCOMMONLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_following_list_item_view, LAYOUT_MELAYOUTFOLLOWINGLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_friends_list_item_view, LAYOUT_MELAYOUTFRIENDSLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_health_articles_item_view, LAYOUT_MELAYOUTHEALTHARTICLESITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_health_list_item_view, LAYOUT_MELAYOUTHEALTHLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_health_record_item_view, LAYOUT_MELAYOUTHEALTHRECORDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_item_icon_view, LAYOUT_MELAYOUTITEMICONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_item_view, LAYOUT_MELAYOUTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_level_item_view, LAYOUT_MELAYOUTLEVELITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_level_record_day_list_item_view, LAYOUT_MELAYOUTLEVELRECORDDAYLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_notification_settings_item_view, LAYOUT_MELAYOUTNOTIFICATIONSETTINGSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_privacy_settings_children_item_view, LAYOUT_MELAYOUTPRIVACYSETTINGSCHILDRENITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_privacy_settings_father_item_view, LAYOUT_MELAYOUTPRIVACYSETTINGSFATHERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_privacy_settings_first_provider_view, LAYOUT_MELAYOUTPRIVACYSETTINGSFIRSTPROVIDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_privacy_settings_second_provider_view, LAYOUT_MELAYOUTPRIVACYSETTINGSSECONDPROVIDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_record_day_list_item_view, LAYOUT_MELAYOUTRECORDDAYLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_record_list_item_view, LAYOUT_MELAYOUTRECORDLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_task_list_item_view, LAYOUT_MELAYOUTTASKLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_layout_user_profile_setting_list_item_view, LAYOUT_MELAYOUTUSERPROFILESETTINGLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_badge_currently_displayed, LAYOUT_VIEWBADGECURRENTLYDISPLAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workout_overview_history_item_layout_item_view, LAYOUT_WORKOUTOVERVIEWHISTORYITEMLAYOUTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workout_overview_history_node_layout_item_view, LAYOUT_WORKOUTOVERVIEWHISTORYNODELAYOUTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workout_overview_history_second_select_item_v1_layout_item_view, LAYOUT_WORKOUTOVERVIEWHISTORYSECONDSELECTITEMV1LAYOUTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workout_overview_history_third_select_item_layout_item_view, LAYOUT_WORKOUTOVERVIEWHISTORYTHIRDSELECTITEMLAYOUTITEMVIEW);
    // The last entry stores 138 and fills the table to its initial capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workout_overview_history_third_select_more_item_layout_item_view, LAYOUT_WORKOUTOVERVIEWHISTORYTHIRDSELECTMOREITEMLAYOUTITEMVIEW);
  }

  /**
   * Builds the binding for a single inflated root view. The layout id is first turned into a
   * private number; an unknown id gives 0, and the method then returns null without touching the
   * view. For a known id, the view's tag is checked against the exact tag string for that layout.
   * Only on a match is a new binding constructed from the given component and view. Every
   * successful call creates a fresh binding object, and nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_about gives 36 here, while an id that was never put in the table
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the id is not in the table. Since the private numbers start at 1, any positive
    // result names one of the cases below.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view passed with an unknown id may carry any
      // tag or none.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so the method stops with a
      // RuntimeException instead of returning null. This keeps "not this mapper's layout" (null)
      // apart from "this mapper's layout but untagged" (exception).
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every private number from 1 to 138 has a case, and every case either returns or throws.
      // Control therefore never leaves this switch for a known layout, and the final return null
      // is reached only for unknown ids.
      switch(localizedLayoutId) {
        // Worked case: R.layout.account_fragment_reset_password_first maps to 1 and lands here.
        // Calling equals on the string literal accepts a tag of any type, so a non-String tag
        // fails the test instead of causing a ClassCastException.
        case  LAYOUT_ACCOUNTFRAGMENTRESETPASSWORDFIRST: {
          if ("layout/account_fragment_reset_password_first_0".equals(tag)) {
            return new AccountFragmentResetPasswordFirstBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so a mismatched tag of any type shows
          // its value in the error. Every case ends in a throw like this one, which is why no case
          // falls through to the next.
          throw new IllegalArgumentException("The tag for account_fragment_reset_password_first is invalid. Received: " + tag);
        }
        // Case 2 accepts only "layout/account_fragment_reset_password_second_0". A view tagged for
        // the first reset-password layout is rejected under this id.
        case  LAYOUT_ACCOUNTFRAGMENTRESETPASSWORDSECOND: {
          if ("layout/account_fragment_reset_password_second_0".equals(tag)) {
            return new AccountFragmentResetPasswordSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_fragment_reset_password_second is invalid. Received: " + tag);
        }
        // Case 3 accepts only the adapter_blocked_accounts_item tag. This layout and
        // fragment_blocked_accounts at case 39 have different tags, so neither view is accepted
        // under the other's id.
        case  LAYOUT_ADAPTERBLOCKEDACCOUNTSITEM: {
          if ("layout/adapter_blocked_accounts_item_0".equals(tag)) {
            return new AdapterBlockedAccountsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_blocked_accounts_item is invalid. Received: " + tag);
        }
        // Case 4: a view tagged "layout/adapter_chart_item_0" gives an
        // AdapterChartItemBindingImpl. A tag that differs in letter case or lacks the "_0" ending
        // fails equals and reaches the throw.
        case  LAYOUT_ADAPTERCHARTITEM: {
          if ("layout/adapter_chart_item_0".equals(tag)) {
            return new AdapterChartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chart_item is invalid. Received: " + tag);
        }
        // Case 5 has a fragment of the same theme at case 40. The tag check keeps this adapter
        // layout from being bound with the fragment's binding class.
        case  LAYOUT_ADAPTERDAILYTASKSCONTENT: {
          if ("layout/adapter_daily_tasks_content_0".equals(tag)) {
            return new AdapterDailyTasksContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_daily_tasks_content is invalid. Received: " + tag);
        }
        // Cases 6 and 7 share the prefix adapter_electronic_scale_results_page. Only the last word
        // of the tag decides between head and item, so an item-tagged view under the head id is
        // rejected.
        case  LAYOUT_ADAPTERELECTRONICSCALERESULTSPAGEHEAD: {
          if ("layout/adapter_electronic_scale_results_page_head_0".equals(tag)) {
            return new AdapterElectronicScaleResultsPageHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_electronic_scale_results_page_head is invalid. Received: " + tag);
        }
        // Case 7 is the item counterpart of case 6, and
        // "layout/adapter_electronic_scale_results_page_item_0" is the only tag it accepts.
        case  LAYOUT_ADAPTERELECTRONICSCALERESULTSPAGEITEM: {
          if ("layout/adapter_electronic_scale_results_page_item_0".equals(tag)) {
            return new AdapterElectronicScaleResultsPageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_electronic_scale_results_page_item is invalid. Received: " + tag);
        }
        // Case 8 accepts only the adapter_equipment_center_item tag. The fragment with a similar
        // name, me_fragment_equipment_centert, is case 80 and has its own tag.
        case  LAYOUT_ADAPTEREQUIPMENTCENTERITEM: {
          if ("layout/adapter_equipment_center_item_0".equals(tag)) {
            return new AdapterEquipmentCenterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_equipment_center_item is invalid. Received: " + tag);
        }
        // Case 9 binds adapter_my_challenges_item, which is separate from fragment_my_challenges
        // at case 46.
        case  LAYOUT_ADAPTERMYCHALLENGESITEM: {
          if ("layout/adapter_my_challenges_item_0".equals(tag)) {
            return new AdapterMyChallengesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_my_challenges_item is invalid. Received: " + tag);
        }
        // Cases 8 and 10 both have equipment in their names but accept different tags:
        // adapter_equipment_center_item and adapter_my_equipment_item.
        case  LAYOUT_ADAPTERMYEQUIPMENTITEM: {
          if ("layout/adapter_my_equipment_item_0".equals(tag)) {
            return new AdapterMyEquipmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_my_equipment_item is invalid. Received: " + tag);
        }
        // Case 11 is checked against the purchase-order record item tag.
        // me_fragment_purchase_order at case 99 is matched separately against its own tag.
        case  LAYOUT_ADAPTERPURCHASEORDERRECORDITEM: {
          if ("layout/adapter_purchase_order_record_item_0".equals(tag)) {
            return new AdapterPurchaseOrderRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_purchase_order_record_item is invalid. Received: " + tag);
        }
        // Case 12 sits by name beside the ranking fragments at 49 and 50, but its tag, ending in
        // adapter_ranking_child_item_0, is checked only here.
        case  LAYOUT_ADAPTERRANKINGCHILDITEM: {
          if ("layout/adapter_ranking_child_item_0".equals(tag)) {
            return new AdapterRankingChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_ranking_child_item is invalid. Received: " + tag);
        }
        // Case 13 accepts the adapter_recently_earned_badge_content tag.
        // fragment_recently_earned_badge at case 51 is a separate entry.
        case  LAYOUT_ADAPTERRECENTLYEARNEDBADGECONTENT: {
          if ("layout/adapter_recently_earned_badge_content_0".equals(tag)) {
            return new AdapterRecentlyEarnedBadgeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_recently_earned_badge_content is invalid. Received: " + tag);
        }
        // Case 14 accepts only the adapter_settings_item tag. A view inflated from
        // fragment_settings carries "layout/fragment_settings_0" and would be rejected here.
        case  LAYOUT_ADAPTERSETTINGSITEM: {
          if ("layout/adapter_settings_item_0".equals(tag)) {
            return new AdapterSettingsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_settings_item is invalid. Received: " + tag);
        }
        // Case 15 has one of the longest adapter tags, and like the rest it must match character
        // for character, including the "_0" ending.
        case  LAYOUT_ADAPTERSUNNYFITPOINTDAILYCHECKINCONTENT: {
          if ("layout/adapter_sunny_fit_point_daily_check_in_content_0".equals(tag)) {
            return new AdapterSunnyFitPointDailyCheckInContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sunny_fit_point_daily_check_in_content is invalid. Received: " + tag);
        }
        // Case 16 returns the training history item binding. The three fragment_training_history
        // layouts are cases 56 to 58.
        case  LAYOUT_ADAPTERTRAININGHISTORYITEM: {
          if ("layout/adapter_training_history_item_0".equals(tag)) {
            return new AdapterTrainingHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_training_history_item is invalid. Received: " + tag);
        }
        // Cases 17 to 21 are the adapter_workout_overview_* layouts. Each accepts only its own
        // tag, so banner, center, details, plain and v2 item views cannot be bound with one
        // another's classes.
        case  LAYOUT_ADAPTERWORKOUTOVERVIEWBANNERITEM: {
          if ("layout/adapter_workout_overview_banner_item_0".equals(tag)) {
            return new AdapterWorkoutOverviewBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_workout_overview_banner_item is invalid. Received: " + tag);
        }
        // Case 18 is the only one in this group without "_item" in its name; its tag is
        // "layout/adapter_workout_overview_center_0".
        case  LAYOUT_ADAPTERWORKOUTOVERVIEWCENTER: {
          if ("layout/adapter_workout_overview_center_0".equals(tag)) {
            return new AdapterWorkoutOverviewCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_workout_overview_center is invalid. Received: " + tag);
        }
        // Case 19 is the details item, which is separate from fragment_workout_overview_details at
        // case 61.
        case  LAYOUT_ADAPTERWORKOUTOVERVIEWDETAILSITEM: {
          if ("layout/adapter_workout_overview_details_item_0".equals(tag)) {
            return new AdapterWorkoutOverviewDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_workout_overview_details_item is invalid. Received: " + tag);
        }
        // Case 20 is the plain item. Its tag is shorter than the banner, details and v2 tags
        // around it, and none of those longer tags equals it.
        case  LAYOUT_ADAPTERWORKOUTOVERVIEWITEM: {
          if ("layout/adapter_workout_overview_item_0".equals(tag)) {
            return new AdapterWorkoutOverviewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_workout_overview_item is invalid. Received: " + tag);
        }
        // Case 21, the v2 item, checks "layout/adapter_workout_overview_v2_item_0". A view from
        // the plain item layout of case 20 carries a different tag and would throw here.
        case  LAYOUT_ADAPTERWORKOUTOVERVIEWV2ITEM: {
          if ("layout/adapter_workout_overview_v2_item_0".equals(tag)) {
            return new AdapterWorkoutOverviewV2ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_workout_overview_v2_item is invalid. Received: " + tag);
        }
        // Case 22 ends the adapter_* cases. This head item is separate from
        // fragment_workout_record_head at case 68.
        case  LAYOUT_ADAPTERWORKOUTRECORDHEADITEM: {
          if ("layout/adapter_workout_record_head_item_0".equals(tag)) {
            return new AdapterWorkoutRecordHeadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_workout_record_head_item is invalid. Received: " + tag);
        }
        // Cases 23 to 25 return the three badge dialog bindings, each after its own exact tag
        // match.
        case  LAYOUT_DIALOGBADGEGUIDE: {
          if ("layout/dialog_badge_guide_0".equals(tag)) {
            return new DialogBadgeGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_badge_guide is invalid. Received: " + tag);
        }
        // Case 24 is also the layout that getLayoutId returns for "layout/dialog_badge_info_0", so
        // both methods agree on this tag-layout pair.
        case  LAYOUT_DIALOGBADGEINFO: {
          if ("layout/dialog_badge_info_0".equals(tag)) {
            return new DialogBadgeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_badge_info is invalid. Received: " + tag);
        }
        // Case 25, dialog_badge_list_info, contains the name dialog_badge_info inside it, but its
        // tag compares unequal as a whole string.
        case  LAYOUT_DIALOGBADGELISTINFO: {
          if ("layout/dialog_badge_list_info_0".equals(tag)) {
            return new DialogBadgeListInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_badge_list_info is invalid. Received: " + tag);
        }
        // Case 26 begins the fitness_* cases. The pattern is the same throughout: match one
        // literal, construct the binding, or throw with the received tag.
        case  LAYOUT_FITNESSFRAGMENTDATASYNC: {
          if ("layout/fitness_fragment_data_sync_0".equals(tag)) {
            return new FitnessFragmentDataSyncBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fitness_fragment_data_sync is invalid. Received: " + tag);
        }
        // Case 27 accepts only the tag ending in data_sync_done_0; the shorter data_sync tag
        // belongs to case 26.
        case  LAYOUT_FITNESSFRAGMENTDATASYNCDONE: {
          if ("layout/fitness_fragment_data_sync_done_0".equals(tag)) {
            return new FitnessFragmentDataSyncDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fitness_fragment_data_sync_done is invalid. Received: " + tag);
        }
        // Case 28's layout name is a prefix of the names in cases 29 to 31, but equals compares
        // whole strings, so those longer tags are rejected here.
        case  LAYOUT_FITNESSFRAGMENTGOOGLEFIT: {
          if ("layout/fitness_fragment_google_fit_0".equals(tag)) {
            return new FitnessFragmentGoogleFitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fitness_fragment_google_fit is invalid. Received: " + tag);
        }
        case  LAYOUT_FITNESSFRAGMENTGOOGLEFITACTIVITYSYNCH: {
          if ("layout/fitness_fragment_google_fit_activity_synch_0".equals(tag)) {
            return new FitnessFragmentGoogleFitActivitySynchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fitness_fragment_google_fit_activity_synch is invalid. Received: " + tag);
        }
        case  LAYOUT_FITNESSFRAGMENTGOOGLEFITSYNCH: {
          if ("layout/fitness_fragment_google_fit_synch_0".equals(tag)) {
            return new FitnessFragmentGoogleFitSynchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fitness_fragment_google_fit_synch is invalid. Received: " + tag);
        }
        case  LAYOUT_FITNESSFRAGMENTGOOGLEFITTEST: {
          if ("layout/fitness_fragment_google_fit_test_0".equals(tag)) {
            return new FitnessFragmentGoogleFitTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fitness_fragment_google_fit_test is invalid. Received: " + tag);
        }
        // Cases 32 to 34 form a second run with a longer shared name prefix, and each still
        // requires its full tag.
        case  LAYOUT_FITNESSFRAGMENTGOOGLEFITNESSINTRO: {
          if ("layout/fitness_fragment_google_fitness_intro_0".equals(tag)) {
            return new FitnessFragmentGoogleFitnessIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fitness_fragment_google_fitness_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FITNESSFRAGMENTGOOGLEFITNESSLIST: {
          if ("layout/fitness_fragment_google_fitness_list_0".equals(tag)) {
            return new FitnessFragmentGoogleFitnessListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fitness_fragment_google_fitness_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FITNESSFRAGMENTGOOGLEFITNESSSUCCESS: {
          if ("layout/fitness_fragment_google_fitness_success_0".equals(tag)) {
            return new FitnessFragmentGoogleFitnessSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fitness_fragment_google_fitness_success is invalid. Received: " + tag);
        }
        // Case 35 is the single fitness_layout_* item view. Its binding is built from the same
        // component argument as the fragment bindings.
        case  LAYOUT_FITNESSLAYOUTRECORDSYNCITEMVIEW: {
          if ("layout/fitness_layout_record_sync_item_view_0".equals(tag)) {
            return new FitnessLayoutRecordSyncItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fitness_layout_record_sync_item_view is invalid. Received: " + tag);
        }
        // Case 36 starts the fragment_* cases. Worked trace: R.layout.fragment_about gives 36, the
        // tag "layout/fragment_about_0" matches, and a FragmentAboutBindingImpl is returned.
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        // Case 37 accepts only "layout/fragment_account_change_or_add_0".
        case  LAYOUT_FRAGMENTACCOUNTCHANGEORADD: {
          if ("layout/fragment_account_change_or_add_0".equals(tag)) {
            return new FragmentAccountChangeOrAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_change_or_add is invalid. Received: " + tag);
        }
        // Case 38 is the phone verification fragment, and fragment_verify_password at case 59 is
        // matched separately.
        case  LAYOUT_FRAGMENTACCOUNTPHONEVERIFICATION: {
          if ("layout/fragment_account_phone_verification_0".equals(tag)) {
            return new FragmentAccountPhoneVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_phone_verification is invalid. Received: " + tag);
        }
        // Case 39, fragment_blocked_accounts, is the fragment counterpart of the adapter item at
        // case 3.
        case  LAYOUT_FRAGMENTBLOCKEDACCOUNTS: {
          if ("layout/fragment_blocked_accounts_0".equals(tag)) {
            return new FragmentBlockedAccountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blocked_accounts is invalid. Received: " + tag);
        }
        // Case 40, fragment_daily_tasks, is checked apart from the adapter content layout at case
        // 5.
        case  LAYOUT_FRAGMENTDAILYTASKS: {
          if ("layout/fragment_daily_tasks_0".equals(tag)) {
            return new FragmentDailyTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_tasks is invalid. Received: " + tag);
        }
        // Cases 41 and 42 are the two electronic scale fragments. Case 42's results page shares
        // its name with the adapter head and item at 6 and 7, and each of these is checked
        // separately.
        case  LAYOUT_FRAGMENTELECTRONICSCALEMEASUREMENT: {
          if ("layout/fragment_electronic_scale_measurement_0".equals(tag)) {
            return new FragmentElectronicScaleMeasurementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_electronic_scale_measurement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTELECTRONICSCALERESULTSPAGE: {
          if ("layout/fragment_electronic_scale_results_page_0".equals(tag)) {
            return new FragmentElectronicScaleResultsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_electronic_scale_results_page is invalid. Received: " + tag);
        }
        // Cases 43 to 45 are three friends fragments whose names differ only in the last word. The
        // layout id picks the case, and the tag must then agree with it.
        case  LAYOUT_FRAGMENTFRIENDSFOLLOWER: {
          if ("layout/fragment_friends_follower_0".equals(tag)) {
            return new FragmentFriendsFollowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friends_follower is invalid. Received: " + tag);
        }
        // Case 44, fragment_friends_following, is a different entry from me_fragment_following at
        // case 82.
        case  LAYOUT_FRAGMENTFRIENDSFOLLOWING: {
          if ("layout/fragment_friends_following_0".equals(tag)) {
            return new FragmentFriendsFollowingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friends_following is invalid. Received: " + tag);
        }
        // Case 45, fragment_friends_friends, is a different entry from me_fragment_friends at case
        // 83.
        case  LAYOUT_FRAGMENTFRIENDSFRIENDS: {
          if ("layout/fragment_friends_friends_0".equals(tag)) {
            return new FragmentFriendsFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friends_friends is invalid. Received: " + tag);
        }
        // Case 46 is the fragment for the my-challenges layouts, and its adapter item is case 9.
        case  LAYOUT_FRAGMENTMYCHALLENGES: {
          if ("layout/fragment_my_challenges_0".equals(tag)) {
            return new FragmentMyChallengesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_challenges is invalid. Received: " + tag);
        }
        // Case 47, fragment_new_badge_list, is separate from me_fragment_new_badge at case 94.
        case  LAYOUT_FRAGMENTNEWBADGELIST: {
          if ("layout/fragment_new_badge_list_0".equals(tag)) {
            return new FragmentNewBadgeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_badge_list is invalid. Received: " + tag);
        }
        // Case 48 accepts only "layout/fragment_personal_body_type_0".
        case  LAYOUT_FRAGMENTPERSONALBODYTYPE: {
          if ("layout/fragment_personal_body_type_0".equals(tag)) {
            return new FragmentPersonalBodyTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_body_type is invalid. Received: " + tag);
        }
        // Cases 49 and 50, fragment_ranking and fragment_ranking_child, are separate; a child view
        // passed with the parent's id fails the check here.
        case  LAYOUT_FRAGMENTRANKING: {
          if ("layout/fragment_ranking_0".equals(tag)) {
            return new FragmentRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
        }
        // Case 50's tag adds "_child" to case 49's name, and the equals test treats the two as
        // unrelated strings.
        case  LAYOUT_FRAGMENTRANKINGCHILD: {
          if ("layout/fragment_ranking_child_0".equals(tag)) {
            return new FragmentRankingChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking_child is invalid. Received: " + tag);
        }
        // Case 51 is the fragment that matches the adapter content layout at case 13 by name.
        case  LAYOUT_FRAGMENTRECENTLYEARNEDBADGE: {
          if ("layout/fragment_recently_earned_badge_0".equals(tag)) {
            return new FragmentRecentlyEarnedBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recently_earned_badge is invalid. Received: " + tag);
        }
        // Case 52, fragment_record_parent, and case 69, fragment_workout_record_parent, both end
        // in record_parent but have different tags.
        case  LAYOUT_FRAGMENTRECORDPARENT: {
          if ("layout/fragment_record_parent_0".equals(tag)) {
            return new FragmentRecordParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_parent is invalid. Received: " + tag);
        }
        // Case 53 is the plain settings fragment; the metest variant follows at 54.
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // Case 54 accepts only the tag ending in settings_metest_0, which keeps its spelling
        // exactly as it stands in the layout name.
        case  LAYOUT_FRAGMENTSETTINGSMETEST: {
          if ("layout/fragment_settings_metest_0".equals(tag)) {
            return new FragmentSettingsMetestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings_metest is invalid. Received: " + tag);
        }
        // Case 55 is matched like the rest; the daily check-in adapter layout at case 15 has its
        // own tag.
        case  LAYOUT_FRAGMENTSUNNYFITPOINT: {
          if ("layout/fragment_sunny_fit_point_0".equals(tag)) {
            return new FragmentSunnyFitPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sunny_fit_point is invalid. Received: " + tag);
        }
        // Cases 56 to 58 are training history fragments: plain, head and parent, each accepting
        // only its own tag.
        case  LAYOUT_FRAGMENTTRAININGHISTORY: {
          if ("layout/fragment_training_history_0".equals(tag)) {
            return new FragmentTrainingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_history is invalid. Received: " + tag);
        }
        // Case 57, the head fragment, is distinct from the adapter training history item at case
        // 16.
        case  LAYOUT_FRAGMENTTRAININGHISTORYHEAD: {
          if ("layout/fragment_training_history_head_0".equals(tag)) {
            return new FragmentTrainingHistoryHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_history_head is invalid. Received: " + tag);
        }
        // Case 58, the parent fragment, ends the training history group.
        case  LAYOUT_FRAGMENTTRAININGHISTORYPARENT: {
          if ("layout/fragment_training_history_parent_0".equals(tag)) {
            return new FragmentTrainingHistoryParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_training_history_parent is invalid. Received: " + tag);
        }
        // Case 59 accepts only "layout/fragment_verify_password_0".
        case  LAYOUT_FRAGMENTVERIFYPASSWORD: {
          if ("layout/fragment_verify_password_0".equals(tag)) {
            return new FragmentVerifyPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_password is invalid. Received: " + tag);
        }
        // Cases 60 to 66 are seven fragment_workout_overview layouts. Worked trace: the
        // R.layout.fragment_workout_overview_v3 id gives 66, only
        // "layout/fragment_workout_overview_v3_0" is accepted there, and the v2 tag would throw.
        case  LAYOUT_FRAGMENTWORKOUTOVERVIEW: {
          if ("layout/fragment_workout_overview_0".equals(tag)) {
            return new FragmentWorkoutOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_overview is invalid. Received: " + tag);
        }
        // Case 61, the details fragment, is separate from the adapter details item at case 19.
        case  LAYOUT_FRAGMENTWORKOUTOVERVIEWDETAILS: {
          if ("layout/fragment_workout_overview_details_0".equals(tag)) {
            return new FragmentWorkoutOverviewDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_overview_details is invalid. Received: " + tag);
        }
        // Case 62 is the first head fragment. Its tag ends in head_0, which is not equal to the
        // head_v2_0 tag of case 63.
        case  LAYOUT_FRAGMENTWORKOUTOVERVIEWHEAD: {
          if ("layout/fragment_workout_overview_head_0".equals(tag)) {
            return new FragmentWorkoutOverviewHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_overview_head is invalid. Received: " + tag);
        }
        // Case 63 builds FragmentWorkoutOverviewHeadV2BindingImpl, a different class from case
        // 62's, so the two head layouts never share a binding.
        case  LAYOUT_FRAGMENTWORKOUTOVERVIEWHEADV2: {
          if ("layout/fragment_workout_overview_head_v2_0".equals(tag)) {
            return new FragmentWorkoutOverviewHeadV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_overview_head_v2 is invalid. Received: " + tag);
        }
        // Case 64, the history fragment, sits apart from the five history item views at cases 134
        // to 138.
        case  LAYOUT_FRAGMENTWORKOUTOVERVIEWHISTORY: {
          if ("layout/fragment_workout_overview_history_0".equals(tag)) {
            return new FragmentWorkoutOverviewHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_overview_history is invalid. Received: " + tag);
        }
        // Cases 65 and 66 are the v2 and v3 overview fragments, each with its own tag and binding
        // class.
        case  LAYOUT_FRAGMENTWORKOUTOVERVIEWV2: {
          if ("layout/fragment_workout_overview_v2_0".equals(tag)) {
            return new FragmentWorkoutOverviewV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_overview_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKOUTOVERVIEWV3: {
          if ("layout/fragment_workout_overview_v3_0".equals(tag)) {
            return new FragmentWorkoutOverviewV3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_overview_v3 is invalid. Received: " + tag);
        }
        // Cases 67 to 69 are the workout record fragments: plain, head and parent.
        case  LAYOUT_FRAGMENTWORKOUTRECORD: {
          if ("layout/fragment_workout_record_0".equals(tag)) {
            return new FragmentWorkoutRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_record is invalid. Received: " + tag);
        }
        // Case 68, the record head fragment, is distinct from adapter_workout_record_head_item at
        // case 22.
        case  LAYOUT_FRAGMENTWORKOUTRECORDHEAD: {
          if ("layout/fragment_workout_record_head_0".equals(tag)) {
            return new FragmentWorkoutRecordHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_record_head is invalid. Received: " + tag);
        }
        // Case 69 ends the fragment_* cases at the highest number in that group.
        case  LAYOUT_FRAGMENTWORKOUTRECORDPARENT: {
          if ("layout/fragment_workout_record_parent_0".equals(tag)) {
            return new FragmentWorkoutRecordParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_record_parent is invalid. Received: " + tag);
        }
        // Case 70 is the one activity item view between the fragment_* and me_* groups, and it is
        // matched like every other case.
        case  LAYOUT_GOOGLEFITACTIVITYLAYOUTITEMVIEW: {
          if ("layout/google_fit_activity_layout_item_view_0".equals(tag)) {
            return new GoogleFitActivityLayoutItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for google_fit_activity_layout_item_view is invalid. Received: " + tag);
        }
        // Case 71 starts the me_fragment_* cases, which run to 109.
        case  LAYOUT_MEFRAGMENTACCOUNT: {
          if ("layout/me_fragment_account_0".equals(tag)) {
            return new MeFragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_account is invalid. Received: " + tag);
        }
        // Case 72 accepts only the all_recorded_data tag; the record fragments at 100 and 67 are
        // separate entries.
        case  LAYOUT_MEFRAGMENTALLRECORDEDDATA: {
          if ("layout/me_fragment_all_recorded_data_0".equals(tag)) {
            return new MeFragmentAllRecordedDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_all_recorded_data is invalid. Received: " + tag);
        }
        // Case 73, me_fragment_badge, has a name that is the start of case 74's name, but its tag
        // ends in badge_0 and does not equal case 74's tag.
        case  LAYOUT_MEFRAGMENTBADGE: {
          if ("layout/me_fragment_badge_0".equals(tag)) {
            return new MeFragmentBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_badge is invalid. Received: " + tag);
        }
        // Case 74, me_fragment_badge_info, is distinct from dialog_badge_info at case 24, although
        // both names end in badge_info.
        case  LAYOUT_MEFRAGMENTBADGEINFO: {
          if ("layout/me_fragment_badge_info_0".equals(tag)) {
            return new MeFragmentBadgeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_badge_info is invalid. Received: " + tag);
        }
        // Case 75 is the challenge friends fragment; its list item view is case 113.
        case  LAYOUT_MEFRAGMENTCHALLENGEFRIENDS: {
          if ("layout/me_fragment_challenge_friends_0".equals(tag)) {
            return new MeFragmentChallengeFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_challenge_friends is invalid. Received: " + tag);
        }
        // Cases 76 to 78 are the three deactivate-account fragments, named confirm, hint and
        // success, and each accepts only its own tag.
        case  LAYOUT_MEFRAGMENTDEACTIVATEACCOUNTCONFIRM: {
          if ("layout/me_fragment_deactivate_account_confirm_0".equals(tag)) {
            return new MeFragmentDeactivateAccountConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_deactivate_account_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTDEACTIVATEACCOUNTHINT: {
          if ("layout/me_fragment_deactivate_account_hint_0".equals(tag)) {
            return new MeFragmentDeactivateAccountHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_deactivate_account_hint is invalid. Received: " + tag);
        }
        // Case 78 ends the deactivate-account run, so that run takes three consecutive private
        // numbers.
        case  LAYOUT_MEFRAGMENTDEACTIVATEACCOUNTSUCCESS: {
          if ("layout/me_fragment_deactivate_account_success_0".equals(tag)) {
            return new MeFragmentDeactivateAccountSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_deactivate_account_success is invalid. Received: " + tag);
        }
        // Case 79 accepts only "layout/me_fragment_devices_setting_0".
        case  LAYOUT_MEFRAGMENTDEVICESSETTING: {
          if ("layout/me_fragment_devices_setting_0".equals(tag)) {
            return new MeFragmentDevicesSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_devices_setting is invalid. Received: " + tag);
        }
        // Case 80 expects the tag spelled equipment_centert exactly. Any other spelling of the tag
        // fails equals, even though the layout id routed it here.
        case  LAYOUT_MEFRAGMENTEQUIPMENTCENTERT: {
          if ("layout/me_fragment_equipment_centert_0".equals(tag)) {
            return new MeFragmentEquipmentCentertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_equipment_centert is invalid. Received: " + tag);
        }
        // Case 81, me_fragment_followers, is distinct from case 43, fragment_friends_follower;
        // both are in the table, and each accepts only its own tag.
        case  LAYOUT_MEFRAGMENTFOLLOWERS: {
          if ("layout/me_fragment_followers_0".equals(tag)) {
            return new MeFragmentFollowersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_followers is invalid. Received: " + tag);
        }
        // Case 82 is the following fragment, and its list item view is case 115.
        case  LAYOUT_MEFRAGMENTFOLLOWING: {
          if ("layout/me_fragment_following_0".equals(tag)) {
            return new MeFragmentFollowingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_following is invalid. Received: " + tag);
        }
        // Case 83 is the plain friends fragment; case 84 adds "_new" to the name and has its own
        // binding.
        case  LAYOUT_MEFRAGMENTFRIENDS: {
          if ("layout/me_fragment_friends_0".equals(tag)) {
            return new MeFragmentFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_friends is invalid. Received: " + tag);
        }
        // Case 84 accepts only the friends_new tag; the plain friends tag belongs to case 83.
        case  LAYOUT_MEFRAGMENTFRIENDSNEW: {
          if ("layout/me_fragment_friends_new_0".equals(tag)) {
            return new MeFragmentFriendsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_friends_new is invalid. Received: " + tag);
        }
        // Case 85 accepts only "layout/me_fragment_import_activity_details_0".
        case  LAYOUT_MEFRAGMENTIMPORTACTIVITYDETAILS: {
          if ("layout/me_fragment_import_activity_details_0".equals(tag)) {
            return new MeFragmentImportActivityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_import_activity_details is invalid. Received: " + tag);
        }
        // Cases 86 and 87 are the level fragments. The level record day list item view is case
        // 123.
        case  LAYOUT_MEFRAGMENTLEVEL: {
          if ("layout/me_fragment_level_0".equals(tag)) {
            return new MeFragmentLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_level is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTLEVELRECORD: {
          if ("layout/me_fragment_level_record_0".equals(tag)) {
            return new MeFragmentLevelRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_level_record is invalid. Received: " + tag);
        }
        // Cases 88 to 90 are me_fragment_me and its info and update variants. Their names share
        // the prefix me_fragment_me, but each tag is compared whole.
        case  LAYOUT_MEFRAGMENTME: {
          if ("layout/me_fragment_me_0".equals(tag)) {
            return new MeFragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_me is invalid. Received: " + tag);
        }
        // Case 89 accepts only the me_info tag, so a view tagged for case 88 or 90 is rejected
        // here.
        case  LAYOUT_MEFRAGMENTMEINFO: {
          if ("layout/me_fragment_me_info_0".equals(tag)) {
            return new MeFragmentMeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_me_info is invalid. Received: " + tag);
        }
        // Case 90 is the update variant and ends this run of three.
        case  LAYOUT_MEFRAGMENTMEUPDATE: {
          if ("layout/me_fragment_me_update_0".equals(tag)) {
            return new MeFragmentMeUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_me_update is invalid. Received: " + tag);
        }
        // Cases 91 and 92 share the prefix me_fragment_member, and each accepts only its own full
        // tag.
        case  LAYOUT_MEFRAGMENTMEMBERPURCHASE: {
          if ("layout/me_fragment_member_purchase_0".equals(tag)) {
            return new MeFragmentMemberPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_member_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTMEMBERTRANSLATION: {
          if ("layout/me_fragment_member_translation_0".equals(tag)) {
            return new MeFragmentMemberTranslationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_member_translation is invalid. Received: " + tag);
        }
        // Case 93, me_fragment_my_equipment, is the fragment for the adapter item at case 10.
        case  LAYOUT_MEFRAGMENTMYEQUIPMENT: {
          if ("layout/me_fragment_my_equipment_0".equals(tag)) {
            return new MeFragmentMyEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_my_equipment is invalid. Received: " + tag);
        }
        // Case 94 is the new-badge fragment, distinct from fragment_new_badge_list at case 47.
        case  LAYOUT_MEFRAGMENTNEWBADGE: {
          if ("layout/me_fragment_new_badge_0".equals(tag)) {
            return new MeFragmentNewBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_new_badge is invalid. Received: " + tag);
        }
        // Case 95, the notification settings fragment, has its item view at case 124.
        case  LAYOUT_MEFRAGMENTNOTIFICATIONSETTINGS: {
          if ("layout/me_fragment_notification_settings_0".equals(tag)) {
            return new MeFragmentNotificationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_notification_settings is invalid. Received: " + tag);
        }
        // Case 96 accepts only "layout/me_fragment_point_0".
        case  LAYOUT_MEFRAGMENTPOINT: {
          if ("layout/me_fragment_point_0".equals(tag)) {
            return new MeFragmentPointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_point is invalid. Received: " + tag);
        }
        // Case 97 accepts only "layout/me_fragment_posts_0".
        case  LAYOUT_MEFRAGMENTPOSTS: {
          if ("layout/me_fragment_posts_0".equals(tag)) {
            return new MeFragmentPostsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_posts is invalid. Received: " + tag);
        }
        // Case 98's name reads private_settings, while the item views at 125 to 128 read
        // privacy_settings. The tags follow each layout's own spelling.
        case  LAYOUT_MEFRAGMENTPRIVATESETTINGS: {
          if ("layout/me_fragment_private_settings_0".equals(tag)) {
            return new MeFragmentPrivateSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_private_settings is invalid. Received: " + tag);
        }
        // Case 99 is the purchase order fragment, and its record item is case 11.
        case  LAYOUT_MEFRAGMENTPURCHASEORDER: {
          if ("layout/me_fragment_purchase_order_0".equals(tag)) {
            return new MeFragmentPurchaseOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_purchase_order is invalid. Received: " + tag);
        }
        // Case 100 is me_fragment_record; its list item views are at 129 and 130.
        case  LAYOUT_MEFRAGMENTRECORD: {
          if ("layout/me_fragment_record_0".equals(tag)) {
            return new MeFragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_record is invalid. Received: " + tag);
        }
        // Case 101 accepts only "layout/me_fragment_sample_details_0".
        case  LAYOUT_MEFRAGMENTSAMPLEDETAILS: {
          if ("layout/me_fragment_sample_details_0".equals(tag)) {
            return new MeFragmentSampleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_sample_details is invalid. Received: " + tag);
        }
        // Case 102, the search friends fragment, is matched apart from the other friends layouts
        // at 45, 83 and 84.
        case  LAYOUT_MEFRAGMENTSEARCHFRIENDS: {
          if ("layout/me_fragment_search_friends_0".equals(tag)) {
            return new MeFragmentSearchFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_search_friends is invalid. Received: " + tag);
        }
        // Case 103 accepts only "layout/me_fragment_trainer_info_0".
        case  LAYOUT_MEFRAGMENTTRAINERINFO: {
          if ("layout/me_fragment_trainer_info_0".equals(tag)) {
            return new MeFragmentTrainerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_trainer_info is invalid. Received: " + tag);
        }
        // Cases 104 to 109 are six user profile fragments with the shared prefix
        // me_fragment_user_profile, and each requires its full tag.
        case  LAYOUT_MEFRAGMENTUSERPROFILEADDDATA: {
          if ("layout/me_fragment_user_profile_add_data_0".equals(tag)) {
            return new MeFragmentUserProfileAddDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_user_profile_add_data is invalid. Received: " + tag);
        }
        // Case 105, add_target, sits next to add_data at 104; the two tags differ only in their
        // last word.
        case  LAYOUT_MEFRAGMENTUSERPROFILEADDTARGET: {
          if ("layout/me_fragment_user_profile_add_target_0".equals(tag)) {
            return new MeFragmentUserProfileAddTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_user_profile_add_target is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTUSERPROFILEALL: {
          if ("layout/me_fragment_user_profile_all_0".equals(tag)) {
            return new MeFragmentUserProfileAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_user_profile_all is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTUSERPROFILEINFO: {
          if ("layout/me_fragment_user_profile_info_0".equals(tag)) {
            return new MeFragmentUserProfileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_user_profile_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MEFRAGMENTUSERPROFILELINECHART: {
          if ("layout/me_fragment_user_profile_line_chart_0".equals(tag)) {
            return new MeFragmentUserProfileLineChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_user_profile_line_chart is invalid. Received: " + tag);
        }
        // Case 109 ends the me_fragment_* cases. It is distinct from the settings list item view
        // at case 132.
        case  LAYOUT_MEFRAGMENTUSERPROFILESETTING: {
          if ("layout/me_fragment_user_profile_setting_0".equals(tag)) {
            return new MeFragmentUserProfileSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_fragment_user_profile_setting is invalid. Received: " + tag);
        }
        // Case 110 starts the me_layout_* item views, which run to 132.
        case  LAYOUT_MELAYOUTACCOUNTITEMVIEW: {
          if ("layout/me_layout_account_item_view_0".equals(tag)) {
            return new MeLayoutAccountItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_account_item_view is invalid. Received: " + tag);
        }
        // Case 111, badge_item_view, and case 112, badges_list_item_view, are separate layouts
        // with separate tags.
        case  LAYOUT_MELAYOUTBADGEITEMVIEW: {
          if ("layout/me_layout_badge_item_view_0".equals(tag)) {
            return new MeLayoutBadgeItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_badge_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MELAYOUTBADGESLISTITEMVIEW: {
          if ("layout/me_layout_badges_list_item_view_0".equals(tag)) {
            return new MeLayoutBadgesListItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_badges_list_item_view is invalid. Received: " + tag);
        }
        // Case 113 is the list item for the challenge friends fragment at case 75.
        case  LAYOUT_MELAYOUTCHALLENGEFRIENDSLISTITEMVIEW: {
          if ("layout/me_layout_challenge_friends_list_item_view_0".equals(tag)) {
            return new MeLayoutChallengeFriendsListItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_challenge_friends_list_item_view is invalid. Received: " + tag);
        }
        // Case 114 accepts only "layout/me_layout_common_list_item_view_0".
        case  LAYOUT_MELAYOUTCOMMONLISTITEMVIEW: {
          if ("layout/me_layout_common_list_item_view_0".equals(tag)) {
            return new MeLayoutCommonListItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_common_list_item_view is invalid. Received: " + tag);
        }
        // Case 115 is the list item that goes with the following fragments at 44 and 82 by name.
        case  LAYOUT_MELAYOUTFOLLOWINGLISTITEMVIEW: {
          if ("layout/me_layout_following_list_item_view_0".equals(tag)) {
            return new MeLayoutFollowingListItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_following_list_item_view is invalid. Received: " + tag);
        }
        // Case 116 is the friends list item view.
        case  LAYOUT_MELAYOUTFRIENDSLISTITEMVIEW: {
          if ("layout/me_layout_friends_list_item_view_0".equals(tag)) {
            return new MeLayoutFriendsListItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_friends_list_item_view is invalid. Received: " + tag);
        }
        // Cases 117 to 119 are three health item views named articles, list and record, and each
        // is matched by its own tag.
        case  LAYOUT_MELAYOUTHEALTHARTICLESITEMVIEW: {
          if ("layout/me_layout_health_articles_item_view_0".equals(tag)) {
            return new MeLayoutHealthArticlesItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_health_articles_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MELAYOUTHEALTHLISTITEMVIEW: {
          if ("layout/me_layout_health_list_item_view_0".equals(tag)) {
            return new MeLayoutHealthListItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_health_list_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MELAYOUTHEALTHRECORDITEMVIEW: {
          if ("layout/me_layout_health_record_item_view_0".equals(tag)) {
            return new MeLayoutHealthRecordItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_health_record_item_view is invalid. Received: " + tag);
        }
        // Case 120, item_icon_view, and case 121, item_view, are easy to confuse; each accepts
        // only its own tag.
        case  LAYOUT_MELAYOUTITEMICONVIEW: {
          if ("layout/me_layout_item_icon_view_0".equals(tag)) {
            return new MeLayoutItemIconViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_item_icon_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MELAYOUTITEMVIEW: {
          if ("layout/me_layout_item_view_0".equals(tag)) {
            return new MeLayoutItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_item_view is invalid. Received: " + tag);
        }
        // Case 122 is the level item view.
        case  LAYOUT_MELAYOUTLEVELITEMVIEW: {
          if ("layout/me_layout_level_item_view_0".equals(tag)) {
            return new MeLayoutLevelItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_level_item_view is invalid. Received: " + tag);
        }
        // Case 123, level_record_day_list_item_view, is distinct from record_day_list_item_view at
        // case 129.
        case  LAYOUT_MELAYOUTLEVELRECORDDAYLISTITEMVIEW: {
          if ("layout/me_layout_level_record_day_list_item_view_0".equals(tag)) {
            return new MeLayoutLevelRecordDayListItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_level_record_day_list_item_view is invalid. Received: " + tag);
        }
        // Case 124 is the item view for the notification settings fragment at 95.
        case  LAYOUT_MELAYOUTNOTIFICATIONSETTINGSITEMVIEW: {
          if ("layout/me_layout_notification_settings_item_view_0".equals(tag)) {
            return new MeLayoutNotificationSettingsItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_notification_settings_item_view is invalid. Received: " + tag);
        }
        // Cases 125 to 128 are four privacy settings views, named children, father, first provider
        // and second provider, and each accepts only its own tag.
        case  LAYOUT_MELAYOUTPRIVACYSETTINGSCHILDRENITEMVIEW: {
          if ("layout/me_layout_privacy_settings_children_item_view_0".equals(tag)) {
            return new MeLayoutPrivacySettingsChildrenItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_privacy_settings_children_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MELAYOUTPRIVACYSETTINGSFATHERITEMVIEW: {
          if ("layout/me_layout_privacy_settings_father_item_view_0".equals(tag)) {
            return new MeLayoutPrivacySettingsFatherItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_privacy_settings_father_item_view is invalid. Received: " + tag);
        }
        // Case 127's layout name ends in provider_view, not item_view, and its tag follows that
        // spelling.
        case  LAYOUT_MELAYOUTPRIVACYSETTINGSFIRSTPROVIDERVIEW: {
          if ("layout/me_layout_privacy_settings_first_provider_view_0".equals(tag)) {
            return new MeLayoutPrivacySettingsFirstProviderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_privacy_settings_first_provider_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MELAYOUTPRIVACYSETTINGSSECONDPROVIDERVIEW: {
          if ("layout/me_layout_privacy_settings_second_provider_view_0".equals(tag)) {
            return new MeLayoutPrivacySettingsSecondProviderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_privacy_settings_second_provider_view is invalid. Received: " + tag);
        }
        // Cases 129 and 130 are the record day list and record list item views.
        case  LAYOUT_MELAYOUTRECORDDAYLISTITEMVIEW: {
          if ("layout/me_layout_record_day_list_item_view_0".equals(tag)) {
            return new MeLayoutRecordDayListItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_record_day_list_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MELAYOUTRECORDLISTITEMVIEW: {
          if ("layout/me_layout_record_list_item_view_0".equals(tag)) {
            return new MeLayoutRecordListItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_record_list_item_view is invalid. Received: " + tag);
        }
        // Case 131 accepts only "layout/me_layout_task_list_item_view_0".
        case  LAYOUT_MELAYOUTTASKLISTITEMVIEW: {
          if ("layout/me_layout_task_list_item_view_0".equals(tag)) {
            return new MeLayoutTaskListItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_task_list_item_view is invalid. Received: " + tag);
        }
        // Case 132 ends the me_layout_* cases. It is the list item view, apart from the settings
        // fragment at 109.
        case  LAYOUT_MELAYOUTUSERPROFILESETTINGLISTITEMVIEW: {
          if ("layout/me_layout_user_profile_setting_list_item_view_0".equals(tag)) {
            return new MeLayoutUserProfileSettingListItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_layout_user_profile_setting_list_item_view is invalid. Received: " + tag);
        }
        // Case 133, the currently displayed badge view, is the one view_* layout.
        case  LAYOUT_VIEWBADGECURRENTLYDISPLAYED: {
          if ("layout/view_badge_currently_displayed_0".equals(tag)) {
            return new ViewBadgeCurrentlyDisplayedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_badge_currently_displayed is invalid. Received: " + tag);
        }
        // Cases 134 to 138 are the five workout_overview_history item views.
        case  LAYOUT_WORKOUTOVERVIEWHISTORYITEMLAYOUTITEMVIEW: {
          if ("layout/workout_overview_history_item_layout_item_view_0".equals(tag)) {
            return new WorkoutOverviewHistoryItemLayoutItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workout_overview_history_item_layout_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKOUTOVERVIEWHISTORYNODELAYOUTITEMVIEW: {
          if ("layout/workout_overview_history_node_layout_item_view_0".equals(tag)) {
            return new WorkoutOverviewHistoryNodeLayoutItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workout_overview_history_node_layout_item_view is invalid. Received: " + tag);
        }
        // Case 136's layout name contains "v1" as it stands, and the tag must carry it too.
        case  LAYOUT_WORKOUTOVERVIEWHISTORYSECONDSELECTITEMV1LAYOUTITEMVIEW: {
          if ("layout/workout_overview_history_second_select_item_v1_layout_item_view_0".equals(tag)) {
            return new WorkoutOverviewHistorySecondSelectItemV1LayoutItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workout_overview_history_second_select_item_v1_layout_item_view is invalid. Received: " + tag);
        }
        // Case 137's tag is a different string from case 138's, which adds "_more".
        case  LAYOUT_WORKOUTOVERVIEWHISTORYTHIRDSELECTITEMLAYOUTITEMVIEW: {
          if ("layout/workout_overview_history_third_select_item_layout_item_view_0".equals(tag)) {
            return new WorkoutOverviewHistoryThirdSelectItemLayoutItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workout_overview_history_third_select_item_layout_item_view is invalid. Received: " + tag);
        }
        // Case 138, the highest private number, is the last case.
        case  LAYOUT_WORKOUTOVERVIEWHISTORYTHIRDSELECTMOREITEMLAYOUTITEMVIEW: {
          if ("layout/workout_overview_history_third_select_more_item_layout_item_view_0".equals(tag)) {
            return new WorkoutOverviewHistoryThirdSelectMoreItemLayoutItemViewBindingImpl(component, view);
          }
          // This last throw, like all the others, leaves the switch only by exception for a
          // mismatched tag.
          throw new IllegalArgumentException("The tag for workout_overview_history_third_select_more_item_layout_item_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning the id belongs to none of the 138 layouts
    // listed here.
    return null;
  }

  /**
   * Overload for a layout given as several root views. A null or empty array returns null at once,
   * before the lookup. For a known layout the first view's tag is still required, but the switch
   * below has no cases, so a tagged view of a known layout also ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so the length test never dereferences a null array and views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Reads the same table as the single-view overload. An unknown id returns null without reading
    // any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout whose first view has no tag throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, every private number passes through this switch to the final return.
      switch(localizedLayoutId) {
      }
    }
    // Returned for every input that does not throw: an empty or null array, an unknown id, or a
    // known id whose first view is tagged.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder by returning the layout id stored for a tag string.
   * Example: "layout/dialog_badge_info_0" returns R.layout.dialog_badge_info.
   * INTERNAL_LAYOUT_ID_LOOKUP maps that value to 24, and case 24 accepts that same tag. 0 means
   * unknown, both for null and for tags not in the map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly. No null key was put in the map, so the lookup would give the
    // same answer.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer. The
    // 138-entry map is therefore built on the first call here, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0 here instead of being unboxed into a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding-variable index from InnerBrLookup. Indices 0 to 17 each have a
   * name: 0 gives "_all" and 17 gives "viewModel". Any other index, including a negative one,
   * gives null, because SparseArray.get returns null for a missing key. Unlike getLayoutId, no
   * default value is substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use of InnerBrLookup here runs its static block, which fills all 18 entries before
    // this read.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this module relies on: the androidx base-adapters mapper and three
   * mappers from other packages. Each call builds a new list with new mapper instances, so a
   * caller can keep or change the list without affecting later calls. The list order follows the
   * order of the add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 4 matches the four add calls, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ellarix.bluetooth.DataBinderMapperImpl());
    result.add(new com.ellarix.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from index to binding-variable name. As a nested static class, it is
   * initialized only when convertBrIdToString first touches sKeys, so loading the outer class
   * alone does not fill it.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 18 fits indices 0 to 17 exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Index 0 holds "_all", and the other names follow from index 1 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "avatarViewModel");
      sKeys.put(2, "bannerViewModel");
      // courseDetails at 3 and courseViewModel at 4 are separate names; a lookup returns exactly
      // the string stored for its index.
      sKeys.put(3, "courseDetails");
      sKeys.put(4, "courseViewModel");
      sKeys.put(5, "gradePageViewModel");
      sKeys.put(6, "mePageViewModel");
      sKeys.put(7, "meUserBeanViewModel");
      sKeys.put(8, "nodeModel");
      sKeys.put(9, "pageViewModel");
      sKeys.put(10, "resultViewModel");
      // Index 11 holds the short name "str", stored as it stands.
      sKeys.put(11, "str");
      sKeys.put(12, "trainerPageViewModel");
      sKeys.put(13, "tupleTagModel");
      sKeys.put(14, "userBeanViewModel");
      sKeys.put(15, "userModel");
      sKeys.put(16, "userViewModel");
      // 17 is the highest index, so convertBrIdToString(18) or any higher index returns null.
      sKeys.put(17, "viewModel");
    }
  }

  /**
   * The map from tag to layout id that getLayoutId reads. Each key is the same string that the
   * matching case in getDataBinder accepts, so a tag found here leads back to a case whose equals
   * test passes with that tag. Like InnerBrLookup, it is filled on first use and not with the
   * outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap, because the keys are strings. The requested capacity of 138 is rounded up to 256
     * slots. At the default load factor of 0.75 the resize threshold is 192, which is above the
     * 138 entries, so filling the map causes no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(138);

    static {
      // Keys take the form "layout/" plus the layout name plus "_0". A tag that differs in any
      // character, including that ending, is not found, and getLayoutId returns 0.
      sKeys.put("layout/account_fragment_reset_password_first_0", com.example.module_me.R.layout.account_fragment_reset_password_first);
      sKeys.put("layout/account_fragment_reset_password_second_0", com.example.module_me.R.layout.account_fragment_reset_password_second);
      sKeys.put("layout/adapter_blocked_accounts_item_0", com.example.module_me.R.layout.adapter_blocked_accounts_item);
      sKeys.put("layout/adapter_chart_item_0", com.example.module_me.R.layout.adapter_chart_item);
      sKeys.put("layout/adapter_daily_tasks_content_0", com.example.module_me.R.layout.adapter_daily_tasks_content);
      sKeys.put("layout/adapter_electronic_scale_results_page_head_0", com.example.module_me.R.layout.adapter_electronic_scale_results_page_head);
      sKeys.put("layout/adapter_electronic_scale_results_page_item_0", com.example.module_me.R.layout.adapter_electronic_scale_results_page_item);
      sKeys.put("layout/adapter_equipment_center_item_0", com.example.module_me.R.layout.adapter_equipment_center_item);
      sKeys.put("layout/adapter_my_challenges_item_0", com.example.module_me.R.layout.adapter_my_challenges_item);
      sKeys.put("layout/adapter_my_equipment_item_0", com.example.module_me.R.layout.adapter_my_equipment_item);
      sKeys.put("layout/adapter_purchase_order_record_item_0", com.example.module_me.R.layout.adapter_purchase_order_record_item);
      sKeys.put("layout/adapter_ranking_child_item_0", com.example.module_me.R.layout.adapter_ranking_child_item);
      sKeys.put("layout/adapter_recently_earned_badge_content_0", com.example.module_me.R.layout.adapter_recently_earned_badge_content);
      sKeys.put("layout/adapter_settings_item_0", com.example.module_me.R.layout.adapter_settings_item);
      sKeys.put("layout/adapter_sunny_fit_point_daily_check_in_content_0", com.example.module_me.R.layout.adapter_sunny_fit_point_daily_check_in_content);
      sKeys.put("layout/adapter_training_history_item_0", com.example.module_me.R.layout.adapter_training_history_item);
      sKeys.put("layout/adapter_workout_overview_banner_item_0", com.example.module_me.R.layout.adapter_workout_overview_banner_item);
      sKeys.put("layout/adapter_workout_overview_center_0", com.example.module_me.R.layout.adapter_workout_overview_center);
      sKeys.put("layout/adapter_workout_overview_details_item_0", com.example.module_me.R.layout.adapter_workout_overview_details_item);
      sKeys.put("layout/adapter_workout_overview_item_0", com.example.module_me.R.layout.adapter_workout_overview_item);
      sKeys.put("layout/adapter_workout_overview_v2_item_0", com.example.module_me.R.layout.adapter_workout_overview_v2_item);
      sKeys.put("layout/adapter_workout_record_head_item_0", com.example.module_me.R.layout.adapter_workout_record_head_item);
      sKeys.put("layout/dialog_badge_guide_0", com.example.module_me.R.layout.dialog_badge_guide);
      sKeys.put("layout/dialog_badge_info_0", com.example.module_me.R.layout.dialog_badge_info);
      sKeys.put("layout/dialog_badge_list_info_0", com.example.module_me.R.layout.dialog_badge_list_info);
      sKeys.put("layout/fitness_fragment_data_sync_0", com.example.module_me.R.layout.fitness_fragment_data_sync);
      sKeys.put("layout/fitness_fragment_data_sync_done_0", com.example.module_me.R.layout.fitness_fragment_data_sync_done);
      sKeys.put("layout/fitness_fragment_google_fit_0", com.example.module_me.R.layout.fitness_fragment_google_fit);
      sKeys.put("layout/fitness_fragment_google_fit_activity_synch_0", com.example.module_me.R.layout.fitness_fragment_google_fit_activity_synch);
      sKeys.put("layout/fitness_fragment_google_fit_synch_0", com.example.module_me.R.layout.fitness_fragment_google_fit_synch);
      sKeys.put("layout/fitness_fragment_google_fit_test_0", com.example.module_me.R.layout.fitness_fragment_google_fit_test);
      sKeys.put("layout/fitness_fragment_google_fitness_intro_0", com.example.module_me.R.layout.fitness_fragment_google_fitness_intro);
      sKeys.put("layout/fitness_fragment_google_fitness_list_0", com.example.module_me.R.layout.fitness_fragment_google_fitness_list);
      sKeys.put("layout/fitness_fragment_google_fitness_success_0", com.example.module_me.R.layout.fitness_fragment_google_fitness_success);
      sKeys.put("layout/fitness_layout_record_sync_item_view_0", com.example.module_me.R.layout.fitness_layout_record_sync_item_view);
      // Round trip: this key gives R.layout.fragment_about. Passed to getDataBinder, that id gives
      // 36, and the same tag then passes the check in case 36.
      sKeys.put("layout/fragment_about_0", com.example.module_me.R.layout.fragment_about);
      sKeys.put("layout/fragment_account_change_or_add_0", com.example.module_me.R.layout.fragment_account_change_or_add);
      sKeys.put("layout/fragment_account_phone_verification_0", com.example.module_me.R.layout.fragment_account_phone_verification);
      sKeys.put("layout/fragment_blocked_accounts_0", com.example.module_me.R.layout.fragment_blocked_accounts);
      sKeys.put("layout/fragment_daily_tasks_0", com.example.module_me.R.layout.fragment_daily_tasks);
      sKeys.put("layout/fragment_electronic_scale_measurement_0", com.example.module_me.R.layout.fragment_electronic_scale_measurement);
      sKeys.put("layout/fragment_electronic_scale_results_page_0", com.example.module_me.R.layout.fragment_electronic_scale_results_page);
      sKeys.put("layout/fragment_friends_follower_0", com.example.module_me.R.layout.fragment_friends_follower);
      sKeys.put("layout/fragment_friends_following_0", com.example.module_me.R.layout.fragment_friends_following);
      sKeys.put("layout/fragment_friends_friends_0", com.example.module_me.R.layout.fragment_friends_friends);
      sKeys.put("layout/fragment_my_challenges_0", com.example.module_me.R.layout.fragment_my_challenges);
      sKeys.put("layout/fragment_new_badge_list_0", com.example.module_me.R.layout.fragment_new_badge_list);
      sKeys.put("layout/fragment_personal_body_type_0", com.example.module_me.R.layout.fragment_personal_body_type);
      sKeys.put("layout/fragment_ranking_0", com.example.module_me.R.layout.fragment_ranking);
      sKeys.put("layout/fragment_ranking_child_0", com.example.module_me.R.layout.fragment_ranking_child);
      sKeys.put("layout/fragment_recently_earned_badge_0", com.example.module_me.R.layout.fragment_recently_earned_badge);
      sKeys.put("layout/fragment_record_parent_0", com.example.module_me.R.layout.fragment_record_parent);
      sKeys.put("layout/fragment_settings_0", com.example.module_me.R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_metest_0", com.example.module_me.R.layout.fragment_settings_metest);
      sKeys.put("layout/fragment_sunny_fit_point_0", com.example.module_me.R.layout.fragment_sunny_fit_point);
      sKeys.put("layout/fragment_training_history_0", com.example.module_me.R.layout.fragment_training_history);
      sKeys.put("layout/fragment_training_history_head_0", com.example.module_me.R.layout.fragment_training_history_head);
      sKeys.put("layout/fragment_training_history_parent_0", com.example.module_me.R.layout.fragment_training_history_parent);
      sKeys.put("layout/fragment_verify_password_0", com.example.module_me.R.layout.fragment_verify_password);
      sKeys.put("layout/fragment_workout_overview_0", com.example.module_me.R.layout.fragment_workout_overview);
      sKeys.put("layout/fragment_workout_overview_details_0", com.example.module_me.R.layout.fragment_workout_overview_details);
      sKeys.put("layout/fragment_workout_overview_head_0", com.example.module_me.R.layout.fragment_workout_overview_head);
      sKeys.put("layout/fragment_workout_overview_head_v2_0", com.example.module_me.R.layout.fragment_workout_overview_head_v2);
      sKeys.put("layout/fragment_workout_overview_history_0", com.example.module_me.R.layout.fragment_workout_overview_history);
      sKeys.put("layout/fragment_workout_overview_v2_0", com.example.module_me.R.layout.fragment_workout_overview_v2);
      sKeys.put("layout/fragment_workout_overview_v3_0", com.example.module_me.R.layout.fragment_workout_overview_v3);
      sKeys.put("layout/fragment_workout_record_0", com.example.module_me.R.layout.fragment_workout_record);
      sKeys.put("layout/fragment_workout_record_head_0", com.example.module_me.R.layout.fragment_workout_record_head);
      sKeys.put("layout/fragment_workout_record_parent_0", com.example.module_me.R.layout.fragment_workout_record_parent);
      sKeys.put("layout/google_fit_activity_layout_item_view_0", com.example.module_me.R.layout.google_fit_activity_layout_item_view);
      sKeys.put("layout/me_fragment_account_0", com.example.module_me.R.layout.me_fragment_account);
      sKeys.put("layout/me_fragment_all_recorded_data_0", com.example.module_me.R.layout.me_fragment_all_recorded_data);
      sKeys.put("layout/me_fragment_badge_0", com.example.module_me.R.layout.me_fragment_badge);
      sKeys.put("layout/me_fragment_badge_info_0", com.example.module_me.R.layout.me_fragment_badge_info);
      sKeys.put("layout/me_fragment_challenge_friends_0", com.example.module_me.R.layout.me_fragment_challenge_friends);
      sKeys.put("layout/me_fragment_deactivate_account_confirm_0", com.example.module_me.R.layout.me_fragment_deactivate_account_confirm);
      sKeys.put("layout/me_fragment_deactivate_account_hint_0", com.example.module_me.R.layout.me_fragment_deactivate_account_hint);
      sKeys.put("layout/me_fragment_deactivate_account_success_0", com.example.module_me.R.layout.me_fragment_deactivate_account_success);
      sKeys.put("layout/me_fragment_devices_setting_0", com.example.module_me.R.layout.me_fragment_devices_setting);
      // The key keeps the spelling equipment_centert, the same as the tag checked in case 80, so
      // the round trip through getLayoutId and getDataBinder holds for this layout.
      sKeys.put("layout/me_fragment_equipment_centert_0", com.example.module_me.R.layout.me_fragment_equipment_centert);
      sKeys.put("layout/me_fragment_followers_0", com.example.module_me.R.layout.me_fragment_followers);
      sKeys.put("layout/me_fragment_following_0", com.example.module_me.R.layout.me_fragment_following);
      sKeys.put("layout/me_fragment_friends_0", com.example.module_me.R.layout.me_fragment_friends);
      sKeys.put("layout/me_fragment_friends_new_0", com.example.module_me.R.layout.me_fragment_friends_new);
      sKeys.put("layout/me_fragment_import_activity_details_0", com.example.module_me.R.layout.me_fragment_import_activity_details);
      sKeys.put("layout/me_fragment_level_0", com.example.module_me.R.layout.me_fragment_level);
      sKeys.put("layout/me_fragment_level_record_0", com.example.module_me.R.layout.me_fragment_level_record);
      sKeys.put("layout/me_fragment_me_0", com.example.module_me.R.layout.me_fragment_me);
      sKeys.put("layout/me_fragment_me_info_0", com.example.module_me.R.layout.me_fragment_me_info);
      sKeys.put("layout/me_fragment_me_update_0", com.example.module_me.R.layout.me_fragment_me_update);
      sKeys.put("layout/me_fragment_member_purchase_0", com.example.module_me.R.layout.me_fragment_member_purchase);
      sKeys.put("layout/me_fragment_member_translation_0", com.example.module_me.R.layout.me_fragment_member_translation);
      sKeys.put("layout/me_fragment_my_equipment_0", com.example.module_me.R.layout.me_fragment_my_equipment);
      sKeys.put("layout/me_fragment_new_badge_0", com.example.module_me.R.layout.me_fragment_new_badge);
      sKeys.put("layout/me_fragment_notification_settings_0", com.example.module_me.R.layout.me_fragment_notification_settings);
      sKeys.put("layout/me_fragment_point_0", com.example.module_me.R.layout.me_fragment_point);
      sKeys.put("layout/me_fragment_posts_0", com.example.module_me.R.layout.me_fragment_posts);
      sKeys.put("layout/me_fragment_private_settings_0", com.example.module_me.R.layout.me_fragment_private_settings);
      sKeys.put("layout/me_fragment_purchase_order_0", com.example.module_me.R.layout.me_fragment_purchase_order);
      sKeys.put("layout/me_fragment_record_0", com.example.module_me.R.layout.me_fragment_record);
      sKeys.put("layout/me_fragment_sample_details_0", com.example.module_me.R.layout.me_fragment_sample_details);
      sKeys.put("layout/me_fragment_search_friends_0", com.example.module_me.R.layout.me_fragment_search_friends);
      sKeys.put("layout/me_fragment_trainer_info_0", com.example.module_me.R.layout.me_fragment_trainer_info);
      sKeys.put("layout/me_fragment_user_profile_add_data_0", com.example.module_me.R.layout.me_fragment_user_profile_add_data);
      sKeys.put("layout/me_fragment_user_profile_add_target_0", com.example.module_me.R.layout.me_fragment_user_profile_add_target);
      sKeys.put("layout/me_fragment_user_profile_all_0", com.example.module_me.R.layout.me_fragment_user_profile_all);
      sKeys.put("layout/me_fragment_user_profile_info_0", com.example.module_me.R.layout.me_fragment_user_profile_info);
      sKeys.put("layout/me_fragment_user_profile_line_chart_0", com.example.module_me.R.layout.me_fragment_user_profile_line_chart);
      sKeys.put("layout/me_fragment_user_profile_setting_0", com.example.module_me.R.layout.me_fragment_user_profile_setting);
      sKeys.put("layout/me_layout_account_item_view_0", com.example.module_me.R.layout.me_layout_account_item_view);
      sKeys.put("layout/me_layout_badge_item_view_0", com.example.module_me.R.layout.me_layout_badge_item_view);
      sKeys.put("layout/me_layout_badges_list_item_view_0", com.example.module_me.R.layout.me_layout_badges_list_item_view);
      sKeys.put("layout/me_layout_challenge_friends_list_item_view_0", com.example.module_me.R.layout.me_layout_challenge_friends_list_item_view);
      sKeys.put("layout/me_layout_common_list_item_view_0", com.example.module_me.R.layout.me_layout_common_list_item_view);
      sKeys.put("layout/me_layout_following_list_item_view_0", com.example.module_me.R.layout.me_layout_following_list_item_view);
      sKeys.put("layout/me_layout_friends_list_item_view_0", com.example.module_me.R.layout.me_layout_friends_list_item_view);
      sKeys.put("layout/me_layout_health_articles_item_view_0", com.example.module_me.R.layout.me_layout_health_articles_item_view);
      sKeys.put("layout/me_layout_health_list_item_view_0", com.example.module_me.R.layout.me_layout_health_list_item_view);
      sKeys.put("layout/me_layout_health_record_item_view_0", com.example.module_me.R.layout.me_layout_health_record_item_view);
      sKeys.put("layout/me_layout_item_icon_view_0", com.example.module_me.R.layout.me_layout_item_icon_view);
      sKeys.put("layout/me_layout_item_view_0", com.example.module_me.R.layout.me_layout_item_view);
      sKeys.put("layout/me_layout_level_item_view_0", com.example.module_me.R.layout.me_layout_level_item_view);
      sKeys.put("layout/me_layout_level_record_day_list_item_view_0", com.example.module_me.R.layout.me_layout_level_record_day_list_item_view);
      sKeys.put("layout/me_layout_notification_settings_item_view_0", com.example.module_me.R.layout.me_layout_notification_settings_item_view);
      sKeys.put("layout/me_layout_privacy_settings_children_item_view_0", com.example.module_me.R.layout.me_layout_privacy_settings_children_item_view);
      sKeys.put("layout/me_layout_privacy_settings_father_item_view_0", com.example.module_me.R.layout.me_layout_privacy_settings_father_item_view);
      sKeys.put("layout/me_layout_privacy_settings_first_provider_view_0", com.example.module_me.R.layout.me_layout_privacy_settings_first_provider_view);
      sKeys.put("layout/me_layout_privacy_settings_second_provider_view_0", com.example.module_me.R.layout.me_layout_privacy_settings_second_provider_view);
      sKeys.put("layout/me_layout_record_day_list_item_view_0", com.example.module_me.R.layout.me_layout_record_day_list_item_view);
      sKeys.put("layout/me_layout_record_list_item_view_0", com.example.module_me.R.layout.me_layout_record_list_item_view);
      sKeys.put("layout/me_layout_task_list_item_view_0", com.example.module_me.R.layout.me_layout_task_list_item_view);
      sKeys.put("layout/me_layout_user_profile_setting_list_item_view_0", com.example.module_me.R.layout.me_layout_user_profile_setting_list_item_view);
      sKeys.put("layout/view_badge_currently_displayed_0", com.example.module_me.R.layout.view_badge_currently_displayed);
      sKeys.put("layout/workout_overview_history_item_layout_item_view_0", com.example.module_me.R.layout.workout_overview_history_item_layout_item_view);
      sKeys.put("layout/workout_overview_history_node_layout_item_view_0", com.example.module_me.R.layout.workout_overview_history_node_layout_item_view);
      sKeys.put("layout/workout_overview_history_second_select_item_v1_layout_item_view_0", com.example.module_me.R.layout.workout_overview_history_second_select_item_v1_layout_item_view);
      sKeys.put("layout/workout_overview_history_third_select_item_layout_item_view_0", com.example.module_me.R.layout.workout_overview_history_third_select_item_layout_item_view);
      // The final key completes the 138 entries, one for each private number in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/workout_overview_history_third_select_more_item_layout_item_view_0", com.example.module_me.R.layout.workout_overview_history_third_select_more_item_layout_item_view);
    }
  }
}
