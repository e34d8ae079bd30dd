// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by the registry): an adapter whose view types
// and layouts come from a BaseMultiTypeDelegate set with setMultiTypeDelegate.
package com.chad.library.adapter.base;

import android.view.ViewGroup;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseDelegateMultiAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

  private BaseMultiTypeDelegate<T> multiTypeDelegate;

  public BaseDelegateMultiAdapter(List<T> data) {
    super(0, data);
  }

  public BaseDelegateMultiAdapter() {
    this(null);
  }

  public void setMultiTypeDelegate(BaseMultiTypeDelegate<T> multiTypeDelegate) {
    this.multiTypeDelegate = multiTypeDelegate;
  }

  public BaseMultiTypeDelegate<T> getMultiTypeDelegate() {
    return multiTypeDelegate;
  }

  @Override
  protected int getDefItemViewType(int position) {
    if (multiTypeDelegate == null) {
      throw new IllegalStateException("No BaseMultiTypeDelegate set");
    }
    return multiTypeDelegate.getItemType(getData(), position);
  }

  @Override
  protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
    if (multiTypeDelegate == null) {
      throw new IllegalStateException("No BaseMultiTypeDelegate set");
    }
    return createBaseViewHolder(parent, multiTypeDelegate.getLayoutId(viewType));
  }
}
