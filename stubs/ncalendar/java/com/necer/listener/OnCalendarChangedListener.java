/*
 * Stand-in for ncalendar (com.necer.ncalendar, NCalendar / Miui10Calendar), which can't be had here
 * (no registry serves it). Own small code written from the app's calls, with only what it uses;
 * dates are joda-time LocalDates. The state enum is the tree's own copy chart.mode.TimeRange.
 * Told when the selected date changes (tap, page turn, or when the listener is set): the year and
 * month of the page shown and the selected date.
 */
package com.necer.listener;

import org.joda.time.LocalDate;

public interface OnCalendarChangedListener {
    void onCalendarChange(int year, int month, LocalDate localDate);
}
