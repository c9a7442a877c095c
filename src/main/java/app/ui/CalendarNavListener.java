/*
 * Handles clicks on the calendar's navigation controls, choosing the action by the type given at
 * construction: 0 toggles the calendar between its layouts, 1 pages back, and any other value
 * pages forward. Each click reads the Miui10Calendar from the fragment's current binding, so that
 * binding must exist when the click arrives. Paging acts on the week pager when the calendar's
 * timeRange is WEEK and on the month pager otherwise.
 */
package app.ui;

import android.view.View;

import app.databinding.CalendarBindingBase;
import util.CommonUtils;
import com.necer.calendar.Miui10Calendar;
import com.necer.calendar.MonthCalendar;
import com.necer.calendar.WeekCalendar;
import chart.mode.TimeRange;

public final class CalendarNavListener implements View.OnClickListener {
    public final int type;
    public final CalendarFragment fragment;

    public CalendarNavListener(CalendarFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Miui10Calendar calendarController;
        MonthCalendar monthViewPager;
        int i = this.type;
        CalendarFragment calendarFragment = this.fragment;
        switch (i) {
            case 0:
                CommonUtils.checkParameterNotNull(calendarFragment, "this$0");
                calendarController = ((CalendarBindingBase) calendarFragment.getBinding()).calendar;
                // The outer test uses getCalendarState() while the inner tests read the timeRange
                // field. With state WEEK, a timeRange of WEEK calls switchFromWeek, MONTH_STRETCH
                // calls switchFromStretch, and any other value does nothing.
                if (calendarController.getCalendarState() == TimeRange.WEEK) {
                    TimeRange timeRange = calendarController.timeRange;
                    TimeRange timeRange2 = TimeRange.WEEK;
                    if (timeRange == timeRange2) {
                        calendarController.switchFromWeek();
                    } else if (timeRange == TimeRange.MONTH_STRETCH) {
                        calendarController.switchFromStretch();
                    }
                } else if (calendarController.timeRange == TimeRange.MONTH) {
                    calendarController.switchFromMonth();
                }
                // Runs after every toggle attempt, even one where no switch method was called, so
                // the fragment refreshes its switch status on each click.
                calendarFragment.changeCalendarSwitchStatus();
                return;
            case 1:
                CommonUtils.checkParameterNotNull(calendarFragment, "this$0");
                calendarController = ((CalendarBindingBase) calendarFragment.getBinding()).calendar;
                if (calendarController.timeRange == TimeRange.WEEK) {
                    WeekCalendar weekViewPager = calendarController.weekPager;
                    // pageChangeType is set before setCurrentItem, so any handler run by the page
                    // change already reads 3; passing true animates the scroll.
                    weekViewPager.pageChangeType = 3;
                    // From page 10 this requests page 9; a request below 0 is left to the pager to
                    // handle.
                    weekViewPager.setCurrentItem(weekViewPager.getCurrentItem() - 1, true);
                    return;
                } else {
                    monthViewPager = calendarController.monthPager;
                    monthViewPager.pageChangeType = 3;
                    monthViewPager.setCurrentItem(monthViewPager.getCurrentItem() - 1, true);
                    return;
                }
            default:
                CommonUtils.checkParameterNotNull(calendarFragment, "this$0");
                calendarController = ((CalendarBindingBase) calendarFragment.getBinding()).calendar;
                if (calendarController.timeRange == TimeRange.WEEK) {
                    WeekCalendar weekViewPager2 = calendarController.weekPager;
                    weekViewPager2.pageChangeType = 3;
                    // Mirror of the back branch: from page 10 this requests page 11.
                    weekViewPager2.setCurrentItem(weekViewPager2.getCurrentItem() + 1, true);
                    return;
                } else {
                    monthViewPager = calendarController.monthPager;
                    monthViewPager.pageChangeType = 3;
                    monthViewPager.setCurrentItem(monthViewPager.getCurrentItem() + 1, true);
                    return;
                }
        }
    }
}
