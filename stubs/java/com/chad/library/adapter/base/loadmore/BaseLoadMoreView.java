// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by the registry): the look of the load-more
// row. A subclass gives the row view and its four state views; convert shows the one for the status.
package com.chad.library.adapter.base.loadmore;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseLoadMoreView {

  /** Creates the row view that holds the four state views. */
  public abstract View getRootView(ViewGroup parent);

  public abstract View getLoadingView(BaseViewHolder holder);

  public abstract View getLoadComplete(BaseViewHolder holder);

  public abstract View getLoadEndView(BaseViewHolder holder);

  public abstract View getLoadFailView(BaseViewHolder holder);

  /** Shows the state view that matches {@code loadMoreStatus} and hides the others. */
  public void convert(BaseViewHolder holder, int position, LoadMoreStatus loadMoreStatus) {
    show(getLoadingView(holder), loadMoreStatus == LoadMoreStatus.Loading);
    show(getLoadComplete(holder), loadMoreStatus == LoadMoreStatus.Complete);
    show(getLoadFailView(holder), loadMoreStatus == LoadMoreStatus.Fail);
    show(getLoadEndView(holder), loadMoreStatus == LoadMoreStatus.End);
  }

  private static void show(View view, boolean visible) {
    if (view != null) {
      view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
  }
}
