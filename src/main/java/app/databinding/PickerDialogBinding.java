/*
 * Binds a picker dialog layout that has no variables or expressions. The constructor finds the
 * left and right buttons, the NumberPicker and a divider by id and hands them to the base class,
 * and each rebind only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class PickerDialogBinding extends PickerBaseBinding {
    public long dirtyFlags;
    /**
     * Ids map into slots 1 to 4; slot 0 is the root frame, which has no id entry and is untagged
     * in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.pelnenia.mj.R.id.btn_left, 1);
        sViewsWithIds.put(com.pelnenia.mj.R.id.btn_right, 2);
        sViewsWithIds.put(com.pelnenia.mj.R.id.gender_picker, 3);
        sViewsWithIds.put(com.pelnenia.mj.R.id.view_divider, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public PickerDialogBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private PickerDialogBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The base class receives the slots in the order left button (1), picker (3), right button
        // (2) and divider (4), which is not slot order.
        super(dataBindingComponent, view, (AppCompatTextView) bindings[1], (NumberPicker) bindings[3], (AppCompatTextView) bindings[2], (View) bindings[4]);
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks a pending pass, since there is no variable bit.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is accepted and ignored, and the method returns true.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because no view takes a bound value.
            this.dirtyFlags = 0L;
        }
    }
}
