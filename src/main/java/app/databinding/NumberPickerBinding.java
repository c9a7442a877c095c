/*
 * Binds a layout made of a root FrameLayout and a SimpleNumberPicker. The constructor collects two
 * view slots, hands the picker to the base class, tags the root view with this binding and marks
 * it dirty. There are no variables, so executeBindings only clears the dirty flag and setVariable
 * reports every id as handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnenia.mj.R;
import com.pelnenia.mj.widget.datettimepicker.ui.SimpleNumberPicker;

public final class NumberPickerBinding extends NumberPickerBaseBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * The constructor's invalidateAll turns -1 into 1, and executeBindings turns it into 0.
     * hasPendingBindings reports whether it is nonzero.
     */
    public long dirtyFlags = -1;

    static {
        // The picker is the only view found by id, at slot 1. Slot 0 is the root.
        viewIdIndex.put(R.id.number_picker, 1);
    }

    public NumberPickerBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, viewIdIndex));
    }

    private NumberPickerBinding(View view, DataBindingComponent component, Object[] objArr) {
        super(component, view, (SimpleNumberPicker) objArr[1]);

        FrameLayout rootLayout = (FrameLayout) objArr[0];
        rootLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int yearVal, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int position, Object obj, int objectPosition) {
        return false;
    }

}
