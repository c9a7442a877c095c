/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which can't be had here (no
 * registry serves it). Own small code written from the app's calls (its two bar charts), with only
 * what they use.
 * The chart's description text (the stand-in draws none).
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
