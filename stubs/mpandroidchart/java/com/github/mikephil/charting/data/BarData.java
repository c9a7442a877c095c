/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which can't be had here (no
 * registry serves it). Own small code written from the app's calls (its two bar charts), with only
 * what they use.
 * The chart's data: one bar data set and the bar width (in x units).
 */
package com.github.mikephil.charting.data;

public class BarData {
    private final BarDataSet dataSet;
    private float barWidth = 0.85f;

    public BarData(BarDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public BarDataSet getDataSet() {
        return dataSet;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
