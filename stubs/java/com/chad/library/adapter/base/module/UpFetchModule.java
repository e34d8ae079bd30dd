// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by the registry): an adapter that implements
// this gets a BaseUpFetchModule (adapter.getUpFetchModule()) that asks for earlier items at the list start.
package com.chad.library.adapter.base.module;

public interface UpFetchModule {
}
