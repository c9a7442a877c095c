/*
 * Stand-in for ncalendar (com.necer.ncalendar, NCalendar / Miui10Calendar), which can't be had here
 * (no registry serves it). Own small code written from the app's calls, with only what it uses;
 * dates are joda-time LocalDates. The state enum is the tree's own copy chart.mode.TimeRange.
 * The calendar view: a month pager and a week pager above the view(s) it holds (the app puts its
 * record list inside it). It starts in month view with today selected. Switching to week view shows
 * the week of the selected date; turning a month page selects that month's first day, turning a
 * week page moves the selection by whole weeks; a tap selects the tapped day (and turns the month
 * page if the day belongs to a neighbouring month). Every change of the selected date is reported
 * to the OnCalendarChangedListener, which is also told the current selection when it is set.
 */
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarStateChangedListener;
import com.necer.painter.CalendarPainter;
import com.necer.painter.InnerPainter;
import com.necer.utils.Attrs;

import org.joda.time.LocalDate;

import chart.mode.TimeRange;

public class Miui10Calendar extends LinearLayout {
    public TimeRange timeRange = TimeRange.MONTH;
    public final MonthCalendar monthPager;
    public final WeekCalendar weekPager;

    final Attrs attrs;
    CalendarPainter painter;
    LocalDate selectedDate = LocalDate.now();
    private OnCalendarChangedListener changedListener;
    private OnCalendarStateChangedListener stateListener;

    public Miui10Calendar(Context context) {
        this(context, null);
    }

    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        this.attrs = new Attrs(context);
        this.painter = new InnerPainter(context, this);
        monthPager = new MonthCalendar(context, this);
        weekPager = new WeekCalendar(context, this);
        addView(monthPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(weekPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekPager.setVisibility(View.GONE);
        monthPager.showPage(monthPager.pageOf(selectedDate));
        weekPager.showPage(weekPager.pageOf(selectedDate));
    }

    public Attrs getAttrs() {
        return attrs;
    }

    public TimeRange getCalendarState() {
        return timeRange;
    }

    public void setCalendarPainter(CalendarPainter painter) {
        this.painter = painter;
        monthPager.invalidate();
        weekPager.invalidate();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.changedListener = listener;
        notifyChanged();
    }

    public void setOnCalendarStateChangedListener(OnCalendarStateChangedListener listener) {
        this.stateListener = listener;
    }

    /** Month view to week view. */
    public void switchFromMonth() {
        weekPager.showPage(weekPager.pageOf(selectedDate));
        setState(TimeRange.WEEK);
    }

    /** Week view to month view. */
    public void switchFromWeek() {
        monthPager.showPage(monthPager.pageOf(selectedDate));
        setState(TimeRange.MONTH);
    }

    /** Stretched month view to month view. */
    public void switchFromStretch() {
        setState(TimeRange.MONTH);
    }

    private void setState(TimeRange state) {
        timeRange = state;
        weekPager.setVisibility(state == TimeRange.WEEK ? View.VISIBLE : View.GONE);
        monthPager.setVisibility(state == TimeRange.WEEK ? View.GONE : View.VISIBLE);
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }

    void onPageChanged(BaseCalendar pager) {
        if (pager == monthPager) {
            selectedDate = MonthCalendar.firstOfMonth(monthPager.getCurrentItem());
        } else {
            int weeks = weekPager.getCurrentItem() - weekPager.pageOf(selectedDate);
            selectedDate = selectedDate.plusWeeks(weeks);
        }
        select(selectedDate);
    }

    void onDateTapped(LocalDate date) {
        select(date);
    }

    private void select(LocalDate date) {
        selectedDate = date;
        monthPager.showPage(monthPager.pageOf(date));
        weekPager.showPage(weekPager.pageOf(date));
        notifyChanged();
    }

    private void notifyChanged() {
        if (changedListener != null) {
            changedListener.onCalendarChange(selectedDate.getYear(), selectedDate.getMonthOfYear(), selectedDate);
        }
    }
}
