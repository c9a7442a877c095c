/*
 * Abstract binding with no variables that exposes a container layout, a switch button and a time
 * number picker; subclasses supply the three views in that order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.suke.widget.SwitchButton;
import com.pelnenia.mj.widget.datettimepicker.ui.TimeNumberPicker;

public abstract class TimePickerBinding2 extends ViewDataBinding {
    public static final int NO_FLAG = 0;

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final SwitchButton switchButton;

    @NonNull
    public final TimeNumberPicker timePicker;

    public TimePickerBinding2(Object _bindingComponent, View _root
            , LinearLayoutCompat container, SwitchButton switchButton, TimeNumberPicker timePicker
    ) {
        // Zero local fields, so no observable fields are watched and field changes never trigger a
        // rebind here.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.switchButton = switchButton;
        this.timePicker = timePicker;
    }

}
