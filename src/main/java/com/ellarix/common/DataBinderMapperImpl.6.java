package com.ellarix.common;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

// Maps layout ids and layout tags to the generated binding implementations.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local id of 1 or more, which getDataBinder uses to pick a
   * factory method. The initial capacity of 255 matches the highest local id used here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(255);

  /**
   * Builds bindings for local ids 201 through 250. Each case accepts exactly one tag string, which
   * names the resource folder and layout. A matching tag creates the binding, and any other tag
   * throws IllegalArgumentException with the tag it received. An id outside this range matches no
   * case and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  201: {
        // The literal is the receiver of equals, so a tag that is not a String just fails to match
        // and does not throw. The tag must match in full, including the folder prefix and the
        // trailing _0.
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
      case  223: {
        // This layout only accepts the layout-land tag. A view tagged
        // "layout/view_list_video_thumb_0" fails the check and throws.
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
      case  238: {
        // The screencast selection layouts at 238 and 239 are matched only under layout-land. A
        // view inflated from any other folder throws here.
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
      case  248: {
        // Ids 248 and 249 also require the layout-land tag.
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
      case  250: {
        if ("layout/view_video_data_display_0".equals(tag)) {
          return new ViewVideoDataDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_data_display is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Builds bindings for local ids 251 through 255, the last group the dispatch can select. It
   * follows the same rules as internalGetViewDataBinding4: an exact tag match creates the binding,
   * a wrong tag throws, and an unknown id returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  251: {
        // Ids 251, 253 and 254 require layout-land. Id 252 and 255 use the plain layout folder, so
        // changing a folder for one of these means changing the tag string in its case too.
        if ("layout-land/view_video_initial_loading_0".equals(tag)) {
          return new ViewVideoInitialLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_initial_loading is invalid. Received: " + tag);
      }
      case  252: {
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
      case  255: {
        if ("layout/view_video_rankingl_0".equals(tag)) {
          return new ViewVideoRankinglBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_rankingl is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means this module does not own
    // the layout. Real local ids are never 0; the cases shown here use 201 through 255.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids this module knows go on to the tag check. For any other layout id this method
    // returns null without reading the view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag selects the layout variant to bind, so a view without one cannot be matched to any
      // case. A missing tag is treated as an error rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 layout ids per factory method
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
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] is only read when at least
    // one root exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. For a known layout, a missing tag throws, but a tag
      // that is present still leads to null. This method never returns a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as a tag with no entry, so callers cannot tell the two
    // cases apart.
    if (tag == null) {
      return 0;
    }
    // The entry is an Integer, so a missing key comes back as null and is mapped to 0 rather than
    // unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The lookup result is returned as is, so an id with no entry gives whatever
    // InnerBrLookup.sKeys returns for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ellarix.bluetooth.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a layout tag such as "layout/view_course_share_0" to its layout id. It is the table
   * getLayoutId reads. Keys include the folder prefix and the _0 suffix, the same form the factory
   * cases compare against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 257 is the number of entries the map is sized for.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(257);
  }
}
