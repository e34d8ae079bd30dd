// Stand-in for AndroidAutoSize (not served by the registry): adapts the density of given Resources so
// that the screen is sizeInDp wide (or high); used from getResources() overrides.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

  private AutoSizeCompat() {
  }

  public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
    DisplayMetrics metrics = resources.getDisplayMetrics();
    AutoSizeConfig config = AutoSizeConfig.getInstance();
    int width = config.getScreenWidth() > 0 ? config.getScreenWidth() : metrics.widthPixels;
    int height = config.getScreenHeight() > 0 ? config.getScreenHeight() : metrics.heightPixels;
    AutoSize.applyDensity(metrics, isBaseOnWidth ? width : height, sizeInDp);
  }

  /** Adapts to the design size set in AutoSizeConfig (the width if set, else the height). */
  public static void autoConvertDensityOfGlobal(Resources resources) {
    AutoSizeConfig config = AutoSizeConfig.getInstance();
    if (config.getDesignWidthInDp() > 0) {
      autoConvertDensity(resources, config.getDesignWidthInDp(), true);
    } else if (config.getDesignHeightInDp() > 0) {
      autoConvertDensity(resources, config.getDesignHeightInDp(), false);
    }
  }
}
