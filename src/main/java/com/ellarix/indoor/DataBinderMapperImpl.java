/*
 * Decides which binding object to build for an inflated layout. A layout resource id is first
 * turned into a small local code through a sparse table filled when the class loads. The root
 * view's tag is then checked against the one string expected for that layout before the matching
 * binding class is built. Two nested holder tables turn a tag back into its resource id and a
 * small integer id into a name. collectDependencies lists the mappers of four other packages next
 * to this one.
 */
package com.ellarix.indoor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellarix.indoor.databinding.ActivityBluetoothTestBindingImpl;
import com.ellarix.indoor.databinding.AdapterCadenceEquipmentSelectItemBindingImpl;
import com.ellarix.indoor.databinding.AdapterCombinedVideoresultsPageBindingImpl;
import com.ellarix.indoor.databinding.AdapterHeartRateWatchBandAllDataItemBindingImpl;
import com.ellarix.indoor.databinding.FragmentAddEquipmentBindingImpl;
import com.ellarix.indoor.databinding.FragmentCadenceBindingListBindingImpl;
import com.ellarix.indoor.databinding.FragmentCadenceEquipmentSelectBindingImpl;
import com.ellarix.indoor.databinding.FragmentCombinedVideoResultsPageBindingImpl;
import com.ellarix.indoor.databinding.FragmentCombinedVideoResultsPageHeadBindingImpl;
import com.ellarix.indoor.databinding.FragmentCustomizeProgramsBindingImpl;
import com.ellarix.indoor.databinding.FragmentEquipmentDetailBindingImpl;
import com.ellarix.indoor.databinding.FragmentExercisePreparationBindingImpl;
import com.ellarix.indoor.databinding.FragmentHeartRateWatchBandAllDataBindingImpl;
import com.ellarix.indoor.databinding.FragmentHeartRateWatchBandBindingImpl;
import com.ellarix.indoor.databinding.FragmentHeartRateWatchBandConnectionBindingImpl;
import com.ellarix.indoor.databinding.FragmentHeartRateWatchBandSettingBindingImpl;
import com.ellarix.indoor.databinding.FragmentIndoorAudioBindingImpl;
import com.ellarix.indoor.databinding.FragmentIndoorFreeExerciseBindingImpl;
import com.ellarix.indoor.databinding.FragmentIndoorSportsResultsPageBindingImpl;
import com.ellarix.indoor.databinding.FragmentIndoortTargetBindingImpl;
import com.ellarix.indoor.databinding.FragmentWarmUpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 21, one per layout, and none is 0: SparseIntArray.get returns 0 for
   * an absent key, so getDataBinder reads 0 as "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYBLUETOOTHTEST = 1;

  private static final int LAYOUT_ADAPTERCADENCEEQUIPMENTSELECTITEM = 2;

  private static final int LAYOUT_ADAPTERCOMBINEDVIDEORESULTSPAGE = 3;

  private static final int LAYOUT_ADAPTERHEARTRATEWATCHBANDALLDATAITEM = 4;

  private static final int LAYOUT_FRAGMENTADDEQUIPMENT = 5;

  private static final int LAYOUT_FRAGMENTCADENCEBINDINGLIST = 6;

  private static final int LAYOUT_FRAGMENTCADENCEEQUIPMENTSELECT = 7;

  private static final int LAYOUT_FRAGMENTCOMBINEDVIDEORESULTSPAGE = 8;

  private static final int LAYOUT_FRAGMENTCOMBINEDVIDEORESULTSPAGEHEAD = 9;

  private static final int LAYOUT_FRAGMENTCUSTOMIZEPROGRAMS = 10;

  private static final int LAYOUT_FRAGMENTEQUIPMENTDETAIL = 11;

  private static final int LAYOUT_FRAGMENTEXERCISEPREPARATION = 12;

  private static final int LAYOUT_FRAGMENTHEARTRATEWATCHBAND = 13;

  private static final int LAYOUT_FRAGMENTHEARTRATEWATCHBANDALLDATA = 14;

  private static final int LAYOUT_FRAGMENTHEARTRATEWATCHBANDCONNECTION = 15;

  private static final int LAYOUT_FRAGMENTHEARTRATEWATCHBANDSETTING = 16;

  private static final int LAYOUT_FRAGMENTINDOORAUDIO = 17;

  private static final int LAYOUT_FRAGMENTINDOORFREEEXERCISE = 18;

  private static final int LAYOUT_FRAGMENTINDOORSPORTSRESULTSPAGE = 19;

  private static final int LAYOUT_FRAGMENTINDOORTTARGET = 20;

  private static final int LAYOUT_FRAGMENTWARMUP = 21;

  /**
   * Maps each R.layout resource id to its local code; the capacity of 21 matches the 21 entries
   * put in the static block, after which the table is only read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // A layout must be registered here, have a case in getDataBinder and have a tag entry in
    // InnerLayoutIdLookup; if it is missing here, getDataBinder returns null for it even though
    // its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.indoor.R.layout.activity_bluetooth_test, LAYOUT_ACTIVITYBLUETOOTHTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.indoor.R.layout.adapter_cadence_equipment_select_item, LAYOUT_ADAPTERCADENCEEQUIPMENTSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.indoor.R.layout.adapter_combined_videoresults_page, LAYOUT_ADAPTERCOMBINEDVIDEORESULTSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.indoor.R.layout.adapter_heart_rate_watch_band_all_data_item, LAYOUT_ADAPTERHEARTRATEWATCHBANDALLDATAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.indoor.R.layout.fragment_add_equipment, LAYOUT_FRAGMENTADDEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.indoor.R.layout.fragment_cadence_binding_list, LAYOUT_FRAGMENTCADENCEBINDINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.indoor.R.layout.fragment_cadence_equipment_select, LAYOUT_FRAGMENTCADENCEEQUIPMENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.indoor.R.layout.fragment_combined_video_results_page, LAYOUT_FRAGMENTCOMBINEDVIDEORESULTSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.indoor.R.layout.fragment_combined_video_results_page_head, LAYOUT_FRAGMENTCOMBINEDVIDEORESULTSPAGEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.indoor.R.layout.fragment_customize_programs, LAYOUT_FRAGMENTCUSTOMIZEPROGRAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.indoor.R.layout.fragment_equipment_detail, LAYOUT_FRAGMENTEQUIPMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.indoor.R.layout.fragment_exercise_preparation, LAYOUT_FRAGMENTEXERCISEPREPARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.indoor.R.layout.fragment_heart_rate_watch_band, LAYOUT_FRAGMENTHEARTRATEWATCHBAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.indoor.R.layout.fragment_heart_rate_watch_band_all_data, LAYOUT_FRAGMENTHEARTRATEWATCHBANDALLDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.indoor.R.layout.fragment_heart_rate_watch_band_connection, LAYOUT_FRAGMENTHEARTRATEWATCHBANDCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.indoor.R.layout.fragment_heart_rate_watch_band_setting, LAYOUT_FRAGMENTHEARTRATEWATCHBANDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.indoor.R.layout.fragment_indoor_audio, LAYOUT_FRAGMENTINDOORAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.indoor.R.layout.fragment_indoor_free_exercise, LAYOUT_FRAGMENTINDOORFREEEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.indoor.R.layout.fragment_indoor_sports_results_page, LAYOUT_FRAGMENTINDOORSPORTSRESULTSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.indoor.R.layout.fragment_indoort_target, LAYOUT_FRAGMENTINDOORTTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ellarix.indoor.R.layout.fragment_warm_up, LAYOUT_FRAGMENTWARMUP);
  }

  /**
   * Builds the binding for a single root view. For R.layout.fragment_warm_up the lookup gives 21,
   * the tag must equal "layout/fragment_warm_up_0", and a FragmentWarmUpBindingImpl is returned.
   * An unregistered layout id gives 0 and so null, while a registered id whose view has a missing
   * or different tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An absent key yields 0, so the check below is the only test that separates this mapper's
    // layouts from all others.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other layouts are never required to
      // carry one; for a known layout a null tag is an error, not a fallthrough to null.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the layout name with the prefix "layout/" and the
      // suffix "_0". Because equals is called on the string literal, a tag that is not a String
      // simply fails to match and reaches the IllegalArgumentException, which carries the tag that
      // was received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBLUETOOTHTEST: {
          if("layout/activity_bluetooth_test_0".equals(tag)) {
            return new ActivityBluetoothTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bluetooth_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCADENCEEQUIPMENTSELECTITEM: {
          if("layout/adapter_cadence_equipment_select_item_0".equals(tag)) {
            return new AdapterCadenceEquipmentSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_cadence_equipment_select_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOMBINEDVIDEORESULTSPAGE: {
          if("layout/adapter_combined_videoresults_page_0".equals(tag)) {
            return new AdapterCombinedVideoresultsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_combined_videoresults_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHEARTRATEWATCHBANDALLDATAITEM: {
          if("layout/adapter_heart_rate_watch_band_all_data_item_0".equals(tag)) {
            return new AdapterHeartRateWatchBandAllDataItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_heart_rate_watch_band_all_data_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDEQUIPMENT: {
          if("layout/fragment_add_equipment_0".equals(tag)) {
            return new FragmentAddEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCADENCEBINDINGLIST: {
          if("layout/fragment_cadence_binding_list_0".equals(tag)) {
            return new FragmentCadenceBindingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cadence_binding_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCADENCEEQUIPMENTSELECT: {
          if("layout/fragment_cadence_equipment_select_0".equals(tag)) {
            return new FragmentCadenceEquipmentSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cadence_equipment_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMBINEDVIDEORESULTSPAGE: {
          if("layout/fragment_combined_video_results_page_0".equals(tag)) {
            return new FragmentCombinedVideoResultsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_combined_video_results_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMBINEDVIDEORESULTSPAGEHEAD: {
          if("layout/fragment_combined_video_results_page_head_0".equals(tag)) {
            return new FragmentCombinedVideoResultsPageHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_combined_video_results_page_head is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMIZEPROGRAMS: {
          if("layout/fragment_customize_programs_0".equals(tag)) {
            return new FragmentCustomizeProgramsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customize_programs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEQUIPMENTDETAIL: {
          if("layout/fragment_equipment_detail_0".equals(tag)) {
            return new FragmentEquipmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equipment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXERCISEPREPARATION: {
          if("layout/fragment_exercise_preparation_0".equals(tag)) {
            return new FragmentExercisePreparationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exercise_preparation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEARTRATEWATCHBAND: {
          if("layout/fragment_heart_rate_watch_band_0".equals(tag)) {
            return new FragmentHeartRateWatchBandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heart_rate_watch_band is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEARTRATEWATCHBANDALLDATA: {
          if("layout/fragment_heart_rate_watch_band_all_data_0".equals(tag)) {
            return new FragmentHeartRateWatchBandAllDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heart_rate_watch_band_all_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEARTRATEWATCHBANDCONNECTION: {
          if("layout/fragment_heart_rate_watch_band_connection_0".equals(tag)) {
            return new FragmentHeartRateWatchBandConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heart_rate_watch_band_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEARTRATEWATCHBANDSETTING: {
          if("layout/fragment_heart_rate_watch_band_setting_0".equals(tag)) {
            return new FragmentHeartRateWatchBandSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heart_rate_watch_band_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDOORAUDIO: {
          if("layout/fragment_indoor_audio_0".equals(tag)) {
            return new FragmentIndoorAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_indoor_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDOORFREEEXERCISE: {
          if("layout/fragment_indoor_free_exercise_0".equals(tag)) {
            return new FragmentIndoorFreeExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_indoor_free_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDOORSPORTSRESULTSPAGE: {
          if("layout/fragment_indoor_sports_results_page_0".equals(tag)) {
            return new FragmentIndoorSportsResultsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_indoor_sports_results_page is invalid. Received: " + tag);
        }
        // The spelling fragment_indoort_target is shared by the resource name, the tag string and
        // the binding class name, and all three must stay the same for this case to match.
        case  LAYOUT_FRAGMENTINDOORTTARGET: {
          if("layout/fragment_indoort_target_0".equals(tag)) {
            return new FragmentIndoortTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_indoort_target is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWARMUP: {
          if("layout/fragment_warm_up_0".equals(tag)) {
            return new FragmentWarmUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warm_up is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; the switch has a case
    // for each code from 1 to 21, and every case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // throwing an index or null error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is checked, and a null tag there throws just
      // as in the single-view method.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag back into its layout resource id: "layout/fragment_indoor_audio_0" gives
   * R.layout.fragment_indoor_audio. A null tag, or any string not put in InnerLayoutIdLookup,
   * gives 0, the same value that means "unknown" in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a tag that is not in the map
    // is turned into 0 here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup; SparseArray.get returns null for an absent key, so 6 gives
   * "viewModel" while 7 or any negative id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding four newly constructed mappers in a fixed order; the
   * initial capacity of 4 matches the four adds, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ellarix.bluetooth.DataBinderMapperImpl());
    result.add(new com.ellarix.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is built the first time convertBrIdToString reads sKeys,
   * under Java's class initialization rules, not when the outer class loads. It holds seven
   * entries keyed 0 to 6, with "_all" at 0 and the rest in alphabetical order.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bannerViewModel");
      sKeys.put(2, "courseDetails");
      sKeys.put(3, "courseViewModel");
      sKeys.put(4, "str");
      sKeys.put(5, "userModel");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Same holder pattern, read only by getLayoutId. Its keys are exactly the tag strings accepted
   * in getDataBinder, so for each layout getLayoutId(tag) returns the resource id that
   * INTERNAL_LAYOUT_ID_LOOKUP maps to the code whose case accepts that same tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // A new layout needs its tag here, spelled the same as in its getDataBinder case; otherwise
      // getLayoutId returns 0 for it even though getDataBinder can build its binding.
      sKeys.put("layout/activity_bluetooth_test_0", com.ellarix.indoor.R.layout.activity_bluetooth_test);
      sKeys.put("layout/adapter_cadence_equipment_select_item_0", com.ellarix.indoor.R.layout.adapter_cadence_equipment_select_item);
      sKeys.put("layout/adapter_combined_videoresults_page_0", com.ellarix.indoor.R.layout.adapter_combined_videoresults_page);
      sKeys.put("layout/adapter_heart_rate_watch_band_all_data_item_0", com.ellarix.indoor.R.layout.adapter_heart_rate_watch_band_all_data_item);
      sKeys.put("layout/fragment_add_equipment_0", com.ellarix.indoor.R.layout.fragment_add_equipment);
      sKeys.put("layout/fragment_cadence_binding_list_0", com.ellarix.indoor.R.layout.fragment_cadence_binding_list);
      sKeys.put("layout/fragment_cadence_equipment_select_0", com.ellarix.indoor.R.layout.fragment_cadence_equipment_select);
      sKeys.put("layout/fragment_combined_video_results_page_0", com.ellarix.indoor.R.layout.fragment_combined_video_results_page);
      sKeys.put("layout/fragment_combined_video_results_page_head_0", com.ellarix.indoor.R.layout.fragment_combined_video_results_page_head);
      sKeys.put("layout/fragment_customize_programs_0", com.ellarix.indoor.R.layout.fragment_customize_programs);
      sKeys.put("layout/fragment_equipment_detail_0", com.ellarix.indoor.R.layout.fragment_equipment_detail);
      sKeys.put("layout/fragment_exercise_preparation_0", com.ellarix.indoor.R.layout.fragment_exercise_preparation);
      sKeys.put("layout/fragment_heart_rate_watch_band_0", com.ellarix.indoor.R.layout.fragment_heart_rate_watch_band);
      sKeys.put("layout/fragment_heart_rate_watch_band_all_data_0", com.ellarix.indoor.R.layout.fragment_heart_rate_watch_band_all_data);
      sKeys.put("layout/fragment_heart_rate_watch_band_connection_0", com.ellarix.indoor.R.layout.fragment_heart_rate_watch_band_connection);
      sKeys.put("layout/fragment_heart_rate_watch_band_setting_0", com.ellarix.indoor.R.layout.fragment_heart_rate_watch_band_setting);
      sKeys.put("layout/fragment_indoor_audio_0", com.ellarix.indoor.R.layout.fragment_indoor_audio);
      sKeys.put("layout/fragment_indoor_free_exercise_0", com.ellarix.indoor.R.layout.fragment_indoor_free_exercise);
      sKeys.put("layout/fragment_indoor_sports_results_page_0", com.ellarix.indoor.R.layout.fragment_indoor_sports_results_page);
      sKeys.put("layout/fragment_indoort_target_0", com.ellarix.indoor.R.layout.fragment_indoort_target);
      sKeys.put("layout/fragment_warm_up_0", com.ellarix.indoor.R.layout.fragment_warm_up);
    }
  }
}
