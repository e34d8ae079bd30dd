// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by the registry): called when the list reaches its end and the next page should be loaded.
package com.chad.library.adapter.base.listener;

public interface OnLoadMoreListener {
  void onLoadMore();
}
