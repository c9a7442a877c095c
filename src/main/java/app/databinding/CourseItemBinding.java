/*
 * Data binding for a course card that renders a Course's name, record time, image and flag state.
 * setCourse, or setVariable with ID 7, stores the course, sets dirty bit 2 and requests a rebind;
 * invalidateAll sets bit 4. executeBindings clears the flags under the lock and reads the course
 * only when mask 6 is hit. It then derives the flag background and badge visibility and writes all
 * five views in one pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.library.R;

import com.pelnenia.mj.model.Course;
import course.CourseCallback;

public final class CourseItemBinding extends CourseBaseBinding {
    public long dirtyFlags = -1L;
    public final AppCompatTextView mboundView3;
    public final AppCompatTextView mboundView4;
    public final AppCompatImageView mboundView5;

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // ID 8 is accepted after a cast to CourseCallback, which throws ClassCastException for
        // another type; ID 7 goes to setCourse; any other ID returns false.
        if (8 == i) {
            CourseCallback courseCallback = (CourseCallback) obj;
        } else if (7 == i) {
            setCourse((Course) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override // app.databinding.CourseBaseBinding
    public final void setCourse(Course course) {
        this.mCourse = course;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Course course = this.mCourse;
        int placeholderRes = 0;
        Drawable background = null;
        // Mask 6 is the course bit 2 plus the full-refresh bit 4.
        long changed = dirty & 6;
        String courseImg;
        String recordTime;
        String courseName;
        int flagVisibility;
        if (changed != 0) {
            int flag;
            // A null course yields null strings and flag 0, so the card renders unflagged with
            // empty text.
            if (course != null) {
                courseImg = course.getCourseImg();
                recordTime = course.getRecordTime();
                courseName = course.getCourseName();
                flag = course.getFlag();
            } else {
                courseImg = null;
                recordTime = null;
                courseName = null;
                flag = 0;
            }
            boolean flagged;
            // Only flag value 1 counts as flagged; a flag of 2, for example, gives the same result
            // as 0.
            if (flag == 1) {
                flagged = true;
            } else {
                flagged = false;
            }
            if (changed != 0) {
                if (flagged) {
                    dirty |= 80;
                } else {
                    dirty |= 40;
                }
            }
            // When unflagged the background stays null, and setting a null background removes any
            // earlier flag background from a reused view.
            if (flagged) {
                background = AppCompatResources.getDrawable(this.mediaCover.getContext(), com.pelnenia.mj.R.drawable.course_card_flag_bg);
            }
            if (flagged) {
                // 0 and 8 are View.VISIBLE and View.GONE, so the badge image shows only for
                // flagged courses.
                flagVisibility = 0;
            } else {
                flagVisibility = 8;
            }
            // The placeholder is chosen only on this path; when the mask misses, placeholderRes
            // stays 0 but no view is written.
            placeholderRes = com.pelnenia.mj.R.mipmap.ic_course_placeholder;
        } else {
            courseImg = null;
            recordTime = null;
            courseName = null;
            flagVisibility = 0;
        }
        // Every field is written in the same block, so one pass updates all five views from the
        // same course.
        if ((dirty & 6) != 0) {
            ViewBindingAdapter.setBackground(this.mediaCover, background);
            com.bumptech.glide.c.loadCircleImage(this.playButton, courseImg, placeholderRes);
            TextViewBindingAdapter.setText(this.mboundView3, courseName);
            TextViewBindingAdapter.setText(this.mboundView4, recordTime);
            this.mboundView5.setVisibility(flagVisibility);
        }
    }

    public CourseItemBinding(View view, DataBindingComponent dataBindingComponent) {
        // Maps 6 views: 0 is the CardView root, 1 the cover frame, 2 the image view, 3 and 4 text
        // views and 5 the badge image.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private CourseItemBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The cover and image views go to the base class first, because its fields are what the
        // lines below untag and what executeBindings writes to.
        super(dataBindingComponent, view, (FrameLayout) bindings[1], (AppCompatImageView) bindings[2]);
        this.mediaCover.setTag(null);
        this.playButton.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
