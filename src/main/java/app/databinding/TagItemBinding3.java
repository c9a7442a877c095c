/*
 * Binds a Tag to an item view: the label goes to the text view, and the tag's selected state picks
 * the text and background colors. setTag2 stores the tag, marks bit 0x1 and requests a rebind.
 * executeBindings works out the label and both colors together and applies them to the container
 * and the text. The container and text view are passed to the TagBinding base, which exposes them
 * as container and nameText.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.pelnenia.mj.model.Tag;

public final class TagItemBinding3 extends TagBinding {

    public TagItemBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, null));
    }

    private TagItemBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // mapBindings yields the FrameLayout root at 0, the container at 1 and the text view at 2,
        // and the last two are handed to the base constructor.
        super(bindingComponent, root, (androidx.appcompat.widget.LinearLayoutCompat) bindings[1], (android.widget.TextView) bindings[2]);
        this.container.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The initial-bind bit lies inside the 0x3 mask, so the first pass sets the colors
            // even before a tag is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 matches the id setTag2 passes to notifyPropertyChanged; other ids return false.
        if (25 == variableId) {
            setTag2((Tag) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTag2(@Nullable Tag Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setTag2 during this pass schedules another
            // one.
            mDirtyFlags = 0;
        }
        Tag tag = mTag;
        java.lang.String tagLabel = null;
        long tagChanged = dirtyFlags & 0x3L;
        int textColor;
        int backgroundColor;

        if (tagChanged != 0) {
            boolean tagSelected = false;
            if (tag != null) {
                // read tag.label
                tagLabel = tag.getLabel();
                // read tag.selected
                tagSelected = tag.isSelected() != 0;
            }
            boolean tagUnselected = !tagSelected;

            if (tagChanged != 0) {
                dirtyFlags |= tagUnselected ? 0x28L : 0x14L;
            }
            // An unselected tag gets text_normal text on a white background, and a selected one
            // gets white text on tag_negative. A null tag counts as unselected, so it gets the
            // unselected colors and an empty label.
            textColor = tagUnselected ? ViewDataBinding.getColorFromResource(nameText, com.pelnenia.mj.R.color.text_normal) : ViewDataBinding.getColorFromResource(nameText, com.pelnenia.mj.R.color.white);
            backgroundColor = tagUnselected ? ViewDataBinding.getColorFromResource(container, com.pelnenia.mj.R.color.white) : ViewDataBinding.getColorFromResource(container, com.pelnenia.mj.R.color.tag_negative);
        } else {
            tagLabel = null;
            textColor = 0;
            backgroundColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same background color is passed in every color argument.
            com.bumptech.glide.c.gradientBackground(this.container, 1, backgroundColor, backgroundColor, backgroundColor, 16.0F, backgroundColor, 1);
            TextViewBindingAdapter.setText(this.nameText, tagLabel);
            this.nameText.setTextColor(textColor);
        }
    }

    // dirty flags: 0x1 tag, 0x2 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
