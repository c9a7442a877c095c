/*
 * Concrete binding for a layout whose root LinearLayoutCompat holds one RecyclerView found by id.
 * It hands that list to PlainBinding and binds no expressions, so executeBindings only clears
 * dirtyFlags. The single variable it accepts is stored without scheduling a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.model.Student;

public final class RecyclerBindingImpl extends PlainBinding {
    public long dirtyFlags = -1 ;

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(com.pelnenia.mj.R.id.filter_role_list, 1);
    }

    public RecyclerBindingImpl(View has, DataBindingComponent bindingComponent) {
        // Two slots: 0 for the root and 1 for filter_role_list from viewIds.
        this(has, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, has, 2, null, viewIds));
    }

    private RecyclerBindingImpl(View has, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, has,
                (RecyclerView) bindings[1]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        has.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0 ;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true ;
            }
        }
        return false ;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x02 marks a full refresh, and hasPendingBindings stays true until
            // executeBindings zeroes it.
            dirtyFlags = 0x02L ;
        }
        requestRebind() ;
    }

    @Override
    public final boolean onFieldChange(int _localFieldId, Object _var, int _bindingFlag) {
        return false ;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Id 24 is written straight to mHost with no dirty bit and no requestRebind, since
        // executeBindings reads nothing. A non-Student value throws ClassCastException.
        if (24 == variableId) {
            this.mHost = (Student) value;
        } else {
            variableSet = false ;
        }
        return variableSet ;
    }
}
