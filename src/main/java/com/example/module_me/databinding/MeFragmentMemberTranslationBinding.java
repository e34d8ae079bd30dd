/*
 * Declares the back button, parent container, list and title of the member translation screen as
 * public fields. It also provides the static inflate and bind entry points for
 * me_fragment_member_translation. The runtime builds the concrete subclass and passes the four
 * views into the protected constructor.
 */
package com.example.module_me.databinding;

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

import com.example.module_me.R;

public abstract class MeFragmentMemberTranslationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount sizes the observer slots; the translation implementation passes 0.
   */
  protected MeFragmentMemberTranslationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ConstraintLayout parent, RecyclerView recyclerView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static MeFragmentMemberTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentMemberTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding together; attachToRoot decides whether the view
    // is added to root.
    return ViewDataBinding.<MeFragmentMemberTranslationBinding>inflateInternal(inflater, R.layout.me_fragment_member_translation, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentMemberTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeFragmentMemberTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root stays detached.
    return ViewDataBinding.<MeFragmentMemberTranslationBinding>inflateInternal(inflater, R.layout.me_fragment_member_translation, null, false, component);
  }

  public static MeFragmentMemberTranslationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeFragmentMemberTranslationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the implementation, so the view must be the root of this layout.
    return (MeFragmentMemberTranslationBinding)bind(component, view, R.layout.me_fragment_member_translation);
  }
}
