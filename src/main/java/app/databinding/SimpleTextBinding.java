/*
 * Binds a single TextView root to a String text variable held in the base's text field. setText,
 * or variable id 26, stores the value, sets dirty bit 1, notifies property 26 and schedules a
 * rebind, while invalidateAll sets bit 2. executeBindings copies and clears the flags under the
 * lock, then writes the text when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

public final class SimpleTextBinding extends TextBindingBase {
    public long mDirtyFlags;
    public final TextView mboundView0;

    public SimpleTextBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        this.mDirtyFlags = -1L;
        // The id map is null, so only the root is mapped, at index 0.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind and falls inside mask 3 in executeBindings.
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = this.text;
        // Example: setText("Hi") after a bind leaves the flags at 1, and 1 & 3 = 1, so the view
        // shows "Hi"; a null text is passed on as well.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, text);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 26 is accepted; a value that is neither null nor a String fails the cast with
        // ClassCastException.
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
