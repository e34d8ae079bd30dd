/*
 * Gives typed access to the entrance screen's views: a video player, an ImageView and four
 * TextViews, stored as final fields by the protected constructor. Callers get an instance through
 * the static inflate overloads, which build the view tree from fragment_entrance, or through bind,
 * which wraps a tree that was already inflated. The overloads without a component argument each
 * route to a deprecated one by supplying DataBindingUtil's default component. The deprecated
 * variants are therefore where the layout id is used.
 */
package com.ellarix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.view.video.GSYExoSubTitleVideoView;
import com.ellarix.login.R;

/**
 * Holds the id'd views of fragment_entrance. detailPlayer is GSYExoSubTitleVideoView from
 * com.ellarix.common.view.video.
 */
public abstract class FragmentEntranceBinding extends ViewDataBinding {
  @NonNull
  public final GSYExoSubTitleVideoView detailPlayer;

  @NonNull
  public final TextView joinUs;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final TextView signUp;

  @NonNull
  public final ImageView sunny;

  @NonNull
  public final TextView tvHint;

  /**
   * _localFieldCount is handed to ViewDataBinding untouched. The six views are stored as given
   * and, being final, cannot be swapped after construction.
   */
  protected FragmentEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GSYExoSubTitleVideoView detailPlayer, TextView joinUs, TextView signIn, TextView signUp,
      ImageView sunny, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailPlayer = detailPlayer;
    this.joinUs = joinUs;
    this.signIn = signIn;
    this.signUp = signUp;
    this.sunny = sunny;
    this.tvHint = tvHint;
  }

  @NonNull
  public static FragmentEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding so the binding is created against the
    // fragment_entrance layout id. With attachToRoot false, root still provides layout parameters.
    return ViewDataBinding.<FragmentEntranceBinding>inflateInternal(inflater, R.layout.fragment_entrance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEntranceBinding>inflateInternal(inflater, R.layout.fragment_entrance, null, false, component);
  }

  public static FragmentEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEntranceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEntranceBinding)bind(component, view, R.layout.fragment_entrance);
  }
}
