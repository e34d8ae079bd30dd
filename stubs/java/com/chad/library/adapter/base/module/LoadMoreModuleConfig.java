// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by the registry): the load-more row look that
// new adapters start with.
package com.chad.library.adapter.base.module;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

public final class LoadMoreModuleConfig {

  private static BaseLoadMoreView defLoadMoreView = new SimpleLoadMoreView();

  private LoadMoreModuleConfig() {
  }

  public static BaseLoadMoreView getDefLoadMoreView() {
    return defLoadMoreView;
  }

  public static void setDefLoadMoreView(BaseLoadMoreView loadMoreView) {
    defLoadMoreView = loadMoreView;
  }
}
