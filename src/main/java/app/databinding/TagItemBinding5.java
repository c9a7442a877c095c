/*
 * Binds a Tag to a chip. setTag4, or setVariable with id 25, stores the tag and sets dirty bit
 * 0x1. executeBindings turns the tag into the label text, the label color and the chip's
 * background color, with selection deciding both colors. The constructor maps three slots, clears
 * their view tags, registers on the root and invalidates, so the first pass draws the chip even
 * before a tag is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class TagItemBinding5 extends app.databinding.TagBinding3 { 

    public TagItemBinding5(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots without an id table: 0 is the outer FrameLayout, 1 the chip layout and 2 the
        // label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private TagItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mLayout.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setTag4((com.pelnenia.mj.model.Tag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTag4(@Nullable com.pelnenia.mj.model.Tag tag) {
        // A null tag is allowed and renders as unselected with no label.
        this.mTag = tag;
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
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one tag even if setTag4 runs again
        // meanwhile.
        com.pelnenia.mj.model.Tag tag = mTag;
        java.lang.String modelLabel = null;
        boolean modelIsSelected = false;
        int labelColor = 0;
        int tag1 = 0;

        // Mask 0x3 covers both a new tag (0x1) and a full invalidation (0x2), so either one
        // recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
                    // A null tag leaves the label null and counts as unselected, which gives the
                    // unselected colors.
                    if (tag != null) {
                        modelLabel = tag.getLabel();
                        // isSelected returns a number; any nonzero value, for example 2, counts as
                        // selected.
                        modelIsSelected = tag.isSelected() != 0;
                    }
                if(!modelIsSelected) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            // com.pelnenia.mj.R.color.white is both the unselected layout value and the selected label value, so the
            // two swap. Unselected: label com.pelnenia.mj.R.color.text_normal, layout com.pelnenia.mj.R.color.white. Selected: label
            // com.pelnenia.mj.R.color.white, layout com.pelnenia.mj.R.color.text_selected.
            labelColor = ((!modelIsSelected) ? (ViewDataBinding.getColorFromResource(this.mLabel, com.pelnenia.mj.R.color.text_normal)) : (ViewDataBinding.getColorFromResource(this.mLabel, com.pelnenia.mj.R.color.white)));
            tag1 = ((!modelIsSelected) ? (ViewDataBinding.getColorFromResource(this.mLayout, com.pelnenia.mj.R.color.white)) : (ViewDataBinding.getColorFromResource(this.mLayout, com.pelnenia.mj.R.color.text_selected)));
        }
        // Same mask as above, so the views are written only when the values were computed;
        // otherwise the zero defaults would be applied.
        if ((dirtyFlags & 0x3L) != 0) {
            com.bumptech.glide.c.gradientBackground(this.mLayout, 1, tag1, tag1, tag1, 16f, tag1, 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLabel, modelLabel);
            this.mLabel.setTextColor(labelColor);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
