/*
 * Switches the teach-mode layout between two rows based on an Integer mode. Mode 0 or null shows
 * teachRow with the first label; mode 1 shows nonTeachRow; any other value hides both rows; and
 * every non-zero mode gets the second label. setMode, variable id 19, stores the mode and sets bit
 * 1, invalidateAll sets bit 2, and executeBindings applies the visibilities and the label when
 * either bit is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

public final class TeachModeItemBinding extends TeachModeBinding {
    public long dirtyFlags;
    public final AppCompatTextView modeLabel;
    /**
     * Six layout ids map to slots 4 to 9. Slots 0 to 3 are the root layout (passed on as
     * modeRowG), the label and the two switched rows.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.pelnenia.mj.R.id.layout_record_mode, 4);
        sViewsWithIds.put(com.pelnenia.mj.R.id.course_mode_layout, 5);
        sViewsWithIds.put(com.pelnenia.mj.R.id.lesson_mode_layout, 6);
        sViewsWithIds.put(com.pelnenia.mj.R.id.course_time_layout, 7);
        sViewsWithIds.put(com.pelnenia.mj.R.id.student_mode_layout, 8);
        sViewsWithIds.put(com.pelnenia.mj.R.id.course_week_layout, 9);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public TeachModeItemBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private TeachModeItemBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot order differs from parameter order: for example, slot 5 becomes modeRowA and slot
        // 0, the root, becomes modeRowG.
        super(dataBindingComponent, view, (LinearLayoutCompat) bindings[5], (LinearLayoutCompat) bindings[7], (LinearLayoutCompat) bindings[9], (LinearLayoutCompat) bindings[6], (LinearLayoutCompat) bindings[4], (LinearLayoutCompat) bindings[2], (LinearLayoutCompat) bindings[3], (LinearLayoutCompat) bindings[8], (LinearLayoutCompat) bindings[0]);
        this.dirtyFlags = -1L;
        this.teachRow.setTag(null);
        this.nonTeachRow.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
        this.modeLabel = appCompatTextView;
        appCompatTextView.setTag(null);
        this.modeRowG.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Ids other than 19 return false and leave the mode unchanged.
        if (19 != i) {
            return false;
        }
        setMode((Integer) obj);
        return true;
    }

    @Override // app.databinding.TeachModeBinding
    public final void setMode(Integer num) {
        this.mode = num;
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
        long flags;
        int modeOneVisibility;
        String label;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer num = this.mode;
        boolean isModeZero = false;
        int modeZeroVisibility = 8;
        if ((flags & 3) != 0) {
            // safeUnbox turns a null mode into 0, so an unset mode behaves like mode 0.
            int n = ViewDataBinding.safeUnbox(num);
            boolean isModeOne = n == 1;
            if (n == 0) {
                isModeZero = true;
            }
            if ((flags & 3) != 0) {
                flags |= isModeOne ? 32L : 16L;
            }
            if ((flags & 3) != 0) {
                flags |= isModeZero ? 136L : 68L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE. For example, mode 1 makes teachRow GONE and
            // nonTeachRow VISIBLE, and mode 2 makes both GONE.
            modeOneVisibility = isModeOne ? 0 : 8;
            // The first label is used for mode 0 or null, and the second for every other value.
            label = isModeZero ? "\u975e\u6559\u5b66\u6a21\u5f0f" : "\u6559\u5b66\u6a21\u5f0f";
            if (isModeZero) {
                modeZeroVisibility = 0;
            }
        } else {
            // When neither bit is set, these defaults reach no view, because the block below needs
            // the same bits.
            label = null;
            modeOneVisibility = 0;
            modeZeroVisibility = 0;
        }
        if ((flags & 3) != 0) {
            this.teachRow.setVisibility(modeZeroVisibility);
            this.nonTeachRow.setVisibility(modeOneVisibility);
            TextViewBindingAdapter.setText(this.modeLabel, label);
        }
    }
}
