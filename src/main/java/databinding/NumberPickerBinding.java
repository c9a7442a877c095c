package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the SimpleNumberPicker widget's layout: left and right buttons, a divider and
 * the date, week, hour and minute columns. SimpleNumberPicker looks the views up and passes them in.
 */
public final class NumberPickerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final AppCompatTextView btnLeft;
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;
    public final AppCompatTextView btnRight;
    public final View devider;
    public final NumberPicker dayOfWeekPicker;
    public final NumberPicker datePicker;

    public NumberPickerBinding(FrameLayout rootView, AppCompatTextView btnLeft, NumberPicker hourPicker,
            NumberPicker minutePicker, AppCompatTextView btnRight, View devider, NumberPicker dayOfWeekPicker,
            NumberPicker datePicker) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.btnRight = btnRight;
        this.devider = devider;
        this.dayOfWeekPicker = dayOfWeekPicker;
        this.datePicker = datePicker;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
