// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by the registry): the states of the
// load-more row at the end of a list.
package com.chad.library.adapter.base.loadmore;

public enum LoadMoreStatus {
  /** The last page request finished; more may follow. */
  Complete,
  /** A page request is running. */
  Loading,
  /** The last page request failed; a tap on the row retries. */
  Fail,
  /** There is nothing more to load. */
  End
}
