/*
 * Binds a FrameLayout root that holds a RecyclerView and an empty-state view, and it writes
 * nothing to views at bind time. The constructor maps four slots and hands the EmptyView in slot 3
 * and the RecyclerView in slot 1 to EmptyRecyclerBinding2. It then tags the root and invalidates.
 * The dirty flag is set to 2 by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.widget.EmptyView;

import app.dialog.CourseViewModel;

public final class EmptyListBinding3 extends EmptyRecyclerBinding2 {
    public long mDirtyFlags;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(com.pelnenia.mj.R.id.recyclerView, 1);
        // empty_layout takes slot 2, between the list in slot 1 and the empty view in slot 3.
        VIEW_IDS.put(com.pelnenia.mj.R.id.empty_layout, 2);
        VIEW_IDS.put(com.pelnenia.mj.R.id.empty_view, 3);
    }

    public EmptyListBinding3(View root, DataBindingComponent bindingComponent) {
        // Four slots are mapped: 0 root FrameLayout, 1 list, 2 empty layout, 3 empty view.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private EmptyListBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (EmptyView) bindings[3], (RecyclerView) bindings[1]);
        FrameLayout uploadLayout = (FrameLayout) bindings[2];
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag set; executeBindings clears it without writing to any view.
            this.mDirtyFlags = 2L;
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
        // Id 5 is accepted and any other id returns false; a value that is neither null nor a
        // CourseViewModel fails the cast with ClassCastException.
        if (5 == variableId) {
            CourseViewModel vm = (CourseViewModel) variable;
            return true;
        }
        return false;
    }
}
