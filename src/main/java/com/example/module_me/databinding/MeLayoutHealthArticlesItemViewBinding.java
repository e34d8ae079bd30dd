/*
 * Declares the typed holder for the me_layout_health_articles_item_view layout. It exposes a
 * CardView, an image and a title text, with a nullable RecommArticle kept in mViewModel. Callers
 * obtain it through an inflate overload or bind, all of which go through ViewDataBinding with this
 * layout id, and the returned subclass implements setViewModel. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated forms.
 */
package com.example.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.module_me.R;
import com.ellarix.me.bean.RecommArticle;

public abstract class MeLayoutHealthArticlesItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setViewModel runs. It is protected so the implementing subclass can store the
   * article, and getViewModel returns it.
   */
  @Bindable
  protected RecommArticle mViewModel;

  /**
   * The three views are supplied from the mapped layout and must be non-null for the NonNull
   * fields.
   */
  protected MeLayoutHealthArticlesItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView ivPic, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivPic = ivPic;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so each concrete binding decides how the article's values reach the views. Null is
   * permitted.
   */
  public abstract void setViewModel(@Nullable RecommArticle viewModel);

  @Nullable
  public RecommArticle getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeLayoutHealthArticlesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutHealthArticlesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines what is inflated and which binding type is returned.
    return ViewDataBinding.<MeLayoutHealthArticlesItemViewBinding>inflateInternal(inflater, R.layout.me_layout_health_articles_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static MeLayoutHealthArticlesItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeLayoutHealthArticlesItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a view that is not attached anywhere.
    return ViewDataBinding.<MeLayoutHealthArticlesItemViewBinding>inflateInternal(inflater, R.layout.me_layout_health_articles_item_view, null, false, component);
  }

  public static MeLayoutHealthArticlesItemViewBinding bind(@NonNull View view) {
    // Expects the root view of this layout, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeLayoutHealthArticlesItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding belongs to another layout.
    return (MeLayoutHealthArticlesItemViewBinding)bind(component, view, R.layout.me_layout_health_articles_item_view);
  }
}
