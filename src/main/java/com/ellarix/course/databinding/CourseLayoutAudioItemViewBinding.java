/*
 * Typed binding for course_layout_audio_item_view, exposing seven child views and one bindable
 * CourseDetails named viewModel. The getter returns the protected field that the concrete subclass
 * writes in its setViewModel. The static overloads create the binding or attach it to a view,
 * forwarding the default component when none is given.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.network.bean.CourseDetails;
import com.ellarix.common.view.BuyPointsHomeView;
import com.ellarix.course.R;
import com.lihang.ShadowLayout;

public abstract class CourseLayoutAudioItemViewBinding extends ViewDataBinding {
  @NonNull
  public final BuyPointsHomeView buyPoints;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final RecyclerView recyclerViewHead;

  @NonNull
  public final ShadowLayout sl;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvTime;

  /**
   * Marked bindable so that a change can be announced under BR.viewModel; only the subclass setter
   * writes it.
   */
  @Bindable
  protected CourseDetails mViewModel;

  /**
   * Receives the views located by the subclass in this fixed order and stores them; no views are
   * looked up here.
   */
  protected CourseLayoutAudioItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BuyPointsHomeView buyPoints, ConstraintLayout cl, ShapeableImageView iv,
      RecyclerView recyclerViewHead, ShadowLayout sl, TextView tvCourseName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyPoints = buyPoints;
    this.cl = cl;
    this.iv = iv;
    this.recyclerViewHead = recyclerViewHead;
    this.sl = sl;
    this.tvCourseName = tvCourseName;
    this.tvTime = tvTime;
  }

  /**
   * Abstract because updating the dirty flags and requesting a rebind belong to the concrete
   * subclass.
   */
  public abstract void setViewModel(@Nullable CourseDetails viewModel);

  @Nullable
  public CourseDetails getViewModel() {
    // Returns whatever was last set, or null before any set, without triggering a rebind.
    return mViewModel;
  }

  @NonNull
  public static CourseLayoutAudioItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters, and the caller attaches the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseLayoutAudioItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseLayoutAudioItemViewBinding>inflateInternal(inflater, R.layout.course_layout_audio_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CourseLayoutAudioItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseLayoutAudioItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CourseLayoutAudioItemViewBinding>inflateInternal(inflater, R.layout.course_layout_audio_item_view, null, false, component);
  }

  public static CourseLayoutAudioItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseLayoutAudioItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout.
    return (CourseLayoutAudioItemViewBinding)bind(component, view, R.layout.course_layout_audio_item_view);
  }
}
