/*
 * Holds typed references to the three views of plan_fragment_ai_select_equip (a back image and two
 * frame layouts) and has no data variables. Instances come from an inflate overload, which builds
 * a new view tree, or from bind, which wraps a tree already inflated from that layout.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.course.R;

/**
 * Its fields are final and set once, from views the subclass has looked up.
 */
public abstract class PlanFragmentAiSelectEquipBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNo;

  @NonNull
  public final FrameLayout flYes;

  @NonNull
  public final ImageView ivBack;

  /**
   * _localFieldCount is the number of observable fields tracked;
   * PlanFragmentAiSelectEquipBindingImpl passes 0.
   */
  protected PlanFragmentAiSelectEquipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flNo, FrameLayout flYes, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNo = flNo;
    this.flYes = flYes;
    this.ivBack = ivBack;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root only lends layout
   * parameters.
   */
  @NonNull
  public static PlanFragmentAiSelectEquipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanFragmentAiSelectEquipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanFragmentAiSelectEquipBinding>inflateInternal(inflater, R.layout.plan_fragment_ai_select_equip, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller adds getRoot() to a container.
   */
  @NonNull
  public static PlanFragmentAiSelectEquipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanFragmentAiSelectEquipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlanFragmentAiSelectEquipBinding>inflateInternal(inflater, R.layout.plan_fragment_ai_select_equip, null, false, component);
  }

  /**
   * The view must come from plan_fragment_ai_select_equip, because the cast at the end expects
   * that layout's binding class.
   */
  public static PlanFragmentAiSelectEquipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanFragmentAiSelectEquipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PlanFragmentAiSelectEquipBinding)bind(component, view, R.layout.plan_fragment_ai_select_equip);
  }
}
