// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by the registry): called when the list is scrolled up to its start and earlier items should be loaded.
package com.chad.library.adapter.base.listener;

public interface OnUpFetchListener {
  void onUpFetch();
}
