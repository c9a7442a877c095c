/*
 * Binds a date-mode list item to a DateMode. When the mode changes or a full rebind runs,
 * executeBindings reads the mode's description and attend flag. It then works out derived bits so
 * that it reads the time only for attending modes and isToday only for non-attending ones. An
 * attending mode shows its time, is not activated, and passes true to setSelected. A non-attending
 * mode shows the not_attend_class string and is activated when isToday is true. The description is
 * always shown.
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

public final class ItemDateModeBinding extends DateModePickerBinding {
    /**
     * Bit 1 means the mode changed and bit 2 means a full rebind. Bits 4, 8, 0x10 and 0x20 are
     * only set within one executeBindings pass to pick which values to read.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TextView descView;
    public final TextView timeView;

    public ItemDateModeBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private ItemDateModeBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(view, 0, component);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        descView = (TextView) bindings[1];
        descView.setTag(null);
        timeView = (TextView) bindings[2];
        timeView.setTag(null);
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
        String text = null;
        boolean activated = false;
        // 3 covers both input bits.
        long changedFlags = dirtyFlags & 3L;
        String desc;
        boolean attendClass;
        boolean notAttending;
        if (changedFlags != 0L) {
            if (mode != null) {
                desc = mode.getDesc();
                attendClass = mode.getAttendClass();
            } else {
                desc = null;
                attendClass = false;
            }
            if (changedFlags != 0L) {
                // 0x20 marks that the time must be read, which happens only for attending modes.
                // 0x10 marks the non-attending case.
                if (attendClass) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // A null mode gives attendClass false, so notAttending is true and the item is treated
            // as not attending.
            notAttending = !attendClass;
            if ((dirtyFlags & 3L) != 0L) {
                if (notAttending) {
                    // 8 marks that isToday must be read, for non-attending modes only. 4 marks the
                    // attending case.
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        } else {
            desc = null;
            attendClass = false;
            notAttending = false;
        }
        // The time is read only when bit 0x20 was set, so non-attending modes never call getTime.
        String time = (0x20L & dirtyFlags) != 0L && mode != null ? mode.getTime() : null;
        // isToday is read only when bit 8 was set. A null mode gives false even though bit 8 is
        // set.
        boolean today = (8L & dirtyFlags) != 0L && mode != null ? mode.isToday() : false;
        long bindFlags = dirtyFlags & 3L;
        if (bindFlags != 0L) {
            // Attending modes stay not activated. Non-attending modes are activated only on the
            // current day.
            if (notAttending) {
                activated = today;
            }
            // For example, when attendClass is true and getTime returns "09:00", the time view
            // shows "09:00". When attendClass is false, it shows the not_attend_class string
            // resource, even if the mode is null.
            text = attendClass ? time : timeView.getResources().getString(com.pelnenia.mj.R.string.not_attend_class);
        }
        if (bindFlags != 0L) {
            View view = rootLayout;
            // The activated state and the setSelected calls on the root, description and time
            // views are all applied on every pass that touches bit 1 or bit 2.
            view.setActivated(activated);
            com.bumptech.glide.c.setSelected(rootLayout, attendClass);
            TextViewBindingAdapter.setText(descView, desc);
            com.bumptech.glide.c.setSelected(descView, attendClass);
            TextViewBindingAdapter.setText(timeView, text);
            com.bumptech.glide.c.setSelected(timeView, attendClass);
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
            // Assigned, not OR-ed, which replaces any pending bit 1. A full refresh still happens
            // because 2 & 3 is not zero.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setDateMode(DateMode mode) {
        dateMode = mode;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Property id 11 is the mode. It matches the only id setVariable accepts.
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Only variable id 11 is handled. Any other id returns false.
        if (11 == variableId) {
            setDateMode((DateMode) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
