/*
 * Binds a group card: the group variable, id 15, is shown as its name and its student-count string
 * in two text views. setVariable stores the group in mValue and sets bit 1, invalidateAll sets bit
 * 2, and executeBindings takes the bits under the lock and, if either is set, copies both strings
 * into the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.pelnenia.mj.model.Group;

public final class GroupItemBinding extends ObjectBinding {
    /**
     * Bit 1 means the group changed and bit 2 means a full rebind; the mask 3 in executeBindings
     * tests both at once.
     */
    public long dirtyFlags;
    public final AppCompatTextView nameView;
    public final AppCompatTextView studentCountView;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public GroupItemBinding(View view, DataBindingComponent dataBindingComponent) {
        // Three slots: 0 is the card root, 1 the name view and 2 the student-count view.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private GroupItemBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(view, 0, dataBindingComponent);
        this.dirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
        this.nameView = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[2];
        this.studentCountView = appCompatTextView2;
        appCompatTextView2.setTag(null);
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
        // Ids other than 15 return false without touching the stored value.
        if (15 != i) {
            return false;
        }
        // The cast throws ClassCastException for a value that is not a Group; null is accepted and
        // clears both texts on the next pass.
        this.mValue = (Group) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        String studentCounts;
        String name;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Group group = (Group) this.mValue;
        // For example, setVariable(15, g) leaves flags at 1, and 1 & 3 = 1 is non-zero, so both
        // texts update; a pass with flags 0 writes nothing.
        if ((flags & 3) != 0) {
            // A null group leaves both strings null, which clears both views.
            if (group != null) {
                name = group.getName();
                studentCounts = group.getStudentCountsString();
            } else {
                studentCounts = null;
                name = null;
            }
            if ((flags & 3) != 0) {
                TextViewBindingAdapter.setText(this.nameView, name);
                TextViewBindingAdapter.setText(this.studentCountView, studentCounts);
            }
        }
    }
}
