// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): one pie slice (value, optional label).
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private String label;

    public PieEntry(float value) {
        super(0f, value);
    }

    /** Whole-number values (counts) as callers pass them. */
    public PieEntry(int value) {
        this((float) value);
    }

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public PieEntry(float value, String label, Object data) {
        super(0f, value, data);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
