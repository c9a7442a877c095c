/*
 * Binding for a loading overlay whose views are passed in directly instead of being found in a
 * view tree. Its single binding step calls setSelected with progressView and true.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class LoadingOverlayBinding extends LoadingBindingBase {

    /**
     * Starts at 0, and the constructor does not call invalidateAll. The setSelected step therefore
     * runs only after invalidateAll sets bit 1 and a rebind executes.
     */
    public long dirtyFlags = 0;

    public LoadingOverlayBinding(Object component, View view, FrameLayout loadingView,
                                 LinearLayoutCompat progressView) {
        super(component, view, loadingView, progressView);

    }

    @Override
    public final void executeBindings() {
        long value;
        synchronized (this) {
            value = dirtyFlags;
            dirtyFlags = 0;

        }
        if ((value & 1) != 0) {
            com.bumptech.glide.c.setSelected(progressView, true);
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
    public final boolean onFieldChange(int id, Object obj, int objectPosition) {
        return false;
    }

    @Override
    public final boolean setVariable(int userVariable, Object obj) {
        return true;
    }

}
