/*
 * Gives typed access to the ten views of the com_dialog_fead_video_dynamic_content layout. There
 * are five images (avatar, badge, close, pendant and trainer icon) and five texts (content,
 * follow, level, name and time). The binding declares no bindable variables, so it only hands
 * views back; callers fill them and attach listeners in their own code. The inflate overloads pass
 * the layout id and a binding component to ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing view of that layout.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.R;

public abstract class ComDialogFeadVideoDynamicContentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPendant;

  @NonNull
  public final ImageView ivTrainerIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass passes these views in this order, cast from slots in its bindings array. Swapping
   * two arguments of the same type, such as two TextViews, would still compile but would wire the
   * wrong view to a field.
   */
  protected ComDialogFeadVideoDynamicContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivAvatar, ImageView ivBadge, ImageView ivClose,
      ImageView ivPendant, ImageView ivTrainerIcon, TextView tvContent, TextView tvFollow,
      TextView tvLevel, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBadge = ivBadge;
    this.ivClose = ivClose;
    this.ivPendant = ivPendant;
    this.ivTrainerIcon = ivTrainerIcon;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ComDialogFeadVideoDynamicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComDialogFeadVideoDynamicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params for the inflated root view, and attachToRoot true
    // also adds the view to that root.
    return ViewDataBinding.<ComDialogFeadVideoDynamicContentBinding>inflateInternal(inflater, R.layout.com_dialog_fead_video_dynamic_content, root, attachToRoot, component);
  }

  @NonNull
  public static ComDialogFeadVideoDynamicContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComDialogFeadVideoDynamicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the view and gives it layout params.
    return ViewDataBinding.<ComDialogFeadVideoDynamicContentBinding>inflateInternal(inflater, R.layout.com_dialog_fead_video_dynamic_content, null, false, component);
  }

  public static ComDialogFeadVideoDynamicContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComDialogFeadVideoDynamicContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from com_dialog_fead_video_dynamic_content.
    return (ComDialogFeadVideoDynamicContentBinding)bind(component, view, R.layout.com_dialog_fead_video_dynamic_content);
  }
}
