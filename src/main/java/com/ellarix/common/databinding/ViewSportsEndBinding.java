/*
 * Gives typed access to the views of the view_sports_end layout: two Lottie animation views, an
 * image view and a plain view, each held in a final field that the constructor sets once. Callers
 * either inflate the layout with one of the static inflate overloads or wrap a view that is
 * already inflated with bind. Both paths pass the layout id to ViewDataBinding, which builds the
 * concrete binding that fills these fields. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ellarix.common.R;

@SuppressWarnings("unchecked")
public abstract class ViewSportsEndBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView fireworks;

  @NonNull
  public final ImageView icSportsEnd;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final View view;

  /**
   * A subclass passes the views after the base arguments, in alphabetical field order rather than
   * layout order, so fireworks comes first and view comes last.
   */
  protected ViewSportsEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView fireworks, ImageView icSportsEnd, LottieAnimationView loading, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fireworks = fireworks;
    this.icSportsEnd = icSportsEnd;
    this.loading = loading;
    this.view = view;
  }

  @NonNull
  public static ViewSportsEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_sports_end, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewSportsEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached, and the XML root's layout params are not applied.
    return ViewDataBinding.<ViewSportsEndBinding>inflateInternal(inflater, R.layout.view_sports_end, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSportsEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_sports_end, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewSportsEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSportsEndBinding>inflateInternal(inflater, R.layout.view_sports_end, null, false, component);
  }

  public static ViewSportsEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewSportsEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view passed in must be the root of
    // a view_sports_end layout.
    return (ViewSportsEndBinding)bind(component, view, R.layout.view_sports_end);
  }
}
