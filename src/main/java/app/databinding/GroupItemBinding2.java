/*
 * Binds a Group's name into the groupNameView of a list item layout with a FrameLayout root.
 * setGroup stores the group in the inherited field, sets dirty bit 1 and requests a rebind.
 * invalidateAll, called from the constructor, sets bit 2. executeBindings snapshots and clears the
 * flags and rewrites the name when either bit is set. Only variable id 15 is accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.pelnenia.mj.model.Group;

public final class GroupItemBinding2 extends GroupDetailBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    private GroupItemBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 is the layout_item view mapped through sViewsWithIds, while slot 1 is the name
        // text view, whose binding tag is cleared just below.
        super(component, view, (LinearLayoutCompat) bindings[2], (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.groupNameView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public GroupItemBinding2(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Group group = this.group;
        // Mask 3 joins the group bit and the full-rebind bit: construction gives 2 and a later
        // setGroup gives 1, and both pass. A null group leaves the name null, and the text is
        // written only when the mask is non-zero.
        long groupFlags = dirtyFlags & 3L;
        String groupName = groupFlags != 0L && group != null ? group.getName() : null;
        if (groupFlags != 0L) {
            TextViewBindingAdapter.setText(this.groupNameView, groupName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean hasPendingBindings = this.mDirtyFlags != 0L;
            return hasPendingBindings;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setGroup(Group group) {
        this.group = group;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(15);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (15 != variableId) {
            return false;
        } else {
            this.setGroup((Group) value);
            return true;
        }
    }

    static {
        sViewsWithIds.put(com.pelnenia.mj.R.id.layout_item, 2);
    }
}
