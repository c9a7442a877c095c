/*
 * Passes calendar state changes to the fragment, so its switch button shows whether the calendar
 * is in week view. Each change is logged under the devtag tag.
 */
package app.ui;

import android.util.Log;

import chart.mode.TimeRange;

import com.necer.listener.OnCalendarStateChangedListener;

public final class CalendarStateListener implements OnCalendarStateChangedListener {

    public final CalendarFragment fragment;

    public CalendarStateListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    @Override
    public final void onStateChanged(TimeRange timeRange) {
        Log.d("devtag", "onCalendarStateChange  " + timeRange);
        this.fragment.changeCalendarSwitchStatus();
    }
}
