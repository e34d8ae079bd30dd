// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by the registry): draws the rows of one view
// type in a BaseProviderMultiAdapter: its layout, its binding (convert) and its click handling.
package com.chad.library.adapter.base.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseItemProvider<T> {

  private WeakReference<BaseProviderMultiAdapter<T>> adapterRef;
  private Context context;
  private final List<Integer> childClickViewIds = new ArrayList<>();

  /** The view type this provider draws; must match what the adapter's getItemType returns. */
  public abstract int getItemViewType();

  public abstract int getLayoutId();

  public abstract void convert(BaseViewHolder helper, T item);

  /** Partial bind with payloads; does nothing unless overridden. */
  public void convert(BaseViewHolder helper, T item, List<Object> payloads) {
  }

  /** Set by the adapter when the provider is added. */
  public void setAdapter(BaseProviderMultiAdapter<T> adapter) {
    this.adapterRef = new WeakReference<>(adapter);
  }

  public BaseProviderMultiAdapter<T> getAdapter() {
    return adapterRef != null ? adapterRef.get() : null;
  }

  /** The context of the list (set by the adapter before rows are created). */
  public Context getContext() {
    return context;
  }

  public void setContext(Context context) {
    this.context = context;
  }

  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    return new BaseViewHolder(view);
  }

  /** Called once per created row holder of this view type. */
  public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
  }

  public void onViewAttachedToWindow(BaseViewHolder holder) {
  }

  public void onViewDetachedFromWindow(BaseViewHolder holder) {
  }

  /** Child views (by id) whose clicks go to onChildClick. */
  public void addChildClickViewIds(int... ids) {
    for (int id : ids) {
      childClickViewIds.add(id);
    }
  }

  public List<Integer> getChildClickViewIds() {
    return childClickViewIds;
  }

  /** A row click, when the adapter has no OnItemClickListener. */
  public void onClick(BaseViewHolder helper, View view, T data, int position) {
  }

  /** A row long-press, when the adapter has no OnItemLongClickListener. */
  public boolean onLongClick(BaseViewHolder helper, View view, T data, int position) {
    return false;
  }

  /** A click on a registered child view, when the adapter has no OnItemChildClickListener. */
  public void onChildClick(BaseViewHolder helper, View view, T data, int position) {
  }
}
