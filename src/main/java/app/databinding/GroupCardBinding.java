/*
 * Binds a Group to a card that shows its name and its student-count string. setGroup stores the
 * group in the base field, marks bit 0x1 and requests a rebind. executeBindings reads both strings
 * from the group in one pass and writes them to the two text views. The class carries no
 * listeners, so the initial bind only fills the text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.pelnenia.mj.model.Group;

public final class GroupCardBinding extends GroupItemBinding4 {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameView;

    public GroupCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings returns three views in layout order: 0 is the root CardView, 1 the name view
        // and 2 the count view.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, null));
    }

    private GroupCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.nameView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.nameView.setTag(null);
        this.countView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.countView.setTag(null);

        // Registering this binding on the root view lets it be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The initial-bind bit falls inside the 0x3 mask, so the first pass fills both texts
            // even before a group is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 15 is the one setGroup passes to notifyPropertyChanged; any other id returns false.
        if (15 == variableId) {
            setGroup((Group) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setGroup(@Nullable Group Group) {
        this.mGroup = Group;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setGroup that races this pass triggers
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnenia.mj.model.Group group = mGroup;
        java.lang.String groupStudentCountsString = null;
        java.lang.String groupName = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null group leaves both strings null, which empties the two views.
            if (group != null) {
                // read group.studentCountsString
                groupStudentCountsString = group.getStudentCountsString();
                // read group.name
                groupName = group.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.countView, groupStudentCountsString);
            TextViewBindingAdapter.setText(this.nameView, groupName);
        }
    }

    // dirty flags: 0x1 group, 0x2 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
