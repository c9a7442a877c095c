/*
 * Abstract binding that keeps the age picker's views as final fields. Its static inflate builds a
 * concrete binding from view_age_picker with the default binding component.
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

/**
 * Abstract binding for the age picker view: cancel (title) and confirm (subtitle) actions, two
 * number pickers and a divider. It binds no variables.
 */
public abstract class AgeNumberPickerBinding extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final NumberPicker firstPicker;
    public final NumberPicker secondPicker;
    public final View divider;

    public AgeNumberPickerBinding(Object bindingComponent, View root, AppCompatTextView titleView,
            AppCompatTextView subtitleView, NumberPicker firstPicker, NumberPicker secondPicker, View divider) {
        // The 0 is the local field count, so the binding observes no fields.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.firstPicker = firstPicker;
        this.secondPicker = secondPicker;
        this.divider = divider;
    }

    public static AgeNumberPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root. No custom component is
        // passed, so the default one from DataBindingUtil is used.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_age_picker, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
