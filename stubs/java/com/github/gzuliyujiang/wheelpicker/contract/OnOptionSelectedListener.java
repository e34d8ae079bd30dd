// Stand-in for AndroidPicker (not served by the registry): told which option an OptionWheelLayout's wheel
// settled on after the user scrolled it.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
