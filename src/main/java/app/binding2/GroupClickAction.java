package app.binding2;

import com.pelnenia.mj.ui.AddStudentActivity;

import app.dialog.GroupSelectCallback;
import app.dialog.TagPickerAdapter;
import app.multitype.DelegateAdapter;

/**
 * Result target of the tag picker (kind 0) and the group picker (kind 1) opened from the
 * add-student screen; adapter is the list the picked items belong to.
 */
public final class GroupClickAction implements TagPickerAdapter, GroupSelectCallback {
    public final DelegateAdapter adapter;
    public final AddStudentActivity activity;
    public final int kind;

    public GroupClickAction(DelegateAdapter delegateAdapter, AddStudentActivity addStudentActivity, int i) {
        this.adapter = delegateAdapter;
        this.activity = addStudentActivity;
        this.kind = i;
    }
}
