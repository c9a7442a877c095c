/*
 * Binds a Tag to a selectable label. setTag3 stores the tag and marks bit 0x1, and executeBindings
 * reads the tag's label and selection to colour the container and the text. An unselected tag gets
 * a white container with text_normal text, and a selected one gets gray_light with white text. The
 * views come from a three-slot array: root frame in slot 0, container in 1 and label in 2.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.pelnenia.mj.model.Tag;

public final class TagItemBinding4 extends TagBinding2 {
    /**
     * All bits are set until invalidateAll, at the end of construction, replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    public TagItemBinding4(View view, DataBindingComponent bindingComponent) {
        // Three slots and no id table, so every view is located by its binding tag.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // The views are mapped before the superclass is constructed.
    private TagItemBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives the container and the label; the root frame is only untagged.
        super(bindingComponent, view, (LinearLayoutCompat) bindings[1], (AppCompatTextView) bindings[2]);
        this.container.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.labelView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setTag3(Tag tag) {
        this.mTag = tag;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies the same property id that setVariable accepts.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only id 25 is handled. A non-Tag value fails the cast, and null is accepted and renders
        // as unselected with no label.
        if (25 != variableId) {
            return false;
        }
        setTag3((Tag) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The tag is read after the flags are cleared, so a setTag3 arriving in between re-marks
        // 0x1 and triggers another pass.
        Tag tag2 = this.mTag;
        boolean unselected = false;
        String label = null;
        // Either setTag3 (0x1) or invalidateAll (0x2) makes this non-zero. With neither, the
        // colours stay 0 and no view is touched.
        long dirty = dirtyFlags & 0x3L;
        int layoutColor;
        int colorText;
        if (dirty != 0) {
            int selected;
            // A null tag leaves label null and selected 0, which the next check treats as
            // unselected.
            if (tag2 != null) {
                label = tag2.getLabel();
                selected = tag2.isSelected();
            } else {
                selected = 0;
            }
            // Zero means unselected. For example, isSelected returning 0 gives a white container
            // with text_normal text, and any other value gives gray_light with white text.
            if (selected == 0) {
                unselected = true;
            }
            if (dirty != 0) {
                dirtyFlags |= unselected ? 40L : 20L;
            }
            LinearLayoutCompat linearLayoutCompat = this.container;
            layoutColor = unselected ? ViewDataBinding.getColorFromResource(linearLayoutCompat, com.pelnenia.mj.R.color.white) : ViewDataBinding.getColorFromResource(linearLayoutCompat, com.pelnenia.mj.R.color.gray_light);
            colorText = unselected ? ViewDataBinding.getColorFromResource(this.labelView, com.pelnenia.mj.R.color.text_normal) : ViewDataBinding.getColorFromResource(this.labelView, com.pelnenia.mj.R.color.white);
        } else {
            label = null;
            colorText = 0;
            layoutColor = 0;
        }
        // Same 0x3 mask as the earlier check, so the views are updated exactly when the colours
        // were computed.
        if ((dirtyFlags & 0x3L) != 0) {
            com.bumptech.glide.c.gradientBackground(this.container, 1,
                    layoutColor, layoutColor, layoutColor,
                    16.0f, layoutColor, 1);
            // A null label clears the text.
            TextViewBindingAdapter.setText(this.labelView, label);
            this.labelView.setTextColor(colorText);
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

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
