package com.ellarix.common;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Resolves a binding class from a layout id and the tag found on the inflated root view. An id it
 * does not know yields null, while a known id with the wrong tag throws. That lets a caller tell
 * "not mine" apart from "mine but mismatched".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id from 151 to 200 to its generated binding implementation,
   * validating the layout tag before constructing it.
   */
  private  final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case follows one rule. The id picks the binding class, the tag confirms that the view
    // really came from that layout, and only a matching pair is constructed. Nothing is cached, so
    // each call builds a new binding for the given view.
    switch(internalId) {
      // Each case number is tied to one layout. Renumbering a case without changing the id passed
      // in for that layout makes the tag check fail, and the call throws instead of returning a
      // binding.
      case  151: {
        // The literal is the receiver of equals, so a null tag compares false rather than throwing
        // NullPointerException. It then ends in the exception below, whose message reads
        // "Received: null". The same holds for every case in this switch.
        if ("layout/include_base_title_white_0".equals(tag)) {
            return new IncludeBaseTitleWhiteBindingImpl(component, view);
        }
        // A known id with a tag that does not match fails loudly here rather than returning null.
        // Returning null would be indistinguishable from an unknown id and would hide a view bound
        // to the wrong layout.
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
      // This tag uses the same "layout/<name>_0" form as the rest. Any change to the layout's file
      // name needs a matching change to the string here and in the message below.
      case  156: {
        if ("layout/layout_sunnyfit_snaps_view_0".equals(tag)) {
            return new LayoutSunnyfitSnapsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sunnyfit_snaps_view is invalid. Received: " + tag);
      }
      // The binding class is chosen by the id, and the tag only confirms it. Swapping the
      // constructor between cases would build the wrong binding for a correctly tagged view
      // without any error.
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
      // The tags are compared with equals, not by prefix. So "plan_dialog_delete_0" and
      // "plan_dialog_delete_o_adjust_0" never match each other's case, even though one name starts
      // with the other.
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
      // The tag text must match the layout name exactly, including the spelling "caloriesr".
      // Renaming the binding class alone leaves this check looking for the old tag. The same
      // applies to the two variants that follow.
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
      // Only the layout-land tag is accepted for this id. A view carrying
      // "layout/view_action_explanation_0" reaches the exception below. To add a portrait variant,
      // it needs its own branch in the way case 197 has one.
      case  184: {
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
      // The message repeats the layout name without the "layout/" prefix or "_0" suffix. It helps
      // locate which layout's root carried the unexpected tag.
      case  191: {
        if ("layout/view_cadence_switch_mode_0".equals(tag)) {
            return new ViewCadenceSwitchModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cadence_switch_mode is invalid. Received: " + tag);
      }
      // The spelling "resultl" is part of the tag and must stay as written for the match to
      // succeed.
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
      // Ids 193 to 196 are four separate results-page layouts, each with its own tag. They share a
      // name prefix but never each other's binding class.
      case  196: {
        if ("layout/view_common_results_page_whole_row_0".equals(tag)) {
            return new ViewCommonResultsPageWholeRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_results_page_whole_row is invalid. Received: " + tag);
      }
      case  197: {
        // This id is the one layout here with two accepted tags. The landscape tag builds
        // ViewCoolingDownBindingLandImpl, and the portrait tag builds ViewCoolingDownBindingImpl.
        // Dropping either branch makes inflation in that orientation throw instead of binding. The
        // two tags never equal each other, so the order of the checks does not change the result.
        if ("layout-land/view_cooling_down_0".equals(tag)) {
            return new ViewCoolingDownBindingLandImpl(component, view);
        }
        if ("layout/view_cooling_down_0".equals(tag)) {
            return new ViewCoolingDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_cooling_down is invalid. Received: " + tag);
      }
      // After the two-branch case above, this and the remaining cases go back to one portrait tag
      // each.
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
      // The same exact match keeps view_course_membershipicon_new apart from
      // view_course_membershipicon in the case above.
      case  200: {
        if ("layout/view_course_membershipicon_new_0".equals(tag)) {
            return new ViewCourseMembershipiconNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_course_membershipicon_new is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 151 to 200, because every case inside that range
    // either returns or throws. Callers must treat null as "this range does not cover the id", not
    // as a failed bind.
    return null;
  }

}
