// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): the formatter used when none is set: a fixed number of decimals.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class DefaultValueFormatter extends ValueFormatter {
    private final int digits;

    public DefaultValueFormatter(int digits) {
        this.digits = Math.max(0, digits);
    }

    /** Decimals that keep a step of {@code step} visible (0 for steps of 1 or more). */
    public static int digitsFor(double step) {
        if (!(step > 0) || Double.isInfinite(step) || step >= 1) {
            return 0;
        }
        return (int) Math.ceil(-Math.log10(step));
    }

    public int getDecimalDigits() {
        return digits;
    }

    @Override
    public String getFormattedValue(float value) {
        return String.format(Locale.US, "%,." + digits + "f", value);
    }
}
