/*
 * Binds the teacher add-course screen to its TeacherAddCourseActivity: the back button and the
 * add-course text get ClickListeners, and onClick routes id 1 to the activity's finish and id 2 to
 * its save. Four view slots come from mapBindings, with the RecyclerView found by id. Setting the
 * activity only marks bit 0x1, while the listeners are attached on the full-refresh bit 0x2 from
 * invalidateAll. Each click reads mActivity at click time, so a click before setActivity does
 * nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;
import com.pelnenia.mj.ui.TeacherAddCourseActivity;

public final class TeacherAddCourseBinding2 extends TeacherAddCourseBinding
        implements ClickHandler {

    /**
     * recyclerView maps to slot 3; the root layout, back button and add-course text fill slots 0
     * to 2.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.pelnenia.mj.R.id.recyclerView, 3);
    }

    // views
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatTextView addCourseText;

    public final ClickListener addCourseListener;
    public final ClickListener backListener;

    // mDirtyFlags
    public long mDirtyFlags = -1L;

    public TeacherAddCourseBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private TeacherAddCourseBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayoutCompat) bindings[0],
                (RecyclerView) bindings[3]
        );
        this.mRoot.setTag(null);
        this.backButton = (AppCompatImageView) bindings[1];
        this.backButton.setTag(null);
        this.addCourseText = (AppCompatTextView) bindings[2];
        this.addCourseText.setTag(null);
        // Lets DataBindingUtil.getBinding recover this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        this.addCourseListener = new ClickListener(this, 2);
        this.backListener = new ClickListener(this, 1);
        // Full refresh, so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is the one variable id this binding accepts; any other id returns false.
        if (5 == variableId) {
            setActivity((TeacherAddCourseActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setActivity(@Nullable TeacherAddCourseActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setter that runs during binding keeps
            // its bit for the next pass.
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // click listeners only need to be attached once
            this.backButton.setOnClickListener(backListener);
            this.addCourseText.setOnClickListener(addCourseListener);
        }
    }

    @Override
    public final void onClick(int id) {
        TeacherAddCourseActivity componentSet;
        switch (id) {
            case 2: {
                componentSet = this.mActivity;
                // A null activity makes the click a no-op.
                if (componentSet != null) {
                    componentSet.save();
                }
                break;
            }
            case 1: {
                componentSet = this.mActivity;
                if (componentSet != null) {
                    componentSet.finish();
                }
                break;
            }
        }
    }
}
