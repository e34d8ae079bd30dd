/*
 * Declares the typed handle for the audio course list item layout. Public fields expose the four
 * views the binding holds, and mViewModel keeps the CourseDetails being shown. Static factories
 * either inflate the layout resource or attach to a view that is already inflated. The concrete
 * subclass supplies setViewModel and copies the model into the views, so callers get an instance
 * from inflate or bind and then set the model.
 */
package com.ellarix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ellarix.common.network.bean.CourseDetails;
import com.ellarix.common.view.BuyPointsView;
import com.ellarix.main.R;

public abstract class AdapterLayoutAudioItemViewBinding extends ViewDataBinding {
  @NonNull
  public final BuyPointsView buyPoints;

  @NonNull
  public final TextView describe;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final TextView title;

  /**
   * Written only by setViewModel in the subclass, and read back by getViewModel and by the
   * subclass each time it refreshes the views.
   */
  @Bindable
  protected CourseDetails mViewModel;

  protected AdapterLayoutAudioItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BuyPointsView buyPoints, TextView describe,
      ShapeableImageView shapeableImageView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyPoints = buyPoints;
    this.describe = describe;
    this.shapeableImageView = shapeableImageView;
    this.title = title;
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating the views at once;
   * null is accepted and binds empty values.
   */
  public abstract void setViewModel(@Nullable CourseDetails viewModel);

  @Nullable
  public CourseDetails getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterLayoutAudioItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, passing the app-wide default
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLayoutAudioItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root; when it is false, root only
    // supplies layout parameters for the inflated root view.
    return ViewDataBinding.<AdapterLayoutAudioItemViewBinding>inflateInternal(inflater, R.layout.adapter_layout_audio_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLayoutAudioItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLayoutAudioItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<AdapterLayoutAudioItemViewBinding>inflateInternal(inflater, R.layout.adapter_layout_audio_item_view, null, false, component);
  }

  public static AdapterLayoutAudioItemViewBinding bind(@NonNull View view) {
    // Expects the root view of a layout inflated from adapter_layout_audio_item_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterLayoutAudioItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for the view was created for this layout.
    return (AdapterLayoutAudioItemViewBinding)bind(component, view, R.layout.adapter_layout_audio_item_view);
  }
}
