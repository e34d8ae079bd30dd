/*
 * Holds typed references to the seven views of the me_fragment_search_friends layout, among them
 * an EditText, a RecyclerView and a SmartRefreshLayout, and offers static entry points that create
 * or attach a binding for it. Overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or the base bind with the layout resource. A concrete subclass
 * resolves the views and passes them to the protected constructor, which stores each one once in a
 * final field.
 */
package com.example.module_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_me.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MeFragmentSearchFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView search;

  @NonNull
  public final LinearLayout searchBar;

  /**
   * Takes views already looked up by the subclass; the parameter order is fixed by field order,
   * not by position in the layout, so arguments must be matched by type and name. _localFieldCount
   * is handed to the base class as the number of observable fields.
   */
  protected MeFragmentSearchFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ImageView clear, EditText editText,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView search,
      LinearLayout searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clear = clear;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.searchBar = searchBar;
  }

  @NonNull
  public static MeFragmentSearchFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the three-argument form shares the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.me_fragment_search_friends, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MeFragmentSearchFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeFragmentSearchFriendsBinding>inflateInternal(inflater, R.layout.me_fragment_search_friends, root, attachToRoot, component);
  }

  @NonNull
  public static MeFragmentSearchFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent (null root, attachToRoot false); the returned binding's root must
    // be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.me_fragment_search_friends, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MeFragmentSearchFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeFragmentSearchFriendsBinding>inflateInternal(inflater, R.layout.me_fragment_search_friends, null, false, component);
  }

  public static MeFragmentSearchFriendsBinding bind(@NonNull View view) {
    // Looks up the default component and leaves the work to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MeFragmentSearchFriendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's tree was inflated from me_fragment_search_friends; the base bind
    // returns only a general ViewDataBinding.
    return (MeFragmentSearchFriendsBinding)bind(component, view, R.layout.me_fragment_search_friends);
  }
}
