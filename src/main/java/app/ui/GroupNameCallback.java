/*
 * Takes the text confirmed in an input dialog and passes it to GroupFragment.addGroup with the
 * fragment held here. Every kind takes the same path, and cancelling does nothing.
 */
package app.ui;

import app.dialog.InputCallback;

public final class GroupNameCallback implements InputCallback {
    public final int kind;
    public final GroupFragment fragment;

    public GroupNameCallback(GroupFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm(String s) {
        int kind = this.kind;
        GroupFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                GroupFragment.addGroup(fragment, s);
                return;
            default:
                GroupFragment.addGroup(fragment, s);
                return;
        }
    }

    @Override
    public final void onCancel() {}
}
