/*
 * Collects the twenty-four views of the dialog_bluetooth_search layout as final fields of one
 * binding: SpreadView, ConstraintLayout, ImageView, TextView, ShapeableImageView and RecyclerView
 * references. A binding is obtained by inflating the layout or by binding a tree already inflated
 * from it. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones, which alone carry the layout id.
 */
package com.ellarix.common.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.R;
import com.ellarix.common.view.SpreadView;

public abstract class DialogBluetoothSearchBinding extends ViewDataBinding {
  @NonNull
  public final SpreadView bluetooth;

  /**
   * Six ConstraintLayout fields (child, courseCl, deviceInterface, father, noEquipment,
   * searchInterface) hold container views from the layout. The views inside them are exposed as
   * their own fields here rather than being looked up through these containers.
   */
  @NonNull
  public final ConstraintLayout child;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView contactSupport;

  @NonNull
  public final ConstraintLayout courseCl;

  @NonNull
  public final TextView courseContactSupport;

  @NonNull
  public final TextView courseContent;

  @NonNull
  public final TextView courseContinueMovement;

  @NonNull
  public final ShapeableImageView courseIvVideo;

  @NonNull
  public final TextView courseRescan;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final ConstraintLayout deviceInterface;

  @NonNull
  public final TextView deviceInterfaceRescan;

  @NonNull
  public final ConstraintLayout father;

  @NonNull
  public final ShapeableImageView ivVideo;

  @NonNull
  public final TextView noAvailableContent;

  @NonNull
  public final ConstraintLayout noEquipment;

  @NonNull
  public final ImageView noEquipmentClose;

  @NonNull
  public final TextView noEquipmentTitle;

  @NonNull
  public final ImageView ordinaryClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rescan;

  @NonNull
  public final ConstraintLayout searchInterface;

  @NonNull
  public final TextView title;

  /**
   * This single parameter list holds eleven TextViews, six ConstraintLayouts, three ImageViews and
   * two ShapeableImageViews, so a reordered argument compiles silently and binds a field to the
   * wrong view. Callers must follow this exact order, which matches the field order above.
   */
  protected DialogBluetoothSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SpreadView bluetooth, ConstraintLayout child, ImageView close,
      TextView contactSupport, ConstraintLayout courseCl, TextView courseContactSupport,
      TextView courseContent, TextView courseContinueMovement, ShapeableImageView courseIvVideo,
      TextView courseRescan, TextView courseTitle, ConstraintLayout deviceInterface,
      TextView deviceInterfaceRescan, ConstraintLayout father, ShapeableImageView ivVideo,
      TextView noAvailableContent, ConstraintLayout noEquipment, ImageView noEquipmentClose,
      TextView noEquipmentTitle, ImageView ordinaryClose, RecyclerView recyclerView,
      TextView rescan, ConstraintLayout searchInterface, TextView title) {
    // ViewDataBinding gets the component, root and local field count first. The stores after it
    // run once, and every field is final.
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetooth = bluetooth;
    this.child = child;
    this.close = close;
    this.contactSupport = contactSupport;
    this.courseCl = courseCl;
    this.courseContactSupport = courseContactSupport;
    this.courseContent = courseContent;
    this.courseContinueMovement = courseContinueMovement;
    this.courseIvVideo = courseIvVideo;
    this.courseRescan = courseRescan;
    this.courseTitle = courseTitle;
    this.deviceInterface = deviceInterface;
    this.deviceInterfaceRescan = deviceInterfaceRescan;
    this.father = father;
    this.ivVideo = ivVideo;
    this.noAvailableContent = noAvailableContent;
    this.noEquipment = noEquipment;
    this.noEquipmentClose = noEquipmentClose;
    this.noEquipmentTitle = noEquipmentTitle;
    this.ordinaryClose = ordinaryClose;
    this.recyclerView = recyclerView;
    this.rescan = rescan;
    this.searchInterface = searchInterface;
    this.title = title;
  }

  @NonNull
  public static DialogBluetoothSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBluetoothSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters to the inflated root view, and attachToRoot true also adds
    // the view to root. A null root leaves it detached and without those parameters.
    return ViewDataBinding.<DialogBluetoothSearchBinding>inflateInternal(inflater, R.layout.dialog_bluetooth_search, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBluetoothSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBluetoothSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root view comes back unattached and the caller must add it
    // to a container or window itself.
    return ViewDataBinding.<DialogBluetoothSearchBinding>inflateInternal(inflater, R.layout.dialog_bluetooth_search, null, false, component);
  }

  public static DialogBluetoothSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBluetoothSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library builds a binding of this type for the layout id, so the view
    // passed in must come from dialog_bluetooth_search.
    return (DialogBluetoothSearchBinding)bind(component, view, R.layout.dialog_bluetooth_search);
  }
}
