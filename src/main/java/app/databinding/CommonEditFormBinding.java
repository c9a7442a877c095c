/*
 * Binds a contact form with a name row and a phone row, each made of a layout, a label and an edit
 * field, and it holds no variables. The constructor passes the container and the two edit fields
 * to EditFormBinding. invalidateAll sets flag 1 and requests a rebind; executeBindings clears the
 * flag without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.pelnenia.mj.R;

public final class CommonEditFormBinding extends EditFormBinding {
    public long mDirtyFlags;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 1 to 3 hold the name row (layout, label, input) and slots 4 to 6 hold the same
        // three parts for the phone row.
        VIEW_IDS.put(R.id.layout_contact_name, 1);
        VIEW_IDS.put(R.id.tv_contact_name_label, 2);
        VIEW_IDS.put(R.id.et_contact_name, 3);
        VIEW_IDS.put(R.id.layout_contact_phone, 4);
        VIEW_IDS.put(R.id.tv_contact_phone_label, 5);
        VIEW_IDS.put(R.id.et_contact_phone, 6);
    }

    public CommonEditFormBinding(Object bindingComponent, View root, LinearLayoutCompat linearLayoutCompat, AppCompatEditText appCompatEditText, AppCompatEditText appCompatEditText2) {
        super(bindingComponent, root, linearLayoutCompat, appCompatEditText, appCompatEditText2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Single flag bit; requestRebind schedules executeBindings, which only clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never requests a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // True for every id, so set variables are accepted and ignored.
        return true;
    }
}
