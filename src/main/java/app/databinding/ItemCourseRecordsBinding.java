/*
 * Fills a course record row from two variables. setRecord and setMember each store their value,
 * set flag bit 1 or 2, announce the property and schedule a rebind. executeBindings writes the
 * texts and installs the row's click listener. The listener reads the record and member only when
 * tapped, so a member change needs no rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.binding2.RecordCallback;
import app.binding2.ValueWrapper;
import app.dialog.OptionDialogFragment;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.pelnenia.mj.model.CourseRecord;

import member.MemberInfo;

/**
 * Binding for one course record row: the record (id 9) gives the course name and the lesson's date
 * (with 未上课 after it once the lesson is marked as skipped),
 * the member (id 21, a ValueWrapper of the list's owner and the RecordCallback kind) receives a tap
 * on the row, which asks through OptionDialogFragment whether the lesson did not take place.
 */
public final class ItemCourseRecordsBinding extends CourseRecordBindingBase {
    /**
     * Bits: 1 means the record changed, 2 the member changed, 4 a full invalidate. The value -1
     * lasts only until the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;
    public final TextView nameText;
    public final TextView dateText;

    public ItemCourseRecordsBinding(View view, DataBindingComponent component) {
        // Three slots: 0 is the root, 1 the name text and 2 the date text, each found by its
        // binding tag.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private ItemCourseRecordsBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(view, 0, component);
        ((View) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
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
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CourseRecord record = this.mRecord;
        // Mask 5 covers a record change and a full invalidate. After the constructor (4) and
        // setRecord (1) the flags are 5, so the texts and the listener are both set. A later
        // setRecord alone gives 1, which refreshes the texts only. A member change (2) touches no
        // view, and a null record leaves the texts unchanged.
        if ((flags & 5L) != 0 && record != null) {
            this.nameText.setText(record.getName());
            // When getSkip() is 1, the date is followed by a space and the not_attend_class
            // string; any other value shows the date alone.
            this.dateText.setText(record.getSkip() == 1
                    ? record.getShowDate() + " " + this.dateText.getResources().getString(com.pelnenia.mj.R.string.not_attend_class)
                    : record.getShowDate());
        }
        if ((flags & 4L) != 0) {
            getRoot().setOnClickListener(v -> openSkipDialog());
        }
    }

    /** The "no class" dialog for this row's record; its confirm goes to the owner by the member's kind. */
    public final void openSkipDialog() {
        CourseRecord record = this.mRecord;
        // The dialog opens only when the member is a ValueWrapper and a record is bound.
        if (!(this.mMember instanceof ValueWrapper) || record == null) {
            return;
        }
        ValueWrapper member = (ValueWrapper) this.mMember;
        OptionDialogFragment dialog = new OptionDialogFragment();
        dialog.from = "";
        // The callback gets the wrapper's position and owner, plus the record and the record's own
        // position, for the confirm to act on.
        dialog.callback = new RecordCallback(member.position, member.value, record, record.getPosition());
        FragmentManager manager = member.value instanceof Fragment ? ((Fragment) member.value).getChildFragmentManager()
                : ((FragmentActivity) member.value).getSupportFragmentManager();
        dialog.show(manager, "OptionDialogFragment");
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
