/*
 * Provides the cancel, content and rescan TextViews of the challenging-device-judgment dialog
 * layout as final fields. Instances come only from the static factories: inflate creates
 * R.layout.dialog_challenging_device_judgment, and bind wraps a view already inflated from it. All
 * factories call into ViewDataBinding and cast its result to this type.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class DialogChallengingDeviceJudgmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView rescan;

  /**
   * The three TextViews arrive in the order cancel, content, rescan and are kept as given.
   */
  protected DialogChallengingDeviceJudgmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView content, TextView rescan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content = content;
    this.rescan = rescan;
  }

  @NonNull
  public static DialogChallengingDeviceJudgmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument overload forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChallengingDeviceJudgmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; if attachToRoot is true, root must be non-null to receive the new view, as
    // LayoutInflater requires.
    return (DialogChallengingDeviceJudgmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_challenging_device_judgment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChallengingDeviceJudgmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload leads to an unparented inflation through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChallengingDeviceJudgmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the view is created standalone and ignores any parent
    // layout parameters.
    return (DialogChallengingDeviceJudgmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_challenging_device_judgment, null, false, component);
  }

  public static DialogChallengingDeviceJudgmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChallengingDeviceJudgmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses a view already inflated from dialog_challenging_device_judgment; a view from another
    // layout cannot yield this type.
    return (DialogChallengingDeviceJudgmentBinding)bind(component, view, R.layout.dialog_challenging_device_judgment);
  }
}
