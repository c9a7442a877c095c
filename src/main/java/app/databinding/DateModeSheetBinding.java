/*
 * Abstract binding base that holds a DateMode variable set through setDateMode, plus a static
 * inflate that builds the binding from the item_course_detail_date layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnenia.mj.model.DateMode;
import com.pelnenia.mj.R;

public abstract class DateModeSheetBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public DateMode dateMode;

    public abstract void setDateMode(DateMode p0);

    public DateModeSheetBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public static DateModeSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with the app-wide default DataBindingComponent; when attachToRoot is true, the
        // inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_course_detail_date, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
