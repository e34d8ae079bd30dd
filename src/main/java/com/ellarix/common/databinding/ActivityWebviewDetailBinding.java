package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellarix.common.R;
import com.ellarix.common.ui.web.SuperWebView;
import com.ellarix.common.view.SportsInformationView;

/**
 * Holds direct references to the views of the activity_webview_detail layout: a loading overlay,
 * the binding of the included web error layout, a progress bar, a sports information view and the
 * web view. Instances come from the static inflate and bind methods. Each overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated twin. That twin is the one that names the layout resource.
 */
public abstract class ActivityWebviewDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bridgewebLoading;

  /**
   * This is the included error layout's own binding, not a plain view, so its inner views are
   * reached through it.
   */
  @NonNull
  public final LayoutLoadWebErrorBinding layoutError;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final SportsInformationView sportsInformationView;

  @NonNull
  public final SuperWebView webview;

  /**
   * Called by the subclass once the views are located; _localFieldCount is how many observable
   * fields that subclass tracks, and each view must already be cast to its declared type.
   */
  protected ActivityWebviewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bridgewebLoading, LayoutLoadWebErrorBinding layoutError,
      ProgressBar loginProgress, SportsInformationView sportsInformationView,
      SuperWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bridgewebLoading = bridgewebLoading;
    this.layoutError = layoutError;
    this.loginProgress = loginProgress;
    this.sportsInformationView = sportsInformationView;
    this.webview = webview;
  }

  @NonNull
  public static ActivityWebviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; with
    // true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewDetailBinding>inflateInternal(inflater, R.layout.activity_webview_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityWebviewDetailBinding>inflateInternal(inflater, R.layout.activity_webview_detail, null, false, component);
  }

  public static ActivityWebviewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_webview_detail layout; the general binding
    // returned is cast to this type.
    return (ActivityWebviewDetailBinding)bind(component, view, R.layout.activity_webview_detail);
  }
}
