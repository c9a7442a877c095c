/*
 * Wraps a student row whose five views come from binding tags 1 to 5 and go to the base
 * constructor. setStudent stores the student, sets bit 1, announces property 24 and schedules a
 * rebind; the views are not written from this class.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.pelnenia.mj.model.Student;

/**
 * Binding for one student row. The views are found by their binding tags 1 to 5; the student
 * (id 24) is stored, and the binders fill the row themselves, so executeBindings only clears the
 * flags.
 */
public final class ItemRvStudentDefBinding extends StudentItemBindingBase {
    /**
     * Bit 1 marks a new student and bit 2 a full invalidate; -1 lasts only until the constructor's
     * invalidateAll sets 2.
     */
    public long dirtyFlags = -1L;

    public ItemRvStudentDefBinding(View view, DataBindingComponent component) {
        // Six slots: 0 for the root, and 1 to 5 for the checkbox, avatar, container, name and
        // number text, in the order the base constructor takes them.
        this(view, component, ViewDataBinding.mapBindings(component, view, 6, null, null));
    }

    private ItemRvStudentDefBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (AppCompatCheckBox) bindings[1], (AppCompatImageView) bindings[2],
                (LinearLayoutCompat) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // The binding tags are cleared once the views are mapped, so they no longer sit on the
        // views.
        this.checkBox.setTag(null);
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.numberText.setTag(null);
        // Attaching the binding to the root under the dataBinding key lets
        // DataBindingUtil.getBinding find this instance from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setStudent(Student student) {
        this.mStudent = student;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (24 == variableId) {
            setStudent((Student) value);
            return true;
        }
        // Ids other than 24 are refused with false.
        return false;
    }
}
