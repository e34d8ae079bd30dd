/*
 * Gives typed access to four views of the view_video_cast_screen layout: one ImageView, two
 * TextViews and a ConstraintLayout. A binding comes from an inflate overload, which creates a new
 * tree from that layout, or from bind, which wraps a tree already built. Either way the views
 * reach the protected constructor and are held in final fields for the caller to read or change.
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

import com.ellarix.common.R;

public abstract class ViewVideoCastScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cast;

  @NonNull
  public final TextView castExplanation;

  @NonNull
  public final TextView castName;

  @NonNull
  public final ConstraintLayout castScreen;

  /**
   * Parameters arrive in alphabetical field order, not layout order, and are stored as given. The
   * subclass that calls this constructor decides which looked-up view fills each one.
   */
  protected ViewVideoCastScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cast, TextView castExplanation, TextView castName, ConstraintLayout castScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cast = cast;
    this.castExplanation = castExplanation;
    this.castName = castName;
    this.castScreen = castScreen;
  }

  @NonNull
  public static ViewVideoCastScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, the same value the one-argument overload
    // uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoCastScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVideoCastScreenBinding>inflateInternal(inflater, R.layout.view_video_cast_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoCastScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoCastScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root comes back unattached and no
    // parent's layout parameters are applied to it.
    return ViewDataBinding.<ViewVideoCastScreenBinding>inflateInternal(inflater, R.layout.view_video_cast_screen, null, false, component);
  }

  public static ViewVideoCastScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoCastScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the view_video_cast_screen layout id and casts it to this type,
    // so the view passed in should be the root of that layout.
    return (ViewVideoCastScreenBinding)bind(component, view, R.layout.view_video_cast_screen);
  }
}
