package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.necer.calendar.Miui10Calendar;

/**
 * Abstract binding for the calendar page: month title with back and forward buttons, a week/month
 * switch, the calendar and the record list. It binds no variables.
 */
public abstract class CalendarBindingBase extends ViewDataBinding {
    public final ImageView calendarSwitch;
    public final TextView monthText;
    public final ImageView actionButton;
    public final Miui10Calendar calendar;
    public final RecyclerView recordList;
    public final ImageView optionButton;

    public CalendarBindingBase(Object bindingComponent, View root, ImageView calendarSwitch, TextView monthText,
            ImageView actionButton, Miui10Calendar calendar, RecyclerView recordList, ImageView optionButton) {
        super(bindingComponent, root, 0);
        this.calendarSwitch = calendarSwitch;
        this.monthText = monthText;
        this.actionButton = actionButton;
        this.calendar = calendar;
        this.recordList = recordList;
        this.optionButton = optionButton;
    }
}
