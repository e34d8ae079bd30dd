/*
 * Declares typed references to the eleven id-bearing views of the fragment_sharev3 layout, plus
 * the static factories that inflate or bind it. The layout has no variables, so this class has no
 * view-model field or setter; callers inflate or bind and then use the public final fields
 * directly.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.R;

public abstract class FragmentSharev3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View backLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout facebook;

  @NonNull
  public final LinearLayout im;

  /**
   * A Material ShapeableImageView rather than a plain ImageView.
   */
  @NonNull
  public final ShapeableImageView ivShare;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView oops;

  @NonNull
  public final TextView postSunny;

  @NonNull
  public final NestedScrollView shareContentLayout;

  @NonNull
  public final LinearLayout twitter;

  /**
   * Arguments arrive in alphabetical order of field name, not in layout order;
   * FragmentSharev3BindingImpl picks the matching array slot for each one.
   */
  protected FragmentSharev3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, View backLayout, ConstraintLayout contentLayout, LinearLayout facebook,
      LinearLayout im, ShapeableImageView ivShare, LinearLayout more, TextView oops,
      TextView postSunny, NestedScrollView shareContentLayout, LinearLayout twitter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.backLayout = backLayout;
    this.contentLayout = contentLayout;
    this.facebook = facebook;
    this.im = im;
    this.ivShare = ivShare;
    this.more = more;
    this.oops = oops;
    this.postSunny = postSunny;
    this.shareContentLayout = shareContentLayout;
    this.twitter = twitter;
  }

  @NonNull
  public static FragmentSharev3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSharev3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sharev3 into root when attachToRoot is true; otherwise root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sharev3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSharev3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSharev3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sharev3, null, false, component);
  }

  public static FragmentSharev3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSharev3Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_sharev3, cast to this type.
    return (FragmentSharev3Binding)bind(component, view, R.layout.fragment_sharev3);
  }
}
