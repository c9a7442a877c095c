/*
 * Binds a layout whose root is a CardView with one mapped child, an AgeNumberPicker, and it
 * carries no variables. The constructor maps the views, hands the picker to AgePickerBindingBase,
 * clears the root tag, registers itself on the root and invalidates. From then on the dirty flag
 * only moves between 1, set by invalidateAll, and 0, cleared by executeBindings, which writes
 * nothing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.pelnenia.mj.widget.datettimepicker.ui.AgeNumberPicker;

public final class AgeNumberPickerBinding2 extends AgePickerBindingBase {
    public long mDirtyFlags;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // age_picker is mapped to slot 1, which the private constructor casts to AgeNumberPicker.
        VIEW_IDS.put(com.pelnenia.mj.R.id.age_picker, 1);
    }

    public AgeNumberPickerBinding2(View root, DataBindingComponent bindingComponent) {
        // Two slots are mapped: slot 0 is the root CardView and slot 1 is the picker listed in
        // VIEW_IDS.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private AgeNumberPickerBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AgeNumberPicker) bindings[1]);
        // Every bit is set as a starting value; invalidateAll below replaces it with the single
        // bit 1.
        this.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        // Stores this binding under the library's dataBinding tag on the root, so the root view
        // can be mapped back to it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; requestRebind then schedules
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so any variable is reported as accepted but is not stored.
        return true;
    }
}
