/*
 * Bundles an integer mode, an untyped payload and an AddStudentActivity into one object that can
 * be passed both as a dialog result listener and as a dialog action listener.
 */
package app.binding2;

import app.dialog.DialogActionListener;
import app.dialog.DialogResultListener;
import com.pelnenia.mj.ui.AddStudentActivity;

public final class AddStudentCallback implements DialogResultListener, DialogActionListener {
    public final int mode;
    public final Object payload;
    public final AddStudentActivity activity;

    /**
     * The argument order (payload, activity, key) differs from the field order, so callers must
     * pass the key last.
     */
    public AddStudentCallback(Object viewModel, AddStudentActivity addStudentActivity, int key) {
        this.mode = key;
        this.payload = viewModel;
        this.activity = addStudentActivity;
    }
}
