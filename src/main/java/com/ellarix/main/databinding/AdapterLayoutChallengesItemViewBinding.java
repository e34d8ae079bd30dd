package com.ellarix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.network.bean.CourseDetails;
import com.ellarix.common.view.BuyPointsView;
import com.ellarix.common.view.fontstextview.DinTextView;
import com.ellarix.main.R;

/**
 * Declares the typed handle for the challenges list item layout. Public fields expose the eight
 * views the binding holds, and mViewModel keeps the CourseDetails being shown. Static factories
 * inflate adapter_layout_challenges_item_view or attach to a view already inflated from it. The
 * concrete subclass provides setViewModel and writes the model into the views. Callers get an
 * instance from inflate or bind, then set the model and let the scheduled rebind fill the views.
 */
public abstract class AdapterLayoutChallengesItemViewBinding extends ViewDataBinding {
  @NonNull
  public final BuyPointsView buyPoints;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView line;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseSubhead;

  @NonNull
  public final DinTextView tvTime;

  @NonNull
  public final TextView tvTimeUnit;

  /**
   * Set only through the subclass's setViewModel, and read by getViewModel and during each rebind
   * of the views.
   */
  @Bindable
  protected CourseDetails mViewModel;

  /**
   * Every view reference is fixed here once and never reassigned, so the fields stay valid for as
   * long as the binding exists.
   */
  protected AdapterLayoutChallengesItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BuyPointsView buyPoints, ImageView ivTime, TextView line,
      ShapeableImageView shapeableImageView, TextView tvCourseName, TextView tvCourseSubhead,
      DinTextView tvTime, TextView tvTimeUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyPoints = buyPoints;
    this.ivTime = ivTime;
    this.line = line;
    this.shapeableImageView = shapeableImageView;
    this.tvCourseName = tvCourseName;
    this.tvCourseSubhead = tvCourseSubhead;
    this.tvTime = tvTime;
    this.tvTimeUnit = tvTimeUnit;
  }

  /**
   * Implementations store the model and mark it dirty; the views change on the next rebind, not
   * during this call.
   */
  public abstract void setViewModel(@Nullable CourseDetails viewModel);

  @Nullable
  public CourseDetails getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterLayoutChallengesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLayoutChallengesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated views join root; otherwise root only supplies layout
    // parameters for the new root view.
    return ViewDataBinding.<AdapterLayoutChallengesItemViewBinding>inflateInternal(inflater, R.layout.adapter_layout_challenges_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLayoutChallengesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add binding.getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLayoutChallengesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives the root view no parent layout parameters until
    // it is added somewhere.
    return ViewDataBinding.<AdapterLayoutChallengesItemViewBinding>inflateInternal(inflater, R.layout.adapter_layout_challenges_item_view, null, false, component);
  }

  public static AdapterLayoutChallengesItemViewBinding bind(@NonNull View view) {
    // The view passed in should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterLayoutChallengesItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for the view belonging to this layout resource.
    return (AdapterLayoutChallengesItemViewBinding)bind(component, view, R.layout.adapter_layout_challenges_item_view);
  }
}
