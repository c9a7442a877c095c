/*
 * Concrete binding over FourTextBinding's four text views, with no bound variables. The
 * constructor collects six views through the static id table, passes four of them to the base in a
 * fixed order, tags the root and invalidates. executeBindings then only clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class LessonItemBinding extends FourTextBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelnenia.mj.R.id.bottom_dialog_title, 1);
        sViewsWithIds.put(com.pelnenia.mj.R.id.bottom_dialog_content, 2);
        sViewsWithIds.put(com.pelnenia.mj.R.id.dialog_option_divider, 3);
        sViewsWithIds.put(com.pelnenia.mj.R.id.dialog_option_second, 4);
        sViewsWithIds.put(com.pelnenia.mj.R.id.bottom_dialog_cancel, 5);
    }

    public LessonItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: slot 0 is the root LinearLayout and slots 1 to 5 come from sViewsWithIds.
        // Slot 3 (dialog_option_divider) is collected but not passed to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LessonItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is slot 5, 1, 4, 2. The base assigns its text fields by position, so changing
        // either the table or this order binds the wrong views to each field.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
