/*
 * Stand-in for ncalendar (com.necer.ncalendar, NCalendar / Miui10Calendar), which can't be had here
 * (no registry serves it). Own small code written from the app's calls, with only what it uses;
 * dates are joda-time LocalDates. The state enum is the tree's own copy chart.mode.TimeRange.
 * Bounds that centre a drawable (at its intrinsic size, or a 32dp square when it has none, as a
 * colour has) on a point.
 */
package com.necer.utils;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableUtil {
    private DrawableUtil() {
    }

    public static Rect centered(Drawable drawable, int centerX, int centerY) {
        int side = (int) (32 * android.content.res.Resources.getSystem().getDisplayMetrics().density);
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : side;
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : side;
        return new Rect(centerX - w / 2, centerY - h / 2, centerX - w / 2 + w, centerY - h / 2 + h);
    }
}
