// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): shortens large values with a suffix (1500 -> "1.5k", 2300000 -> "2.3m").
package com.github.mikephil.charting.formatter;

import java.math.BigDecimal;
import java.math.MathContext;

public class LargeValueFormatter extends ValueFormatter {
    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};
    private final String unit;

    public LargeValueFormatter() {
        this("");
    }

    /** {@code unit} is appended after the suffix, e.g. " kcal". */
    public LargeValueFormatter(String unit) {
        this.unit = unit != null ? unit : "";
    }

    @Override
    public String getFormattedValue(float value) {
        return shorten(value) + unit;
    }

    private static String shorten(double value) {
        if (value == 0 || Double.isNaN(value) || Double.isInfinite(value)) {
            return value == 0 ? "0" : String.valueOf(value);
        }
        int group = 0;
        double scaled = value;
        while (Math.abs(scaled) >= 1000 && group < SUFFIX.length - 1) {
            scaled /= 1000;
            group++;
        }
        // three significant digits, no trailing zeros: 1.5k, 12.3k, 123k, 12
        BigDecimal rounded = new BigDecimal(scaled).round(new MathContext(3)).stripTrailingZeros();
        if (rounded.abs().compareTo(BigDecimal.valueOf(1000)) >= 0 && group < SUFFIX.length - 1) {
            rounded = rounded.divide(BigDecimal.valueOf(1000)).round(new MathContext(3)).stripTrailingZeros();
            group++;
        }
        return rounded.toPlainString() + SUFFIX[group];
    }
}
