/*
 * Holds the gender picker view passed by a subclass constructor. The binding has no observed
 * fields, and defaultValue is a constant zero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelnenia.mj.widget.datettimepicker.ui.GenderPicker;

public abstract class GenderPickerBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final GenderPicker genderPicker;

    public GenderPickerBinding(Object obj, View view, GenderPicker genderPicker) {
        super(obj, view, 0);
        this.genderPicker = genderPicker;
    }
}
