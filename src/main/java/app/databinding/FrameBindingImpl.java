/*
 * Binds a layout whose root is a frame and which has no variables or child slots. The constructor
 * maps one slot, clears the root's tag, registers the binding on the view and schedules a rebind.
 * executeBindings then only resets the dirty mask.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class FrameBindingImpl extends FrameBinding {
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    public FrameBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // One slot holds the root, and the id table is null because no child view is looked up by
        // id.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    // The views are mapped before the superclass is constructed.
    private FrameBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The 0 is the count of observed fields given to ViewDataBinding; none are observed, which
        // matches onFieldChange always returning false.
        super(dataBindingComponent, view, 0);
        // Fully dirty until invalidateAll narrows the mask to 0x1.
        this.dirtyFlags = 0xffffffffffffffffL;
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
