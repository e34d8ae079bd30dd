// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by the registry): called when a registered child view of a row is clicked.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildClickListener {
  void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
