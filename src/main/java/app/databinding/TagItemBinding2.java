/*
 * Binds a tag chip, showing the tag's label in the name view with a text color that follows the
 * tag type. setTagModel sets bit 1 and invalidateAll sets bit 2. When either bit is set,
 * executeBindings takes the flags under the lock and adds local bits 4 through 128 to pick a color
 * branch. It then writes text and color together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.pelnenia.mj.model.Tag;

public final class TagItemBinding2 extends TagItemBinding {

    public long dirtyFlags;
    public static final SparseIntArray viewIdMap;

    public TagItemBinding2(View view, DataBindingComponent component) {
        // Index 0 is the root FrameLayout, 1 the text view given as the name view, and 2 the
        // layout_item container placed through viewIdMap, which the static block fills at class
        // load before any constructor runs.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap));
    }

    private TagItemBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (LinearLayoutCompat) bindings[2], (AppCompatTextView) bindings[1]);
        // The -1 is replaced by 2 when invalidateAll runs at the end of construction.
        this.dirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long val;
        synchronized (this) {
            val = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Tag item = this.tagModel;
        boolean statement = true;
        int textColor = 0;
        String title = null;
        // the text color is picked by the tag type: 1, 2, 3 or any other
        long item_id = val & 3L;
        int type;
        boolean isLesson;
        if (item_id != 0L) {
            if (item != null) {
                title = item.getLabel();
                type = item.getType();
            } else {
                type = 0;
            }
            isLesson = type == 1;
            if (item_id != 0L) {
                if (isLesson) {
                    val |= 8L;
                } else {
                    val |= 4L;
                }
            }
        } else {
            type = 0;
            isLesson = false;
        }
        // Inside the non-1 branch the type is read again from the model; bit 32 marks type 2 and
        // bit 16 the rest.
        long type_id = val & 4L;
        boolean dark;
        if (type_id != 0L) {
            if (item != null) {
                type = item.getType();
            }
            dark = type == 2;
            if (type_id != 0L) {
                if (dark) {
                    val |= 0x20L;
                } else {
                    val |= 0x10L;
                }
            }
        } else {
            dark = false;
        }
        // For types other than 1 and 2, type 3 picks tag_negative and any other type white; for
        // example, type 3 adds bit 128 and yields tag_negative, while type 0 adds bit 64 and
        // yields white.
        long notDark = val & 0x10L;
        int otherColor;
        if (notDark != 0L) {
            if (type != 3) {
                statement = false;
            }
            if (notDark != 0L) {
                val |= statement ? 128L : 64L;
            }
            otherColor = ViewDataBinding.getColorFromResource(this.nameView, statement ? com.pelnenia.mj.R.color.tag_negative : com.pelnenia.mj.R.color.white);
        } else {
            otherColor = 0;
        }
        // Type 2 replaces the color with gray_light; when bit 4 is clear the type is 1, so
        // otherColor is zeroed and text_selected is used instead.
        if ((val & 4L) != 0L) {
            if (dark) {
                otherColor = ViewDataBinding.getColorFromResource(this.nameView, com.pelnenia.mj.R.color.gray_light);
            }
        } else {
            otherColor = 0;
        }
        // With no model the type stays 0, so the title is null and the text is white.
        long type_id1 = val & 3L;
        if (type_id1 != 0L) {
            textColor = isLesson ? ViewDataBinding.getColorFromResource(this.nameView, com.pelnenia.mj.R.color.text_selected) : otherColor;
        }
        if (type_id1 != 0L) {
            TextViewBindingAdapter.setText(this.nameView, title);
            this.nameView.setTextColor(textColor);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only id 25 is accepted, the same id setTagModel passes to notifyPropertyChanged.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setTagModel((Tag) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTagModel(Tag tag) {
        this.tagModel = tag;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    static {
        SparseIntArray array = new SparseIntArray();
        viewIdMap = array;
        array.put(com.pelnenia.mj.R.id.layout_item, 2);
    }

}
