// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): what a bar chart reads from a bar data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
    int getHighLightColor();

    int getHighLightAlpha();

    int getBarShadowColor();
}
