// Stand-in for AndroidAutoSize (not served by the registry): the real screen size in px.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {

  private ScreenUtils() {
  }

  /** {width, height} of the whole display in px. */
  public static int[] getScreenSize(Context context) {
    WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Point size = new Point();
    if (windowManager != null) {
      windowManager.getDefaultDisplay().getRealSize(size);
    } else {
      size.x = context.getResources().getDisplayMetrics().widthPixels;
      size.y = context.getResources().getDisplayMetrics().heightPixels;
    }
    return new int[] {size.x, size.y};
  }
}
