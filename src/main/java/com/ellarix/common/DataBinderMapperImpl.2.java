package com.ellarix.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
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

/**
 * Maps a layout tag to the matching view data binding implementation.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one root view. internalId picks the layout, and tag must be the root
   * tag recorded for that same layout; both have to agree. There are three outcomes: a new binding
   * when they match, IllegalArgumentException when the id is known but the tag is not its tag, and
   * null when the id is outside 1 to 50. Callers therefore have to treat a null return apart from
   * the exception.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case number is tied to exactly one layout and one binding class, so the numbers here
    // and the ids handed in by the caller have to change together. Renumbering one side alone
    // sends a view to the wrong case, where the tag check then throws rather than building a
    // mismatched binding.
    switch(internalId) {
      // Numbering starts at 1. An id of 0 or below matches no case and ends in the null return at
      // the bottom.
      case 1: {
        // Calling equals on the literal, not on tag, means a null tag never causes a
        // NullPointerException. A null tag takes the throw path, and the message reads "Received:
        // null". The comparison is exact, so only the tag with the plain "layout/" prefix and the
        // "_0" suffix is accepted. Any other prefix or suffix for the same layout name throws.
        if ("layout/activity_webview_detail_0".equals(tag)) {
          // A new binding object is made on every call and nothing is cached here, so binding the
          // same view twice yields two separate instances.
          return new ActivityWebviewDetailBindingImpl(component, view);
        }
        // Thrown rather than returning null, so a view whose tag does not belong to this id fails
        // at once and reports the tag it carried. The message names the layout without the
        // "layout/" prefix and the "_0" suffix, so it cannot be compared directly with the
        // expected tag string.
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
      // Cases 24 to 26 share the prefix banner_free_mode_banner. Because equals is exact, a view
      // tagged "layout/banner_free_mode_banner_small_0" sent with id 24 throws instead of matching
      // the shorter name. The id decides which single tag is acceptable.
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
      // Cases 34 to 36 likewise differ only by a trailing part of the name. Each id accepts only
      // its own full tag, so id 34 with the tag for the _list variant throws.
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
      case 49: {
        if ("layout/dialog_bluetooth_search_0".equals(tag)) {
          return new DialogBluetoothSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bluetooth_search is invalid. Received: " + tag);
      }
      // Highest id handled here. A new layout needs its own case with the same three parts: a
      // number not used above, the exact "layout/<name>_0" tag, and its binding class with a
      // matching import. Otherwise its id falls through to the null return.
      case 50: {
        if ("layout/dialog_bottom_common_0".equals(tag)) {
          return new DialogBottomCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_common is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases 1 to 50. Every matched case has
    // already returned or thrown, so null here always means an unknown id and never a bad tag.
    return null;
  }

}
