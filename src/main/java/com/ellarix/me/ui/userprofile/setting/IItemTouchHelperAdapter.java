/*
 * Receives row moves, swipe removals and the idle state forwarded by the touch-helper callback.
 */
package com.ellarix.me.ui.userprofile.setting;

public interface IItemTouchHelperAdapter {
    // 交换item时调用
    void onItemMove(int fromPosition, int toPosition);

    // Item被滑动删除时调用
    void onItemDismiss(int position);

    // 手指离开屏幕时调用
    void onStatusIdle();
}
