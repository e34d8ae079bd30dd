// Stand-in for AndroidPicker's WheelView (not served by the registry): told which position a wheel
// settled on after the user scrolled it.
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    void onWheelSelected(WheelView view, int position);
}
