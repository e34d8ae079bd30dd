/*
 * Declares the binding for the popular-list details layout. It holds nine views as final fields
 * and one bindable details bean. The subclass constructor fills the fields once, and the static
 * inflate and bind methods create instances from the course_fragment_popular_list_details layout
 * through ViewDataBinding. The bean is written through the abstract setter, and in the subclass
 * its name is what ends up in tvUserNameBar.
 */
package com.ellarix.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.bean.popurlist.PopurListDetailsBean;
import com.ellarix.course.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CourseFragmentPopularListDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvUserNameBar;

  /**
   * viewBar is typed as a plain View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View viewBar;

  @NonNull
  public final ConstraintLayout viewSecondBar;

  /**
   * The field holds the bean that the layout reads. It stays null until setDetailsModel stores a
   * value, and the setter is the only write path.
   */
  @Bindable
  protected PopurListDetailsBean mDetailsModel;

  /**
   * The parameters follow the alphabetical field order. clBar and viewSecondBar are both
   * ConstraintLayouts, so the subclass must pass them in this order to avoid swapping them
   * silently.
   */
  protected CourseFragmentPopularListDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBar, FrameLayout flAll, ImageView ivClose,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout rlClose,
      TextView tvUserNameBar, View viewBar, ConstraintLayout viewSecondBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    this.flAll = flAll;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlClose = rlClose;
    this.tvUserNameBar = tvUserNameBar;
    this.viewBar = viewBar;
    this.viewSecondBar = viewSecondBar;
  }

  /**
   * The subclass implementation also marks the binding dirty and schedules a rebind.
   */
  public abstract void setDetailsModel(@Nullable PopurListDetailsBean detailsModel);

  @Nullable
  public PopurListDetailsBean getDetailsModel() {
    return mDetailsModel;
  }

  @NonNull
  public static CourseFragmentPopularListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFragmentPopularListDetailsBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    // The view is inflated detached from any parent.
    return ViewDataBinding.<CourseFragmentPopularListDetailsBinding>inflateInternal(inflater, R.layout.course_fragment_popular_list_details, null, false, component);
  }

  @NonNull
  public static CourseFragmentPopularListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFragmentPopularListDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      Object component) {
    // With attachToRoot true, the inflated tree is added to root before the binding is built.
    return ViewDataBinding.<CourseFragmentPopularListDetailsBinding>inflateInternal(inflater, R.layout.course_fragment_popular_list_details, root, attachToRoot, component);
  }

  @NonNull
  public static CourseFragmentPopularListDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseFragmentPopularListDetailsBinding bind(@NonNull View view,
      Object component) {
    // ViewDataBinding uses the layout id to choose the binding class that this cast expects.
    return (CourseFragmentPopularListDetailsBinding)bind(component, view, R.layout.course_fragment_popular_list_details);
  }
}
