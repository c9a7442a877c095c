/*
 * Binds a layout whose FrameLayout root holds four text views and an edit text, all found by id,
 * with no bound variables. The constructor only checks the view types and registers the binding,
 * and executeBindings just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class EditFormBinding2 extends ViewBaseBinding {
    /**
     * Maps the five child view ids to slots 1 to 5 of the bindings array. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.pelnenia.mj.R.id.one, 1);
        sViewsWithIds.put(com.pelnenia.mj.R.id.two, 2);
        sViewsWithIds.put(com.pelnenia.mj.R.id.three, 3);
        sViewsWithIds.put(com.pelnenia.mj.R.id.four, 4);
        sViewsWithIds.put(com.pelnenia.mj.R.id.code_edit, 5);
    }

    public EditFormBinding2(View view, DataBindingComponent component) {
        // Six slots: the root plus the five views listed in the id map.
        this(view, component, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private EditFormBinding2(View view, DataBindingComponent component, Object[] bindings) {
        super(view, 0, component);
        // These views carry ids but no bindings; they are only type-checked here.
        EditText editText = (EditText) bindings[5];
        TextView fourthText = (TextView) bindings[4];
        TextView firstText = (TextView) bindings[1];
        TextView thirdText = (TextView) bindings[3];
        TextView secondText = (TextView) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound, so executeBindings has no view work and only clears the
            // pending state.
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
            // Bit 1 is the only flag. It keeps hasPendingBindings true until the next
            // executeBindings.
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
