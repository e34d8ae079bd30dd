package com.ellarix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.network.bean.CourseDetails;
import com.ellarix.common.view.BuyPointsView;
import com.ellarix.main.R;

/**
 * Declares the typed handle for the vertical challenges item layout. Public fields expose the five
 * views this binding holds, and mViewModel keeps the CourseDetails being shown. Static factories
 * inflate adapter_layout_challenges_vertical_item_view or attach to a view already inflated from
 * it. The concrete subclass provides setViewModel and fills the views on rebind, so callers
 * inflate or bind and then set the model.
 */
public abstract class AdapterLayoutChallengesVerticalItemViewBinding extends ViewDataBinding {
  @NonNull
  public final BuyPointsView buyPoints;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final LinearLayout tvLl;

  @NonNull
  public final TextView tvTime;

  /**
   * Assigned only by the subclass's setViewModel, and read by getViewModel and by each rebind of
   * the views.
   */
  @Bindable
  protected CourseDetails mViewModel;

  /**
   * The view references are fixed once here and never reassigned, for the life of the binding.
   */
  protected AdapterLayoutChallengesVerticalItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BuyPointsView buyPoints, ShapeableImageView shapeableImageView,
      TextView tvCourseName, LinearLayout tvLl, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyPoints = buyPoints;
    this.shapeableImageView = shapeableImageView;
    this.tvCourseName = tvCourseName;
    this.tvLl = tvLl;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed and leaves the views
   * with empty values.
   */
  public abstract void setViewModel(@Nullable CourseDetails viewModel);

  @Nullable
  public CourseDetails getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterLayoutChallengesVerticalItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLayoutChallengesVerticalItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated views join root; otherwise root only shapes the new
    // root's layout parameters.
    return ViewDataBinding.<AdapterLayoutChallengesVerticalItemViewBinding>inflateInternal(inflater, R.layout.adapter_layout_challenges_vertical_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLayoutChallengesVerticalItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach binding.getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLayoutChallengesVerticalItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the root view gets layout parameters only when it is
    // added.
    return ViewDataBinding.<AdapterLayoutChallengesVerticalItemViewBinding>inflateInternal(inflater, R.layout.adapter_layout_challenges_vertical_item_view, null, false, component);
  }

  public static AdapterLayoutChallengesVerticalItemViewBinding bind(@NonNull View view) {
    // The view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterLayoutChallengesVerticalItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for the view belongs to this layout resource.
    return (AdapterLayoutChallengesVerticalItemViewBinding)bind(component, view, R.layout.adapter_layout_challenges_vertical_item_view);
  }
}
