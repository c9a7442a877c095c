package app.dialog;

import android.app.Dialog;

/**
 * The avatar picker of the add-student page: its dialog, and the listener the picked result goes
 * to (set by the row that opens it, right before show()).
 */
public final class ImagePickerState {
    public Dialog dialog;
    public Object pickerState;
}
