/*
 * Binds a layout whose only mapped view is a LinearLayout root, with no variables. executeBindings
 * only clears the single dirty bit that invalidateAll sets.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class SimpleLayoutBinding extends PlainBinding2 {
    public long mDirtyFlags = -1L;

    public SimpleLayoutBinding(View view, DataBindingComponent component) {
        // One slot, for the root, with no views found by id.
        this(view, component, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private SimpleLayoutBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(view, 0, component);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to bind, so a pass only clears the pending state.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every variable id and ignores the value.
        return true;
    }
}
