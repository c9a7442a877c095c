/*
 * Binds a single AppCompatTextView root to a String text variable kept in the inherited text
 * field. setText, or setVariable with id 26, stores the value, sets dirty bit 1, notifies property
 * 26 and requests a rebind, while invalidateAll sets bit 2. executeBindings copies and clears the
 * flags under the lock, then writes the text into the view when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

public final class AppTextBinding extends LabelBindingBase {
    public long mDirtyFlags;
    public final AppCompatTextView mboundView0;

    public AppTextBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        this.mDirtyFlags = -1L;
        // No id map is passed, so the only slot is the root view at index 0.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full rebind; together with bit 1 from setText it makes up mask 3
            // in executeBindings.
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
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setText that arrives during
            // binding sets a fresh bit and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = this.text;
        // Example: right after invalidateAll the flags are 2, and 2 & 3 = 2, so the current text
        // is applied even if it is null.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, text);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 26, the text variable, is accepted; any other id returns false.
        if (26 == variableId) {
            setText((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
}
