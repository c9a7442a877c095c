/*
 * Data binding with no variables whose only work is passing the view held in mHost to setSelected
 * with true. invalidateAll sets dirty bit 1 and requests a rebind. executeBindings reads and
 * clears the flags in one locked step and acts only if bit 1 was set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class ProgressLayoutBinding extends PlainBinding {
    /**
     * Starts at 0, so hasPendingBindings reports nothing pending until invalidateAll runs.
     */
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Accepts every ID without storing anything.
        return true;
    }

    public ProgressLayoutBinding(View view, int i, Object obj) {
        super(view, i, obj);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        boolean changed;
        synchronized (this) {
            if ((this.dirtyFlags & 1) != 0) {
                changed = true;
            } else {
                changed = false;
            }
            this.dirtyFlags = 0;
        }
        if (changed) {
            // The cast requires mHost to be a LinearLayoutCompat, or it throws ClassCastException.
            com.bumptech.glide.c.setSelected((LinearLayoutCompat) this.mHost, true);
        }
    }
}
