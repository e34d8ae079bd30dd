/*
 * Exposes the subject card layout's four id-bearing views as final fields on a ViewDataBinding,
 * and offers static factories to obtain one. The inflate overloads create the card's view tree
 * from its layout and bind it, while the bind overloads wrap a tree that already exists. Overloads
 * without a component argument pass DataBindingUtil's default component to the ones that take it.
 * The concrete subclass supplies the views through the protected constructor.
 */
package com.ellarix.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.home.R;

public abstract class HomeLayoutSubjectCardViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCardTitle;

  /**
   * Takes views the subclass has already located; the local field count goes straight to
   * ViewDataBinding, and each view reference stays fixed for the binding's lifetime.
   */
  protected HomeLayoutSubjectCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, LinearLayout llViewAll, RecyclerView recyclerView,
      TextView tvCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.llViewAll = llViewAll;
    this.recyclerView = recyclerView;
    this.tvCardTitle = tvCardTitle;
  }

  @NonNull
  public static HomeLayoutSubjectCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutSubjectCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<HomeLayoutSubjectCardViewBinding>inflateInternal(inflater, R.layout.home_layout_subject_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLayoutSubjectCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutSubjectCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated root is attached nowhere and gets no
    // layout parameters from a container.
    return ViewDataBinding.<HomeLayoutSubjectCardViewBinding>inflateInternal(inflater, R.layout.home_layout_subject_card_view, null, false, component);
  }

  @NonNull
  public static HomeLayoutSubjectCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLayoutSubjectCardViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this card layout, since the lookup is keyed by
    // that layout id.
    return (HomeLayoutSubjectCardViewBinding)bind(component, view, R.layout.home_layout_subject_card_view);
  }
}
