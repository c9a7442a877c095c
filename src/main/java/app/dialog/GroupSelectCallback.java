package app.dialog;

import java.util.List;

/**
 * Receiver of GroupSelectDialog's confirmed choice (GroupSelectDialog.callback).
 */
public interface GroupSelectCallback {
    void onGroupsSelected(List groups);
}
