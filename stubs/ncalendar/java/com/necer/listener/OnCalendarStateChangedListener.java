/*
 * Stand-in for ncalendar (com.necer.ncalendar, NCalendar / Miui10Calendar), which can't be had here
 * (no registry serves it). Own small code written from the app's calls, with only what it uses;
 * dates are joda-time LocalDates. The state enum is the tree's own copy chart.mode.TimeRange.
 * Told when the calendar switches between week and month view.
 */
package com.necer.listener;

import chart.mode.TimeRange;

public interface OnCalendarStateChangedListener {
    void onStateChanged(TimeRange timeRange);
}
