// Stand-in for Android-PickerView (not served by the registry): fires with the positions picked in the wheels when a picker's data is returned.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
