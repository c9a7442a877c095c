/*
 * Stand-in for ncalendar (com.necer.ncalendar, NCalendar / Miui10Calendar), which can't be had here
 * (no registry serves it). Own small code written from the app's calls, with only what it uses;
 * dates are joda-time LocalDates. The state enum is the tree's own copy chart.mode.TimeRange.
 * The calendar's look. The values are the stand-in's defaults (no XML attributes are read); the
 * two backgrounds are framework colours (a solid square behind the white number), since a stand-in
 * carries no resources of its own.
 */
package com.necer.utils;

import android.content.Context;

public class Attrs {
    public int checkedBackground = android.R.color.holo_blue_dark;
    public int todayCheckedBackground = android.R.color.holo_red_dark;
    public int textColor = 0xFF333333;
    public int checkedTextColor = 0xFFFFFFFF;
    public int todayTextColor = 0xFFE53935;
    public int todayCheckedTextColor = 0xFFFFFFFF;
    public int disabledAlpha = 80;
    public int outsideMonthAlpha = 80;
    public float textSize;
    public boolean textBold;
    public boolean drawTextAtCenter = true;

    public Attrs(Context context) {
        textSize = 16 * context.getResources().getDisplayMetrics().scaledDensity;
    }
}
