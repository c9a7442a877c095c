/*
 * Shows a group's name and marks selection by swapping colors. Unselected uses the normal text
 * color on a white frame; selected uses white text on the selected color. setGroup stores the
 * group, sets bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes the mask under the lock and, if either bit is set, reads the group, picks both colors and
 * applies the name, text color and frame color together.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.pelnenia.mj.model.Group;

public final class GroupItemBindingImpl extends GroupItemBinding3 {
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long flags;
        String name = null;
        int textColor;
        int frameColor;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Group group = this.group;
        boolean notSelected = false;
        // 0x3 covers a new group (0x1) and a full invalidation (0x2); with neither bit set, no
        // view is touched.
        long changed = flags & 0x3;
        if (changed != 0) {
            int isSelected;
            if (group != null) {
                // isSelected is an int here; only 0 counts as not selected, so any other value
                // selects the item.
                isSelected = group.isSelected();
                name = group.getName();
            } else {
                // A null group takes the unselected colors and leaves the name null, so the title
                // is cleared.
                isSelected = 0;
            }
            if (isSelected == 0) {
                notSelected = true;
            }
            if (changed != 0) {
                // These bits lie above 0x3, so they do not affect the later check, and they are
                // set only on the local copy, not on the field.
                flags |= notSelected ? 40 : 20;
            }
            TextView textView = this.titleView;
            // Example: isSelected 1 gives notSelected false, so the title is white and the frame
            // gets the selected color.
            textColor = notSelected ? ViewDataBinding.getColorFromResource(textView, com.pelnenia.mj.R.color.text_normal) : ViewDataBinding.getColorFromResource(textView, com.pelnenia.mj.R.color.white);
            frameColor = notSelected ? ViewDataBinding.getColorFromResource(this.root, com.pelnenia.mj.R.color.white) : ViewDataBinding.getColorFromResource(this.root, com.pelnenia.mj.R.color.text_selected);
        } else {
            name = null;
            textColor = 0;
            frameColor = 0;
        }
        if ((flags & 0x3) != 0) {
            // frameColor is passed for every color argument, so a selection change reaches the
            // root through this call.
            com.bumptech.glide.c.gradientBackground(this.root, 1, frameColor, frameColor, frameColor, 16.0f, frameColor, 1);
            TextViewBindingAdapter.setText(this.titleView, name);
            this.titleView.setTextColor(textColor);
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
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setGroup(Group group) {
        this.group = group;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        // 15 is the group variable's id, the same id setVariable matches.
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (15 != variableId) {
            return false;
        }
        setGroup((Group) value);
        return true;
    }

    public GroupItemBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Three slots: root frame at 0, the linear layout at 1 and the title at 2; no id table is
        // needed.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    // The views are mapped before the superclass is constructed.
    private GroupItemBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (LinearLayoutCompat) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = 0xffffffffffffffffL;
        this.root.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
