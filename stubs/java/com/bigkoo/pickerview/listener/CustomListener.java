// Stand-in for Android-PickerView (not served by the registry): called with the inflated custom picker layout so the caller can set it up.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
