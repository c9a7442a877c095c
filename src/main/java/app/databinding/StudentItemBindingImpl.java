/*
 * Binds an item layout with an add-student text view and a student variable. setVariable stores
 * the student for id 24 and returns false for any other id. It stores without setting a dirty bit
 * or requesting a rebind, and executeBindings only clears the mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.pelnenia.mj.model.Student;

public final class StudentItemBindingImpl extends PlainBinding {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The add-student text is slot 1; the root layout is slot 0.
        viewIdIndexes.put(com.pelnenia.mj.R.id.tv_add_student, 1);
    }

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
            // Bit 0x2 marks a full invalidation; executeBindings clears every bit regardless of
            // which are set.
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (24 != variableId) {
            return false;
        }
        // Unlike the setters in the other bindings, this assignment sets no dirty bit and does not
        // call requestRebind.
        this.mHost = (Student) value;
        return true;
    }

    public StudentItemBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Two slots: root at 0 and the add-student text at 1.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, viewIdIndexes));
    }

    // The views are mapped before the superclass is constructed.
    private StudentItemBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatTextView) bindings[1]);
        // Fully dirty until invalidateAll narrows the mask to 0x2.
        this.dirtyFlags = 0xffffffffffffffffL;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
