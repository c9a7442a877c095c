/*
 * Binds a layout whose root is a CardView holding one GenderPicker, and the layout has no
 * variables to bind. The public constructor has mapBindings fill a two-slot array, using
 * sViewsWithIds to put the picker at index 1. The private constructor passes the picker to
 * GenderPickerBinding and clears the card's tag. The dirty flags only record that a rebind is
 * pending, and executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.pelnenia.mj.widget.datettimepicker.ui.GenderPicker;

public final class GenderPickerBinding2 extends GenderPickerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1; invalidateAll sets it to 1 and executeBindings sets it back to 0, so
     * hasPendingBindings is true only between those calls.
     */
    public long mDirtyFlags = -1L;

    private GenderPickerBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (GenderPicker) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public GenderPickerBinding2(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 2, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean hasPendingBindings = this.mDirtyFlags != 0L;
            return hasPendingBindings;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    static {
        sViewsWithIds.put(com.pelnenia.mj.R.id.gender_picker, 1);
    }
}
