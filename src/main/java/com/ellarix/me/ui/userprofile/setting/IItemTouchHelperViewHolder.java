/*
 * Lets a row change its look when a drag starts and ends.
 */
package com.ellarix.me.ui.userprofile.setting;

public interface IItemTouchHelperViewHolder {
    // Item选中时调用
    void onItemSelected();
    // Item放下时调用
    void onItemClear();
}
