/*
 * Gives typed access to the eleven views of the view_common_results_page_header layout: the head
 * ConstraintLayout, a DinTextView challengeScore, six images and four text views. The inflate
 * overloads build a new tree from that resource, and bind wraps a tree already inflated. The short
 * overloads fetch DataBindingUtil's default component and forward to the deprecated ones that take
 * it, so all roads reach ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;
import com.ellarix.common.view.fontstextview.DinTextView;

public abstract class ViewCommonResultsPageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final DinTextView challengeScore;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final ImageView icChampion;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView levelOne;

  @NonNull
  public final ImageView levelThree;

  @NonNull
  public final ImageView levelTwo;

  @NonNull
  public final TextView metricSystemTips;

  @NonNull
  public final TextView moreDate;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Arguments are sorted by field name, which puts levelThree before levelTwo. A caller passing
   * the three level images in visual order would compile but swap levelThree and levelTwo.
   */
  protected ViewCommonResultsPageHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DinTextView challengeScore, ConstraintLayout head, ImageView icChampion,
      ImageView icon, ImageView levelOne, ImageView levelThree, ImageView levelTwo,
      TextView metricSystemTips, TextView moreDate, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeScore = challengeScore;
    this.head = head;
    this.icChampion = icChampion;
    this.icon = icon;
    this.levelOne = levelOne;
    this.levelThree = levelThree;
    this.levelTwo = levelTwo;
    this.metricSystemTips = metricSystemTips;
    this.moreDate = moreDate;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ViewCommonResultsPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All the other inflate overloads end here. The component may be null when no default was set
   * through DataBindingUtil, in which case the binding gets no custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewCommonResultsPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommonResultsPageHeaderBinding>inflateInternal(inflater, R.layout.view_common_results_page_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonResultsPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonResultsPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommonResultsPageHeaderBinding>inflateInternal(inflater, R.layout.view_common_results_page_header, null, false, component);
  }

  /**
   * The view has to be the root of a tree inflated from view_common_results_page_header, because
   * that layout id selects the binding class created for it.
   */
  public static ViewCommonResultsPageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommonResultsPageHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewCommonResultsPageHeaderBinding)bind(component, view, R.layout.view_common_results_page_header);
  }
}
