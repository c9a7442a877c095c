/*
 * Fills a lesson card from one Lesson. The name, start date, total hours, most recent date and
 * remaining hours appear as resource-formatted strings, the media cover gets a flag background,
 * Glide loads a remote icon into the play button, and a status icon is shown only for flagged
 * lessons. setLesson, variable id 17, stores the lesson and sets bit 1, and invalidateAll sets bit
 * 2. executeBindings reads the lesson once, derives every value, and writes all views in one block
 * when either bit was pending. A null lesson gives null arguments to the format strings, no
 * background, a cleared icon and a hidden status icon.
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

import app.binding.AppContextUtil;
import util.CommonUtils;
import com.bumptech.glide.Glide;
import com.pelnenia.mj.model.Lesson;

public final class LessonCardBinding extends LessonBaseBinding {
    /**
     * Bit 1 means the lesson changed and bit 2 means a full rebind; both are tested with mask 3.
     */
    public long dirtyFlags;
    public final AppCompatTextView nameView;
    public final AppCompatImageView statusIcon;
    public final AppCompatTextView startDateView;
    public final AppCompatTextView totalView;
    public final AppCompatTextView recentView;
    public final AppCompatTextView remainView;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public LessonCardBinding(View view, DataBindingComponent dataBindingComponent) {
        // Nine slots: 0 is the card root, 1 the media cover frame, 2 the play button image, 3 to 7
        // the name, start date, total, recent and remain text views, and 8 the status icon.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, null));
    }

    private LessonCardBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slots 1 and 2 go to the base class as mediaCover and playButton, so they are untagged
        // through those fields.
        super(dataBindingComponent, view, (FrameLayout) bindings[1], (AppCompatImageView) bindings[2]);
        this.dirtyFlags = -1L;
        this.mediaCover.setTag(null);
        this.playButton.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[3];
        this.nameView = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[4];
        this.startDateView = appCompatTextView2;
        appCompatTextView2.setTag(null);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[5];
        this.totalView = appCompatTextView3;
        appCompatTextView3.setTag(null);
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[6];
        this.recentView = appCompatTextView4;
        appCompatTextView4.setTag(null);
        AppCompatTextView appCompatTextView5 = (AppCompatTextView) bindings[7];
        this.remainView = appCompatTextView5;
        appCompatTextView5.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[8];
        this.statusIcon = appCompatImageView;
        appCompatImageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (17 != i) {
            return false;
        }
        // Delegates so that setting through the generic id and calling setLesson directly take the
        // same path.
        setLesson((Lesson) obj);
        return true;
    }

    @Override // app.databinding.LessonBaseBinding
    public final void setLesson(Lesson lesson) {
        // A null lesson is allowed; it is rendered as the empty card on the next pass.
        this.mLesson = lesson;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Lesson lesson = this.mLesson;
        // Starts at 0, but it is only applied inside the mask-3 block, where it has already been
        // set to 0 or 8.
        int statusVisibility = 0;
        // Non-zero when the lesson changed or a full rebind is pending. All derived values are
        // computed only then; otherwise they stay null and no view is touched.
        long lessonChanged = flags & 3;
        String icon;
        String startDateText;
        String recentText;
        Drawable background;
        String totalText;
        String remainText;
        String name;
        if (lessonChanged != 0) {
            int flag;
            String startDate;
            float total;
            String recentAt;
            float remain;
            if (lesson != null) {
                flag = lesson.getFlag();
                startDate = lesson.getStartDate();
                total = lesson.getTotal();
                recentAt = lesson.getRecentAt();
                icon = lesson.getIcon();
                remain = lesson.getRemain();
                name = lesson.getName();
            } else {
                // Defaults when no lesson is set: zero hours, flag 0 and null strings.
                total = 0.0f;
                flag = 0;
                startDate = null;
                remain = 0.0f;
                recentAt = null;
                icon = null;
                name = null;
            }
            // Only flag value 1 counts as flagged; any other value, including the default 0, shows
            // the plain card.
            boolean flagged = flag == 1;
            // The date strings are built even for a null lesson, and the format then receives a
            // null argument.
            startDateText = this.startDateView.getResources().getString(com.pelnenia.mj.R.string.lesson_start_date, startDate);
            recentText = this.recentView.getResources().getString(com.pelnenia.mj.R.string.lesson_recent_at, recentAt);
            if (lessonChanged != 0) {
                flags |= flagged ? 40L : 20L;
            }
            String totalString;
            String remainString;
            // formatFloat is called on the lesson, so with no lesson both hour strings stay null
            // instead of formatting the zero defaults.
            if (lesson != null) {
                totalString = lesson.formatFloat(total);
                remainString = lesson.formatFloat(remain);
            } else {
                remainString = null;
                totalString = null;
            }
            // Flagged lessons get the flag background drawable on the media cover; others get
            // null, which clears a background set by an earlier lesson.
            background = flagged ? AppCompatResources.getDrawable(this.mediaCover.getContext(), com.pelnenia.mj.R.drawable.course_card_flag_bg) : null;
            // 0 is View.VISIBLE and 8 is View.GONE. For example, flag 1 gives 0 and shows the
            // status icon, while flag 2 gives 8 and hides it without keeping its layout space.
            statusVisibility = flagged ? 0 : 8;
            // Total and remaining hours go into their resource formats as strings that are already
            // formatted.
            totalText = this.totalView.getResources().getString(com.pelnenia.mj.R.string.lesson_total_hours, totalString);
            remainText = this.remainView.getResources().getString(com.pelnenia.mj.R.string.lesson_remain_hours, remainString);
        } else {
            name = null;
            remainText = null;
            startDateText = null;
            recentText = null;
            totalText = null;
            background = null;
            icon = null;
        }
        // All bound views are written together from the values derived above.
        if ((flags & 3) != 0) {
            ViewBindingAdapter.setBackground(this.mediaCover, background);
            AppCompatImageView imageView = this.playButton;
            CommonUtils.checkParameterNotNull(imageView, "imageView");
            // With a null icon no load starts, and any earlier load and image are cleared.
            if (icon != null) {
                // The icon string is the model Glide loads into the play button image.
                Glide.with(AppContextUtil.app).load(icon).into(imageView);
            } else {
                Glide.with(AppContextUtil.app).clear(imageView);
                imageView.setImageDrawable(null);
            }
            TextViewBindingAdapter.setText(this.nameView, name);
            TextViewBindingAdapter.setText(this.startDateView, startDateText);
            TextViewBindingAdapter.setText(this.totalView, totalText);
            TextViewBindingAdapter.setText(this.recentView, recentText);
            TextViewBindingAdapter.setText(this.remainView, remainText);
            this.statusIcon.setVisibility(statusVisibility);
        }
    }
}
