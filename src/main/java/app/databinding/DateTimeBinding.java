/*
 * Binds a layout with a time view and a description view to a DateMode. setDateMode stores the
 * mode, sets bit 1 and requests a rebind, and invalidateAll sets bit 2. On either bit,
 * executeBindings copies the mode's time and description into the two text views, or clears both
 * when the mode is null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.pelnenia.mj.model.DateMode;

public final class DateTimeBinding extends DateModeSheetBinding {
    /**
     * Bit 1 means the mode changed and bit 2 means a full rebind.
     */
    public long mDirtyFlags = -1L;
    public final TextView timeView;
    public final TextView descView;

    public DateTimeBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private DateTimeBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(view, 0, component);
        ((LinearLayout) bindings[0]).setTag(null);
        timeView = (TextView) bindings[1];
        timeView.setTag(null);
        descView = (TextView) bindings[2];
        descView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DateMode mode = dateMode;
        // 3 covers both bits, so a mode change and a full rebind both refresh the texts.
        long changedFlags = dirtyFlags & 3L;
        String time;
        String desc;
        // With no mode, both texts are set to null, which clears whatever they showed before.
        if (changedFlags != 0L && mode != null) {
            time = mode.getTime();
            desc = mode.getDesc();
        } else {
            time = null;
            desc = null;
        }
        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(timeView, time);
            TextViewBindingAdapter.setText(descView, desc);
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
            // Assigned rather than OR-ed, which replaces any pending bit 1. The texts are still
            // refreshed because 2 & 3 is not zero.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Only variable id 10 (the mode) is handled.
        if (10 == variableId) {
            setDateMode((DateMode) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setDateMode(DateMode mode) {
        dateMode = mode;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
