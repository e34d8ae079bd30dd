// Stand-in for Android-PickerView (not served by the registry): called after a picker is dismissed.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
