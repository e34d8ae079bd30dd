/*
 * Lets the adapter hand a row to its host for dragging and report list changes to it.
 */
package com.ellarix.me.ui.userprofile.setting;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {
    // Item开始拖拽时调用
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
    // Item顺序或显示状态改变后调用
    void userProfileChange();
}
