/*
 * Binds a course detail screen. A Course supplies costs, hours, progress and a flag, and
 * executeBindings turns them into formatted text, a card background, the status icon's visibility
 * and progress bar values. Each setter stores its variable, sets a dirty bit (1 for the course, 2
 * for the holder, 4 for a full refresh) and requests a rebind. executeBindings snapshots and
 * clears those bits, then updates only the views tied to them. The three buttons share one
 * ClickHandler whose onClick branches on the listener id and reads the CourseDetailsHolder at
 * click time to log analytics and open the records, edit or calendar action.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsConfig;

import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;

import com.umeng.analytics.MobclickAgent;
import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.model.DateMode;
import com.pelnenia.mj.ui.AddCourseActivity;
import com.pelnenia.mj.ui.CourseDetailsActivity;
import com.pelnenia.mj.ui.CourseRecordsActivity;

import app.binding2.CourseDetailsHolder;

import format.DecimalFormatter;

import java.util.List;

public final class CourseDetailBinding extends CourseProgressBinding implements ClickHandler {
    /**
     * Maps the recyclerView id to slot 16 of the array that mapBindings fills; the array is sized
     * 17 so that slots 0 to 15 can hold the views found through the layout's binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit set of pending changes. It starts at all ones, and the constructor's invalidateAll
     * narrows it to 4, so the first executeBindings pass refreshes every view.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout courseWrapper;
    public final AppCompatTextView totalCostView;
    public final AppCompatTextView averagePrice;
    public final AppCompatTextView courseConsumedCost;
    public final LinearLayout dateListWrapper;
    public final AppCompatTextView editButton;
    public final AppCompatTextView calendarButton;
    public final AppCompatTextView totalHoursView;
    public final AppCompatTextView usedHoursView;
    public final AppCompatTextView unusedHoursView;
    public final AppCompatTextView remainingHoursView;
    public final AppCompatTextView recordButton;
    public final AppCompatImageView statusIcon;
    public final ClickListener editListener;
    public final ClickListener calendarListener;
    public final ClickListener clickListener;

    // view ids mapped to their binding indices
    static {
        VIEW_IDS.put(com.pelnenia.mj.R.id.recyclerView, 16);
    }

    public CourseDetailBinding(View view, DataBindingComponent component) {
        // Resolves the root's views into an array of 17 entries and hands it to the private
        // constructor.
        this(view, component, ViewDataBinding.mapBindings(component, view, 17, null, VIEW_IDS));
    }

    private CourseDetailBinding(View view, DataBindingComponent component, Object[] views) {
        // The superclass keeps the title (slot 3), the progress bar (slot 2) and the list (slot
        // 16); the remaining views are kept in this class's fields.
        super(component, view, (AppCompatTextView) views[3], (ProgressBar) views[2], (RecyclerView) views[16]);
        ((ScrollView) views[0]).setTag(null);
        this.courseWrapper = (LinearLayout) views[1];
        this.courseWrapper.setTag(null);
        this.totalCostView = (AppCompatTextView) views[10];
        this.totalCostView.setTag(null);
        this.averagePrice = (AppCompatTextView) views[11];
        this.averagePrice.setTag(null);
        this.courseConsumedCost = (AppCompatTextView) views[12];
        this.courseConsumedCost.setTag(null);
        this.dateListWrapper = (LinearLayout) views[13];
        this.dateListWrapper.setTag(null);
        this.editButton = (AppCompatTextView) views[14];
        this.editButton.setTag(null);
        this.calendarButton = (AppCompatTextView) views[15];
        this.calendarButton.setTag(null);
        this.totalHoursView = (AppCompatTextView) views[4];
        this.totalHoursView.setTag(null);
        this.usedHoursView = (AppCompatTextView) views[5];
        this.usedHoursView.setTag(null);
        this.unusedHoursView = (AppCompatTextView) views[6];
        this.unusedHoursView.setTag(null);
        this.remainingHoursView = (AppCompatTextView) views[7];
        this.remainingHoursView.setTag(null);
        this.recordButton = (AppCompatTextView) views[8];
        this.recordButton.setTag(null);
        this.statusIcon = (AppCompatImageView) views[9];
        this.statusIcon.setTag(null);
        this.mTitle.setTag(null);
        this.mProgress.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        view.setTag(R.id.dataBinding, this);
        // Listener ids 2, 3 and 1 match the edit, calendar and record branches of onClick.
        this.editListener = new ClickListener(this, 2);
        this.calendarListener = new ClickListener(this, 3);
        this.clickListener = new ClickListener(this, 1);
        // Must run after every field is assigned: it sets the full-refresh bit so the first pass
        // binds every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of OR-ing is enough, because bit 4 alone passes both the j & 5
            // test and the j & 4 test in executeBindings.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a bit from a setter whose rebind has not
            // run yet.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids 7 and 5 are the course and holder variables; returning false tells the caller that
        // no variable here has that id.
        if (7 == i) {
            setCourse((Course) obj);
        } else if (5 == i) {
            setViewModel((CourseDetailsHolder) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setCourse(Course course) {
        this.mCourse = course;
        synchronized (this) {
            // Bit 1 feeds the j & 5 test, so a new course redraws every course-derived view but
            // does not re-attach the listeners.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setViewModel(CourseDetailsHolder courseDetailsHolder) {
        this.mViewModel = courseDetailsHolder;
        synchronized (this) {
            // No view update in executeBindings tests bit 2; the holder is read only inside
            // onClick, so changing it redraws nothing.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        // The flags are read and cleared under the lock, so a setter that runs during this pass
        // leaves its bit set for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Course course = this.mCourse;
        List<DateMode> dateList = null;
        Drawable drawable = null;
        // Nonzero when the course changed (bit 1) or a full refresh is pending (bit 4).
        long j3 = j & 5L;
        String averagePriceText;
        int usedProgress;
        String unusedHoursText;
        String usedHoursText;
        int maxHours;
        int statusIconVisibility;
        String progressPercent;
        String consumedCostText;
        boolean hasDates;
        String totalHoursText;
        String remainingHoursText;
        String totalCostText;
        if (j3 != 0L) {
            float totalCost;
            float averagePriceValue;
            float totalHours;
            int flag;
            float unusedHours;
            float usedHours;
            float consumedCost;
            // A null course falls back to zeros and a null date list, so the card shows 0.00
            // amounts, hides nothing by flag, and gets a progress bar with max 0.
            if (course != null) {
                dateList = course.getMDateList();
                totalCost = course.getTotalCost();
                averagePriceValue = course.getCourseAveragePrice();
                totalHours = course.getCourseTotalHours();
                flag = course.getFlag();
                unusedHours = course.getCourseUnusedHours();
                usedHours = course.getCourseUsedHours();
                consumedCost = course.getConsumedCost();
                progressPercent = course.getProgressPercent();
            } else {
                totalCost = 0.0f;
                progressPercent = null;
                usedHours = 0.0f;
                consumedCost = 0.0f;
                averagePriceValue = 0.0f;
                totalHours = 0.0f;
                flag = 0;
                unusedHours = 0.0f;
            }
            int size = dateList != null ? dateList.size() : 0;
            // Money values use two decimals in the default locale; for example, a total cost of
            // 1234.5f becomes "1234.50".
            totalCostText = String.format("%.2f", Float.valueOf(totalCost));
            averagePriceText = String.format("%.2f", Float.valueOf(averagePriceValue));
            String totalHoursValue = DecimalFormatter.format(totalHours);
            // Both bar values are truncated, not rounded: 12.9 total hours and 3.5 used hours give
            // a max of 12 and a progress of 3.
            maxHours = (int) totalHours;
            // flag 1 switches the background and shows the status icon
            int isFlagged;
            if (flag == 1) {
                isFlagged = 1;
            } else {
                isFlagged = 0;
            }
            String unusedHoursValue = DecimalFormatter.format(unusedHours);
            usedProgress = (int) usedHours;
            String usedHoursValue = DecimalFormatter.format(usedHours);
            consumedCostText = String.format("%.2f", Float.valueOf(consumedCost));
            if (j3 != 0L) {
                j |= isFlagged != 0 ? 80L : 40L;
            }
            // The date wrapper depends only on whether the list has entries, and a null list
            // counts as empty.
            hasDates = size > 0;
            totalHoursText = this.totalHoursView.getResources().getString(com.pelnenia.mj.R.string.course_total_hours, totalHoursValue);
            // A flag of 1 picks the flagged card background; any other flag value picks the normal
            // one.
            drawable = AppCompatResources.getDrawable(this.courseWrapper.getContext(), isFlagged != 0 ? com.pelnenia.mj.R.drawable.course_card_flag_bg : com.pelnenia.mj.R.drawable.course_card_normal_bg);
            // 0 and 8 are View.VISIBLE and View.GONE, so the icon takes no space when the course
            // is not flagged.
            statusIconVisibility = isFlagged != 0 ? 0 : 8;
            // The unused and remaining views get the same string resource and the same value, so
            // they always show identical text.
            unusedHoursText = this.unusedHoursView.getResources().getString(com.pelnenia.mj.R.string.course_remain_hours, unusedHoursValue);
            remainingHoursText = this.remainingHoursView.getResources().getString(com.pelnenia.mj.R.string.course_remain_hours, unusedHoursValue);
            usedHoursText = this.usedHoursView.getResources().getString(com.pelnenia.mj.R.string.course_used_hours, usedHoursValue);
        } else {
            totalCostText = null;
            consumedCostText = null;
            totalHoursText = null;
            averagePriceText = null;
            usedHoursText = null;
            remainingHoursText = null;
            progressPercent = null;
            unusedHoursText = null;
            hasDates = false;
            statusIconVisibility = 0;
            maxHours = 0;
            usedProgress = 0;
        }
        // Re-tests the same mask as j3, so the values computed above are written only in a pass
        // where they were computed.
        if ((j & 5L) != 0L) {
            ViewBindingAdapter.setBackground(this.courseWrapper, drawable);
            TextViewBindingAdapter.setText(this.totalCostView, totalCostText);
            TextViewBindingAdapter.setText(this.averagePrice, averagePriceText);
            TextViewBindingAdapter.setText(this.courseConsumedCost, consumedCostText);
            com.bumptech.glide.c.setVisibleOrInvisible(this.dateListWrapper, hasDates);
            TextViewBindingAdapter.setText(this.totalHoursView, totalHoursText);
            TextViewBindingAdapter.setText(this.usedHoursView, usedHoursText);
            TextViewBindingAdapter.setText(this.unusedHoursView, unusedHoursText);
            TextViewBindingAdapter.setText(this.remainingHoursView, remainingHoursText);
            this.statusIcon.setVisibility(statusIconVisibility);
            TextViewBindingAdapter.setText(this.mTitle, progressPercent);
            // setProgress clamps to the bar's current max, so the max is updated first; otherwise
            // a larger used-hours value could be cut to the old max.
            this.mProgress.setMax(maxHours);
            this.mProgress.setProgress(usedProgress);
        }
        // Listeners are attached only when bit 4 is set, which happens through invalidateAll,
        // including the call in the constructor.
        if ((j & 4L) != 0L) {
            this.editButton.setOnClickListener(this.editListener);
            this.calendarButton.setOnClickListener(this.calendarListener);
            this.recordButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int i) {
        // Record button: needs a holder. It logs an analytics event when enabled, then opens the
        // records screen for this course's id.
        if (i == 1) {
            CourseDetailsHolder courseDetailsHolder = this.mViewModel;
            Course course = this.mCourse;
            if (courseDetailsHolder != null) {
                boolean enabled = AnalyticsConfig.enabled;
                Context context = courseDetailsHolder.activity;
                // The event is logged only when analytics are enabled and the holder has an
                // activity; the navigation below runs either way.
                if (enabled && context != null && !TextUtils.isEmpty("note_lessondetails_button_recordpage_onclick")) {
                    MobclickAgent.onEvent(context, "note_lessondetails_button_recordpage_onclick");
                }
                Intent intent = new Intent();
                intent.setClass(context, CourseRecordsActivity.class);
                // The records screen receives the course id under the "lid" extra.
                intent.putExtra("lid", course.getId());
                context.startActivity(intent);
            }
        } else if (i == 2) {
            CourseDetailsHolder courseDetailsHolder2 = this.mViewModel;
            Course course2 = this.mCourse;
            if (courseDetailsHolder2 != null) {
                boolean enabled = AnalyticsConfig.enabled;
                CourseDetailsActivity activity = courseDetailsHolder2.activity;
                if (enabled && activity != null && !TextUtils.isEmpty("note_lessondetails_button_edit_onclick")) {
                    MobclickAgent.onEvent(activity, "note_lessondetails_button_edit_onclick");
                }
                Intent intent = new Intent(activity, AddCourseActivity.class);
                intent.putExtra("ARG_OBJ_COURSE", course2);
                intent.putExtra("ARG_IS_EDIT", true);
                activity.resultLauncher.launch(intent);
            }
        } else if (i == 3) {
            CourseDetailsHolder courseDetailsHolder3 = this.mViewModel;
            if (courseDetailsHolder3 != null) {
                Toast.makeText(courseDetailsHolder3.activity, "addToCalendar", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
