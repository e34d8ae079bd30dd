/*
 * Maps this module's layout resources to their binding classes, and maps tags and numeric binding
 * ids back to names. A static table turns each layout resource id into a small index from 1 to 33,
 * and getDataBinder switches on that index to check the root view's tag and build the matching
 * binding. getLayoutId does the reverse, turning a root tag into a resource id through a lazily
 * loaded map, while convertBrIdToString turns a binding id into its property name.
 * collectDependencies hands back mappers from four other packages, so ids this class does not know
 * can be resolved elsewhere. Every lookup reports "not found" as 0 or null rather than throwing;
 * exceptions are kept for views whose tag is absent or does not match.
 */
package com.ellarix.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellarix.main.databinding.AdapterLayoutAudioItemViewBindingImpl;
import com.ellarix.main.databinding.AdapterLayoutChallengesItemViewBindingImpl;
import com.ellarix.main.databinding.AdapterLayoutChallengesVerticalItemViewBindingImpl;
import com.ellarix.main.databinding.AdapterLayoutFreeModeItemViewBindingImpl;
import com.ellarix.main.databinding.ChallengesLayoutBigInfoItemViewBindingImpl;
import com.ellarix.main.databinding.FragmentChallengesBindingImpl;
import com.ellarix.main.databinding.FragmentChallengesChildBindingImpl;
import com.ellarix.main.databinding.FragmentFreeModeBindingImpl;
import com.ellarix.main.databinding.FragmentFreeModeFooterBindingImpl;
import com.ellarix.main.databinding.FragmentFreeModeHeadBindingImpl;
import com.ellarix.main.databinding.FragmentIndoorSportsHomeBindingImpl;
import com.ellarix.main.databinding.FragmentIndoorSportsHomeHeadBindingImpl;
import com.ellarix.main.databinding.FragmentMainBindingImpl;
import com.ellarix.main.databinding.FragmentOutdoorSportsHomeBindingImpl;
import com.ellarix.main.databinding.FragmentOutdoorSportsHomeFooterBindingImpl;
import com.ellarix.main.databinding.FragmentOutdoorSportsHomeHeadBindingImpl;
import com.ellarix.main.databinding.FragmentOutdoorSportsHomeItemAudioBindingImpl;
import com.ellarix.main.databinding.FragmentOutdoorSportsHomeItemBindingImpl;
import com.ellarix.main.databinding.FragmentOutdoorSportsHomeItemCarouselBindingImpl;
import com.ellarix.main.databinding.FragmentOutdoorSportsHomeItemInviteBindingImpl;
import com.ellarix.main.databinding.FragmentOutdoorSportsHomeItemVerticalBindingImpl;
import com.ellarix.main.databinding.FragmentSportBindingImpl;
import com.ellarix.main.databinding.FragmentWorkoutHorizontalItemBindingImpl;
import com.ellarix.main.databinding.MainCheckInItemBindingImpl;
import com.ellarix.main.databinding.MainDialogAgreementUpdateBindingImpl;
import com.ellarix.main.databinding.MainDialogChallengePointBindingImpl;
import com.ellarix.main.databinding.MainDialogCheckBindingImpl;
import com.ellarix.main.databinding.MainDialogCheckInBindingImpl;
import com.ellarix.main.databinding.MainDialogMarkingBindingImpl;
import com.ellarix.main.databinding.MainDialogPlanReportBindingImpl;
import com.ellarix.main.databinding.MainDialogUpdateVersionBindingImpl;
import com.ellarix.main.databinding.MainDialogVersionBindingImpl;
import com.ellarix.main.databinding.MainLayoutCheckInItemViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once, so a single instance can be
 * shared and its methods called in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The indices run from 1 to 33 with no gaps, one per layout. Zero is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of
   * this module".
   */
  private static final int LAYOUT_ADAPTERLAYOUTAUDIOITEMVIEW = 1;

  private static final int LAYOUT_ADAPTERLAYOUTCHALLENGESITEMVIEW = 2;

  private static final int LAYOUT_ADAPTERLAYOUTCHALLENGESVERTICALITEMVIEW = 3;

  private static final int LAYOUT_ADAPTERLAYOUTFREEMODEITEMVIEW = 4;

  private static final int LAYOUT_CHALLENGESLAYOUTBIGINFOITEMVIEW = 5;

  private static final int LAYOUT_FRAGMENTCHALLENGES = 6;

  private static final int LAYOUT_FRAGMENTCHALLENGESCHILD = 7;

  private static final int LAYOUT_FRAGMENTFREEMODE = 8;

  private static final int LAYOUT_FRAGMENTFREEMODEFOOTER = 9;

  private static final int LAYOUT_FRAGMENTFREEMODEHEAD = 10;

  private static final int LAYOUT_FRAGMENTINDOORSPORTSHOME = 11;

  private static final int LAYOUT_FRAGMENTINDOORSPORTSHOMEHEAD = 12;

  private static final int LAYOUT_FRAGMENTMAIN = 13;

  private static final int LAYOUT_FRAGMENTOUTDOORSPORTSHOME = 14;

  private static final int LAYOUT_FRAGMENTOUTDOORSPORTSHOMEFOOTER = 15;

  private static final int LAYOUT_FRAGMENTOUTDOORSPORTSHOMEHEAD = 16;

  private static final int LAYOUT_FRAGMENTOUTDOORSPORTSHOMEITEM = 17;

  private static final int LAYOUT_FRAGMENTOUTDOORSPORTSHOMEITEMAUDIO = 18;

  private static final int LAYOUT_FRAGMENTOUTDOORSPORTSHOMEITEMCAROUSEL = 19;

  private static final int LAYOUT_FRAGMENTOUTDOORSPORTSHOMEITEMINVITE = 20;

  private static final int LAYOUT_FRAGMENTOUTDOORSPORTSHOMEITEMVERTICAL = 21;

  private static final int LAYOUT_FRAGMENTSPORT = 22;

  private static final int LAYOUT_FRAGMENTWORKOUTHORIZONTALITEM = 23;

  private static final int LAYOUT_MAINCHECKINITEM = 24;

  private static final int LAYOUT_MAINDIALOGAGREEMENTUPDATE = 25;

  private static final int LAYOUT_MAINDIALOGCHALLENGEPOINT = 26;

  private static final int LAYOUT_MAINDIALOGCHECK = 27;

  private static final int LAYOUT_MAINDIALOGCHECKIN = 28;

  private static final int LAYOUT_MAINDIALOGMARKING = 29;

  private static final int LAYOUT_MAINDIALOGPLANREPORT = 30;

  private static final int LAYOUT_MAINDIALOGUPDATEVERSION = 31;

  private static final int LAYOUT_MAINDIALOGVERSION = 32;

  private static final int LAYOUT_MAINLAYOUTCHECKINITEMVIEW = 33;

  /**
   * Key is the R.layout resource id and value is one of the 1..33 indices above; the capacity of
   * 33 matches the number of put calls below, so the array never has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Runs once at class initialisation. Adding a layout means keeping four places in step: a new
    // index constant, a put here, a case in getDataBinder's switch, and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_layout_audio_item_view, LAYOUT_ADAPTERLAYOUTAUDIOITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_layout_challenges_item_view, LAYOUT_ADAPTERLAYOUTCHALLENGESITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_layout_challenges_vertical_item_view, LAYOUT_ADAPTERLAYOUTCHALLENGESVERTICALITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_layout_free_mode_item_view, LAYOUT_ADAPTERLAYOUTFREEMODEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenges_layout_big_info_item_view, LAYOUT_CHALLENGESLAYOUTBIGINFOITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenges, LAYOUT_FRAGMENTCHALLENGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_challenges_child, LAYOUT_FRAGMENTCHALLENGESCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_mode, LAYOUT_FRAGMENTFREEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_mode_footer, LAYOUT_FRAGMENTFREEMODEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_mode_head, LAYOUT_FRAGMENTFREEMODEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_indoor_sports_home, LAYOUT_FRAGMENTINDOORSPORTSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_indoor_sports_home_head, LAYOUT_FRAGMENTINDOORSPORTSHOMEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outdoor_sports_home, LAYOUT_FRAGMENTOUTDOORSPORTSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outdoor_sports_home_footer, LAYOUT_FRAGMENTOUTDOORSPORTSHOMEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outdoor_sports_home_head, LAYOUT_FRAGMENTOUTDOORSPORTSHOMEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outdoor_sports_home_item, LAYOUT_FRAGMENTOUTDOORSPORTSHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outdoor_sports_home_item_audio, LAYOUT_FRAGMENTOUTDOORSPORTSHOMEITEMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outdoor_sports_home_item_carousel, LAYOUT_FRAGMENTOUTDOORSPORTSHOMEITEMCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outdoor_sports_home_item_invite, LAYOUT_FRAGMENTOUTDOORSPORTSHOMEITEMINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outdoor_sports_home_item_vertical, LAYOUT_FRAGMENTOUTDOORSPORTSHOMEITEMVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sport, LAYOUT_FRAGMENTSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workout_horizontal_item, LAYOUT_FRAGMENTWORKOUTHORIZONTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_check_in_item, LAYOUT_MAINCHECKINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_agreement_update, LAYOUT_MAINDIALOGAGREEMENTUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_challenge_point, LAYOUT_MAINDIALOGCHALLENGEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_check, LAYOUT_MAINDIALOGCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_check_in, LAYOUT_MAINDIALOGCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_marking, LAYOUT_MAINDIALOGMARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_plan_report, LAYOUT_MAINDIALOGPLANREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_update_version, LAYOUT_MAINDIALOGUPDATEVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_dialog_version, LAYOUT_MAINDIALOGVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_layout_check_in_item_view, LAYOUT_MAINLAYOUTCHECKINITEMVIEW);
  }

  /**
   * Builds the binding for a single inflated root view. Example: for R.layout.fragment_main the
   * table gives 13, the view's tag must equal "layout/fragment_main_0", and a
   * FragmentMainBindingImpl wrapping that view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module, or any unknown int, yields 0 here because there is no entry
    // for it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the whole block and end at return null, without ever touching view, so
    // even a null view returns null for them.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here; a null view at this point
      // throws NullPointerException.
      final Object tag = view.getTag();
      // An untagged root throws a RuntimeException before the switch runs, so every case below can
      // assume the tag is non-null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index stored in the table has a case, so any positive value lands in one of them. An
      // index with no case would fall through to return null instead of throwing.
      switch(localizedLayoutId) {
        // Each case follows the same pattern: an exact string match on the tag builds the binding,
        // and anything else throws.
        case  LAYOUT_ADAPTERLAYOUTAUDIOITEMVIEW: {
          // The literal goes first in equals, so a tag of any type can be compared; a non-String
          // tag such as an Integer simply fails to match.
          if ("layout/adapter_layout_audio_item_view_0".equals(tag)) {
            return new AdapterLayoutAudioItemViewBindingImpl(component, view);
          }
          // The message includes the tag that was received, so a mismatch can be traced to a
          // layout whose root carries a different tag string.
          throw new IllegalArgumentException("The tag for adapter_layout_audio_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLAYOUTCHALLENGESITEMVIEW: {
          if ("layout/adapter_layout_challenges_item_view_0".equals(tag)) {
            return new AdapterLayoutChallengesItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_layout_challenges_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLAYOUTCHALLENGESVERTICALITEMVIEW: {
          if ("layout/adapter_layout_challenges_vertical_item_view_0".equals(tag)) {
            return new AdapterLayoutChallengesVerticalItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_layout_challenges_vertical_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLAYOUTFREEMODEITEMVIEW: {
          if ("layout/adapter_layout_free_mode_item_view_0".equals(tag)) {
            return new AdapterLayoutFreeModeItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_layout_free_mode_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHALLENGESLAYOUTBIGINFOITEMVIEW: {
          if ("layout/challenges_layout_big_info_item_view_0".equals(tag)) {
            return new ChallengesLayoutBigInfoItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for challenges_layout_big_info_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGES: {
          if ("layout/fragment_challenges_0".equals(tag)) {
            return new FragmentChallengesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenges is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHALLENGESCHILD: {
          if ("layout/fragment_challenges_child_0".equals(tag)) {
            return new FragmentChallengesChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_challenges_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREEMODE: {
          if ("layout/fragment_free_mode_0".equals(tag)) {
            return new FragmentFreeModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREEMODEFOOTER: {
          if ("layout/fragment_free_mode_footer_0".equals(tag)) {
            return new FragmentFreeModeFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_mode_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFREEMODEHEAD: {
          if ("layout/fragment_free_mode_head_0".equals(tag)) {
            return new FragmentFreeModeHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_free_mode_head is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDOORSPORTSHOME: {
          if ("layout/fragment_indoor_sports_home_0".equals(tag)) {
            return new FragmentIndoorSportsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_indoor_sports_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDOORSPORTSHOMEHEAD: {
          if ("layout/fragment_indoor_sports_home_head_0".equals(tag)) {
            return new FragmentIndoorSportsHomeHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_indoor_sports_home_head is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTDOORSPORTSHOME: {
          if ("layout/fragment_outdoor_sports_home_0".equals(tag)) {
            return new FragmentOutdoorSportsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outdoor_sports_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTDOORSPORTSHOMEFOOTER: {
          if ("layout/fragment_outdoor_sports_home_footer_0".equals(tag)) {
            return new FragmentOutdoorSportsHomeFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outdoor_sports_home_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTDOORSPORTSHOMEHEAD: {
          if ("layout/fragment_outdoor_sports_home_head_0".equals(tag)) {
            return new FragmentOutdoorSportsHomeHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outdoor_sports_home_head is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTDOORSPORTSHOMEITEM: {
          if ("layout/fragment_outdoor_sports_home_item_0".equals(tag)) {
            return new FragmentOutdoorSportsHomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outdoor_sports_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTDOORSPORTSHOMEITEMAUDIO: {
          if ("layout/fragment_outdoor_sports_home_item_audio_0".equals(tag)) {
            return new FragmentOutdoorSportsHomeItemAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outdoor_sports_home_item_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTDOORSPORTSHOMEITEMCAROUSEL: {
          if ("layout/fragment_outdoor_sports_home_item_carousel_0".equals(tag)) {
            return new FragmentOutdoorSportsHomeItemCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outdoor_sports_home_item_carousel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTDOORSPORTSHOMEITEMINVITE: {
          if ("layout/fragment_outdoor_sports_home_item_invite_0".equals(tag)) {
            return new FragmentOutdoorSportsHomeItemInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outdoor_sports_home_item_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOUTDOORSPORTSHOMEITEMVERTICAL: {
          if ("layout/fragment_outdoor_sports_home_item_vertical_0".equals(tag)) {
            return new FragmentOutdoorSportsHomeItemVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_outdoor_sports_home_item_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORT: {
          if ("layout/fragment_sport_0".equals(tag)) {
            return new FragmentSportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKOUTHORIZONTALITEM: {
          if ("layout/fragment_workout_horizontal_item_0".equals(tag)) {
            return new FragmentWorkoutHorizontalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_horizontal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINCHECKINITEM: {
          if ("layout/main_check_in_item_0".equals(tag)) {
            return new MainCheckInItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_check_in_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGAGREEMENTUPDATE: {
          if ("layout/main_dialog_agreement_update_0".equals(tag)) {
            return new MainDialogAgreementUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_agreement_update is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGCHALLENGEPOINT: {
          if ("layout/main_dialog_challenge_point_0".equals(tag)) {
            return new MainDialogChallengePointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_challenge_point is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGCHECK: {
          if ("layout/main_dialog_check_0".equals(tag)) {
            return new MainDialogCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_check is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGCHECKIN: {
          if ("layout/main_dialog_check_in_0".equals(tag)) {
            return new MainDialogCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGMARKING: {
          if ("layout/main_dialog_marking_0".equals(tag)) {
            return new MainDialogMarkingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_marking is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGPLANREPORT: {
          if ("layout/main_dialog_plan_report_0".equals(tag)) {
            return new MainDialogPlanReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_plan_report is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGUPDATEVERSION: {
          if ("layout/main_dialog_update_version_0".equals(tag)) {
            return new MainDialogUpdateVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_update_version is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGVERSION: {
          if ("layout/main_dialog_version_0".equals(tag)) {
            return new MainDialogVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_version is invalid. Received: " + tag);
        }
        // Last case, index 33, the highest value stored in the table.
        case  LAYOUT_MAINLAYOUTCHECKINITEMVIEW: {
          if ("layout/main_layout_check_in_item_view_0".equals(tag)) {
            return new MainLayoutCheckInItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_layout_check_in_item_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table; for a known layout every path inside the
    // switch either returns a binding or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is spread across several views. A null or empty array returns
   * null before any lookup takes place.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so the same 0 result means "not this
    // module's layout".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; later elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every input that does not throw ends here, so this overload returns null whether or not the
    // layout belongs to this module.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. Example:
   * "layout/main_dialog_check_0" gives R.layout.main_dialog_check, and an unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away. This guard also matters because HashMap would accept
    // null as a key and look it up instead of rejecting it.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that holder class's static initialiser,
    // so the map is only built once a tag lookup is actually needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Missing keys come back as null, and that null is turned into 0 here instead of being
    // auto-unboxed, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding id back into its property name. Example: 6 gives "viewModel", while 7
   * or any negative id gives null because SparseArray.get returns null for keys it does not hold.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like the layout map, InnerBrLookup is loaded only on the first call to this method.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list and four new mapper instances; nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The order of the adds is the order of the returned list, with the androidx base adapters
    // mapper at index 0.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ellarix.bluetooth.DataBinderMapperImpl());
    result.add(new com.ellarix.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. Because it is a nested static class, its static block runs
   * only when sKeys is first read, as Java initialises a class on first use.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 6 are filled below, one name each; the capacity of 7 matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to "_all", the entry ahead of the named properties; ids 1 to 6 follow in
      // alphabetical order of their names.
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
   * Holder for the tag-to-layout map, loaded on first use in the same way as InnerBrLookup so that
   * getDataBinder calls never pay for it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 33 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. Each key is the same
     * string that the matching case in getDataBinder compares against, so the two must change
     * together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Keys have the form "layout/" plus the layout name plus "_0", and each maps to that
      // layout's resource id.
      sKeys.put("layout/adapter_layout_audio_item_view_0", R.layout.adapter_layout_audio_item_view);
      sKeys.put("layout/adapter_layout_challenges_item_view_0", R.layout.adapter_layout_challenges_item_view);
      sKeys.put("layout/adapter_layout_challenges_vertical_item_view_0", R.layout.adapter_layout_challenges_vertical_item_view);
      sKeys.put("layout/adapter_layout_free_mode_item_view_0", R.layout.adapter_layout_free_mode_item_view);
      sKeys.put("layout/challenges_layout_big_info_item_view_0", R.layout.challenges_layout_big_info_item_view);
      sKeys.put("layout/fragment_challenges_0", R.layout.fragment_challenges);
      sKeys.put("layout/fragment_challenges_child_0", R.layout.fragment_challenges_child);
      sKeys.put("layout/fragment_free_mode_0", R.layout.fragment_free_mode);
      sKeys.put("layout/fragment_free_mode_footer_0", R.layout.fragment_free_mode_footer);
      sKeys.put("layout/fragment_free_mode_head_0", R.layout.fragment_free_mode_head);
      sKeys.put("layout/fragment_indoor_sports_home_0", R.layout.fragment_indoor_sports_home);
      sKeys.put("layout/fragment_indoor_sports_home_head_0", R.layout.fragment_indoor_sports_home_head);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_outdoor_sports_home_0", R.layout.fragment_outdoor_sports_home);
      sKeys.put("layout/fragment_outdoor_sports_home_footer_0", R.layout.fragment_outdoor_sports_home_footer);
      sKeys.put("layout/fragment_outdoor_sports_home_head_0", R.layout.fragment_outdoor_sports_home_head);
      sKeys.put("layout/fragment_outdoor_sports_home_item_0", R.layout.fragment_outdoor_sports_home_item);
      sKeys.put("layout/fragment_outdoor_sports_home_item_audio_0", R.layout.fragment_outdoor_sports_home_item_audio);
      sKeys.put("layout/fragment_outdoor_sports_home_item_carousel_0", R.layout.fragment_outdoor_sports_home_item_carousel);
      sKeys.put("layout/fragment_outdoor_sports_home_item_invite_0", R.layout.fragment_outdoor_sports_home_item_invite);
      sKeys.put("layout/fragment_outdoor_sports_home_item_vertical_0", R.layout.fragment_outdoor_sports_home_item_vertical);
      sKeys.put("layout/fragment_sport_0", R.layout.fragment_sport);
      sKeys.put("layout/fragment_workout_horizontal_item_0", R.layout.fragment_workout_horizontal_item);
      sKeys.put("layout/main_check_in_item_0", R.layout.main_check_in_item);
      sKeys.put("layout/main_dialog_agreement_update_0", R.layout.main_dialog_agreement_update);
      sKeys.put("layout/main_dialog_challenge_point_0", R.layout.main_dialog_challenge_point);
      sKeys.put("layout/main_dialog_check_0", R.layout.main_dialog_check);
      sKeys.put("layout/main_dialog_check_in_0", R.layout.main_dialog_check_in);
      sKeys.put("layout/main_dialog_marking_0", R.layout.main_dialog_marking);
      sKeys.put("layout/main_dialog_plan_report_0", R.layout.main_dialog_plan_report);
      sKeys.put("layout/main_dialog_update_version_0", R.layout.main_dialog_update_version);
      sKeys.put("layout/main_dialog_version_0", R.layout.main_dialog_version);
      // Last of the 33 entries; getLayoutId returns 0 for any tag not listed here.
      sKeys.put("layout/main_layout_check_in_item_view_0", R.layout.main_layout_check_in_item_view);
    }
  }
}
