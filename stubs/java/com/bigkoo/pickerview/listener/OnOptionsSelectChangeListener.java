// Stand-in for Android-PickerView (not served by the registry): fires whenever the user settles any wheel of an options picker.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
