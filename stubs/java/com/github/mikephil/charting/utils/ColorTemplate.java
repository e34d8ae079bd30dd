// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): colour helpers.
package com.github.mikephil.charting.utils;

public final class ColorTemplate {
    private ColorTemplate() {
    }

    /** "#rrggbb" or "#aarrggbb" (the '#' optional) to a colour int; six digits are opaque. */
    public static int rgb(String hex) {
        String digits = hex.startsWith("#") ? hex.substring(1) : hex;
        long value = Long.parseLong(digits, 16);
        if (digits.length() <= 6) {
            value |= 0xFF000000L;
        }
        return (int) value;
    }
}
