// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by the registry): called when a list row is long-pressed; true consumes the press.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemLongClickListener {
  boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
