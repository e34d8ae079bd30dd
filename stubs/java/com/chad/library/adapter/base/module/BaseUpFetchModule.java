// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by the registry): when enabled, calls the
// listener as a row at or above the start position is bound, unless a fetch is already running.
package com.chad.library.adapter.base.module;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnUpFetchListener;

public class BaseUpFetchModule {

  private final BaseQuickAdapter<?, ?> adapter;
  private OnUpFetchListener upFetchListener;
  private boolean upFetchEnable;
  private boolean upFetching;
  private int startUpFetchPosition = 1;

  public BaseUpFetchModule(BaseQuickAdapter<?, ?> adapter) {
    this.adapter = adapter;
  }

  public void setOnUpFetchListener(OnUpFetchListener listener) {
    this.upFetchListener = listener;
  }

  public boolean isUpFetchEnable() {
    return upFetchEnable;
  }

  public void setUpFetchEnable(boolean upFetchEnable) {
    this.upFetchEnable = upFetchEnable;
  }

  public boolean isUpFetching() {
    return upFetching;
  }

  public void setUpFetching(boolean upFetching) {
    this.upFetching = upFetching;
  }

  public void setStartUpFetchPosition(int startUpFetchPosition) {
    this.startUpFetchPosition = startUpFetchPosition;
  }

  /** Called by the adapter for every bound row. */
  public void autoUpFetch(int position) {
    if (!upFetchEnable || upFetching || upFetchListener == null) {
      return;
    }
    if (position <= startUpFetchPosition) {
      upFetchListener.onUpFetch();
    }
  }
}
