// Stand-in for Android-PickerView (not served by the registry): a date/time picker of up to six wheels
// (year, month, day, hour, min, second; the type flags choose which show), in its own layout or in the
// builder's custom layout whose wheels carry those ids. returnData() reports the picked Date.
package com.bigkoo.pickerview.view;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView implements View.OnClickListener {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";

    private WheelTime wheelTime;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initView();
    }

    private void initView() {
        initViews();
        WheelView[] wheels = new WheelView[6];
        if (mPickerOptions.customListener == null || mPickerOptions.layoutRes == 0) {
            buildDefaultLayout(wheels);
        } else {
            View custom = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer);
            mPickerOptions.customListener.customLayout(custom);
            boolean any = false;
            for (int i = 0; i < 6; i++) {
                View view = findViewByName(WHEEL_IDS[i]);
                wheels[i] = view instanceof WheelView ? (WheelView) view : null;
                any |= wheels[i] != null;
            }
            if (!any) {
                buildWheelRow(contentContainer, wheels);
            }
            wireButton(findViewByName("btnSubmit"), TAG_SUBMIT);
            wireButton(findViewByName("btnCancel"), TAG_CANCEL);
        }
        wheelTime = new WheelTime(wheels, mPickerOptions);
        wheelTime.setRangDate(mPickerOptions.startDate, mPickerOptions.endDate);
        setTime();
    }

    private void wireButton(View button, String tag) {
        if (button != null) {
            button.setTag(tag);
            button.setOnClickListener(this);
        }
    }

    private void buildDefaultLayout(WheelView[] wheels) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        TextView cancel = new TextView(context);
        cancel.setText("Cancel");
        cancel.setTextColor(mPickerOptions.textColorCancel);
        cancel.setPadding(padding, padding, padding, padding);
        TextView submit = new TextView(context);
        submit.setText("Confirm");
        submit.setTextColor(mPickerOptions.textColorConfirm);
        submit.setPadding(padding, padding, padding, padding);
        submit.setGravity(Gravity.END);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wireButton(cancel, TAG_CANCEL);
        wireButton(submit, TAG_SUBMIT);
        column.addView(bar);
        contentContainer.addView(column);
        buildWheelRow(column, wheels);
    }

    private void buildWheelRow(ViewGroup parent, WheelView[] wheels) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 6; i++) {
            wheels[i] = new WheelView(context);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        parent.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void setTime() {
        Calendar date = mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance();
        wheelTime.setPicker(date);
    }

    /** Shows the given date in the wheels (clamped into the range). */
    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        setTime();
    }

    /** Reports the picked date to the select listener. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Date date = wheelTime.getDate();
            mPickerOptions.timeSelectListener.onTimeSelect(date, clickView);
        }
    }

    @Override
    public void onClick(View v) {
        if (TAG_SUBMIT.equals(v.getTag())) {
            returnData();
        }
        dismiss();
    }
}
