/*
 * Binds a Course to a card layout, showing the course name and record comment and giving the
 * container a fixed background drawable. setCourse stores the course and sets dirty bit 2.
 * invalidateAll, run from the constructor, resets the flags to bit 4. executeBindings takes and
 * clears the flags under the lock, then touches only the views that those bits call for. Variable
 * id 7 routes to setCourse, and id 8 is accepted without effect.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.library.R;

import com.pelnenia.mj.model.Course;

import course.CourseCallback;

public final class CourseItemBinding2 extends CourseBinding {
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 4; bit 2 means the course
     * changed and bit 4 means a full rebind.
     */
    public long mDirtyFlags = -1L;

    public final AppCompatTextView courseNameText;

    public final AppCompatTextView recordCommentText;

    private CourseItemBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (FrameLayout) bindings[1]);
        this.container.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.courseNameText = (AppCompatTextView) bindings[2];
        this.courseNameText.setTag(null);
        this.recordCommentText = (AppCompatTextView) bindings[3];
        this.recordCommentText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public CourseItemBinding2(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 4, (ViewDataBinding.IncludedLayouts) null, null));
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Course course = this.course;
        // Mask 6 covers both bits, so the texts refresh on a course change or on a full rebind.
        // Construction followed by setCourse leaves the flags at 4|2=6, and a later setCourse
        // alone gives 2; both pass this mask.
        long courseFlags = 6L & dirtyFlags;
        String recordComment;
        String courseName;
        // A null course leaves both strings null, so the text views are set to null rather than
        // skipped.
        if (courseFlags != 0L && course != null) {
            recordComment = course.getRecordComment();
            courseName = course.courseNameStr();
        } else {
            recordComment = null;
            courseName = null;
        }

        // The background depends on no variable, so it is applied only on a full rebind (bit 4),
        // not on every setCourse.
        if ((4L & dirtyFlags) != 0L) {
            View background = this.container;
            ViewBindingAdapter.setBackground(background, AppCompatResources.getDrawable(background.getContext(), com.pelnenia.mj.R.drawable.course_remind_bg));
        }

        if (courseFlags != 0L) {
            TextViewBindingAdapter.setText(this.courseNameText, courseName);
            TextViewBindingAdapter.setText(this.recordCommentText, recordComment);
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
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setCourse(Course course) {
        this.course = course;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        // 7 is the binding id of the course variable, the same id that setVariable checks.
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (8 == variableId) {
            // the callback variable is accepted but not bound to any view
            CourseCallback callback = (CourseCallback) value;
        } else {
            if (7 != variableId) {
                return false;
            }

            this.setCourse((Course) value);
        }

        return true;
    }
}
