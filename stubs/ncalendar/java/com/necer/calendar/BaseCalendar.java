/*
 * Stand-in for ncalendar (com.necer.ncalendar, NCalendar / Miui10Calendar), which can't be had here
 * (no registry serves it). Own small code written from the app's calls, with only what it uses;
 * dates are joda-time LocalDates. The state enum is the tree's own copy chart.mode.TimeRange.
 * One calendar pager: pages are numbered (months or weeks since 1970), the current page is drawn
 * as a grid of day cells through the calendar's painter, and a tap on a cell selects that date.
 * Weeks start on Sunday.
 */
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import org.joda.time.LocalDate;

import java.util.Collections;
import java.util.List;

public abstract class BaseCalendar extends View {
    /** Why the page last changed; callers set 3 before turning the page from code. */
    public int pageChangeType;

    final Miui10Calendar calendar;
    private final float rowHeight;
    private int currentItem;

    BaseCalendar(Context context, Miui10Calendar calendar) {
        super(context);
        this.calendar = calendar;
        this.rowHeight = 50 * context.getResources().getDisplayMetrics().density;
    }

    abstract int rows();

    /** The date in the first cell of a page. */
    abstract LocalDate firstCell(int page);

    /** The page that shows a date (as a date of its own month, for month pages). */
    abstract int pageOf(LocalDate date);

    /** Whether a date belongs to a page (and is not a neighbouring month's day). */
    abstract boolean inPage(LocalDate date, int page);

    public int getCurrentItem() {
        return currentItem;
    }

    /** Turns to a page; the calendar then moves the selected date onto it. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (item == currentItem) {
            return;
        }
        currentItem = item;
        invalidate();
        calendar.onPageChanged(this);
    }

    /** Shows a page without telling the calendar (used to keep both pagers in step). */
    void showPage(int item) {
        currentItem = item;
        invalidate();
    }

    static int sundayOffset(LocalDate date) {
        return date.getDayOfWeek() % 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (rows() * rowHeight);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private RectF cell(int index) {
        float cellWidth = getWidth() / 7f;
        int row = index / 7;
        int col = index % 7;
        return new RectF(col * cellWidth, row * rowHeight, (col + 1) * cellWidth, (row + 1) * rowHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        LocalDate first = firstCell(currentItem);
        LocalDate today = LocalDate.now();
        List<LocalDate> checked = Collections.singletonList(calendar.selectedDate);
        for (int i = 0; i < rows() * 7; i++) {
            LocalDate day = first.plusDays(i);
            RectF rect = cell(i);
            if (!inPage(day, currentItem)) {
                calendar.painter.drawOutsideMonthDay(canvas, rect, day, checked);
            } else if (day.equals(today)) {
                calendar.painter.drawToday(canvas, rect, day, checked);
            } else {
                calendar.painter.drawDay(canvas, rect, day, checked);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            int col = Math.min(6, Math.max(0, (int) (event.getX() / (getWidth() / 7f))));
            int row = Math.min(rows() - 1, Math.max(0, (int) (event.getY() / rowHeight)));
            calendar.onDateTapped(firstCell(currentItem).plusDays(row * 7 + col));
        }
        return true;
    }
}
