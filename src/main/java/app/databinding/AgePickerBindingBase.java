/*
 * Abstract data-binding holder for a layout whose one bound view is an AgePickerNumberPicker-style
 * AgeNumberPicker; it declares no variables and passes zero observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelnenia.mj.widget.datettimepicker.ui.AgeNumberPicker;

public abstract class AgePickerBindingBase extends ViewDataBinding {

    public static final int NO_FLAGS = 0;

    @NonNull
    public final AgeNumberPicker agePicker;

    public AgePickerBindingBase(Object bindingComponent, View root, AgeNumberPicker agePicker) {
        super(bindingComponent, root, 0);
        this.agePicker = agePicker;
    }

}
