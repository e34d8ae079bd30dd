// Stand-in for Android-PickerView's wheelview (not served by the registry): told which item a wheel
// settled on after the user scrolled it.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
