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

    /**
     * Shows the chosen tags in the add-student list and stores them on the student; an empty
     * choice changes nothing.
     */
    @Override
    public void onTagsSelected(java.util.List tags) {
        if (tags.size() > 0) {
            adapter.setItems(tags);
            adapter.notifyDataSetChanged();
            activity.student.updateProps(null, null, null, null, null, null, tags, null, null, null, null);
        }
    }

    /**
     * Shows the chosen groups in the add-student list and stores them on the student; an empty
     * choice changes nothing.
     */
    @Override
    public void onGroupsSelected(java.util.List groups) {
        if (groups.size() > 0) {
            adapter.setItems(groups);
            adapter.notifyDataSetChanged();
            activity.student.updateProps(null, null, null, null, null, null, null, groups, null, null, null);
        }
    }
}
