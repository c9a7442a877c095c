/*
 * Binds a clickable course bar: a circular avatar, a name and a time from a CourseRecord, and a
 * tap that opens the course. setAuthor sets dirty bit 1, setRecord sets bit 2 and invalidateAll
 * sets bit 4. executeBindings refreshes the avatar, name and time when bit 2 or 4 is set, and
 * attaches the click listener only on bit 4. The author is read only when the row is clicked, so
 * bit 1 alone updates no view. A tap reaches onClick through mCallback2, and the record's mode
 * decides whether CourseDetailsActivity is started or ActivityNavigator.openLesson is used.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.umeng.analytics.MobclickAgent;
import com.pelnenia.mj.model.CourseRecord;
import com.pelnenia.mj.ui.CourseDetailsActivity;

import analytics.AnalyticsConfig;
import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;
import course.CourseCallback;
import app.navigation.ActivityNavigator;
import util.CommonUtils;

public final class CourseBarBinding extends CourseItemBinding5 implements ClickHandler {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;
    public final LinearLayout mboundView0;
    public final TextView mboundView3;
    public final ClickListener mCallback2;

    static {
        // record_arrow takes slot 4, after the root at 0 and the avatar, name and time views at 1
        // to 3.
        VIEW_IDS.put(com.pelnenia.mj.R.id.record_arrow, 4);
    }

    public CourseBarBinding(View view, DataBindingComponent bindingComponent) {
        // Five slots are mapped: 0 root LinearLayout, 1 avatar, 2 name, 3 time text, 4 arrow.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS));
    }

    private CourseBarBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[1], (TextView) bindings[2]);
        AppCompatImageView middleView = (AppCompatImageView) bindings[4];
        this.mDirtyFlags = -1L;
        // Clears the tags left on each bound view now that the views are mapped to fields.
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Callback id 1 comes back to onClick, which has only one branch and does not check the
        // id.
        this.mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 means a full rebind, including the click listener that is attached only once.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CourseRecord courseRecord = this.record;
        String time2 = null;
        String name2 = null;
        String iconImage = null;
        int placeholder = 0;
        // Mask 6 is record bit 2 plus full-rebind bit 4. Example: after setRecord alone the flags
        // are 2, and 2 & 6 = 2, so the avatar and texts refresh while the listener is left as it
        // is.
        long j = 6 & dirtyFlags;
        if (j != 0) {
            // placeholder image resource
            placeholder = com.pelnenia.mj.R.mipmap.ic_course_placeholder;
            // With a null record, the name, icon and time stay null, but placeholder is still set.
            if (courseRecord != null) {
                name2 = courseRecord.getName();
                iconImage = courseRecord.getIcon();
                time2 = courseRecord.getTime();
            }
        }
        if (j != 0) {
            com.bumptech.glide.c.loadCircleImage(this.avatarView, iconImage, placeholder);
            TextViewBindingAdapter.setText(this.nameView, name2);
            TextViewBindingAdapter.setText(this.mboundView3, time2);
        }
        if ((dirtyFlags & 4) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(this.mCallback2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Id 8 is the author and id 7 the record; any other id returns false.
        if (8 == variableId) {
            setAuthor((CourseCallback) variable);
            return true;
        }
        if (7 != variableId) {
            return false;
        }
        setRecord((CourseRecord) variable);
        return true;
    }

    @Override
    public final void setAuthor(CourseCallback author) {
        this.author = author;
        synchronized (this) {
            // Bit 1 is in neither mask used by executeBindings, so setting the author changes no
            // view.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setRecord(CourseRecord record) {
        this.record = record;
        synchronized (this) {
            // Bit 2 falls inside mask 6, so the next rebind redraws the avatar, name and time.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId) {
        // Fields are read at click time, so the latest record and author are used.
        CourseCallback author = this.author;
        CourseRecord record = this.record;
        // Without an author there is no context to start from, so the click does nothing.
        if (author != null) {
            CommonUtils.checkParameterNotNull(record, "c");
            int mode = record.getMode();
            Context context = author.context;
            // Mode 0 starts CourseDetailsActivity with the lesson id as the "lid" extra and may
            // log an event; mode 1 goes through ActivityNavigator; any other mode does nothing.
            if (mode == 0) {
                Intent intent = new Intent();
                intent.setClass(context, CourseDetailsActivity.class);
                intent.putExtra("lid", record.getLid());
                context.startActivity(intent);
                if (AnalyticsConfig.enabled && !TextUtils.isEmpty("note_lesson_bar_onclick")) {
                    // The analytics event is sent only when analytics is enabled and the author's
                    // commonTag is non-empty.
                    String commonTag = author.commonTag;
                    if (!TextUtils.isEmpty(commonTag)) {
                        MobclickAgent.onEvent(context, "note_lesson_bar_onclick", commonTag);
                    }
                }
            } else if (mode == 1) {
                ActivityNavigator.openLesson(context, record.getLid());
            }
        }
    }
}
