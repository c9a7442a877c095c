/*
 * Holds a group-detail activity in a single final field that is set at construction.
 */
package app.binding2;

import com.pelnenia.mj.ui.GroupDetailActivity;

public final class GroupDetailRef {
    public final GroupDetailActivity activity;

    public GroupDetailRef(GroupDetailActivity groupDetailActivity) {
        this.activity = groupDetailActivity;
    }
}
