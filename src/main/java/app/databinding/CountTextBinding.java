/*
 * Data binding that shows one of two strings in a single TextView, chosen by an Integer count.
 * setCount, or setVariable with ID 19, stores the value, sets dirty bit 1 and schedules a rebind.
 * executeBindings then takes and clears the dirty flags under the lock and, when bit 1 or 2 is
 * set, picks and writes the string. Bit 2 is the full-refresh bit set by invalidateAll, which the
 * constructor calls once the views are tagged.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

public final class CountTextBinding extends CountBaseBinding {
    /**
     * Starts with every bit set, so a bind counts as pending even before the first invalidateAll;
     * guarded by this object's lock.
     */
    public long dirtyFlags = -1L;
    public final TextView mboundView1;

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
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
        // Any ID other than 19 returns false, telling the caller this binding has no such
        // variable.
        if (19 != i) {
            return false;
        }
        setCount((Integer) obj);
        return true;
    }

    @Override // app.databinding.CountBaseBinding
    public final void setCount(Integer num) {
        this.count = num;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        boolean isZero;
        Resources resources;
        int resId;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer count = this.count;
        String text = null;
        if ((dirty & 3) != 0) {
            // safeUnbox maps a null count to 0, so null and 0 both select recent_add_course; a
            // count of 3 selects today_lessons.
            if (ViewDataBinding.safeUnbox(count) == 0) {
                isZero = true;
            } else {
                isZero = false;
            }
            if ((dirty & 3) != 0) {
                if (isZero) {
                    dirty |= 8;
                } else {
                    dirty |= 4;
                }
            }
            if (isZero) {
                resources = this.mboundView1.getResources();
                resId = com.pelnenia.mj.R.string.recent_add_course;
            } else {
                resources = this.mboundView1.getResources();
                resId = com.pelnenia.mj.R.string.today_lessons;
            }
            text = resources.getString(resId);
        }
        // Mask 3 covers the count bit 1 and the full-refresh bit 2, so the text is written only
        // when one of them changed.
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }

    public CountTextBinding(View view, DataBindingComponent dataBindingComponent) {
        // Maps 2 views from the layout: index 0 is the CoordinatorLayout root and index 1 the text
        // view.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private CountTextBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(view, 0, dataBindingComponent);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Storing this binding under the dataBinding tag lets the root view be resolved back to
        // it; invalidateAll then queues the first bind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
