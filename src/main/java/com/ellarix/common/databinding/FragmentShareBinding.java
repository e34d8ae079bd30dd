/*
 * Binds the fragment_share layout, which holds a back button, several icon buttons, two text views
 * and five custom share views. A ShareViewModel variable can be bound to it. The static factories
 * inflate or wrap the layout through ViewDataBinding with this one layout id. A concrete subclass
 * must implement setViewModel, while getViewModel returns what was stored in mViewModel. The view
 * fields are final and set once, and the view model reference can change whenever setViewModel is
 * called.
 */
package com.ellarix.common.databinding;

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

import com.ellarix.common.R;
import com.ellarix.common.ui.share.CourseDetailsShareView;
import com.ellarix.common.ui.share.CourseShareView;
import com.ellarix.common.ui.share.ImageShareView;
import com.ellarix.common.ui.share.IndoorShareView;
import com.ellarix.common.ui.share.OutdoorShareView;
import com.ellarix.common.ui.share.ShareViewModel;

public abstract class FragmentShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final CourseDetailsShareView courseDetailsShareView;

  @NonNull
  public final CourseShareView courseShareView;

  @NonNull
  public final ImageView facebook;

  @NonNull
  public final ImageView im;

  @NonNull
  public final ImageShareView imageShareView;

  @NonNull
  public final IndoorShareView indoorShareView;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView oops;

  @NonNull
  public final OutdoorShareView outdoorShareView;

  @NonNull
  public final TextView postSunny;

  @NonNull
  public final ImageView twitter;

  @Bindable
  protected ShareViewModel mViewModel;

  /**
   * Each share view and icon arrives already located by a subclass and is stored unchanged. The
   * constructor does not touch the view model.
   */
  protected FragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, CourseDetailsShareView courseDetailsShareView,
      CourseShareView courseShareView, ImageView facebook, ImageView im,
      ImageShareView imageShareView, IndoorShareView indoorShareView, ImageView more, TextView oops,
      OutdoorShareView outdoorShareView, TextView postSunny, ImageView twitter) {
    // The local field count sizes the library's table of observable fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.courseDetailsShareView = courseDetailsShareView;
    this.courseShareView = courseShareView;
    this.facebook = facebook;
    this.im = im;
    this.imageShareView = imageShareView;
    this.indoorShareView = indoorShareView;
    this.more = more;
    this.oops = oops;
    this.outdoorShareView = outdoorShareView;
    this.postSunny = postSunny;
    this.twitter = twitter;
  }

  /**
   * The subclass decides how the new model is stored and whether a rebind is scheduled.
   */
  public abstract void setViewModel(@Nullable ShareViewModel viewModel);

  /**
   * May return null before setViewModel has been called, or after it was called with null.
   */
  @Nullable
  public ShareViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component, and attaches to the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path resolves the concrete binding through this layout id.
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is detached and its layout_ attributes wait until it is added to a
    // container.
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, null, false, component);
  }

  /**
   * For a view tree that was already inflated from this layout.
   */
  public static FragmentShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a FragmentShareBinding subtype.
    return (FragmentShareBinding)bind(component, view, R.layout.fragment_share);
  }
}
