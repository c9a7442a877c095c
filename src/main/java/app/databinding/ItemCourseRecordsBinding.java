package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.pelnenia.mj.model.CourseRecord;

import member.MemberInfo;

/**
 * Binding for one course record row. It stores the record (id 9) and the member (id 21); the
 * adapters fill the row themselves, so executeBindings only clears the flags.
 */
public final class ItemCourseRecordsBinding extends CourseRecordBindingBase {
    public long dirtyFlags = -1L;

    public ItemCourseRecordsBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private ItemCourseRecordsBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(view, 0, component);
        ((View) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setRecord(CourseRecord value) {
        this.mRecord = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void setMember(MemberInfo value) {
        this.mMember = value;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (9 == variableId) {
            setRecord((CourseRecord) value);
        } else if (21 == variableId) {
            setMember((MemberInfo) value);
        } else {
            return false;
        }
        return true;
    }
}
