/*
 * Gives typed access to a layout with a back image, a title, a header, a MagicIndicator and a
 * ViewPager2, plus static ways to obtain one. The inflate overloads inflate
 * R.layout.fragment_workout_record_parent and return its binding, and the bind overloads wrap a
 * view already inflated from that layout. Overloads without a component pass DataBindingUtil's
 * default component. Every view field is final and is set once in the constructor from the views a
 * subclass maps.
 */
package com.example.module_me.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.example.module_me.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentWorkoutRecordParentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation
   * passes 0.
   */
  protected FragmentWorkoutRecordParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ConstraintLayout head, MagicIndicator magicIndicator,
      ConstraintLayout parent, TextView title, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.head = head;
    this.magicIndicator = magicIndicator;
    this.parent = parent;
    this.title = title;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentWorkoutRecordParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutRecordParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, typed through
    // the generic argument.
    return ViewDataBinding.<FragmentWorkoutRecordParentBinding>inflateInternal(inflater, R.layout.fragment_workout_record_parent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkoutRecordParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkoutRecordParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached and gets no layout parameters from a
    // parent; the caller adds it to a hierarchy.
    return ViewDataBinding.<FragmentWorkoutRecordParentBinding>inflateInternal(inflater, R.layout.fragment_workout_record_parent, null, false, component);
  }

  public static FragmentWorkoutRecordParentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkoutRecordParentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding returned for this layout id to this type.
    return (FragmentWorkoutRecordParentBinding)bind(component, view, R.layout.fragment_workout_record_parent);
  }
}
