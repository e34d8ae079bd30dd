/*
 * Gives typed access to nine views of the dialog_outdoor_free_mode layout: eight text views and a
 * close image. The instance is made either by inflating the layout or by binding a view built from
 * it. Each convenience overload fills in DataBindingUtil.getDefaultComponent() and delegates to
 * the deprecated overload with the same shape. That overload names
 * R.layout.dialog_outdoor_free_mode and hands the work to ViewDataBinding. Callers get the views
 * only through the public final fields. Each field is fixed when the concrete subclass's
 * constructor runs.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;

public abstract class DialogOutdoorFreeModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView biking;

  @NonNull
  public final TextView boundCadenceSensor;

  @NonNull
  public final TextView boundCadenceSensorBiking;

  @NonNull
  public final TextView chooseYourCctivity;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView connectEquipment;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView running;

  @NonNull
  public final TextView title;

  /**
   * The nine views arrive in the same order as the fields are declared, after the three values
   * that ViewDataBinding itself takes.
   */
  protected DialogOutdoorFreeModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView biking, TextView boundCadenceSensor, TextView boundCadenceSensorBiking,
      TextView chooseYourCctivity, ImageView close, TextView connectEquipment, TextView content,
      TextView running, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biking = biking;
    this.boundCadenceSensor = boundCadenceSensor;
    this.boundCadenceSensorBiking = boundCadenceSensorBiking;
    this.chooseYourCctivity = chooseYourCctivity;
    this.close = close;
    this.connectEquipment = connectEquipment;
    this.content = content;
    this.running = running;
    this.title = title;
  }

  @NonNull
  public static DialogOutdoorFreeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOutdoorFreeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal returns the binding already typed as this class, so no cast
    // is needed here. The component may be null, per its annotation.
    return ViewDataBinding.<DialogOutdoorFreeModeBinding>inflateInternal(inflater, R.layout.dialog_outdoor_free_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOutdoorFreeModeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it suits content that a dialog places itself rather than
    // content added straight into an existing ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogOutdoorFreeModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOutdoorFreeModeBinding>inflateInternal(inflater, R.layout.dialog_outdoor_free_mode, null, false, component);
  }

  public static DialogOutdoorFreeModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOutdoorFreeModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated here. The binding is tied to a view already built from
    // dialog_outdoor_free_mode, and the cast narrows the base-class result.
    return (DialogOutdoorFreeModeBinding)bind(component, view, R.layout.dialog_outdoor_free_mode);
  }
}
