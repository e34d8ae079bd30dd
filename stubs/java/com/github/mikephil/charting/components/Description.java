// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by the registry): a text drawn in the bottom-right corner of the chart.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "";

    public Description() {
        mTextSize = 8f;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text != null ? text : "";
    }
}
