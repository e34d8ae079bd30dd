package com.ellarix.common;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Static lookup tables: one maps layout resource keys to layout IDs, and the other maps
// binding IDs to their variable names.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holder for the binding variable table. The JVM runs its static block once, on the first read
   * of sKeys, under the class-initialization lock, so every reader sees the table already filled.
   * In the shown code nothing writes to it after that block.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 7 matches the seven IDs, 0 through 6, so the array never grows. The keys are
     * dense and start at 0, so a new variable takes the next free ID (7). Any ID outside that
     * range gets null from get.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // In Android data binding, ID 0 is "_all". A change reported under it refreshes every bound
      // variable, not one named property, so keep this entry at 0.
      sKeys.put(0, "_all");
      // Every entry after "_all" is sorted by name, and its ID is its position in that order.
      // Adding a name in the middle shifts the IDs of all names after it, so each ID here must
      // still match the ID the bindings use for that name. Because the puts run in ascending key
      // order, each one lands at the end of the SparseArray and no stored entries are moved.
      sKeys.put(1, "bannerViewModel");
      sKeys.put(2, "courseDetails");
      sKeys.put(3, "courseViewModel");
      sKeys.put(4, "str");
      sKeys.put(5, "userModel");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Holder for the layout tag table. Like the variable table, it is built once by the JVM on first
   * access and is only read afterwards in the shown code. A layout can appear under more than one
   * key when it exists in more than one resource folder, but each key points to exactly one layout
   * ID.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are 257 entries and the capacity hint is 257. HashMap rounds that up to 512 buckets,
     * and with the default 0.75 load factor it resizes only above 384 entries. So this map is
     * filled without a rehash, with room for 127 more keys before one happens. A second put with a
     * key already present replaces the first value and does not add an entry.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(257);

    static {
      // Each key is built as "<resource folder>/<layout name>_0". It must match the tag string
      // character for character, including the folder prefix and the "_0" suffix, because
      // HashMap.get returns null for any key that differs even slightly. The value is the
      // generated R.layout constant for the same name. Entries are listed alphabetically by layout
      // name, but a HashMap keeps no order, so the listing order has no effect on lookups.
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
      // The key repeats the resource name exactly as it is spelled. Renaming the layout file means
      // changing both the key string and the R.layout reference together, or the lookup stops
      // finding it.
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
      // Keys with a "layout-land/" prefix cover layouts that live in the landscape folder. Only a
      // "layout-land/" key exists for this layout, so a lookup with the "layout/" form of the same
      // name returns null.
      sKeys.put("layout-land/dialog_horizontal_common_0", com.ellarix.common.R.layout.dialog_horizontal_common);
      // This layout exists in both folders, so it has one key for each. Both keys map to the same
      // layout ID, and dropping either one breaks lookups only for views inflated from that
      // folder.
      sKeys.put("layout/dialog_horizontal_equipment_control_0", com.ellarix.common.R.layout.dialog_horizontal_equipment_control);
      // Landscape counterpart of the key above, with the same layout ID as its value.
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
      // Landscape-only entry, like the one for dialog_horizontal_common. There is no "layout/" key
      // for this name.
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
      // Landscape-only entry. Its position between portrait entries follows the alphabetical order
      // of layout names and does not mean it shares their folder.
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
      // This layout has both a landscape key and a portrait key, in that order. The order is
      // irrelevant to HashMap, but both keys are needed and both point to the same ID.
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
      // The double underscore is part of the resource name. The key must keep it exactly, or this
      // layout will not be found.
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
      // Landscape-only entry. A lookup with the "layout/" prefix for this name returns null.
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
      // Both screencast selection layouts, this one and the next, exist only under "layout-land/".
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
      // Landscape-only entry. The same applies to view_video_cast_screen on the next line.
      sKeys.put("layout-land/view_video_book_mark_0", com.ellarix.common.R.layout.view_video_book_mark);
      sKeys.put("layout-land/view_video_cast_screen_0", com.ellarix.common.R.layout.view_video_cast_screen);
      sKeys.put("layout/view_video_data_display_0", com.ellarix.common.R.layout.view_video_data_display);
      // Landscape-only entry. The live playback variant on the next line is registered only under
      // "layout/", so neighbouring names can differ in folder. Check the prefix for each entry on
      // its own.
      sKeys.put("layout-land/view_video_initial_loading_0", com.ellarix.common.R.layout.view_video_initial_loading);
      // Portrait-only entry between two landscape-only ones. A "layout-land/" lookup for this name
      // returns null.
      sKeys.put("layout/view_video_initial_loading_live_playback_0", com.ellarix.common.R.layout.view_video_initial_loading_live_playback);
      // Landscape-only entry. The same applies to view_video_more_settings on the next line.
      sKeys.put("layout-land/view_video_initial_loading_new_0", com.ellarix.common.R.layout.view_video_initial_loading_new);
      sKeys.put("layout-land/view_video_more_settings_0", com.ellarix.common.R.layout.view_video_more_settings);
      // Last of the 257 entries counted in the capacity hint above. If entries are added beyond
      // 384, the map still works but rehashes while this static block runs.
      sKeys.put("layout/view_video_rankingl_0", com.ellarix.common.R.layout.view_video_rankingl);
    }
  }
}
