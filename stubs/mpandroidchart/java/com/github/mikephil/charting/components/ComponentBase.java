/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which can't be had here (no
 * registry serves it). Own small code written from the app's calls (its two bar charts), with only
 * what they use.
 * What every chart component has: enabled, and a text size given in dp (kept in pixels).
 */
package com.github.mikephil.charting.components;

import android.content.res.Resources;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected float textSize = 10 * Resources.getSystem().getDisplayMetrics().density;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Size in dp. */
    public void setTextSize(float size) {
        this.textSize = size * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Size in pixels. */
    public float getTextSize() {
        return textSize;
    }
}
