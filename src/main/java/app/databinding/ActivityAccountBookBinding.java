/*
 * The constructor maps one view, clears that view's tag, stores itself under the dataBinding tag
 * on the root and schedules a rebind through invalidateAll. executeBindings only resets
 * dirtyFlags, and hasPendingBindings reads it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Binding for the account book layout. Only its root is known; it has no variables, so a rebind
 * only clears the dirty state.
 */
public final class ActivityAccountBookBinding extends ViewDataBinding {
    /**
     * Starts at -1 so that a binding is pending before anything runs. The constructor's
     * invalidateAll sets it to 1, and the next executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public ActivityAccountBookBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private ActivityAccountBookBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, 0);
        ((View) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled although nothing is stored, since the layout
        // declares no variables.
        return true;
    }
}
