/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which can't be had here (no
 * registry serves it). Own small code written from the app's calls (its two bar charts), with only
 * what they use.
 * Turns a value (a bar's value or an x position) into its label.
 */
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public abstract String getFormattedValue(float value);
}
