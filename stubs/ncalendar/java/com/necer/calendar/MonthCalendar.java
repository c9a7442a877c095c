/*
 * Stand-in for ncalendar (com.necer.ncalendar, NCalendar / Miui10Calendar), which can't be had here
 * (no registry serves it). Own small code written from the app's calls, with only what it uses;
 * dates are joda-time LocalDates. The state enum is the tree's own copy chart.mode.TimeRange.
 * The month pager: page n is the n-th month since January 1970, drawn as six weeks.
 */
package com.necer.calendar;

import android.content.Context;

import org.joda.time.LocalDate;

public class MonthCalendar extends BaseCalendar {
    private static final LocalDate EPOCH_MONTH = new LocalDate(1970, 1, 1);

    MonthCalendar(Context context, Miui10Calendar calendar) {
        super(context, calendar);
    }

    static LocalDate firstOfMonth(int page) {
        return EPOCH_MONTH.plusMonths(page);
    }

    @Override
    int rows() {
        return 6;
    }

    @Override
    LocalDate firstCell(int page) {
        LocalDate first = firstOfMonth(page);
        return first.minusDays(sundayOffset(first));
    }

    @Override
    int pageOf(LocalDate date) {
        return (date.getYear() - 1970) * 12 + date.getMonthOfYear() - 1;
    }

    @Override
    boolean inPage(LocalDate date, int page) {
        return pageOf(date) == page;
    }
}
