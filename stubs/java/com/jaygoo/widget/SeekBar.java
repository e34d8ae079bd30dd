// Stand-in for RangeSeekBar (not served by the registry): one thumb of a RangeSeekBar and its value.
package com.jaygoo.widget;

public class SeekBar {
    private final boolean mLeft;
    private float mProgress;

    SeekBar(boolean left) {
        mLeft = left;
    }

    public float getProgress() {
        return mProgress;
    }

    void setProgressInternal(float progress) {
        mProgress = progress;
    }

    boolean isLeft() {
        return mLeft;
    }
}
