/*
 * Stand-in for ncalendar (com.necer.ncalendar, NCalendar / Miui10Calendar), which can't be had here
 * (no registry serves it). Own small code written from the app's calls, with only what it uses;
 * dates are joda-time LocalDates. The state enum is the tree's own copy chart.mode.TimeRange.
 * The week pager: page n is the n-th week (Sunday to Saturday) since 4 January 1970.
 */
package com.necer.calendar;

import android.content.Context;

import org.joda.time.Days;
import org.joda.time.LocalDate;

public class WeekCalendar extends BaseCalendar {
    private static final LocalDate EPOCH_SUNDAY = new LocalDate(1970, 1, 4);

    WeekCalendar(Context context, Miui10Calendar calendar) {
        super(context, calendar);
    }

    @Override
    int rows() {
        return 1;
    }

    @Override
    LocalDate firstCell(int page) {
        return EPOCH_SUNDAY.plusWeeks(page);
    }

    @Override
    int pageOf(LocalDate date) {
        return Math.floorDiv(Days.daysBetween(EPOCH_SUNDAY, date).getDays(), 7);
    }

    @Override
    boolean inPage(LocalDate date, int page) {
        return pageOf(date) == page;
    }
}
