/*
 * Abstract data-binding base for a layout holding one SimpleNumberPicker, kept as picker, passing
 * zero local observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelnenia.mj.widget.datettimepicker.ui.SimpleNumberPicker;

public abstract class NumberPickerBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0 ;

    public final SimpleNumberPicker picker;

    public NumberPickerBindingBase(Object _bindingComponent, View _root, SimpleNumberPicker picker) {
        super(_bindingComponent, _root, 0);
        this.picker = picker;
    }
}
