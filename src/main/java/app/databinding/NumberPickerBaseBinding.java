/*
 * Abstract binding that holds the SimpleNumberPicker view passed in by its subclass. The zero
 * given to the base constructor means no fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelnenia.mj.widget.datettimepicker.ui.SimpleNumberPicker;

public abstract class NumberPickerBaseBinding extends ViewDataBinding {

    public final SimpleNumberPicker numberPicker;

    public NumberPickerBaseBinding(Object component, View view, SimpleNumberPicker numberPicker) {
        super(component, view, 0);

        this.numberPicker = numberPicker;
    }

}
