// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): the legend (a form and the label of each data set, drawn under the chart).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    private LegendForm form = LegendForm.SQUARE;
    private float formSize = 8f;
    private float formLineWidth = 3f;
    private float formToTextSpace = 5f;
    private float xEntrySpace = 6f;

    public Legend() {
        mYOffset = 3f;
    }

    public LegendForm getForm() {
        return form;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    /** In dp. */
    public float getFormSize() {
        return formSize;
    }

    public float getFormLineWidth() {
        return formLineWidth;
    }

    public float getFormToTextSpace() {
        return formToTextSpace;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

}
