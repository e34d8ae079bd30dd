// Stand-in for AndroidAutoSize (not served by the registry): adapts an Activity's density so that the
// screen is sizeInDp wide (or high): density = screen px / sizeInDp, the font scale kept, applied to the
// Activity's and the Application's DisplayMetrics.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;

public final class AutoSize {

  private AutoSize() {
  }

  public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
    AutoSizeConfig config = AutoSizeConfig.getInstance();
    onAdaptListener listener = config.getOnAdaptListener();
    if (listener != null) {
      listener.onAdaptBefore(activity, activity);
    }
    int width = config.getScreenWidth();
    int height = config.getScreenHeight();
    if (width <= 0 || height <= 0) {
      Point size = screenSize(activity);
      if (width <= 0) {
        width = size.x;
      }
      if (height <= 0) {
        height = size.y;
      }
    }
    int screenPx = isBaseOnWidth ? width : height;
    applyDensity(activity.getResources().getDisplayMetrics(), screenPx, sizeInDp);
    if (activity.getApplication() != null) {
      applyDensity(activity.getApplication().getResources().getDisplayMetrics(), screenPx, sizeInDp);
    }
    if (listener != null) {
      listener.onAdaptAfter(activity, activity);
    }
  }

  static Point screenSize(Activity activity) {
    Point size = new Point();
    Display display = activity.getWindowManager().getDefaultDisplay();
    display.getRealSize(size);
    return size;
  }

  /** Sets density, scaledDensity (keeping the system font scale) and densityDpi of {@code metrics}. */
  static void applyDensity(DisplayMetrics metrics, int screenPx, float sizeInDp) {
    if (sizeInDp <= 0 || screenPx <= 0) {
      return;
    }
    DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
    float fontScale = system.density > 0 ? system.scaledDensity / system.density : 1f;
    float density = screenPx / sizeInDp;
    metrics.density = density;
    metrics.scaledDensity = density * fontScale;
    metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
  }
}
