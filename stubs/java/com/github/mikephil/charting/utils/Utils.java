// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): density conversion and text measuring for the charts.
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;

public final class Utils {
    private static DisplayMetrics metrics;

    private Utils() {
    }

    /** Called by every chart; needed before {@link #convertDpToPixel}. */
    public static void init(Context context) {
        if (context != null && context.getResources() != null) {
            metrics = context.getResources().getDisplayMetrics();
        }
    }

    /** dp to pixels (1:1 before {@link #init}). */
    public static float convertDpToPixel(float dp) {
        return metrics == null ? dp : dp * metrics.density;
    }

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }

    public static float calcTextWidth(Paint paint, String text) {
        return text == null ? 0 : paint.measureText(text);
    }

    /** Height of a line of text of this paint. */
    public static float getLineHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }
}
