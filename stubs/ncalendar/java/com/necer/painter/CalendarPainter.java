/*
 * Stand-in for ncalendar (com.necer.ncalendar, NCalendar / Miui10Calendar), which can't be had here
 * (no registry serves it). Own small code written from the app's calls, with only what it uses;
 * dates are joda-time LocalDates. The state enum is the tree's own copy chart.mode.TimeRange.
 * Draws one day cell. checkedDates holds the selected date(s).
 */
package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.RectF;

import org.joda.time.LocalDate;

import java.util.List;

public interface CalendarPainter {
    void drawToday(Canvas canvas, RectF rectF, LocalDate day, List<LocalDate> checkedDates);

    void drawDay(Canvas canvas, RectF rectF, LocalDate day, List<LocalDate> checkedDates);

    void drawOutsideMonthDay(Canvas canvas, RectF rectF, LocalDate day, List<LocalDate> checkedDates);

    void drawDisabledDay(Canvas canvas, RectF rectF, LocalDate day);
}
