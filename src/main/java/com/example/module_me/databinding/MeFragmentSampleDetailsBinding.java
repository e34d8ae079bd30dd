/*
 * Holds typed references to the eight views of the me_fragment_sample_details layout and offers
 * static entry points that create or attach a binding for it. The inflate and bind overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or the base bind with the
 * layout resource. A concrete subclass looks the views up in the tree and hands them to the
 * protected constructor, which only stores them, so every field is set once and never reassigned.
 */
package com.example.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_me.R;

public abstract class MeFragmentSampleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final NestedScrollView nSV;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddToSunny;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvValue;

  /**
   * Receives views already resolved by the subclass; the parameters follow field order rather than
   * layout order, so each argument must be matched by type and name. _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected MeFragmentSampleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, NestedScrollView nSV, TextView title, TextView tvAddToSunny, TextView tvDate,
      TextView tvName, TextView tvSource, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.nSV = nSV;
    this.title = title;
    this.tvAddToSunny = tvAddToSunny;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSource = tvSource;
    this.tvValue = tvValue;
  }

  @NonNull
  public static MeFragmentSampleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so that all three-argument inflates end in the same four-argument
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.me_fragment_sample_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MeFragmentSampleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeFragmentSampleDetailsBinding>inflateInternal(inflater, R.layout.me_fragment_sample_details, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentSampleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached (root null, attachToRoot false), so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.me_fragment_sample_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MeFragmentSampleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeFragmentSampleDetailsBinding>inflateInternal(inflater, R.layout.me_fragment_sample_details, null, false, component);
  }

  public static MeFragmentSampleDetailsBinding bind(@NonNull View view) {
    // Same pairing as inflate: the default component is looked up here and the work is left to the
    // two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MeFragmentSampleDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding; the cast assumes the view's tree was
    // inflated from me_fragment_sample_details.
    return (MeFragmentSampleDetailsBinding)bind(component, view, R.layout.me_fragment_sample_details);
  }
}
