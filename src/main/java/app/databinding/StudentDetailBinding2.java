/*
 * Binds a Student to a card showing an avatar, name, gender, age, channel, comment and role.
 * setStudent stores the student and sets dirty bit 1, and invalidateAll, run from the constructor,
 * sets bit 2. executeBindings snapshots and clears the flags, reads each field once, and writes
 * all bound views together when either bit is set. Views with ids but no binding expressions, such
 * as the two RecyclerViews, are mapped through sViewsWithIds and passed to StudentDetailBinding.
 * Only variable id 24 is accepted.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.model.Student;

public final class StudentDetailBinding2 extends StudentDetailBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public final AppCompatTextView nameText;

    public final AppCompatTextView genderText;

    public final AppCompatTextView ageText;

    public final AppCompatTextView channelText;

    public final LinearLayoutCompat commentContainer;

    public final AppCompatTextView commentText;

    private StudentDetailBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 9 to 12 come from sViewsWithIds: the footer, edit icon, contact list and group
        // list. The other views are found by binding tag, and slot 0 is the CardView root.
        super(component, view, (RecyclerView) bindings[11], (CardView) bindings[0], (FrameLayout) bindings[9], (RecyclerView) bindings[12], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[10], (AppCompatTextView) bindings[2]);
        this.cardView.setTag(null);
        this.avatarView.setTag(null);
        this.nameText = (AppCompatTextView) bindings[3];
        this.nameText.setTag(null);
        this.genderText = (AppCompatTextView) bindings[4];
        this.genderText.setTag(null);
        this.ageText = (AppCompatTextView) bindings[5];
        this.ageText.setTag(null);
        this.channelText = (AppCompatTextView) bindings[6];
        this.channelText.setTag(null);
        this.commentContainer = (LinearLayoutCompat) bindings[7];
        this.commentContainer.setTag(null);
        this.commentText = (AppCompatTextView) bindings[8];
        this.commentText.setTag(null);
        this.nameView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public StudentDetailBinding2(View view, DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 13, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Student student = this.student;
        int placeholder = 0;
        String face = null;
        // Mask 3 joins the student bit and the full-rebind bit: construction gives 2 and a later
        // setStudent gives 1, and both pass.
        long studentFlags = dirtyFlags & 3L;
        String name;
        String gender;
        String channel;
        String age;
        int commentVisibility;
        String comment;
        String role;
        if (studentFlags != 0L) {
            if (student != null) {
                age = student.ageStr();
                comment = student.getComment();
                name = student.getName();
                gender = student.genderStr();
                role = student.getRole();
                face = student.getFace();
                channel = student.channelStr();
            } else {
                age = null;
                channel = null;
                name = null;
                gender = null;
                role = null;
                comment = null;
            }

            // TextUtils.isEmpty treats null and an empty string alike, so a missing student also
            // counts as having no comment.
            boolean empty = TextUtils.isEmpty(comment);
            if (studentFlags != 0L) {
                dirtyFlags |= empty ? 8L : 4L;
            }

            // the comment row is hidden when there is no comment
            commentVisibility = empty ? 8 : 0;
            // The placeholder is set only inside this branch. In the else branch it stays 0, but
            // the same mask then skips every view write.
            placeholder = com.pelnenia.mj.R.mipmap.ic_course_placeholder;
        } else {
            age = null;
            name = null;
            channel = null;
            gender = null;
            comment = null;
            role = null;
            commentVisibility = 0;
        }

        // All eight views are written together, and no observable fields are watched. A change to
        // one field of an already bound Student therefore shows only after setStudent or
        // invalidateAll.
        if ((dirtyFlags & 3L) != 0L) {
            com.bumptech.glide.c.loadCircleImage(this.avatarView, face, placeholder);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.genderText, gender);
            TextViewBindingAdapter.setText(this.ageText, age);
            TextViewBindingAdapter.setText(this.channelText, channel);
            this.commentContainer.setVisibility(commentVisibility);
            TextViewBindingAdapter.setText(this.commentText, comment);
            // The role string goes into nameView, the text view passed to StudentDetailBinding,
            // while the name goes to nameText.
            TextViewBindingAdapter.setText(this.nameView, role);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean hasPendingBindings = this.mDirtyFlags != 0L;
            return hasPendingBindings;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setStudent(Student student) {
        this.student = student;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // 24 is the variable id that setVariable routes here.
        this.notifyPropertyChanged(24);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (24 != variableId) {
            return false;
        } else {
            this.setStudent((Student) value);
            return true;
        }
    }

    static {
        // These four ids have no binding expression, so they are registered for mapBindings to
        // fill slots 9 to 12.
        sViewsWithIds.put(com.pelnenia.mj.R.id.footer_layout, 9);
        sViewsWithIds.put(com.pelnenia.mj.R.id.iv_edit, 10);
        sViewsWithIds.put(com.pelnenia.mj.R.id.contact_list, 11);
        sViewsWithIds.put(com.pelnenia.mj.R.id.group_list, 12);
    }
}
