/*
 * Declares the typed view references and the view-model slot for the fragment_sharev2 layout, plus
 * static factories that inflate or bind that layout and return this type. Callers get an instance
 * through inflate or bind, then pass a ShareViewModel to setViewModel, which the subclass
 * implements.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;
import com.ellarix.common.ui.share.ShareViewModel;

public abstract class FragmentSharev2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout facebook;

  @NonNull
  public final LinearLayout im;

  @NonNull
  public final ImageView ivHide;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView postSunny;

  @NonNull
  public final LinearLayout twitter;

  @Bindable
  protected ShareViewModel mViewModel;

  /**
   * Each view argument is stored once in a final field; the subclass constructor supplies the
   * views from the array that mapBindings fills.
   */
  protected FragmentSharev2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout facebook, LinearLayout im, ImageView ivHide, ImageView ivShare,
      LinearLayout more, TextView postSunny, LinearLayout twitter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.facebook = facebook;
    this.im = im;
    this.ivHide = ivHide;
    this.ivShare = ivShare;
    this.more = more;
    this.postSunny = postSunny;
    this.twitter = twitter;
  }

  /**
   * Implemented by FragmentSharev2BindingImpl; the argument may be null.
   */
  public abstract void setViewModel(@Nullable ShareViewModel viewModel);

  @Nullable
  public ShareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSharev2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component and forward to the
    // deprecated overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSharev2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sharev2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSharev2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSharev2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false, so layout params from a parent are not
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sharev2, null, false, component);
  }

  public static FragmentSharev2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSharev2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from fragment_sharev2 and casts
    // it to this type.
    return (FragmentSharev2Binding)bind(component, view, R.layout.fragment_sharev2);
  }
}
