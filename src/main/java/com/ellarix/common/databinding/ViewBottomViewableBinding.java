/*
 * Holds final references to the thirty-one id-bearing views of the view_bottom_viewable layout and
 * provides the static factories that create a binding for it. The views are twenty TextViews, four
 * ImageViews, four layout containers and three custom views from com.ellarix.common.view, namely
 * OutdoorAudioView, HJProgressNewButton and GoalAchievementProgressNewView.
 * ViewBottomViewableBindingImpl in this document locates each view by id and passes it to the
 * protected constructor. Callers obtain the binding through inflate or bind and then set text,
 * visibility or listeners on these fields directly.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;
import com.ellarix.common.view.GoalAchievementProgressNewView;
import com.ellarix.common.view.HJProgressNewButton;
import com.ellarix.common.view.OutdoorAudioView;

public abstract class ViewBottomViewableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  /**
   * The bigData and smallData TextViews come in pairs, each with a matching Unit field; the Impl
   * gives them neighbouring slots, for example bigDataOne in slot 15 and bigDataOneUnit in slot
   * 16.
   */
  @NonNull
  public final TextView bigDataFive;

  @NonNull
  public final TextView bigDataFiveUnit;

  @NonNull
  public final TextView bigDataFour;

  @NonNull
  public final TextView bigDataFouroUnit;

  @NonNull
  public final TextView bigDataHead;

  @NonNull
  public final TextView bigDataHeadUnit;

  @NonNull
  public final TextView bigDataOne;

  @NonNull
  public final TextView bigDataOneUnit;

  @NonNull
  public final TextView bigDataSix;

  @NonNull
  public final TextView bigDataSixUnit;

  @NonNull
  public final TextView bigDataThree;

  @NonNull
  public final TextView bigDataThreeUnit;

  @NonNull
  public final TextView bigDataTwo;

  @NonNull
  public final TextView bigDataTwoUnit;

  /**
   * One of three ConstraintLayout containers, along with parentSpace and zoomParentControl;
   * headView is the only LinearLayout.
   */
  @NonNull
  public final ConstraintLayout bigParentControl;

  @NonNull
  public final LinearLayout headView;

  /**
   * A custom view type; this binding only holds the reference, and its behaviour comes from that
   * class.
   */
  @NonNull
  public final OutdoorAudioView outdoorAudioView;

  @NonNull
  public final ConstraintLayout parentSpace;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final TextView smallDataOne;

  @NonNull
  public final TextView smallDataOneUnit;

  @NonNull
  public final TextView smallDataThree;

  @NonNull
  public final TextView smallDataThreeUnit;

  @NonNull
  public final TextView smallDataTwo;

  @NonNull
  public final TextView smallDataTwoUnit;

  @NonNull
  public final ImageView start;

  /**
   * stop is an HJProgressNewButton while stopIv is a plain ImageView; they are separate views with
   * ids R.id.stop and R.id.stopIv.
   */
  @NonNull
  public final HJProgressNewButton stop;

  @NonNull
  public final ImageView stopIv;

  /**
   * Custom GoalAchievementProgressNewView instance, in slot 11 of the Impl's table.
   */
  @NonNull
  public final GoalAchievementProgressNewView targetCountdownView;

  @NonNull
  public final ConstraintLayout zoomParentControl;

  /**
   * Parameters follow the fields' alphabetical order, not the layout's; the Impl passes slot 27
   * first because R.id.arrow is mapped there, so any reordering here must be matched in the Impl.
   */
  protected ViewBottomViewableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView bigDataFive, TextView bigDataFiveUnit, TextView bigDataFour,
      TextView bigDataFouroUnit, TextView bigDataHead, TextView bigDataHeadUnit,
      TextView bigDataOne, TextView bigDataOneUnit, TextView bigDataSix, TextView bigDataSixUnit,
      TextView bigDataThree, TextView bigDataThreeUnit, TextView bigDataTwo,
      TextView bigDataTwoUnit, ConstraintLayout bigParentControl, LinearLayout headView,
      OutdoorAudioView outdoorAudioView, ConstraintLayout parentSpace, ImageView pause,
      TextView smallDataOne, TextView smallDataOneUnit, TextView smallDataThree,
      TextView smallDataThreeUnit, TextView smallDataTwo, TextView smallDataTwoUnit, ImageView start,
      HJProgressNewButton stop, ImageView stopIv, GoalAchievementProgressNewView targetCountdownView,
      ConstraintLayout zoomParentControl) {
    // The @NonNull markers rely on the subclass passing a view for every parameter; the
    // constructor stores what it receives unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.bigDataFive = bigDataFive;
    this.bigDataFiveUnit = bigDataFiveUnit;
    this.bigDataFour = bigDataFour;
    this.bigDataFouroUnit = bigDataFouroUnit;
    this.bigDataHead = bigDataHead;
    this.bigDataHeadUnit = bigDataHeadUnit;
    this.bigDataOne = bigDataOne;
    this.bigDataOneUnit = bigDataOneUnit;
    this.bigDataSix = bigDataSix;
    this.bigDataSixUnit = bigDataSixUnit;
    this.bigDataThree = bigDataThree;
    this.bigDataThreeUnit = bigDataThreeUnit;
    this.bigDataTwo = bigDataTwo;
    this.bigDataTwoUnit = bigDataTwoUnit;
    this.bigParentControl = bigParentControl;
    this.headView = headView;
    this.outdoorAudioView = outdoorAudioView;
    this.parentSpace = parentSpace;
    this.pause = pause;
    this.smallDataOne = smallDataOne;
    this.smallDataOneUnit = smallDataOneUnit;
    this.smallDataThree = smallDataThree;
    this.smallDataThreeUnit = smallDataThreeUnit;
    this.smallDataTwo = smallDataTwo;
    this.smallDataTwoUnit = smallDataTwoUnit;
    this.start = start;
    this.stop = stop;
    this.stopIv = stopIv;
    this.targetCountdownView = targetCountdownView;
    this.zoomParentControl = zoomParentControl;
  }

  @NonNull
  public static ViewBottomViewableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomViewableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses a non-null root only for layout
    // parameters.
    return ViewDataBinding.<ViewBottomViewableBinding>inflateInternal(inflater, R.layout.view_bottom_viewable, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomViewableBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomViewableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the root view is returned detached, and the caller must add it to
    // a container.
    return ViewDataBinding.<ViewBottomViewableBinding>inflateInternal(inflater, R.layout.view_bottom_viewable, null, false, component);
  }

  public static ViewBottomViewableBinding bind(@NonNull View view) {
    // The view should be the root of a view_bottom_viewable inflation; the default component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomViewableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching the layout the view was inflated from.
    return (ViewBottomViewableBinding)bind(component, view, R.layout.view_bottom_viewable);
  }
}
