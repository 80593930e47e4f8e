package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's PieEntry (com.github.PhilJay:MPAndroidChart, not served here): a
 * slice of a pie chart, its value and its label.
 */
public class PieEntry extends Entry {
    private String label;

    public PieEntry(float value) {
        super(0f, value);
    }

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }
}
