/*
 * Holds typed references to the views of the dialog_share_live layout and produces them either by
 * inflating that layout or by wrapping a root view that is already inflated. Each inflate and bind
 * overload without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards
 * to the matching overload that takes one. As a result, R.layout.dialog_share_live is named only
 * in those three component overloads. A concrete subclass supplies the views through the protected
 * constructor.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class DialogShareLiveBinding extends ViewDataBinding {
  /**
   * Each of the ten view fields is final and assigned once in the constructor, so a binding always
   * points at the views of the single tree it was built for.
   */
  @NonNull
  public final TextView facebook;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView im;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView oops;

  @NonNull
  public final TextView postSunny;

  @NonNull
  public final TextView tvContacts;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView twitter;

  /**
   * _localFieldCount tells the base class how many observable local fields it tracks; the views
   * arrive already resolved and are stored in parameter order.
   */
  protected DialogShareLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView facebook, Guideline guideline2, Guideline guideline3, TextView im, TextView more,
      TextView oops, TextView postSunny, TextView tvContacts, TextView tvFriends, TextView twitter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebook = facebook;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.im = im;
    this.more = more;
    this.oops = oops;
    this.postSunny = postSunny;
    this.tvContacts = tvContacts;
    this.tvFriends = tvFriends;
    this.twitter = twitter;
  }

  /**
   * Giving a parent lets the inflater resolve the layout root's layout parameters against it, and
   * attachToRoot true also adds the new tree to that parent.
   */
  @NonNull
  public static DialogShareLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareLiveBinding>inflateInternal(inflater, R.layout.dialog_share_live, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout_width and layout_height
   * against, so callers that rely on them should pass a ViewGroup.
   */
  @NonNull
  public static DialogShareLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareLiveBinding>inflateInternal(inflater, R.layout.dialog_share_live, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_share_live; the cast in the component overload
   * assumes the base class returns a binding for that layout.
   */
  public static DialogShareLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareLiveBinding)bind(component, view, R.layout.dialog_share_live);
  }
}
