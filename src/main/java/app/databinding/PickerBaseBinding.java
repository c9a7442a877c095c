/*
 * Abstract binding for a picker layout with a title, a NumberPicker, a subtitle and a divider. The
 * static inflate inflates view_gender_picker through the data-binding machinery with the default
 * component, so the concrete binding created for that layout is returned as this base type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelnenia.mj.R;

public abstract class PickerBaseBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final View divider;
    public final NumberPicker picker;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public PickerBaseBinding(Object obj, View view, AppCompatTextView appCompatTextView, NumberPicker numberPicker, AppCompatTextView appCompatTextView2, View view2) {
        super(obj, view, 0);
        this.titleView = appCompatTextView;
        this.picker = numberPicker;
        this.subtitleView = appCompatTextView2;
        this.divider = view2;
    }

    public static PickerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal has a generic return type, so its result is returned as this base type
        // without an explicit cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_gender_picker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
