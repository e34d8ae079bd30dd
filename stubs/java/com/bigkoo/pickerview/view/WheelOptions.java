// Stand-in for Android-PickerView (not served by the registry): up to three independent option wheels
// of an options picker; reports user changes of any wheel as a change of the three positions.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class WheelOptions<T> {
    private final WheelView[] mWheels;
    private OnOptionsSelectChangeListener mChangeListener;

    public WheelOptions(WheelView wv1, WheelView wv2, WheelView wv3) {
        mWheels = new WheelView[]{wv1, wv2, wv3};
        OnItemSelectedListener listener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (mChangeListener != null) {
                    int[] current = getCurrentItems();
                    mChangeListener.onOptionsSelectChanged(current[0], current[1], current[2]);
                }
            }
        };
        for (WheelView wheel : mWheels) {
            if (wheel != null) {
                wheel.setOnItemSelectedListener(listener);
            }
        }
    }

    void applyStyle(PickerOptions options) {
        int[] offsets = {options.xOffsetOne, options.xOffsetTwo, options.xOffsetThree};
        for (int i = 0; i < mWheels.length; i++) {
            WheelView wheel = mWheels[i];
            if (wheel == null) {
                continue;
            }
            wheel.setTextSize(options.textSizeContent);
            wheel.setTypeface(options.font);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setDividerColor(options.dividerColor);
            wheel.setDividerType(options.dividerType);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setAlphaGradient(options.isAlphaGradient);
            wheel.setTextXOffset(offsets[i]);
        }
    }

    void setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        mChangeListener = listener;
    }

    /** Fills the wheels with independent lists; a null list hides its wheel. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        setWheel(mWheels[0], options1Items);
        setWheel(mWheels[1], options2Items);
        setWheel(mWheels[2], options3Items);
    }

    private void setWheel(WheelView wheel, List<T> items) {
        if (wheel == null) {
            return;
        }
        if (items == null) {
            wheel.setVisibility(View.GONE);
            wheel.setAdapter(null);
            return;
        }
        wheel.setVisibility(View.VISIBLE);
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        int[] options = {option1, option2, option3};
        for (int i = 0; i < mWheels.length; i++) {
            if (mWheels[i] != null) {
                mWheels[i].setCurrentItem(Math.max(0, options[i]));
            }
        }
    }

    public int[] getCurrentItems() {
        int[] current = new int[3];
        for (int i = 0; i < mWheels.length; i++) {
            current[i] = mWheels[i] == null || mWheels[i].getAdapter() == null ? 0 : mWheels[i].getCurrentItem();
        }
        return current;
    }
}
