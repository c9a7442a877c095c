package handler;

import app.databinding.CalendarBindingBase;
import app.ui.CalendarFragment;
import format.DateFormats;

import com.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

import kotlin.jvm.internal.Ref;

/**
 * Calendar change listener of CalendarFragment (kind 5). The month title shows the year and month,
 * and the selected day's records are shown at once; when the shown month differs from the one kept
 * in currentDate, the fragment's time range becomes that month (in seconds) and its records are
 * loaded.
 */
public final class CalendarChangeHandler implements OnCalendarChangedListener {
    public final int kind;
    public final Ref.ObjectRef currentDate;
    public final CalendarFragment fragment;

    public CalendarChangeHandler(int kind, Ref.ObjectRef currentDate, CalendarFragment fragment) {
        this.kind = kind;
        this.currentDate = currentDate;
        this.fragment = fragment;
    }

    @Override
    public final void onCalendarChange(int year, int month, LocalDate localDate) {
        String monthKey = year + "-" + month;
        if (!monthKey.equals(this.currentDate.element)) {
            this.currentDate.element = monthKey;
            LocalDate first = new LocalDate(year, month, 1);
            this.fragment.startTime = first.toDateTimeAtStartOfDay().getMillis() / 1000L;
            this.fragment.endTime = first.plusMonths(1).toDateTimeAtStartOfDay().getMillis() / 1000L - 1L;
            this.fragment.loadCourseRecords();
        }
        ((CalendarBindingBase) this.fragment.getBinding()).monthText.setText(year + "年" + month + "月");
        this.fragment.showDate(DateFormats.isoDate.print(localDate));
    }
}
