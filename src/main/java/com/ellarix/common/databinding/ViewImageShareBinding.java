/*
 * Exposes typed, non-null references to the views of view_image_share, plus two bindable
 * variables: a String str and a PostDetailsEasy viewModel. A subclass resolves the views and
 * passes them to the constructor, and it implements the two setters. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with R.layout.view_image_share. The
 * overloads without a component fill in DataBindingUtil's default component.
 */
package com.ellarix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellarix.common.R;
import com.ellarix.common.network.bean.comment.PostDetailsEasy;
import com.ellarix.common.view.fontstextview.DinTextView;
import com.ellarix.common.view.fontstextview.SFTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ViewImageShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPostView;

  @NonNull
  public final CircleImageView ivAuthor;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout llLv;

  @NonNull
  public final RecyclerView recyclerViewPic;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final SFTextView tvDate;

  @NonNull
  public final DinTextView tvLevel;

  @NonNull
  public final TextView tvShareSubtitle;

  @NonNull
  public final TextView tvShareTitle;

  /**
   * Holds the value written by the subclass's setStr; getStr returns null until that has been
   * called.
   */
  @Bindable
  protected String mStr;

  /**
   * Written only by the subclass's setViewModel, which also decides which views are refreshed from
   * it.
   */
  @Bindable
  protected PostDetailsEasy mViewModel;

  /**
   * The views must arrive in the order of the parameters. Several are plain TextViews, so swapping
   * two arguments still compiles but wires the wrong views. _localFieldCount goes straight to
   * ViewDataBinding, and the subclass passes 0.
   */
  protected ViewImageShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPostView, CircleImageView ivAuthor, ImageView ivLevel, LinearLayout llLv,
      RecyclerView recyclerViewPic, TextView tvAuthor, TextView tvContent, SFTextView tvDate,
      DinTextView tvLevel, TextView tvShareSubtitle, TextView tvShareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPostView = clPostView;
    this.ivAuthor = ivAuthor;
    this.ivLevel = ivLevel;
    this.llLv = llLv;
    this.recyclerViewPic = recyclerViewPic;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvLevel = tvLevel;
    this.tvShareSubtitle = tvShareSubtitle;
    this.tvShareTitle = tvShareTitle;
  }

  /**
   * The subclass decides whether setting str triggers a rebind.
   */
  public abstract void setStr(@Nullable String Str);

  public abstract void setViewModel(@Nullable PostDetailsEasy ViewModel);

  @Nullable
  public PostDetailsEasy getViewModel() {
    return mViewModel;
  }

  @Nullable
  public String getStr() {
    return mStr;
  }

  /**
   * Delegates with the default component. When attachToRoot is false, root only supplies layout
   * parameters and the caller attaches the view.
   */
  @NonNull
  public static ViewImageShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and returns the binding the library creates for it, typed as this class.
   */
  @NonNull
  @Deprecated
  public static ViewImageShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_image_share, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * container itself.
   */
  @NonNull
  public static ViewImageShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImageShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_image_share, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_image_share instead of inflating a new one.
   */
  public static ViewImageShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewImageShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view and this layout id, then casts it to this type.
    return (ViewImageShareBinding)bind(component, view, R.layout.view_image_share);
  }
}
