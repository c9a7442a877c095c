/*
 * Shows or hides two sections of a course editing screen from an integer mode: mode 2 shows the
 * middle layout and mode 1 the bottom layout, and each is gone otherwise. setMode stores the
 * value, marks dirty bit 0x2 and requests a rebind. executeBindings then reads the mode once and
 * sets both visibilities together. The views arrive through the constructor and are held by the
 * ListEditBinding base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.model.Course;

public final class CourseEditBinding extends ListEditBinding {

    /**
     * Maps five layout view ids to the binding indices 3 to 7; the table is filled once, when the
     * class loads.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.pelnenia.mj.R.id.weeksLayout, 3);
        sViewsWithIds.put(com.pelnenia.mj.R.id.outsideButton, 4);
        sViewsWithIds.put(com.pelnenia.mj.R.id.activeText, 5);
        sViewsWithIds.put(com.pelnenia.mj.R.id.temporaryButton, 6);
        sViewsWithIds.put(com.pelnenia.mj.R.id.confirmButton, 7);
    }

    public CourseEditBinding(Object bindingComponent, View root, androidx.appcompat.widget.LinearLayoutCompat footerLayout, androidx.recyclerview.widget.RecyclerView list, androidx.appcompat.widget.AppCompatEditText name, androidx.appcompat.widget.AppCompatTextView emptyText, androidx.appcompat.widget.AppCompatEditText note, androidx.appcompat.widget.AppCompatImageView trash, androidx.appcompat.widget.LinearLayoutCompat weeksLayout, androidx.appcompat.widget.LinearLayoutCompat footer) {
        super(bindingComponent, root, footerLayout, list, name, emptyText, note, trash, weeksLayout, footer);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only the initial-bind bit is kept, and the 0x6 masks include it, so a full rebind
            // sets both visibilities.
            mDirtyFlags = 0x4L;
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
            if (7 == variableId) {
                Course course = (Course) variable;
            }
        else if (14 == variableId) {
            // Id 14 matches the id setMode passes to notifyPropertyChanged.
            setMode((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setMode(@Nullable java.lang.Integer Mode) {
        this.mode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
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
            // Taking and clearing the flags under the lock lets a setMode that races this pass
            // schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer mode = this.mode;
        int weeksLayoutVisibility = 0;
        long modeChanged = dirtyFlags & 0x6L;
        int footerVisibility;

        if (modeChanged != 0) {
            // safeUnbox turns a null mode into 0, which matches neither case, so both sections are
            // hidden. For example, mode 1 makes the middle layout GONE and the bottom layout
            // VISIBLE, and mode 3 hides both.
            int modeValue = ViewDataBinding.safeUnbox(mode);
            boolean modeIsTwo = modeValue == 2;
            boolean modeIsOne = modeValue == 1;

            if (modeChanged != 0) {
                dirtyFlags |= modeIsTwo ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= modeIsOne ? 0x40L : 0x20L;
            }
            // mode 2 shows the weeks layout, mode 1 the footer
            weeksLayoutVisibility = modeIsTwo ? android.view.View.VISIBLE : android.view.View.GONE;
            footerVisibility = modeIsOne ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            // When neither bit is set these values go unused, because the setVisibility block
            // below checks the same 0x6 mask.
            footerVisibility = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.middleLayout.setVisibility(weeksLayoutVisibility);
            this.bottomLayout.setVisibility(footerVisibility);
        }
    }

    // dirty flags: 0x2 mode, 0x4 initial bind
    public long mDirtyFlags;
}
