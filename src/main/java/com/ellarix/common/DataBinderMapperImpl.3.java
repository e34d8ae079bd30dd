package com.ellarix.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Resolves layout ids and tags into the matching generated binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one internal layout id in the range 51 to 100, but only after checking
   * that the view's tag names that same layout. Ids outside the range match no case and reach the
   * final return null. So a null result means this method does not handle the id, while a thrown
   * exception means the id was handled but the tag did not fit.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case keeps one rule. The id picks the layout, and the tag must equal that layout's
    // literal exactly, folder prefix and trailing "_0" included. A case that fails its check
    // throws; it never falls through to a later case.
    switch(internalId) {
      case 51: {
        // The literal sits on the left of equals, so a null tag compares false and reaches the
        // throw below instead of raising a NullPointerException here.
        if ("layout/dialog_campaign_without_internet_0".equals(tag)) {
          return new DialogCampaignWithoutInternetBindingImpl(component, view);
        }
        // Concatenation prints a null tag as "null", so the message always shows what was
        // received. Reaching this line means the id and the view's tag disagree, and no binding is
        // built for the view.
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
        // The literal has to match the view's tag character for character, spelling included. If a
        // layout's name changes, its literal and its exception text here must change with it, or
        // every inflation of that layout throws.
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
        // Exact equals keeps this tag apart from the "dialog_course_music_list_0" tag of id 58,
        // even though one layout name starts with the other.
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
        // The literal is compared as spelled. Correcting the spelling here alone, without changing
        // the layout name, would make this case throw for every view.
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
        // Only the layout-land tag is accepted for this id. A view inflated from a copy of this
        // layout under the plain layout folder would be rejected by the exception below.
        if ("layout-land/dialog_horizontal_common_0".equals(tag)) {
          return new DialogHorizontalCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_horizontal_common is invalid. Received: " + tag);
      }
      case 76: {
        // This is the only id with two accepted tags. The portrait tag builds
        // DialogHorizontalEquipmentControlBindingImpl, and the landscape tag builds the separate
        // DialogHorizontalEquipmentControlBindingLandImpl class.
        if ("layout/dialog_horizontal_equipment_control_0".equals(tag)) {
          return new DialogHorizontalEquipmentControlBindingImpl(component, view);
        }
        // The two tags differ only in folder prefix and can never both match, so swapping the
        // order of these checks does not change which class is built.
        if ("layout-land/dialog_horizontal_equipment_control_0".equals(tag)) {
          return new DialogHorizontalEquipmentControlBindingLandImpl(component, view);
        }
        // Only a tag matching neither the layout nor the layout-land literal reaches this throw.
        throw new IllegalArgumentException("The tag for dialog_horizontal_equipment_control is invalid. Received: " + tag);
      }
      case 77: {
        // As with id 75, only the layout-land tag is accepted here, and a plain layout tag throws.
        if ("layout-land/dialog_horizontal_loading_box_0".equals(tag)) {
          return new DialogHorizontalLoadingBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_horizontal_loading_box is invalid. Received: " + tag);
      }
      case 78: {
        // As with ids 75 and 77, this id accepts its layout-land tag alone.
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
      case 100: {
        if ("layout/dialog_redeem_course_0".equals(tag)) {
          return new DialogRedeemCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redeem_course is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is below 51 or above 100. Returning null rather than throwing
    // marks the id as not handled by this method, which keeps it distinct from a tag mismatch.
    return null;
  }
}
