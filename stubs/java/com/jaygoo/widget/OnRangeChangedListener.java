// Stand-in for RangeSeekBar (not served by the registry): callbacks of a RangeSeekBar: values changed (by
// the user or by code) and the start and end of a drag of either thumb.
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
