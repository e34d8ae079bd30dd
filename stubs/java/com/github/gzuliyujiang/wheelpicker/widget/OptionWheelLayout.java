// Stand-in for AndroidPicker (not served by the registry): a layout holding one option wheel; it takes
// the option list and a default value and reports the option the user settles on.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public class OptionWheelLayout extends LinearLayout {
    private final WheelView mWheelView;
    private OnOptionSelectedListener mOnOptionSelectedListener;
    private Object mDefaultValue;

    public OptionWheelLayout(Context context) {
        this(context, null);
    }

    public OptionWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mWheelView = new WheelView(context);
        addView(mWheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        mWheelView.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelSelected(WheelView view, int position) {
                if (mOnOptionSelectedListener != null) {
                    mOnOptionSelectedListener.onOptionSelected(position, view.getCurrentItem());
                }
            }
        });
    }

    public WheelView getWheelView() {
        return mWheelView;
    }

    public void setData(List<?> data) {
        mWheelView.setData(data);
        if (mDefaultValue != null) {
            mWheelView.setDefaultValue(mDefaultValue);
        }
    }

    public Object getDefaultValue() {
        return mDefaultValue;
    }

    /** Shows the option equal to value (or with the same text). */
    public void setDefaultValue(Object value) {
        mDefaultValue = value;
        mWheelView.setDefaultValue(value);
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        mOnOptionSelectedListener = listener;
    }
}
