/*
 * Typed binding for the course_layout_audio_card_view layout, exposing a title TextView, a
 * view-all LinearLayout and a RecyclerView as final fields. The inflate and bind overloads without
 * a component pass DataBindingUtil's default component. The remaining overloads hand this layout
 * id to ViewDataBinding, which returns the concrete binding.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.course.R;

public abstract class CourseLayoutAudioCardViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCardTitle;

  /**
   * The concrete subclass locates the views and passes them in this parameter order; this
   * constructor only assigns the fields.
   */
  protected CourseLayoutAudioCardViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llViewAll, RecyclerView recyclerView, TextView tvCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llViewAll = llViewAll;
    this.recyclerView = recyclerView;
    this.tvCardTitle = tvCardTitle;
  }

  @NonNull
  public static CourseLayoutAudioCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated card is added to root; with false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseLayoutAudioCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CourseLayoutAudioCardViewBinding>inflateInternal(inflater, R.layout.course_layout_audio_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static CourseLayoutAudioCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseLayoutAudioCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<CourseLayoutAudioCardViewBinding>inflateInternal(inflater, R.layout.course_layout_audio_card_view, null, false, component);
  }

  public static CourseLayoutAudioCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseLayoutAudioCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (CourseLayoutAudioCardViewBinding)bind(component, view, R.layout.course_layout_audio_card_view);
  }
}
