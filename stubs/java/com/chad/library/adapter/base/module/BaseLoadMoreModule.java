// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by the registry): the load-more row of an
// adapter that implements LoadMoreModule. When the row is bound (the list reached its end) the listener
// is called and the row shows "loading"; loadMoreComplete/End/Fail update the row afterwards.
package com.chad.library.adapter.base.module;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BaseLoadMoreModule {

  private final BaseQuickAdapter<?, ?> adapter;
  private OnLoadMoreListener loadMoreListener;
  private final BaseLoadMoreView loadMoreView = LoadMoreModuleConfig.getDefLoadMoreView();
  private LoadMoreStatus loadMoreStatus = LoadMoreStatus.Complete;
  private boolean enableLoadMore;
  private boolean autoLoadMore = true;
  private boolean enableLoadMoreIfNotFullPage = true;
  private boolean loadEndMoreGone;
  /** False while a not-full first page keeps the row from asking for more. */
  private boolean nextLoadEnable = true;
  /** Loading starts when a row this close to the end is bound. */
  private final int preLoadNumber = 1;

  public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
    this.adapter = adapter;
  }

  /** Sets the listener and turns loading more on. */
  public void setOnLoadMoreListener(OnLoadMoreListener listener) {
    this.loadMoreListener = listener;
    setEnableLoadMore(true);
  }

  public boolean isEnableLoadMore() {
    return enableLoadMore;
  }

  public void setEnableLoadMore(boolean enable) {
    boolean hadRow = hasLoadMoreView();
    enableLoadMore = enable;
    boolean hasRow = hasLoadMoreView();
    if (hadRow && !hasRow) {
      adapter.notifyItemRemoved(getLoadMoreViewPosition());
    } else if (!hadRow && hasRow) {
      loadMoreStatus = LoadMoreStatus.Complete;
      adapter.notifyItemInserted(getLoadMoreViewPosition());
    }
  }

  public boolean isAutoLoadMore() {
    return autoLoadMore;
  }

  public void setAutoLoadMore(boolean autoLoadMore) {
    this.autoLoadMore = autoLoadMore;
  }

  public boolean isEnableLoadMoreIfNotFullPage() {
    return enableLoadMoreIfNotFullPage;
  }

  public void setEnableLoadMoreIfNotFullPage(boolean enable) {
    this.enableLoadMoreIfNotFullPage = enable;
  }

  public LoadMoreStatus getLoadMoreStatus() {
    return loadMoreStatus;
  }

  public boolean isLoading() {
    return loadMoreStatus == LoadMoreStatus.Loading;
  }

  public BaseLoadMoreView getLoadMoreView() {
    return loadMoreView;
  }

  /** Whether the list currently ends with the load-more row. */
  public boolean hasLoadMoreView() {
    if (loadMoreListener == null || !enableLoadMore) {
      return false;
    }
    if (loadMoreStatus == LoadMoreStatus.End && loadEndMoreGone) {
      return false;
    }
    return !adapter.getData().isEmpty();
  }

  public int getLoadMoreViewPosition() {
    if (adapter.hasEmptyView()) {
      return -1;
    }
    return adapter.getHeaderLayoutCount() + adapter.getDefItemCount() + adapter.getFooterLayoutCount();
  }

  /** The current page is loaded; more may follow. */
  public void loadMoreComplete() {
    if (!hasLoadMoreView()) {
      return;
    }
    loadMoreStatus = LoadMoreStatus.Complete;
    adapter.notifyItemChanged(getLoadMoreViewPosition());
    checkDisableLoadMoreIfNotFullPage();
  }

  public void loadMoreEnd() {
    loadMoreEnd(false);
  }

  /** Nothing more to load; with {@code gone} the row is removed instead of showing the end text. */
  public void loadMoreEnd(boolean gone) {
    if (!hasLoadMoreView()) {
      return;
    }
    loadEndMoreGone = gone;
    loadMoreStatus = LoadMoreStatus.End;
    if (gone) {
      adapter.notifyItemRemoved(getLoadMoreViewPosition());
    } else {
      adapter.notifyItemChanged(getLoadMoreViewPosition());
    }
  }

  /** The page request failed; the row offers a retry on tap. */
  public void loadMoreFail() {
    if (!hasLoadMoreView()) {
      return;
    }
    loadMoreStatus = LoadMoreStatus.Fail;
    adapter.notifyItemChanged(getLoadMoreViewPosition());
  }

  /** Shows "loading" and asks the listener for the next page. */
  private void loadMoreToLoading() {
    if (loadMoreStatus == LoadMoreStatus.Loading) {
      return;
    }
    loadMoreStatus = LoadMoreStatus.Loading;
    adapter.notifyItemChanged(getLoadMoreViewPosition());
    invokeLoadMoreListener();
  }

  /** Called by the adapter after new data was set: the row starts over. */
  public void reset() {
    if (loadMoreListener != null) {
      enableLoadMore = true;
      loadMoreStatus = LoadMoreStatus.Complete;
      loadEndMoreGone = false;
      nextLoadEnable = true;
    }
  }

  /** Creates the load-more row for the adapter; a tap on it retries after a failure. */
  public BaseViewHolder createLoadMoreViewHolder(ViewGroup parent) {
    View view = loadMoreView.getRootView(parent);
    BaseViewHolder holder = new BaseViewHolder(view);
    view.setOnClickListener(v -> {
      if (loadMoreStatus == LoadMoreStatus.Fail
          || (loadMoreStatus == LoadMoreStatus.Complete && !autoLoadMore)) {
        loadMoreToLoading();
      }
    });
    return holder;
  }

  /** Called by the adapter for every bound row; the load-more row starts loading the next page. */
  public void autoLoadMore(int position) {
    if (!autoLoadMore || !hasLoadMoreView() || !nextLoadEnable) {
      return;
    }
    if (position < adapter.getItemCount() - preLoadNumber) {
      return;
    }
    if (loadMoreStatus != LoadMoreStatus.Complete) {
      return;
    }
    loadMoreStatus = LoadMoreStatus.Loading;
    RecyclerView recyclerView = adapter.getRecyclerViewOrNull();
    if (recyclerView != null) {
      recyclerView.post(this::invokeLoadMoreListener);
    } else {
      invokeLoadMoreListener();
    }
  }

  private void invokeLoadMoreListener() {
    if (loadMoreListener != null) {
      loadMoreListener.onLoadMore();
    }
  }

  /**
   * With isEnableLoadMoreIfNotFullPage off, a first page that does not fill the list does not ask for
   * more: the row waits until the list is full.
   */
  public void checkDisableLoadMoreIfNotFullPage() {
    if (enableLoadMoreIfNotFullPage) {
      return;
    }
    nextLoadEnable = false;
    RecyclerView recyclerView = adapter.getRecyclerViewOrNull();
    if (recyclerView == null) {
      return;
    }
    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
    if (manager == null) {
      return;
    }
    recyclerView.postDelayed(() -> {
      if (isFullPage(manager)) {
        nextLoadEnable = true;
      }
    }, 50);
  }

  private boolean isFullPage(RecyclerView.LayoutManager manager) {
    int count = adapter.getItemCount();
    if (manager instanceof LinearLayoutManager) {
      LinearLayoutManager linear = (LinearLayoutManager) manager;
      return linear.findLastCompletelyVisibleItemPosition() + 1 != count
          || linear.findFirstCompletelyVisibleItemPosition() != 0;
    }
    if (manager instanceof StaggeredGridLayoutManager) {
      StaggeredGridLayoutManager grid = (StaggeredGridLayoutManager) manager;
      int[] last = grid.findLastCompletelyVisibleItemPositions(null);
      int max = -1;
      for (int position : last) {
        max = Math.max(max, position);
      }
      return max + 1 != count;
    }
    return true;
  }
}
