/*
 * Binds one course-reminder row: its name and display date come from a CourseRecord, and the whole
 * row is clickable. executeBindings sets the texts when the record changes or on a full rebind,
 * and attaches the click listener only on a full rebind. A tap with both a record and a listener
 * set logs analytics and opens EditRemindActivity with the record as the "cr" extra. The setters
 * mark dirty bits and request a rebind.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import analytics.AnalyticsConfig;
import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;
import app.ui.AddCourseRemindState;

import com.umeng.analytics.MobclickAgent;
import com.pelnenia.mj.model.CourseRecord;
import com.pelnenia.mj.ui.EditRemindActivity;

public final class CourseRemindBinding extends CourseRecordBinding implements ClickHandler {
    /**
     * Bit 1 means the record changed, bit 2 means the listener changed and bit 4 means a full
     * rebind. invalidateAll in the constructor replaces the initial value with 4.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TextView nameView;
    public final TextView dateView;
    public final ClickListener remindClickListener;

    public CourseRemindBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private CourseRemindBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(view, 0, component);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        nameView = (TextView) bindings[1];
        nameView.setTag(null);
        dateView = (TextView) bindings[2];
        dateView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 1 is passed but never checked, because onClick treats every tap the same way.
        remindClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int id) {
        // Both fields are read when the tap happens, so the latest values set through the setters
        // are used without a rebind.
        CourseRecord record = courseRecord;
        AddCourseRemindState state = listener;
        // Without a listener or a record, the tap is ignored.
        if (state != null && record != null) {
            Log.d("devlog", "editCourseRemind " + record.getPosition() + " ");
            // A fragment with no activity, such as one that is detached, makes the tap do nothing.
            Context activity = state.fragment.getActivity();
            if (activity != null) {
                // The event name is a non-empty literal, so whether the event is sent depends only
                // on the enabled flag.
                if (AnalyticsConfig.enabled && !TextUtils.isEmpty("remind_my_lessonbar_onclick")) {
                    MobclickAgent.onEvent(activity, "remind_my_lessonbar_onclick");
                }
                Intent intent = new Intent(activity, EditRemindActivity.class);
                intent.putExtra("cr", record);
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CourseRecord record = courseRecord;
        // 5 covers bit 1 (record) and bit 4 (full rebind). For example, calling setListener alone
        // sets bit 2, and 2 & 5 is 0, so the texts are left alone.
        long changedFlags = 5L & dirtyFlags;
        String name;
        String showDate;
        // A null record still counts as a change, and both text views are cleared to null.
        if (changedFlags != 0L && record != null) {
            name = record.getName();
            showDate = record.getShowDate();
        } else {
            name = null;
            showDate = null;
        }
        // The listener is attached only on a full rebind. A listener change (bit 2) needs no view
        // work, because onClick reads the listener field directly.
        if ((dirtyFlags & 4L) != 0L) {
            rootLayout.setOnClickListener(remindClickListener);
        }
        if (changedFlags != 0L) {
            TextViewBindingAdapter.setText(nameView, name);
            TextViewBindingAdapter.setText(dateView, showDate);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed, so this becomes the only pending bit until a setter adds
            // another.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setCourseRecord(CourseRecord record) {
        courseRecord = record;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Property id 9 is the record. It matches the id that setVariable routes to
        // setCourseRecord.
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void setListener(AddCourseRemindState state) {
        listener = state;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Property id 21 is the listener.
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Id 9 sets the record, id 21 sets the listener, and any other id returns false without
        // changing state.
        if (9 == variableId) {
            setCourseRecord((CourseRecord) value);
        } else {
            if (21 != variableId) {
                return false;
            }
            setListener((AddCourseRemindState) value);
        }
        return true;
    }
}
