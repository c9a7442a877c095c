/*
 * Stand-in for ncalendar (com.necer.ncalendar, NCalendar / Miui10Calendar), which can't be had here
 * (no registry serves it). Own small code written from the app's calls, with only what it uses;
 * dates are joda-time LocalDates. The state enum is the tree's own copy chart.mode.TimeRange.
 * The default painter: the day number, a circle behind checked days, today in its own colour,
 * days outside the month and disabled days faded.
 */
package com.necer.painter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.necer.calendar.Miui10Calendar;
import com.necer.utils.Attrs;

import org.joda.time.LocalDate;

import java.util.List;

public class InnerPainter implements CalendarPainter {
    private final Attrs attrs;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public InnerPainter(Context context, Miui10Calendar calendar) {
        this.attrs = calendar.getAttrs();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private void draw(Canvas canvas, RectF rectF, LocalDate day, int color, int alpha, boolean checked) {
        if (checked) {
            paint.setColor(0xFF4A7DFF);
            paint.setAlpha(alpha);
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), Math.min(rectF.width(), rectF.height()) / 2 * 0.8f, paint);
        }
        paint.setColor(color);
        paint.setAlpha(alpha);
        paint.setTextSize(attrs.textSize);
        paint.setFakeBoldText(attrs.textBold);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = rectF.centerY() - (fm.bottom - fm.top) / 2 - fm.top;
        canvas.drawText(String.valueOf(day.getDayOfMonth()), rectF.centerX(), baseline, paint);
    }

    @Override
    public void drawToday(Canvas canvas, RectF rectF, LocalDate day, List<LocalDate> checkedDates) {
        boolean checked = checkedDates.contains(day);
        draw(canvas, rectF, day, checked ? attrs.todayCheckedTextColor : attrs.todayTextColor, 255, checked);
    }

    @Override
    public void drawDay(Canvas canvas, RectF rectF, LocalDate day, List<LocalDate> checkedDates) {
        boolean checked = checkedDates.contains(day);
        draw(canvas, rectF, day, checked ? attrs.checkedTextColor : attrs.textColor, 255, checked);
    }

    @Override
    public void drawOutsideMonthDay(Canvas canvas, RectF rectF, LocalDate day, List<LocalDate> checkedDates) {
        boolean checked = checkedDates.contains(day);
        draw(canvas, rectF, day, checked ? attrs.checkedTextColor : attrs.textColor, attrs.outsideMonthAlpha, checked);
    }

    @Override
    public void drawDisabledDay(Canvas canvas, RectF rectF, LocalDate day) {
        draw(canvas, rectF, day, attrs.textColor, attrs.disabledAlpha, false);
    }
}
