// Stand-in for Android-PickerView (not served by the registry): fires with the date picked in a time picker when its data is returned.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
