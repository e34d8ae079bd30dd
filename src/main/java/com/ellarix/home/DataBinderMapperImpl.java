/*
 * Builds the right binding object for a view inflated from one of this module's 58 data-bound
 * layouts, and answers the reverse lookups the data binding library asks of a module mapper.
 * getDataBinder first turns an R.layout id into a small local number through a static
 * SparseIntArray, switches on that number, checks the root view's tag against the one string
 * expected for that layout, and only then constructs the matching BindingImpl. getLayoutId maps a
 * tag string back to an R.layout id, and convertBrIdToString maps a bindable variable id to its
 * name, each from its own nested holder table. collectDependencies returns the mappers of the
 * other modules this one relies on. All tables are static and filled once in static initializers,
 * so lookups need no setup call and hold no per-instance state.
 */
package com.ellarix.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellarix.home.databinding.AdapterPlanCourseBindingImpl;
import com.ellarix.home.databinding.AdapterPlanDateBindingImpl;
import com.ellarix.home.databinding.AdapterPlanEmptyBindingImpl;
import com.ellarix.home.databinding.DialogSnapsTipsBindingImpl;
import com.ellarix.home.databinding.FragmentCropPhotoBindingImpl;
import com.ellarix.home.databinding.FragmentPublishSnapsAlbumBindingImpl;
import com.ellarix.home.databinding.FragmentPublishSnapsBindingImpl;
import com.ellarix.home.databinding.FragmentSnapsTransitionBindingImpl;
import com.ellarix.home.databinding.HomeBannerImageBindingImpl;
import com.ellarix.home.databinding.HomeChallengesBannerImageBindingImpl;
import com.ellarix.home.databinding.HomeFragmentBlogListBindingImpl;
import com.ellarix.home.databinding.HomeFragmentChageFirstBindingImpl;
import com.ellarix.home.databinding.HomeFragmentCommentsBindingImpl;
import com.ellarix.home.databinding.HomeFragmentCurrentPlanBindingImpl;
import com.ellarix.home.databinding.HomeFragmentFirstPhotoBindingImpl;
import com.ellarix.home.databinding.HomeFragmentHomeBindingImpl;
import com.ellarix.home.databinding.HomeFragmentLikeBindingImpl;
import com.ellarix.home.databinding.HomeFragmentMessageBindingImpl;
import com.ellarix.home.databinding.HomeFragmentNotificationBindingImpl;
import com.ellarix.home.databinding.HomeFragmentPlanEmptyPhotoBindingImpl;
import com.ellarix.home.databinding.HomeFragmentSnapsImagePreviewBindingImpl;
import com.ellarix.home.databinding.HomeFragmentSpnasHomeBindingImpl;
import com.ellarix.home.databinding.HomeFragmentSubjectListBindingImpl;
import com.ellarix.home.databinding.HomeFragmentTasksChallengesBindingImpl;
import com.ellarix.home.databinding.HomeFragmentTodayTasksBindingImpl;
import com.ellarix.home.databinding.HomeFragmentTopTrainingBindingImpl;
import com.ellarix.home.databinding.HomeFragmentWorkoutClassFavoriteBindingImpl;
import com.ellarix.home.databinding.HomeFragmentWorkoutClassHistoryBindingImpl;
import com.ellarix.home.databinding.HomeLayoutActionableTasksCardViewBindingImpl;
import com.ellarix.home.databinding.HomeLayoutBlogListItemViewBindingImpl;
import com.ellarix.home.databinding.HomeLayoutChallengeStatusCardViewBindingImpl;
import com.ellarix.home.databinding.HomeLayoutChallengeStatusItemViewBindingImpl;
import com.ellarix.home.databinding.HomeLayoutChallengesCardViewBindingImpl;
import com.ellarix.home.databinding.HomeLayoutChallengesItemViewBindingImpl;
import com.ellarix.home.databinding.HomeLayoutChallengesRecyclerviewItemViewBindingImpl;
import com.ellarix.home.databinding.HomeLayoutDailyTaskCardViewBindingImpl;
import com.ellarix.home.databinding.HomeLayoutHealthDataCardViewBindingImpl;
import com.ellarix.home.databinding.HomeLayoutInviteFriendsCardViewBindingImpl;
import com.ellarix.home.databinding.HomeLayoutLatestCardViewBindingImpl;
import com.ellarix.home.databinding.HomeLayoutLatestItemViewBindingImpl;
import com.ellarix.home.databinding.HomeLayoutMarketingViewBindingImpl;
import com.ellarix.home.databinding.HomeLayoutMessageCommentsItemViewBindingImpl;
import com.ellarix.home.databinding.HomeLayoutMessageLikeItemViewBindingImpl;
import com.ellarix.home.databinding.HomeLayoutMessageNotificationDetailsItemViewBindingImpl;
import com.ellarix.home.databinding.HomeLayoutMessageNotificationItemViewBindingImpl;
import com.ellarix.home.databinding.HomeLayoutPlanViewBindingImpl;
import com.ellarix.home.databinding.HomeLayoutSocialCardViewBindingImpl;
import com.ellarix.home.databinding.HomeLayoutSocialItemViewBindingImpl;
import com.ellarix.home.databinding.HomeLayoutSubjectCardViewBindingImpl;
import com.ellarix.home.databinding.HomeLayoutSubjectItemViewBindingImpl;
import com.ellarix.home.databinding.HomeLayoutSubjectListItemViewBindingImpl;
import com.ellarix.home.databinding.HomeLayoutTipsCardViewBindingImpl;
import com.ellarix.home.databinding.HomeLayoutTipsItemViewBindingImpl;
import com.ellarix.home.databinding.HomeLayoutTipsPageItemViewBindingImpl;
import com.ellarix.home.databinding.HomeLayoutTopCardViewBindingImpl;
import com.ellarix.home.databinding.HomeLayoutUpcomingCardViewBindingImpl;
import com.ellarix.home.databinding.HomeLayoutWorkoutClassesCardViewBindingImpl;
import com.ellarix.home.databinding.MessageFragmentMessageDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 58, one per layout, in the same order as the lookup entries
   * below. The value 0 is kept free on purpose: SparseIntArray.get returns 0 for a missing key, so
   * 0 is how getDataBinder tells that a layout belongs to no case here.
   */
  private static final int LAYOUT_ADAPTERPLANCOURSE = 1;

  private static final int LAYOUT_ADAPTERPLANDATE = 2;

  private static final int LAYOUT_ADAPTERPLANEMPTY = 3;

  private static final int LAYOUT_DIALOGSNAPSTIPS = 4;

  private static final int LAYOUT_FRAGMENTCROPPHOTO = 5;

  /**
   * Local ids only need to be distinct, positive and matched by one switch case each; they are
   * never stored outside this class, so renumbering them is harmless as long as the constant, the
   * lookup entry and the case move together.
   */
  private static final int LAYOUT_FRAGMENTPUBLISHSNAPS = 6;

  private static final int LAYOUT_FRAGMENTPUBLISHSNAPSALBUM = 7;

  private static final int LAYOUT_FRAGMENTSNAPSTRANSITION = 8;

  private static final int LAYOUT_HOMEBANNERIMAGE = 9;

  private static final int LAYOUT_HOMECHALLENGESBANNERIMAGE = 10;

  private static final int LAYOUT_HOMEFRAGMENTBLOGLIST = 11;

  private static final int LAYOUT_HOMEFRAGMENTCHAGEFIRST = 12;

  private static final int LAYOUT_HOMEFRAGMENTCOMMENTS = 13;

  private static final int LAYOUT_HOMEFRAGMENTCURRENTPLAN = 14;

  private static final int LAYOUT_HOMEFRAGMENTFIRSTPHOTO = 15;

  private static final int LAYOUT_HOMEFRAGMENTHOME = 16;

  private static final int LAYOUT_HOMEFRAGMENTLIKE = 17;

  private static final int LAYOUT_HOMEFRAGMENTMESSAGE = 18;

  private static final int LAYOUT_HOMEFRAGMENTNOTIFICATION = 19;

  private static final int LAYOUT_HOMEFRAGMENTPLANEMPTYPHOTO = 20;

  private static final int LAYOUT_HOMEFRAGMENTSNAPSIMAGEPREVIEW = 21;

  private static final int LAYOUT_HOMEFRAGMENTSPNASHOME = 22;

  private static final int LAYOUT_HOMEFRAGMENTSUBJECTLIST = 23;

  private static final int LAYOUT_HOMEFRAGMENTTASKSCHALLENGES = 24;

  private static final int LAYOUT_HOMEFRAGMENTTODAYTASKS = 25;

  private static final int LAYOUT_HOMEFRAGMENTTOPTRAINING = 26;

  private static final int LAYOUT_HOMEFRAGMENTWORKOUTCLASSFAVORITE = 27;

  private static final int LAYOUT_HOMEFRAGMENTWORKOUTCLASSHISTORY = 28;

  private static final int LAYOUT_HOMELAYOUTACTIONABLETASKSCARDVIEW = 29;

  private static final int LAYOUT_HOMELAYOUTBLOGLISTITEMVIEW = 30;

  private static final int LAYOUT_HOMELAYOUTCHALLENGESTATUSCARDVIEW = 31;

  private static final int LAYOUT_HOMELAYOUTCHALLENGESTATUSITEMVIEW = 32;

  private static final int LAYOUT_HOMELAYOUTCHALLENGESCARDVIEW = 33;

  private static final int LAYOUT_HOMELAYOUTCHALLENGESITEMVIEW = 34;

  private static final int LAYOUT_HOMELAYOUTCHALLENGESRECYCLERVIEWITEMVIEW = 35;

  private static final int LAYOUT_HOMELAYOUTDAILYTASKCARDVIEW = 36;

  private static final int LAYOUT_HOMELAYOUTHEALTHDATACARDVIEW = 37;

  private static final int LAYOUT_HOMELAYOUTINVITEFRIENDSCARDVIEW = 38;

  private static final int LAYOUT_HOMELAYOUTLATESTCARDVIEW = 39;

  private static final int LAYOUT_HOMELAYOUTLATESTITEMVIEW = 40;

  private static final int LAYOUT_HOMELAYOUTMARKETINGVIEW = 41;

  private static final int LAYOUT_HOMELAYOUTMESSAGECOMMENTSITEMVIEW = 42;

  private static final int LAYOUT_HOMELAYOUTMESSAGELIKEITEMVIEW = 43;

  private static final int LAYOUT_HOMELAYOUTMESSAGENOTIFICATIONDETAILSITEMVIEW = 44;

  private static final int LAYOUT_HOMELAYOUTMESSAGENOTIFICATIONITEMVIEW = 45;

  private static final int LAYOUT_HOMELAYOUTPLANVIEW = 46;

  private static final int LAYOUT_HOMELAYOUTSOCIALCARDVIEW = 47;

  private static final int LAYOUT_HOMELAYOUTSOCIALITEMVIEW = 48;

  private static final int LAYOUT_HOMELAYOUTSUBJECTCARDVIEW = 49;

  private static final int LAYOUT_HOMELAYOUTSUBJECTITEMVIEW = 50;

  private static final int LAYOUT_HOMELAYOUTSUBJECTLISTITEMVIEW = 51;

  private static final int LAYOUT_HOMELAYOUTTIPSCARDVIEW = 52;

  private static final int LAYOUT_HOMELAYOUTTIPSITEMVIEW = 53;

  private static final int LAYOUT_HOMELAYOUTTIPSPAGEITEMVIEW = 54;

  private static final int LAYOUT_HOMELAYOUTTOPCARDVIEW = 55;

  private static final int LAYOUT_HOMELAYOUTUPCOMINGCARDVIEW = 56;

  private static final int LAYOUT_HOMELAYOUTWORKOUTCLASSESCARDVIEW = 57;

  /**
   * Highest local id, equal to the number of layouts handled here; the capacities of
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys are both sized from this same count.
   */
  private static final int LAYOUT_MESSAGEFRAGMENTMESSAGEDETAILS = 58;

  /**
   * Keyed by the R.layout resource id, valued by the local id above. It is read by both
   * getDataBinder overloads and written only in the static block below, so after class loading it
   * is only ever read. The capacity of 58 matches the 58 entries, so the array does not grow while
   * the block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(58);

  static {
    // Each put ties one resource id to one local id; for example R.layout.adapter_plan_course maps
    // to 1, which sends getDataBinder into the first switch case. Adding a layout needs four
    // matching edits: a new constant, a put here, a case in getDataBinder, and a tag entry in
    // InnerLayoutIdLookup. Leaving out the put here makes getDataBinder silently return null for
    // that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_plan_course, LAYOUT_ADAPTERPLANCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_plan_date, LAYOUT_ADAPTERPLANDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_plan_empty, LAYOUT_ADAPTERPLANEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_snaps_tips, LAYOUT_DIALOGSNAPSTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crop_photo, LAYOUT_FRAGMENTCROPPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_snaps, LAYOUT_FRAGMENTPUBLISHSNAPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_snaps_album, LAYOUT_FRAGMENTPUBLISHSNAPSALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_snaps_transition, LAYOUT_FRAGMENTSNAPSTRANSITION);
    // Entries follow the alphabetical order of the layout names, which is also the numeric order
    // of the local ids; inserting a layout in the middle of that order means shifting every later
    // constant by one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_banner_image, LAYOUT_HOMEBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_challenges_banner_image, LAYOUT_HOMECHALLENGESBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_blog_list, LAYOUT_HOMEFRAGMENTBLOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_chage_first, LAYOUT_HOMEFRAGMENTCHAGEFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_comments, LAYOUT_HOMEFRAGMENTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_current_plan, LAYOUT_HOMEFRAGMENTCURRENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_first_photo, LAYOUT_HOMEFRAGMENTFIRSTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_home, LAYOUT_HOMEFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_like, LAYOUT_HOMEFRAGMENTLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_message, LAYOUT_HOMEFRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_notification, LAYOUT_HOMEFRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_plan_empty_photo, LAYOUT_HOMEFRAGMENTPLANEMPTYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_snaps_image_preview, LAYOUT_HOMEFRAGMENTSNAPSIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_spnas_home, LAYOUT_HOMEFRAGMENTSPNASHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_subject_list, LAYOUT_HOMEFRAGMENTSUBJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_tasks_challenges, LAYOUT_HOMEFRAGMENTTASKSCHALLENGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_today_tasks, LAYOUT_HOMEFRAGMENTTODAYTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_top_training, LAYOUT_HOMEFRAGMENTTOPTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_workout_class_favorite, LAYOUT_HOMEFRAGMENTWORKOUTCLASSFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_workout_class_history, LAYOUT_HOMEFRAGMENTWORKOUTCLASSHISTORY);
    // If two layouts were given the same local id, both would land in the same case and the second
    // layout's tag would fail the string check there, throwing IllegalArgumentException instead of
    // building its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_actionable_tasks_card_view, LAYOUT_HOMELAYOUTACTIONABLETASKSCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_blog_list_item_view, LAYOUT_HOMELAYOUTBLOGLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_challenge_status_card_view, LAYOUT_HOMELAYOUTCHALLENGESTATUSCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_challenge_status_item_view, LAYOUT_HOMELAYOUTCHALLENGESTATUSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_challenges_card_view, LAYOUT_HOMELAYOUTCHALLENGESCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_challenges_item_view, LAYOUT_HOMELAYOUTCHALLENGESITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_challenges_recyclerview_item_view, LAYOUT_HOMELAYOUTCHALLENGESRECYCLERVIEWITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_daily_task_card_view, LAYOUT_HOMELAYOUTDAILYTASKCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_health_data_card_view, LAYOUT_HOMELAYOUTHEALTHDATACARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_invite_friends_card_view, LAYOUT_HOMELAYOUTINVITEFRIENDSCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_latest_card_view, LAYOUT_HOMELAYOUTLATESTCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_latest_item_view, LAYOUT_HOMELAYOUTLATESTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_marketing_view, LAYOUT_HOMELAYOUTMARKETINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_message_comments_item_view, LAYOUT_HOMELAYOUTMESSAGECOMMENTSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_message_like_item_view, LAYOUT_HOMELAYOUTMESSAGELIKEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_message_notification_details_item_view, LAYOUT_HOMELAYOUTMESSAGENOTIFICATIONDETAILSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_message_notification_item_view, LAYOUT_HOMELAYOUTMESSAGENOTIFICATIONITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_plan_view, LAYOUT_HOMELAYOUTPLANVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_social_card_view, LAYOUT_HOMELAYOUTSOCIALCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_social_item_view, LAYOUT_HOMELAYOUTSOCIALITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_subject_card_view, LAYOUT_HOMELAYOUTSUBJECTCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_subject_item_view, LAYOUT_HOMELAYOUTSUBJECTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_subject_list_item_view, LAYOUT_HOMELAYOUTSUBJECTLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_tips_card_view, LAYOUT_HOMELAYOUTTIPSCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_tips_item_view, LAYOUT_HOMELAYOUTTIPSITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_tips_page_item_view, LAYOUT_HOMELAYOUTTIPSPAGEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_top_card_view, LAYOUT_HOMELAYOUTTOPCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_upcoming_card_view, LAYOUT_HOMELAYOUTUPCOMINGCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_workout_classes_card_view, LAYOUT_HOMELAYOUTWORKOUTCLASSESCARDVIEW);
    // Last entry, mapping the last layout to local id 58; there is no put for any id outside 1 to
    // 58, so the switch below has nothing else to handle.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment_message_details, LAYOUT_MESSAGEFRAGMENTMESSAGEDETAILS);
  }

  /**
   * Single-root path: given a view inflated from a layout id, returns that layout's BindingImpl
   * built over the view with the given component, or null when the layout is not one of this
   * module's. Trace for home_fragment_home: the lookup gives 16, the tag is
   * "layout/home_fragment_home_0", the string check passes, and a HomeFragmentHomeBindingImpl
   * comes back. Trace for a layout id from another module: the lookup gives 0, the if is skipped,
   * and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Ids that were never put, such as layouts of other modules or plain layouts without binding,
    // come back as 0 rather than throwing, which is why the next line tests for a positive value
    // instead of catching anything.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as a hard error rather than a miss, so the
      // caller gets an exception instead of a null it could mistake for "not this module's
      // layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // One case per local id from 1 to 58, each built the same way: compare the tag with exactly
      // one literal, return the new binding on a match, and throw otherwise. A case never falls
      // through to the next one, because each block ends in either a return or a throw.
      switch(localizedLayoutId) {
        // The literal is the receiver of equals, so the tag can be any Object: a String with the
        // same characters matches, and a tag of another type simply fails the check instead of
        // causing a ClassCastException.
        case  LAYOUT_ADAPTERPLANCOURSE: {
          if ("layout/adapter_plan_course_0".equals(tag)) {
            return new AdapterPlanCourseBindingImpl(component, view);
          }
          // The message carries the tag actually found, which shows which layout or variant the
          // view really came from when the resource id and the inflated view disagree.
          throw new IllegalArgumentException("The tag for adapter_plan_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPLANDATE: {
          if ("layout/adapter_plan_date_0".equals(tag)) {
            return new AdapterPlanDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_plan_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPLANEMPTY: {
          if ("layout/adapter_plan_empty_0".equals(tag)) {
            return new AdapterPlanEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_plan_empty is invalid. Received: " + tag);
        }
        // Only the variant ending in "_0" is accepted for each layout here; a tag naming any other
        // variant of the same file falls to the throw below rather than being mapped to a
        // different binding class.
        case  LAYOUT_DIALOGSNAPSTIPS: {
          if ("layout/dialog_snaps_tips_0".equals(tag)) {
            return new DialogSnapsTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_snaps_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROPPHOTO: {
          if ("layout/fragment_crop_photo_0".equals(tag)) {
            return new FragmentCropPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crop_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLISHSNAPS: {
          if ("layout/fragment_publish_snaps_0".equals(tag)) {
            return new FragmentPublishSnapsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish_snaps is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLISHSNAPSALBUM: {
          if ("layout/fragment_publish_snaps_album_0".equals(tag)) {
            return new FragmentPublishSnapsAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish_snaps_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSNAPSTRANSITION: {
          if ("layout/fragment_snaps_transition_0".equals(tag)) {
            return new FragmentSnapsTransitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_snaps_transition is invalid. Received: " + tag);
        }
        // The binding constructor receives the caller's component unchanged; this method does not
        // read or check it, so a null component is passed straight through.
        case  LAYOUT_HOMEBANNERIMAGE: {
          if ("layout/home_banner_image_0".equals(tag)) {
            return new HomeBannerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_banner_image is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECHALLENGESBANNERIMAGE: {
          if ("layout/home_challenges_banner_image_0".equals(tag)) {
            return new HomeChallengesBannerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_challenges_banner_image is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTBLOGLIST: {
          if ("layout/home_fragment_blog_list_0".equals(tag)) {
            return new HomeFragmentBlogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_blog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTCHAGEFIRST: {
          if ("layout/home_fragment_chage_first_0".equals(tag)) {
            return new HomeFragmentChageFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_chage_first is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTCOMMENTS: {
          if ("layout/home_fragment_comments_0".equals(tag)) {
            return new HomeFragmentCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTCURRENTPLAN: {
          if ("layout/home_fragment_current_plan_0".equals(tag)) {
            return new HomeFragmentCurrentPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_current_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTFIRSTPHOTO: {
          if ("layout/home_fragment_first_photo_0".equals(tag)) {
            return new HomeFragmentFirstPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_first_photo is invalid. Received: " + tag);
        }
        // Each successful case builds a new binding object on every call; nothing is cached here,
        // so calling twice for the same view yields two separate binding instances.
        case  LAYOUT_HOMEFRAGMENTHOME: {
          if ("layout/home_fragment_home_0".equals(tag)) {
            return new HomeFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTLIKE: {
          if ("layout/home_fragment_like_0".equals(tag)) {
            return new HomeFragmentLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_like is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTMESSAGE: {
          if ("layout/home_fragment_message_0".equals(tag)) {
            return new HomeFragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTNOTIFICATION: {
          if ("layout/home_fragment_notification_0".equals(tag)) {
            return new HomeFragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTPLANEMPTYPHOTO: {
          if ("layout/home_fragment_plan_empty_photo_0".equals(tag)) {
            return new HomeFragmentPlanEmptyPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_plan_empty_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSNAPSIMAGEPREVIEW: {
          if ("layout/home_fragment_snaps_image_preview_0".equals(tag)) {
            return new HomeFragmentSnapsImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_snaps_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSPNASHOME: {
          if ("layout/home_fragment_spnas_home_0".equals(tag)) {
            return new HomeFragmentSpnasHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_spnas_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSUBJECTLIST: {
          if ("layout/home_fragment_subject_list_0".equals(tag)) {
            return new HomeFragmentSubjectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_subject_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTTASKSCHALLENGES: {
          if ("layout/home_fragment_tasks_challenges_0".equals(tag)) {
            return new HomeFragmentTasksChallengesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_tasks_challenges is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTTODAYTASKS: {
          if ("layout/home_fragment_today_tasks_0".equals(tag)) {
            return new HomeFragmentTodayTasksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_today_tasks is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTTOPTRAINING: {
          if ("layout/home_fragment_top_training_0".equals(tag)) {
            return new HomeFragmentTopTrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_top_training is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTWORKOUTCLASSFAVORITE: {
          if ("layout/home_fragment_workout_class_favorite_0".equals(tag)) {
            return new HomeFragmentWorkoutClassFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_workout_class_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTWORKOUTCLASSHISTORY: {
          if ("layout/home_fragment_workout_class_history_0".equals(tag)) {
            return new HomeFragmentWorkoutClassHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_workout_class_history is invalid. Received: " + tag);
        }
        // Cases appear in the same numeric order as the constants, which keeps each case easy to
        // match with its lookup entry; the switch itself does not depend on that order.
        case  LAYOUT_HOMELAYOUTACTIONABLETASKSCARDVIEW: {
          if ("layout/home_layout_actionable_tasks_card_view_0".equals(tag)) {
            return new HomeLayoutActionableTasksCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_actionable_tasks_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTBLOGLISTITEMVIEW: {
          if ("layout/home_layout_blog_list_item_view_0".equals(tag)) {
            return new HomeLayoutBlogListItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_blog_list_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTCHALLENGESTATUSCARDVIEW: {
          if ("layout/home_layout_challenge_status_card_view_0".equals(tag)) {
            return new HomeLayoutChallengeStatusCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_challenge_status_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTCHALLENGESTATUSITEMVIEW: {
          if ("layout/home_layout_challenge_status_item_view_0".equals(tag)) {
            return new HomeLayoutChallengeStatusItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_challenge_status_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTCHALLENGESCARDVIEW: {
          if ("layout/home_layout_challenges_card_view_0".equals(tag)) {
            return new HomeLayoutChallengesCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_challenges_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTCHALLENGESITEMVIEW: {
          if ("layout/home_layout_challenges_item_view_0".equals(tag)) {
            return new HomeLayoutChallengesItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_challenges_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTCHALLENGESRECYCLERVIEWITEMVIEW: {
          if ("layout/home_layout_challenges_recyclerview_item_view_0".equals(tag)) {
            return new HomeLayoutChallengesRecyclerviewItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_challenges_recyclerview_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTDAILYTASKCARDVIEW: {
          if ("layout/home_layout_daily_task_card_view_0".equals(tag)) {
            return new HomeLayoutDailyTaskCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_daily_task_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTHEALTHDATACARDVIEW: {
          if ("layout/home_layout_health_data_card_view_0".equals(tag)) {
            return new HomeLayoutHealthDataCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_health_data_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTINVITEFRIENDSCARDVIEW: {
          if ("layout/home_layout_invite_friends_card_view_0".equals(tag)) {
            return new HomeLayoutInviteFriendsCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_invite_friends_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTLATESTCARDVIEW: {
          if ("layout/home_layout_latest_card_view_0".equals(tag)) {
            return new HomeLayoutLatestCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_latest_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTLATESTITEMVIEW: {
          if ("layout/home_layout_latest_item_view_0".equals(tag)) {
            return new HomeLayoutLatestItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_latest_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTMARKETINGVIEW: {
          if ("layout/home_layout_marketing_view_0".equals(tag)) {
            return new HomeLayoutMarketingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_marketing_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTMESSAGECOMMENTSITEMVIEW: {
          if ("layout/home_layout_message_comments_item_view_0".equals(tag)) {
            return new HomeLayoutMessageCommentsItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_message_comments_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTMESSAGELIKEITEMVIEW: {
          if ("layout/home_layout_message_like_item_view_0".equals(tag)) {
            return new HomeLayoutMessageLikeItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_message_like_item_view is invalid. Received: " + tag);
        }
        // The tag literal in every case must stay character-for-character equal to the key of the
        // same layout in InnerLayoutIdLookup, or getDataBinder and getLayoutId would disagree
        // about which tag belongs to the layout.
        case  LAYOUT_HOMELAYOUTMESSAGENOTIFICATIONDETAILSITEMVIEW: {
          if ("layout/home_layout_message_notification_details_item_view_0".equals(tag)) {
            return new HomeLayoutMessageNotificationDetailsItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_message_notification_details_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTMESSAGENOTIFICATIONITEMVIEW: {
          if ("layout/home_layout_message_notification_item_view_0".equals(tag)) {
            return new HomeLayoutMessageNotificationItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_message_notification_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTPLANVIEW: {
          if ("layout/home_layout_plan_view_0".equals(tag)) {
            return new HomeLayoutPlanViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_plan_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTSOCIALCARDVIEW: {
          if ("layout/home_layout_social_card_view_0".equals(tag)) {
            return new HomeLayoutSocialCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_social_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTSOCIALITEMVIEW: {
          if ("layout/home_layout_social_item_view_0".equals(tag)) {
            return new HomeLayoutSocialItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_social_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTSUBJECTCARDVIEW: {
          if ("layout/home_layout_subject_card_view_0".equals(tag)) {
            return new HomeLayoutSubjectCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_subject_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTSUBJECTITEMVIEW: {
          if ("layout/home_layout_subject_item_view_0".equals(tag)) {
            return new HomeLayoutSubjectItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_subject_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTSUBJECTLISTITEMVIEW: {
          if ("layout/home_layout_subject_list_item_view_0".equals(tag)) {
            return new HomeLayoutSubjectListItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_subject_list_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTTIPSCARDVIEW: {
          if ("layout/home_layout_tips_card_view_0".equals(tag)) {
            return new HomeLayoutTipsCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_tips_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTTIPSITEMVIEW: {
          if ("layout/home_layout_tips_item_view_0".equals(tag)) {
            return new HomeLayoutTipsItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_tips_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTTIPSPAGEITEMVIEW: {
          if ("layout/home_layout_tips_page_item_view_0".equals(tag)) {
            return new HomeLayoutTipsPageItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_tips_page_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTTOPCARDVIEW: {
          if ("layout/home_layout_top_card_view_0".equals(tag)) {
            return new HomeLayoutTopCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_top_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTUPCOMINGCARDVIEW: {
          if ("layout/home_layout_upcoming_card_view_0".equals(tag)) {
            return new HomeLayoutUpcomingCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_upcoming_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTWORKOUTCLASSESCARDVIEW: {
          if ("layout/home_layout_workout_classes_card_view_0".equals(tag)) {
            return new HomeLayoutWorkoutClassesCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_workout_classes_card_view is invalid. Received: " + tag);
        }
        // Last case, for local id 58; every positive value the lookup can return has a case, so
        // the switch never finishes without a return or a throw when the outer if was entered.
        case  LAYOUT_MESSAGEFRAGMENTMESSAGEDETAILS: {
          if ("layout/message_fragment_message_details_0".equals(tag)) {
            return new MessageFragmentMessageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment_message_details is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout is not one of this module's; the
    // null tells the caller that this mapper has no binding for it.
    return null;
  }

  /**
   * Multi-root overload, used when one layout yields several root views. It applies the same
   * layout lookup and tag rule as the single-view path, but has no case that builds a binding, so
   * every path through it either throws or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup runs, which also keeps the views[0]
    // read below from going past the end of the array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view path; a 0 result skips the tag check entirely, so arrays
    // from other modules' layouts never throw here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on the remaining views of the array are not
      // read at all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Even though no binding is built from an array, a known layout whose first view lacks a
        // tag still throws, which matches the single-view path's rule for untagged roots.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every route that does not throw ends here with null, including known layouts whose first
    // view carries a valid tag.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string into the R.layout id of the
   * layout it names. For example "layout/home_fragment_home_0" gives R.layout.home_fragment_home,
   * while a null tag or any string that is not a key here gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps a null tag from reaching the map and yields the same 0 that an
    // unknown tag produces, so callers have a single not-found value to test.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup triggers its static initializer, so the 58-entry map is
    // built only when a tag is actually looked up, and it is built once per class loader after
    // that.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The ternary guards the conversion from Integer to int: returning a missing (null) value
    // directly would throw NullPointerException when it is unboxed, so a miss is turned into 0
    // instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable variable id into its name through InnerBrLookup. Ids 0 through 8 give the
   * names listed there, for example 8 gives "viewModel"; any other id gives null, because
   * SparseArray.get returns null for a missing key, and no fallback name is supplied.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the modules this one depends on, so that layouts and variable ids
   * defined in those modules can also be resolved by the caller. A new list is built on each call,
   * and the initial capacity of 4 matches the four mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx base adapters mapper comes first; the list order is the order in which the four
    // mappers are added, and this method does not filter or deduplicate them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Dropping any of these entries leaves the layouts of that module without a mapper reachable
    // through this list, so their views would get no binding from this chain.
    result.add(new com.ellarix.bluetooth.DataBinderMapperImpl());
    result.add(new com.ellarix.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the names of bindable variables, indexed by id. As a nested static class it is
   * initialized only when convertBrIdToString first reads sKeys, and the capacity of 9 matches ids
   * 0 through 8.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is the library's reserved "_all" entry, used when every bindable property of an
      // object is reported as changed rather than one named property.
      sKeys.put(0, "_all");
      // Ids 1 to 8 follow the alphabetical order of the variable names; a name added between
      // existing ones moves the ids of every later name, so this table must be kept in step with
      // the BR ids the bindings use.
      sKeys.put(1, "bannerViewModel");
      sKeys.put(2, "bean");
      sKeys.put(3, "courseDetails");
      sKeys.put(4, "courseModel");
      sKeys.put(5, "courseViewModel");
      sKeys.put(6, "str");
      sKeys.put(7, "userModel");
      // Highest id in this table; convertBrIdToString returns null for 9 and above, and for any
      // negative id.
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId, initialized on the first call that needs
   * it. It holds one key per layout handled by getDataBinder, and each key must match that
   * layout's tag literal in the switch exactly.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used here because the keys are strings; the resource-id table above can use
     * SparseIntArray because its keys are ints. The 58 passed in is only an initial capacity, and
     * the map holds 58 entries once the static block finishes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

    static {
      // Values are written with the fully qualified R class of this package, so each value names
      // the same resource as the R.layout constant used for that layout in
      // INTERNAL_LAYOUT_ID_LOOKUP; a lookup of a tag through getLayoutId and then of the resulting
      // id through that table ends at the same local id.
      sKeys.put("layout/adapter_plan_course_0", com.ellarix.home.R.layout.adapter_plan_course);
      sKeys.put("layout/adapter_plan_date_0", com.ellarix.home.R.layout.adapter_plan_date);
      sKeys.put("layout/adapter_plan_empty_0", com.ellarix.home.R.layout.adapter_plan_empty);
      sKeys.put("layout/dialog_snaps_tips_0", com.ellarix.home.R.layout.dialog_snaps_tips);
      sKeys.put("layout/fragment_crop_photo_0", com.ellarix.home.R.layout.fragment_crop_photo);
      sKeys.put("layout/fragment_publish_snaps_0", com.ellarix.home.R.layout.fragment_publish_snaps);
      sKeys.put("layout/fragment_publish_snaps_album_0", com.ellarix.home.R.layout.fragment_publish_snaps_album);
      sKeys.put("layout/fragment_snaps_transition_0", com.ellarix.home.R.layout.fragment_snaps_transition);
      sKeys.put("layout/home_banner_image_0", com.ellarix.home.R.layout.home_banner_image);
      sKeys.put("layout/home_challenges_banner_image_0", com.ellarix.home.R.layout.home_challenges_banner_image);
      sKeys.put("layout/home_fragment_blog_list_0", com.ellarix.home.R.layout.home_fragment_blog_list);
      sKeys.put("layout/home_fragment_chage_first_0", com.ellarix.home.R.layout.home_fragment_chage_first);
      sKeys.put("layout/home_fragment_comments_0", com.ellarix.home.R.layout.home_fragment_comments);
      sKeys.put("layout/home_fragment_current_plan_0", com.ellarix.home.R.layout.home_fragment_current_plan);
      sKeys.put("layout/home_fragment_first_photo_0", com.ellarix.home.R.layout.home_fragment_first_photo);
      sKeys.put("layout/home_fragment_home_0", com.ellarix.home.R.layout.home_fragment_home);
      sKeys.put("layout/home_fragment_like_0", com.ellarix.home.R.layout.home_fragment_like);
      sKeys.put("layout/home_fragment_message_0", com.ellarix.home.R.layout.home_fragment_message);
      sKeys.put("layout/home_fragment_notification_0", com.ellarix.home.R.layout.home_fragment_notification);
      sKeys.put("layout/home_fragment_plan_empty_photo_0", com.ellarix.home.R.layout.home_fragment_plan_empty_photo);
      sKeys.put("layout/home_fragment_snaps_image_preview_0", com.ellarix.home.R.layout.home_fragment_snaps_image_preview);
      sKeys.put("layout/home_fragment_spnas_home_0", com.ellarix.home.R.layout.home_fragment_spnas_home);
      sKeys.put("layout/home_fragment_subject_list_0", com.ellarix.home.R.layout.home_fragment_subject_list);
      sKeys.put("layout/home_fragment_tasks_challenges_0", com.ellarix.home.R.layout.home_fragment_tasks_challenges);
      sKeys.put("layout/home_fragment_today_tasks_0", com.ellarix.home.R.layout.home_fragment_today_tasks);
      sKeys.put("layout/home_fragment_top_training_0", com.ellarix.home.R.layout.home_fragment_top_training);
      sKeys.put("layout/home_fragment_workout_class_favorite_0", com.ellarix.home.R.layout.home_fragment_workout_class_favorite);
      sKeys.put("layout/home_fragment_workout_class_history_0", com.ellarix.home.R.layout.home_fragment_workout_class_history);
      // A key that is mistyped here, while the case literal stays correct, would make getLayoutId
      // return 0 for a tag that getDataBinder still accepts; because nothing checks the two
      // against each other, they can drift apart without any error.
      sKeys.put("layout/home_layout_actionable_tasks_card_view_0", com.ellarix.home.R.layout.home_layout_actionable_tasks_card_view);
      sKeys.put("layout/home_layout_blog_list_item_view_0", com.ellarix.home.R.layout.home_layout_blog_list_item_view);
      sKeys.put("layout/home_layout_challenge_status_card_view_0", com.ellarix.home.R.layout.home_layout_challenge_status_card_view);
      sKeys.put("layout/home_layout_challenge_status_item_view_0", com.ellarix.home.R.layout.home_layout_challenge_status_item_view);
      sKeys.put("layout/home_layout_challenges_card_view_0", com.ellarix.home.R.layout.home_layout_challenges_card_view);
      sKeys.put("layout/home_layout_challenges_item_view_0", com.ellarix.home.R.layout.home_layout_challenges_item_view);
      sKeys.put("layout/home_layout_challenges_recyclerview_item_view_0", com.ellarix.home.R.layout.home_layout_challenges_recyclerview_item_view);
      sKeys.put("layout/home_layout_daily_task_card_view_0", com.ellarix.home.R.layout.home_layout_daily_task_card_view);
      sKeys.put("layout/home_layout_health_data_card_view_0", com.ellarix.home.R.layout.home_layout_health_data_card_view);
      sKeys.put("layout/home_layout_invite_friends_card_view_0", com.ellarix.home.R.layout.home_layout_invite_friends_card_view);
      sKeys.put("layout/home_layout_latest_card_view_0", com.ellarix.home.R.layout.home_layout_latest_card_view);
      sKeys.put("layout/home_layout_latest_item_view_0", com.ellarix.home.R.layout.home_layout_latest_item_view);
      sKeys.put("layout/home_layout_marketing_view_0", com.ellarix.home.R.layout.home_layout_marketing_view);
      sKeys.put("layout/home_layout_message_comments_item_view_0", com.ellarix.home.R.layout.home_layout_message_comments_item_view);
      sKeys.put("layout/home_layout_message_like_item_view_0", com.ellarix.home.R.layout.home_layout_message_like_item_view);
      sKeys.put("layout/home_layout_message_notification_details_item_view_0", com.ellarix.home.R.layout.home_layout_message_notification_details_item_view);
      sKeys.put("layout/home_layout_message_notification_item_view_0", com.ellarix.home.R.layout.home_layout_message_notification_item_view);
      sKeys.put("layout/home_layout_plan_view_0", com.ellarix.home.R.layout.home_layout_plan_view);
      sKeys.put("layout/home_layout_social_card_view_0", com.ellarix.home.R.layout.home_layout_social_card_view);
      sKeys.put("layout/home_layout_social_item_view_0", com.ellarix.home.R.layout.home_layout_social_item_view);
      sKeys.put("layout/home_layout_subject_card_view_0", com.ellarix.home.R.layout.home_layout_subject_card_view);
      sKeys.put("layout/home_layout_subject_item_view_0", com.ellarix.home.R.layout.home_layout_subject_item_view);
      sKeys.put("layout/home_layout_subject_list_item_view_0", com.ellarix.home.R.layout.home_layout_subject_list_item_view);
      sKeys.put("layout/home_layout_tips_card_view_0", com.ellarix.home.R.layout.home_layout_tips_card_view);
      sKeys.put("layout/home_layout_tips_item_view_0", com.ellarix.home.R.layout.home_layout_tips_item_view);
      sKeys.put("layout/home_layout_tips_page_item_view_0", com.ellarix.home.R.layout.home_layout_tips_page_item_view);
      sKeys.put("layout/home_layout_top_card_view_0", com.ellarix.home.R.layout.home_layout_top_card_view);
      sKeys.put("layout/home_layout_upcoming_card_view_0", com.ellarix.home.R.layout.home_layout_upcoming_card_view);
      sKeys.put("layout/home_layout_workout_classes_card_view_0", com.ellarix.home.R.layout.home_layout_workout_classes_card_view);
      // Last of the 58 keys, matching the last case of getDataBinder; every tag accepted by that
      // method has one entry here and no entry here lacks a case.
      sKeys.put("layout/message_fragment_message_details_0", com.ellarix.home.R.layout.message_fragment_message_details);
    }
  }
}
