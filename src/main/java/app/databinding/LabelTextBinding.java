/*
 * Binds one AppCompatTextView to the title string that TitleBinding holds. setTitle stores the
 * value and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings copies the title into
 * the view when either bit is set. The layout's root is the text view itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

public final class LabelTextBinding extends TitleBinding {
    public final AppCompatTextView textView;
    public long mDirtyFlags = -1L;

    public LabelTextBinding(View view, DataBindingComponent bindingComponent) {
        // One slot and no id table, because the whole layout is the single text view.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    // The views are mapped before the superclass is constructed.
    private LabelTextBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Built with zero observable fields, so onFieldChange has nothing to react to.
        super(view, 0, bindingComponent);
        AppCompatTextView textView = (AppCompatTextView) bindings[0];
        this.textView = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The title is read after the flags are cleared. A setTitle arriving in between sets 0x1
        // again, which schedules another pass.
        String title = this.mTitle;
        // Mask 3 covers both bits. For example, flags of 0x1 after setTitle or 0x2 after
        // invalidateAll each rewrite the text, and a null title clears it.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override // app.databinding.TitleBinding
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies the same property id that setVariable accepts.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object data) {
        // Other ids return false, and a non-String value fails the cast.
        if (26 != variableId) {
            return false;
        }
        setTitle((String) data);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }
}
