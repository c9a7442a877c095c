/*
 * Fills a course card with the course's name, record comment and remind time, and gives its
 * container a fixed background. The dirty mask uses bit 0x2 for a new course and bit 0x4 for a
 * full invalidation. setCourse stores the course, sets 0x2 and schedules a rebind. executeBindings
 * takes and clears the mask under the lock, then reads the course fields and updates the three
 * text views when either of those bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.library.R;

import com.pelnenia.mj.model.Course;

import course.CourseCallback;

public final class CourseItemBindingImpl extends CourseBinding2 {
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public final AppCompatTextView commentView;
    public long dirtyFlags;
    public final AppCompatTextView nameView;
    public final AppCompatTextView remindTimeView;

    static {
        // Only the remind check box is found through this table (slot 5); slots 1 to 4 are filled
        // by mapBindings without it, as the constructor's casts show.
        viewIdIndexes.put(com.pelnenia.mj.R.id.check_remind, 5);
    }

    @Override
    public final void executeBindings() {
        String recordComment;
        String recordRemindTime;
        String courseName;
        long flags;
        Course course;
        synchronized (this) {
            // The mask is copied and cleared inside the lock, so a setCourse arriving during the
            // pass sets a fresh bit for the next rebind instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        course = this.course;
        recordComment = null;
        recordRemindTime = null;
        courseName = null;
        // 6 is 0x2 | 0x4, so either a new course or invalidateAll makes the texts recompute; with
        // a null course the three strings stay null and the views are given null text.
        if ((flags & 6) != 0) {
            if (course != null) {
                recordComment = course.getRecordComment();
                recordRemindTime = course.getRecordRemindTime();
                courseName = course.getCourseName();
            }
        }
        // The background depends on no variable, so it is set only on a full invalidation (0x4),
        // not on each course change.
        if ((flags & 0x4) != 0) {
            View view = this.container;
            ViewBindingAdapter.setBackground(view, AppCompatResources.getDrawable(view.getContext(), com.pelnenia.mj.R.drawable.course_remind_bg));
        }
        if ((flags & 6) != 0) {
            TextViewBindingAdapter.setText(this.nameView, courseName);
            TextViewBindingAdapter.setText(this.commentView, recordComment);
            TextViewBindingAdapter.setText(this.remindTimeView, recordRemindTime);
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
            // Only 0x4 is set, yet executeBindings still runs both branches because 0x4 is part of
            // the mask 6.
            this.dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setCourse(Course course) {
        // The field is written before the bit is set, so any pass that sees bit 0x2 reads the new
        // course.
        this.course = course;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        // 7 is the course variable's id, the same id setVariable matches before calling this
        // method.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (8 == variableId) {
            CourseCallback courseCallback = (CourseCallback) value;
        } else if (7 != variableId) {
            return false;
        } else {
            setCourse((Course) value);
        }
        return true;
    }

    public CourseItemBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Six slots: root card at 0, container at 1, name, comment and remind time at 2 to 4,
        // check box at 5.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdIndexes));
    }

    // The views are mapped before the superclass is constructed.
    private CourseItemBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (FrameLayout) bindings[1]);
        // Starts fully dirty; invalidateAll at the end of the constructor narrows the mask to 0x4
        // before the first pass.
        this.dirtyFlags = 0xffffffffffffffffL;
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) bindings[5];
        // The tags used to locate views during mapping are cleared once each view is held in a
        // field.
        this.container.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.nameView = (AppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        this.commentView = (AppCompatTextView) bindings[3];
        this.commentView.setTag(null);
        this.remindTimeView = (AppCompatTextView) bindings[4];
        this.remindTimeView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
