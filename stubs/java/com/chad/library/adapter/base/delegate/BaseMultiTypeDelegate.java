// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by the registry): for a
// BaseDelegateMultiAdapter, picks the view type of each item and keeps the layout of each type.
package com.chad.library.adapter.base.delegate;

import android.util.SparseIntArray;

import java.util.List;

public abstract class BaseMultiTypeDelegate<T> {

  private final SparseIntArray layouts = new SparseIntArray();

  /** The view type of the item at {@code position}. */
  public abstract int getItemType(List<? extends T> data, int position);

  /** Registers the layout of view type {@code type}; returns this for chaining. */
  public BaseMultiTypeDelegate<T> addItemType(int type, int layoutResId) {
    layouts.put(type, layoutResId);
    return this;
  }

  public int getLayoutId(int viewType) {
    int layoutResId = layouts.get(viewType, 0);
    if (layoutResId == 0) {
      throw new IllegalArgumentException("No layout registered for view type " + viewType);
    }
    return layoutResId;
  }
}
