/*
 * Turns an inflated layout into its generated binding object, and maps tag strings and property
 * ids back to layout ids and names. A call to getDataBinder first converts the resource layout id
 * into a local constant from 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the
 * root view's tag equals the expected "layout/<name>_0" string and builds the matching
 * *BindingImpl. getLayoutId reverses the tag mapping through InnerLayoutIdLookup.
 * collectDependencies names the mappers of four other modules whose layouts this class does not
 * handle.
 */
package com.ellarix.outdoor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellarix.outdoor.databinding.AdapterWorkoutStatisticsListItemBindingImpl;
import com.ellarix.outdoor.databinding.FragmentOutdoorAudioBindingImpl;
import com.ellarix.outdoor.databinding.FragmentOutdoorChallengeBindingImpl;
import com.ellarix.outdoor.databinding.FragmentOutdoorFreedomBindingImpl;
import com.ellarix.outdoor.databinding.FragmentOutdoorTargetBindingImpl;
import com.ellarix.outdoor.databinding.FragmentWorkoutListHeadBindingImpl;
import com.ellarix.outdoor.databinding.FragmentWorkoutStatisticsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left free
   * to mean "not a layout of this module".
   */
  private static final int LAYOUT_ADAPTERWORKOUTSTATISTICSLISTITEM = 1;

  private static final int LAYOUT_FRAGMENTOUTDOORAUDIO = 2;

  private static final int LAYOUT_FRAGMENTOUTDOORCHALLENGE = 3;

  private static final int LAYOUT_FRAGMENTOUTDOORFREEDOM = 4;

  private static final int LAYOUT_FRAGMENTOUTDOORTARGET = 5;

  private static final int LAYOUT_FRAGMENTWORKOUTLISTHEAD = 6;

  private static final int LAYOUT_FRAGMENTWORKOUTSTATISTICS = 7;

  /**
   * Keyed by R.layout resource id, with one entry for each of the seven layouts; filled once when
   * the class is initialised.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_workout_statistics_list_item, LAYOUT_ADAPTERWORKOUTSTATISTICSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outdoor_audio, LAYOUT_FRAGMENTOUTDOORAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outdoor_challenge, LAYOUT_FRAGMENTOUTDOORCHALLENGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outdoor_freedom, LAYOUT_FRAGMENTOUTDOORFREEDOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outdoor_target, LAYOUT_FRAGMENTOUTDOORTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_list_head, LAYOUT_FRAGMENTWORKOUTLISTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_statistics, LAYOUT_FRAGMENTWORKOUTSTATISTICS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_outdoor_audio yields 2 and reaches the audio case. An id not
    // in the table yields 0, skips the block and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked for null before the switch, so a view with no tag fails here with a
      // RuntimeException rather than with the per-layout message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERWORKOUTSTATISTICSLISTITEM: {
          // The tag must equal this exact string. Any other non-null tag on this layout throws
          // IllegalArgumentException, with the received tag in the message.
          if ("layout/adapter_workout_statistics_list_item_0".equals(tag)) {
            return new AdapterWorkoutStatisticsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_workout_statistics_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTDOORAUDIO: {
          if ("layout/fragment_outdoor_audio_0".equals(tag)) {
            return new FragmentOutdoorAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outdoor_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTDOORCHALLENGE: {
          if ("layout/fragment_outdoor_challenge_0".equals(tag)) {
            return new FragmentOutdoorChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outdoor_challenge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTDOORFREEDOM: {
          if ("layout/fragment_outdoor_freedom_0".equals(tag)) {
            return new FragmentOutdoorFreedomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outdoor_freedom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTDOORTARGET: {
          if ("layout/fragment_outdoor_target_0".equals(tag)) {
            return new FragmentOutdoorTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outdoor_target is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKOUTLISTHEAD: {
          if ("layout/fragment_workout_list_head_0".equals(tag)) {
            return new FragmentWorkoutListHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_list_head is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKOUTSTATISTICS: {
          if ("layout/fragment_workout_statistics_0".equals(tag)) {
            return new FragmentWorkoutStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_statistics is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Every path through this overload ends in null. For a known layout, the only effect is a
    // RuntimeException when the first view has no tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. The null check keeps it from being unboxed and
    // maps it to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not put into InnerBrLookup, and that null is passed
    // straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ellarix.bluetooth.DataBinderMapperImpl());
    result.add(new com.ellarix.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class, so this table is built only when sKeys is first read, on the first
   * call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Seven entries, with local ids 0 to 6.
     */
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

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, and values are R.layout
     * ids, so getLayoutId gives the inverse of that tag check.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/adapter_workout_statistics_list_item_0", com.ellarix.outdoor.R.layout.adapter_workout_statistics_list_item);
      sKeys.put("layout/fragment_outdoor_audio_0", com.ellarix.outdoor.R.layout.fragment_outdoor_audio);
      sKeys.put("layout/fragment_outdoor_challenge_0", com.ellarix.outdoor.R.layout.fragment_outdoor_challenge);
      sKeys.put("layout/fragment_outdoor_freedom_0", com.ellarix.outdoor.R.layout.fragment_outdoor_freedom);
      sKeys.put("layout/fragment_outdoor_target_0", com.ellarix.outdoor.R.layout.fragment_outdoor_target);
      sKeys.put("layout/fragment_workout_list_head_0", com.ellarix.outdoor.R.layout.fragment_workout_list_head);
      sKeys.put("layout/fragment_workout_statistics_0", com.ellarix.outdoor.R.layout.fragment_workout_statistics);
    }
  }
}
