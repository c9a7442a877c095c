/*
 * Binds one Course to a card layout. The constructor locates the views and tags the root with this
 * binding. It then calls invalidateAll to schedule the first rebind. setVariable stores a course
 * and sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings takes and clears those
 * bits under a lock. If either bit is set, it reads the course, formats four texts through string
 * resources, and uses the course flag to choose the card background and whether the status icon
 * shows. Finally it loads the course image with Glide and writes every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.library.R;

import app.binding.AppContextUtil;
import com.bumptech.glide.Glide;
import com.pelnenia.mj.model.Course;

public final class CourseCardBinding2 extends ListBaseBinding {

  // views
  public final AppCompatTextView courseNameView;
  public final AppCompatTextView recentAtView;
  public final AppCompatTextView remainHoursView;
  public final AppCompatTextView startDateView;
  public final AppCompatTextView totalHoursView;
  public final AppCompatImageView statusIcon;

  public CourseCardBinding2(View root, DataBindingComponent bindingComponent) {
    // Both the includes table and the ids table are null, so all nine slots are filled only from
    // binding tags in the layout.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
  }

  private CourseCardBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[1], (AppCompatImageView) bindings[2]);
    // Each mapped view's binding tag is cleared after lookup; the root then gets this binding
    // under R.id.dataBinding.
    this.container.setTag(null);
    this.contentView.setTag(null);
    final androidx.cardview.widget.CardView _boundView0 = (androidx.cardview.widget.CardView) bindings[0];
    _boundView0.setTag(null);
    this.courseNameView = (AppCompatTextView) bindings[3];
    this.courseNameView.setTag(null);
    this.startDateView = (AppCompatTextView) bindings[4];
    this.startDateView.setTag(null);
    this.totalHoursView = (AppCompatTextView) bindings[5];
    this.totalHoursView.setTag(null);
    this.recentAtView = (AppCompatTextView) bindings[6];
    this.recentAtView.setTag(null);
    this.remainHoursView = (AppCompatTextView) bindings[7];
    this.remainHoursView.setTag(null);
    this.statusIcon = (AppCompatImageView) bindings[8];
    this.statusIcon.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Called last, after every view field is assigned, because the rebind it requests reads those
    // fields.
    invalidateAll();
  }

  /**
   * Assigns 0x2 rather than OR-ing it in; 0x2 still passes the 0x3 mask in executeBindings, so
   * every view is rewritten even when no course has been set.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (7 == variableId) {
      this.mItem = (com.pelnenia.mj.model.Course) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(7);
      requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        Course item = (Course) this.mItem;
        int statusIconVisibility = 0;
        // 0x3 joins the set-variable bit 0x1 and the invalidate bit 0x2; either one makes the
        // whole card recompute.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        String courseImg;
        String formatRecentAt;
        String formatCourseTotalHours;
        String formatRemainClassHours;
        String formatStartDate;
        Drawable flagBackground;
        String courseName;

        if (itemDirtyFlags != 0) {
            float courseTotalHours;
            String recentAt;
            String startDate;
            int flag;
            float remainClassHours;
            // With no course, the texts are null, the hours are 0 and the flag is 0, so the card
            // renders as unflagged.
            if (item != null) {
                courseTotalHours = item.getCourseTotalHours();
                courseImg = item.getCourseImg();
                recentAt = item.getRecentAt();
                startDate = item.getStartDate();
                flag = item.getFlag();
                remainClassHours = item.getRemainClassHours();
                courseName = item.getCourseName();
            } else {
                courseTotalHours = 0f;
                courseImg = null;
                remainClassHours = 0f;
                recentAt = null;
                startDate = null;
                flag = 0;
                courseName = null;
            }
            String totalHoursText;
            String remainHoursText;
            // formatFloat is only called on a real course; with none, both hour texts stay null
            // and are passed to getString as they are.
            if (item != null) {
                totalHoursText = item.formatFloat(courseTotalHours);
                remainHoursText = item.formatFloat(remainClassHours);
            } else {
                remainHoursText = null;
                totalHoursText = null;
            }
            formatRecentAt = this.recentAtView.getResources().getString(com.pelnenia.mj.R.string.lesson_recent_at, recentAt);
            formatStartDate = this.startDateView.getResources().getString(com.pelnenia.mj.R.string.lesson_start_date, startDate);
            // Only the value 1 counts as flagged; for example, flag 0 and flag 2 both give no
            // background and a hidden icon.
            boolean isFlag = flag == 1;
            if (itemDirtyFlags != 0) {
                dirtyFlags |= isFlag ? 0x28L : 0x14L;
            }
            formatCourseTotalHours = this.totalHoursView.getResources().getString(com.pelnenia.mj.R.string.lesson_total_hours, totalHoursText);
            formatRemainClassHours = this.remainHoursView.getResources().getString(com.pelnenia.mj.R.string.lesson_remain_hours, remainHoursText);
            // flagged courses get a background and show the status icon
            flagBackground = isFlag ? AppCompatResources.getDrawable(this.container.getContext(), com.pelnenia.mj.R.drawable.course_card_flag_bg) : null;
            // statusIconVisibility starts at 0, which is View.VISIBLE, and becomes GONE for every
            // unflagged card, including the no-course case.
            if (!isFlag) {
                statusIconVisibility = View.GONE;
            }
        } else {
            // When neither bit is set, nothing below is written; these nulls only satisfy definite
            // assignment.
            courseName = null;
            formatStartDate = null;
            formatRecentAt = null;
            formatCourseTotalHours = null;
            courseImg = null;
            flagBackground = null;
            formatRemainClassHours = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.container, flagBackground);
            // The cast throws if the layout's content view is not an AppCompatImageView.
            AppCompatImageView imageView = (AppCompatImageView) this.contentView;
            // A null URL cancels any pending load and clears the image the view already shows.
            if (courseImg != null) {
                Glide.with(AppContextUtil.app).load(courseImg).into(imageView);
            } else {
                Glide.with(AppContextUtil.app).clear(imageView);
                imageView.setImageDrawable(null);
            }
            TextViewBindingAdapter.setText(this.courseNameView, courseName);
            TextViewBindingAdapter.setText(this.startDateView, formatStartDate);
            TextViewBindingAdapter.setText(this.totalHoursView, formatCourseTotalHours);
            TextViewBindingAdapter.setText(this.recentAtView, formatRecentAt);
            TextViewBindingAdapter.setText(this.remainHoursView, formatRemainClassHours);
            // Written on every pass, so a card reused from a flagged course gets its icon hidden
            // again.
            this.statusIcon.setVisibility(statusIconVisibility);
        }
  }
}
