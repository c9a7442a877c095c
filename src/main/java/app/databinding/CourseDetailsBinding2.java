/*
 * Fills a course card from a Course object: formatted costs and average price, total, used and
 * remaining hours text, and a progress bar of used over total hours. It also sets a background and
 * icon that depend on the course flag, and passes whether the course has dates along with the date
 * section. setCourse and setActivity store their value, set a dirty bit and request a rebind.
 * executeBindings recomputes every course-derived value when the course bit or the full-rebind bit
 * is set. The activity is only read at click time, when the detail button opens the course record
 * page through the router.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.model.DateMode;
import com.pelnenia.mj.ui.CMCourseDetailsActivity;

import java.util.List;

import app.binding.AppHelper;
import format.DecimalFormatter;
import com.alibaba.android.arouter.launcher.ARouter;
import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;
import util.CommonUtils;

public final class CourseDetailsBinding2 extends CourseDetailsBinding implements ClickHandler {
    /**
     * Maps the ids of the two views that have no binding expression, the list and the add-student
     * label, to slots 14 and 15 in the array built by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mCallback;
    public final TextView mAverageText;
    public final LinearLayout mBackgroundLayout;
    public final TextView mCostText;
    public final TextView mDetailButton;
    public final AppCompatImageView mIcon;
    public final TextView mHoursText;
    public final LinearLayout mSectionLayout;
    public final TextView mTotalCostText;
    public final TextView mUnusedText;
    public final TextView mUnusedTextAlt;
    public final TextView mUsedText;
    /**
     * Bit 1 is the course, bit 2 the activity and bit 4 a full rebind. The constructor's
     * invalidateAll replaces the starting -1 with 4.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.pelnenia.mj.R.id.recyclerView, 14);
        sViewsWithIds.put(com.pelnenia.mj.R.id.tv_add_student, 15);
    }

    public CourseDetailsBinding2(View view, DataBindingComponent component) {
        // 16 is the number of view slots. Slots with a binding tag are found by tag, and the two
        // listed in sViewsWithIds are found by id.
        this(view, component, ViewDataBinding.mapBindings(component, view, 16, null, sViewsWithIds));
    }

    private CourseDetailsBinding2(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (TextView) bindings[3], (ProgressBar) bindings[2], (RecyclerView) bindings[14], (AppCompatTextView) bindings[15]);

        ((LinearLayout) bindings[0]).setTag((Object) null);

        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.mBackgroundLayout = linearLayout;
        // Each bound view's tag is cleared once the view is held in a field, so the tags used to
        // locate views during mapping do not stay on them.
        linearLayout.setTag((Object) null);
        TextView textView = (TextView) bindings[10];
        this.mTotalCostText = textView;
        textView.setTag((Object) null);

        TextView textView2 = (TextView) bindings[11];
        this.mAverageText = textView2;
        textView2.setTag((Object) null);
        TextView textView3 = (TextView) bindings[12];
        this.mCostText = textView3;
        textView3.setTag((Object) null);

        LinearLayout linearLayout2 = (LinearLayout) bindings[13];
        this.mSectionLayout = linearLayout2;
        linearLayout2.setTag((Object) null);
        TextView textView4 = (TextView) bindings[4];
        this.mHoursText = textView4;
        textView4.setTag((Object) null);

        TextView textView5 = (TextView) bindings[5];
        this.mUsedText = textView5;
        textView5.setTag((Object) null);

        TextView textView6 = (TextView) bindings[6];
        this.mUnusedText = textView6;
        textView6.setTag((Object) null);

        TextView textView7 = (TextView) bindings[7];
        this.mUnusedTextAlt = textView7;
        textView7.setTag((Object) null);

        TextView textView8 = (TextView) bindings[8];
        this.mDetailButton = textView8;
        textView8.setTag((Object) null);

        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[9];
        this.mIcon = appCompatImageView;
        appCompatImageView.setTag((Object) null);

        this.titleView.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        // Registering under the dataBinding tag lets the library find this binding from the root
        // view.
        view.setTag(R.id.dataBinding, this);

        // The single callback uses id 1. onClick does not look at the id because the detail button
        // is the callback's only user.
        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }

            return true;
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning bit 4 is enough for a full refresh, because both masks in executeBindings
            // (5 and 4) include it.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int variableId) {
        return false;
    }

    @Override
    public final void onClick(int variableId) {
        // Activity and course are read when the click happens, so the latest values given to the
        // setters are used.
        CMCourseDetailsActivity activity = this.activity;
        Course course = this.course;

        // With no activity set, the click does nothing. Otherwise course goes through a not-null
        // check before its name and id are used.
        if (activity != null) {
            CommonUtils.checkParameterNotNull(course, "course");
            AppHelper.showDebugToast("\u6253\u5f00\u8bfe\u7a0b\u8bb0\u5f55\u9875: " + course.getCourseName() + " , " + course.getId());
            String courseId = course.getId();
            ARouter.getInstance().getClass();
            // Opens the course record route with an empty "from" extra, the course id as "lid" and
            // "student" set to 1, started from the activity.
            ARouter.getInstance().build("/app/course_record").withString("from", "").withString("lid", courseId).withInt("student", 1)
                    .navigation(activity);
        }
    }

    @Override
    public final void setActivity(CMCourseDetailsActivity value) {
        this.activity = value;

        synchronized (this) {
            // Bit 2 is not part of either view mask in executeBindings, so setting an activity
            // triggers a pass that changes no view.
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(5);

        this.requestRebind();

    }

    @Override
    public final void setCourse(Course value) {
        this.course = value;

        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(7);

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // 7 and 5 are the ids that setCourse and setActivity also pass to notifyPropertyChanged.
        // Any other id returns false so the caller knows it was not handled.
        if (7 == variableId) {
            setCourse((Course) obj);
        } else if (5 == variableId) {
            setActivity((CMCourseDetailsActivity) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change made during this pass is
            // kept for the next one.
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Course courseData = this.course;
        List<DateMode> mDateList = null;
        Drawable drawable = null;
        // Mask 5 is the course bit plus the full-rebind bit; only then are the course-derived
        // values computed.
        long courseFlags = l & 5L;
        String averagePriceText;
        int usedHours;
        String unusedText;
        String usedText;
        int totalHours;
        int iconVisibility;
        String progressPercent;
        String consumedCostText;
        boolean hasDates;
        String hoursText;
        String unusedTextAlt;
        String totalCostText;
        if (courseFlags != 0L) {
            float totalCost;
            float courseAveragePrice;
            float courseTotalHours;
            int flag;
            float courseUnusedHours;
            float courseUsedHours;
            float consumedCost;
            // Without a course every number is 0 and the date list and percent are null. So the
            // costs show "0.00", the progress bar gets max 0 and progress 0, and the title text is
            // set to null.
            if (courseData != null) {
                mDateList = courseData.getMDateList();
                totalCost = courseData.getTotalCost();
                courseAveragePrice = courseData.getCourseAveragePrice();
                courseTotalHours = courseData.getCourseTotalHours();
                flag = courseData.getFlag();
                courseUnusedHours = courseData.getCourseUnusedHours();
                courseUsedHours = courseData.getCourseUsedHours();
                consumedCost = courseData.getConsumedCost();
                progressPercent = courseData.getProgressPercent();
            } else {
                totalCost = 0.0F;
                progressPercent = null;
                courseUsedHours = 0.0F;
                consumedCost = 0.0F;
                courseAveragePrice = 0.0F;
                courseTotalHours = 0.0F;
                flag = 0;
                courseUnusedHours = 0.0F;
            }
            int dateCount = mDateList != null ? mDateList.size() : 0;
            // %.2f rounds to two decimals in the default locale. For example, a total cost of
            // 1234.5 becomes "1234.50" in a locale using a dot.
            totalCostText = String.format("%.2f", Float.valueOf(totalCost));
            averagePriceText = String.format("%.2f", Float.valueOf(courseAveragePrice));
            String totalHoursText = DecimalFormatter.format(courseTotalHours);
            // The cast truncates the hours for the progress bar. For example, 12.5 total and 3.7
            // used give max 12 and progress 3.
            totalHours = (int) courseTotalHours;
            int flagged;
            // Only a flag of exactly 1 counts as flagged. Any other value, including the 0 used
            // for a null course, gets the normal background and a hidden icon.
            if (flag == 1) {
                flagged = 1;
            } else {
                flagged = 0;
            }
            String unusedHoursText = DecimalFormatter.format(courseUnusedHours);
            usedHours = (int) courseUsedHours;
            String usedHoursText = DecimalFormatter.format(courseUsedHours);
            consumedCostText = String.format("%.2f", Float.valueOf(consumedCost));
            if (courseFlags != 0L) {
                l |= flagged != 0 ? 80L : 40L;
            }
            // A null or empty date list gives false, which is passed along with the section layout
            // to the visibility helper.
            hasDates = dateCount > 0;
            hoursText = mHoursText.getResources().getString(com.pelnenia.mj.R.string.course_total_hours, totalHoursText);
            drawable = AppCompatResources.getDrawable(mBackgroundLayout.getContext(), flagged != 0 ? com.pelnenia.mj.R.drawable.course_card_flag_bg : com.pelnenia.mj.R.drawable.course_card_normal_bg);
            // 0 is View.VISIBLE and 8 is View.GONE, so the icon appears only on flagged courses.
            iconVisibility = flagged != 0 ? 0 : 8;
            unusedText = mUnusedText.getResources().getString(com.pelnenia.mj.R.string.course_remain_hours, unusedHoursText);
            // The remaining hours go into two text views, using the same string resource and the
            // same formatted value.
            unusedTextAlt = mUnusedTextAlt.getResources().getString(com.pelnenia.mj.R.string.course_remain_hours, unusedHoursText);
            usedText = mUsedText.getResources().getString(com.pelnenia.mj.R.string.course_used_hours, usedHoursText);
        } else {
            // These defaults are never written to views. This branch runs only when neither bit 1
            // nor bit 4 is set, and the apply block below checks the same mask.
            totalCostText = null;
            consumedCostText = null;
            hoursText = null;
            averagePriceText = null;
            usedText = null;
            unusedTextAlt = null;
            progressPercent = null;
            unusedText = null;
            hasDates = false;
            iconVisibility = 0;
            totalHours = 0;
            usedHours = 0;
        }
        if ((l & 5L) != 0) {
            ViewBindingAdapter.setBackground(this.mBackgroundLayout, drawable);
            TextViewBindingAdapter.setText(this.mTotalCostText, totalCostText);
            TextViewBindingAdapter.setText(this.mAverageText, averagePriceText);
            TextViewBindingAdapter.setText(this.mCostText, consumedCostText);
            com.bumptech.glide.c.setVisibleOrInvisible(this.mSectionLayout, hasDates);
            TextViewBindingAdapter.setText(this.mHoursText, hoursText);
            TextViewBindingAdapter.setText(this.mUsedText, usedText);
            TextViewBindingAdapter.setText(this.mUnusedText, unusedText);
            TextViewBindingAdapter.setText(this.mUnusedTextAlt, unusedTextAlt);
            this.mIcon.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.titleView, progressPercent);
            // The maximum is set before the progress so the used hours are clamped against the new
            // total. For example, with an old max of 10 and new values 20 and 15, setting progress
            // first would clamp it to 10.
            this.progressBar.setMax(totalHours);
            this.progressBar.setProgress(usedHours);
        }
        // The click listener is attached only on a full rebind, since the callback object never
        // changes.
        if ((l & 4L) != 0) {
            this.mDetailButton.setOnClickListener(this.mCallback);
        }
    }

}
