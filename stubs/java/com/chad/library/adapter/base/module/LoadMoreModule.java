// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by the registry): an adapter that implements
// this gets a load-more row and its BaseLoadMoreModule (adapter.getLoadMoreModule()).
package com.chad.library.adapter.base.module;

public interface LoadMoreModule {
}
