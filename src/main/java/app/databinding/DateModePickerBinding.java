/*
 * Abstract binding base that holds a DateMode variable, which subclasses assign through
 * setDateMode, and passes the root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelnenia.mj.model.DateMode;

public abstract class DateModePickerBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public DateMode dateMode;

    public abstract void setDateMode(DateMode p0);

    public DateModePickerBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
