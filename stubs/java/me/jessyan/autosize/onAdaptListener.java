// Stand-in for AndroidAutoSize (not served by the registry): told before and after the density of an
// Activity is adapted (AutoSize.autoConvertDensity).
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {
  void onAdaptBefore(Object target, Activity activity);

  void onAdaptAfter(Object target, Activity activity);
}
