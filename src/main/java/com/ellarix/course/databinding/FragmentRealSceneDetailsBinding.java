/*
 * Holds final references to the seven views of the fragment_real_scene_details layout, assigned
 * once by the protected constructor. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. The
 * non-deprecated forms add DataBindingUtil's default component and delegate to the deprecated
 * ones.
 */
package com.ellarix.course.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.course.R;

public abstract class FragmentRealSceneDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView redeem;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView title;

  /**
   * The arguments are positional, and several share a type: there are two ImageView and three
   * TextView parameters. A caller that swaps back and share still compiles but stores the wrong
   * view in each field.
   */
  protected FragmentRealSceneDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ConstraintLayout father, RecyclerView recyclerView,
      TextView redeem, ImageView share, TextView start, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.father = father;
    this.recyclerView = recyclerView;
    this.redeem = redeem;
    this.share = share;
    this.start = start;
    this.title = title;
  }

  @NonNull
  public static FragmentRealSceneDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentRealSceneDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRealSceneDetailsBinding>inflateInternal(inflater, R.layout.fragment_real_scene_details, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false through the deprecated overload. The returned root
   * therefore has no parent until the caller adds it to a hierarchy.
   */
  @NonNull
  public static FragmentRealSceneDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentRealSceneDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRealSceneDetailsBinding>inflateInternal(inflater, R.layout.fragment_real_scene_details, null, false, component);
  }

  public static FragmentRealSceneDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentRealSceneDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding returned by ViewDataBinding.bind. It throws
    // ClassCastException if the returned object is not of this type.
    return (FragmentRealSceneDetailsBinding)bind(component, view, R.layout.fragment_real_scene_details);
  }
}
