/*
 * Gives typed access to twenty-one views of the view_video_data_display layout. Among them are
 * four Banner carousels, three value and unit pairs shown in DinTextView and TextView, the open
 * and putAway images, and four plain View fields. Instances come from the inflate overloads, which
 * build a fresh tree from that layout, or from bind, which wraps a tree that already exists. Both
 * routes end in the protected constructor, which only stores each view in its final field. The
 * layout's root has no field here and is reached through getRoot.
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
import com.ellarix.common.view.fontstextview.DinTextView;
import com.youth.banner.Banner;

public abstract class ViewVideoDataDisplayBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerFour;

  @NonNull
  public final Banner bannerOne;

  @NonNull
  public final Banner bannerThree;

  @NonNull
  public final Banner bannerTwo;

  @NonNull
  public final ConstraintLayout information;

  @NonNull
  public final LinearLayout informationBanner;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final TextView oneUnit;

  @NonNull
  public final DinTextView oneValue;

  @NonNull
  public final ImageView open;

  @NonNull
  public final ImageView putAway;

  @NonNull
  public final LinearLayout third;

  @NonNull
  public final TextView thirdUnit;

  @NonNull
  public final DinTextView thirdValue;

  @NonNull
  public final LinearLayout two;

  @NonNull
  public final TextView twoUnit;

  @NonNull
  public final DinTextView twoValue;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewTwo;

  /**
   * Takes the views in alphabetical order of field name. Each must be a non-null view of the
   * declared type, since every field is marked NonNull and is assigned without a check.
   */
  protected ViewVideoDataDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerFour, Banner bannerOne, Banner bannerThree, Banner bannerTwo,
      ConstraintLayout information, LinearLayout informationBanner, LinearLayout one,
      TextView oneUnit, DinTextView oneValue, ImageView open, ImageView putAway,
      LinearLayout third, TextView thirdUnit, DinTextView thirdValue, LinearLayout two,
      TextView twoUnit, DinTextView twoValue, View viewFour, View viewOne, View viewThree,
      View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerFour = bannerFour;
    this.bannerOne = bannerOne;
    this.bannerThree = bannerThree;
    this.bannerTwo = bannerTwo;
    this.information = information;
    this.informationBanner = informationBanner;
    this.one = one;
    this.oneUnit = oneUnit;
    this.oneValue = oneValue;
    this.open = open;
    this.putAway = putAway;
    this.third = third;
    this.thirdUnit = thirdUnit;
    this.thirdValue = thirdValue;
    this.two = two;
    this.twoUnit = twoUnit;
    this.twoValue = twoValue;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewThree = viewThree;
    this.viewTwo = viewTwo;
  }

  @NonNull
  public static ViewVideoDataDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that never set a component need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoDataDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVideoDataDisplayBinding>inflateInternal(inflater, R.layout.view_video_data_display, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoDataDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoDataDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree without a parent, so the caller must add the binding's root to a container.
    return ViewDataBinding.<ViewVideoDataDisplayBinding>inflateInternal(inflater, R.layout.view_video_data_display, null, false, component);
  }

  public static ViewVideoDataDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoDataDisplayBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the view_video_data_display layout id and casts it to this
    // type, so the view passed in should be the root of that layout.
    return (ViewVideoDataDisplayBinding)bind(component, view, R.layout.view_video_data_display);
  }
}
