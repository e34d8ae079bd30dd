package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.network.bean.Trainer;
import com.ellarix.course.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract binding for the trainer item layout. It exposes the root ConstraintLayout and the
 * avatar CircleImageView, and a subclass supplies setViewModel.
 */
public abstract class PlanLayoutCourseKitTrainerItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cl;
  @NonNull
  public final CircleImageView iv;

  @Bindable
  protected Trainer mViewModel;

  protected PlanLayoutCourseKitTrainerItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl,
      CircleImageView iv) {
    // _localFieldCount is the number of observable fields this binding listens to. The Impl passes
    // 0, so no field listeners are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl = cl;
    this.iv = iv;
  }

  public abstract void setViewModel(@Nullable Trainer viewModel);

  @Nullable
  public Trainer getViewModel() {
    // Null until setViewModel is called, and null again if null is passed.
    return mViewModel;
  }

  @NonNull
  public static PlanLayoutCourseKitTrainerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so any component set through
    // DataBindingUtil.setDefaultComponent applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.plan_layout_course_kit_trainer_item_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PlanLayoutCourseKitTrainerItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned binding's root
    // is not added to it.
    return ViewDataBinding.<PlanLayoutCourseKitTrainerItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_course_kit_trainer_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlanLayoutCourseKitTrainerItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.plan_layout_course_kit_trainer_item_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PlanLayoutCourseKitTrainerItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the inflated root gets no layout params until it is added to a
    // container.
    return ViewDataBinding.<PlanLayoutCourseKitTrainerItemViewBinding>inflateInternal(inflater, R.layout.plan_layout_course_kit_trainer_item_view, null, false, component);
  }

  @NonNull
  public static PlanLayoutCourseKitTrainerItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent to avoid causing too many compilation errors if compilation fails for
   * another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PlanLayoutCourseKitTrainerItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because bind resolves the binding by this layout
    // id.
    return (PlanLayoutCourseKitTrainerItemViewBinding)bind(component, view, R.layout.plan_layout_course_kit_trainer_item_view);
  }
}
