// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): what a pie chart reads from a pie data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {
    /** Gap between slices, dp. */
    float getSliceSpace();

    /** How far a selected slice moves out, dp. */
    float getSelectionShift();
}
