/*
 * Renders a course card. setCourse and setListener store their values and mark dirty bits 2 and 1,
 * and invalidateAll marks bit 8. executeBindings turns the course into the cover image, name,
 * three hour texts, background and status-icon visibility, and attaches two click listeners on a
 * full rebind. Both listeners route through onClick to the stored CourseCallback, passing the
 * stored course.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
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
import androidx.recyclerview.widget.RecyclerView;

import util.CommonUtils;
import com.pelnenia.mj.R;
import com.pelnenia.mj.model.Course;

import java.text.DecimalFormat;

import course.CourseCallback;
import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;

public final class CourseCardBinding extends CourseItemBaseBinding implements ClickHandler {

    /**
     * Ids not covered by view tags: the status icon at slot 9 and the item list at slot 10.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * The constructor's invalidateAll replaces -1 with 8. After that, setListener ORs in 1 and
     * setCourse ORs in 2.
     */
    public long dirtyFlags = -1;

    static {
        viewIdIndex.put(R.id.status_icon, 9);
        viewIdIndex.put(R.id.item_list, 10);
    }


    public final AppCompatImageView statusIcon;

    public final AppCompatTextView totalHoursText;

    public final AppCompatTextView usedHoursText;

    public final AppCompatTextView unusedHoursText;

    /**
     * Each listener calls back into onClick with the number it was built with: 2 for the click
     * area and 1 for the background layout.
     */
    public final ClickListener clickAreaClickListener;
    public final ClickListener backgroundClickListener;

    public final FrameLayout backgroundLayout;

    public final View clickArea;

    public CourseCardBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 11, null, viewIdIndex));
    }

    private CourseCardBinding(View view, DataBindingComponent component, Object[] objArr) {
        // Slots 2, 3 and 10 (cover image, name text, item list) go to the base class. The
        // remaining views are kept as fields here.
        super(component, view, (AppCompatImageView) objArr[2], (AppCompatTextView) objArr[3], (RecyclerView) objArr[10]);

        AppCompatImageView headerIcon = (AppCompatImageView) objArr[9];

        this.coverImage.setTag(null);
        this.nameText.setTag(null);

        CardView itemCard = (CardView) objArr[0];
        itemCard.setTag(null);

        FrameLayout bgLayout = (FrameLayout) objArr[1];
        this.backgroundLayout = bgLayout;
        bgLayout.setTag(null);

        this.totalHoursText = (AppCompatTextView) objArr[4];
        this.totalHoursText.setTag(null);
        this.usedHoursText = (AppCompatTextView) objArr[5];
        this.usedHoursText.setTag(null);
        this.unusedHoursText = (AppCompatTextView) objArr[6];
        this.unusedHoursText.setTag(null);

        View clickArea = (View) objArr[7];
        this.clickArea = clickArea;
        clickArea.setTag(null);

        AppCompatImageView statusIcon = (AppCompatImageView) objArr[8];
        this.statusIcon = statusIcon;
        statusIcon.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // listeners
        this.clickAreaClickListener = new ClickListener(this, 2);
        this.backgroundClickListener = new ClickListener(this, 1);
        // This runs after both listeners exist, so the first executeBindings, which sees bit 8,
        // has non-null listeners to attach.
        invalidateAll();
    }

    @Override
    public final void onClick(int id) {
        // Both ids behave the same way. The callback and course are read at click time, so a later
        // setListener or setCourse takes effect without a rebind. With no callback the click is
        // dropped; a null course is passed on as null.
        switch (id) {
            case 1: {
                CourseCallback callback = this.listener;
                Course config = this.course;
                boolean callbackNotNull = callback != null;
                if (callbackNotNull) {
                    callback.onClick(config);
                }
                break;
            }
            case 2: {
                CourseCallback callback = this.listener;
                Course config = this.course;
                boolean callbackNotNull = callback != null;
                if (callbackNotNull) {
                    callback.onClick(config);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long value;
        synchronized (this) {
            value = dirtyFlags;
            dirtyFlags = 0;

        }
        int imageRes = 0;
        float value1 = 0.0f, value2 = 0.0f, value3 = 0.0f;
        boolean flag = false;
        String imageUrl = null;
        String totalHoursText = null, usedHoursText = null, unusedHoursText = null, courseName = null;
        Drawable itemBackground = null;
        int iconVisibility = 0;

        float f;
        Course config = this.course;
        // Bit 2 (setCourse) or bit 8 (invalidateAll) recomputes every course-derived value. Bit 1
        // from setListener alone recomputes nothing here.
        boolean courseDirty = (value & 10) != 0;
        if (courseDirty) {
            // With a null course the hours stay 0, the flag stays false, and the name and image
            // URL stay null. The card then shows zero hours, the normal background and a hidden
            // status icon.
            if (config != null) {
                value1 = config.getCourseTotalHours();
                flag = config.getFlag() == 1;
                value2 = config.getCourseUnusedHours();
                courseName = config.getCourseName();
                imageUrl = config.courseImgByMode();
                value3 = config.getCourseUsedHours();
            }

            Resources resources = this.totalHoursText.getResources();
            // The total is passed as a float argument to the course_total_hours format string, not
            // through the DecimalFormat used below.
            totalHoursText = resources.getString(R.string.course_total_hours, value1);

            f = value2;
            // Negative hours are shown as "0". Otherwise "#0.##" keeps at most two decimals and
            // drops trailing zeros: 3.456 becomes "3.46", 2.0 becomes "2" and 0.5 becomes "0.5".
            if (f < 0) {
                unusedHoursText = "0";
            } else {
                DecimalFormat df = new DecimalFormat("#0.##");
                unusedHoursText = df.format(value2);
                CommonUtils.checkNotNullWithSuffix(unusedHoursText, "d.format(f)");
            }

            if (value3 < 0) {
                usedHoursText = "0";
            } else {
                DecimalFormat df = new DecimalFormat("#0.##");
                usedHoursText = df.format(value3);
                CommonUtils.checkNotNullWithSuffix(usedHoursText, "d.format(f)");
            }

            if (courseDirty) {
                value |= flag ? 160 : 80;
            }

            // A flag of exactly 1 selects the flagged background and shows the status icon. Any
            // other flag value selects the normal background and sets the icon to GONE.
            int bgRes = flag ? R.drawable.course_card_flag_bg : R.drawable.course_card_normal_bg;
            itemBackground = AppCompatResources.getDrawable(backgroundLayout.getContext(), bgRes);
            iconVisibility = flag ? View.VISIBLE : View.GONE;

            Resources resources1 = this.unusedHoursText.getResources();
            // The number strings chosen above are wrapped in the remaining-hours and used-hours
            // resource strings last, so they appear inside those labels.
            unusedHoursText = resources1.getString(R.string.course_remain_hours, unusedHoursText);
            Resources resources2 = this.usedHoursText.getResources();
            usedHoursText = resources2.getString(R.string.course_used_hours, usedHoursText);

            // The placeholder resource is set only inside this branch. It is 0 when the branch is
            // skipped, but the image call below is skipped too in that case.
            imageRes = R.mipmap.ic_course_placeholder;
        }

        // Uses the same mask as the branch above, so views are written exactly when their values
        // were just computed.
        if ((value & 10) != 0) {
            com.bumptech.glide.c.loadCircleImage(coverImage, imageUrl, imageRes);
            TextViewBindingAdapter.setText(nameText, courseName);
            ViewBindingAdapter.setBackground(backgroundLayout, itemBackground);
            TextViewBindingAdapter.setText(this.totalHoursText, totalHoursText);
            TextViewBindingAdapter.setText(this.usedHoursText, usedHoursText);
            TextViewBindingAdapter.setText(this.unusedHoursText, unusedHoursText);
            this.statusIcon.setVisibility(iconVisibility);
        }
        // Bit 8 comes only from invalidateAll. Click listeners are therefore attached on a full
        // rebind, not on every course change.
        if ((value & 8) != 0) {
            backgroundLayout.setOnClickListener(backgroundClickListener);
            clickArea.setOnClickListener(clickAreaClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int userVariable, Object obj, int objectPosition) {
        return false;
    }

    @Override
    public final boolean setVariable(int userVariable, Object obj) {
        // Id 8 routes to setListener and id 7 to setCourse. Unknown ids return false.
        if (8 == userVariable) {
            CourseCallback listener = (CourseCallback)obj;
            this.setListener(listener);
        } else if (7 == userVariable) {
            Course config = (Course)obj;
            this.setCourse(config);
        } else if (14 == userVariable) {
            Integer integer = (Integer)obj;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setCourse(Course config) {
        this.course = config;
        synchronized (this) {
            // The following notifyPropertyChanged(7) and requestRebind lead to an executeBindings
            // that sees bit 2.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void setListener(CourseCallback callback) {
        this.listener = callback;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

}
