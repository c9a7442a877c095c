package app.dialog;

/**
 * Receives the choice made in a SimpleDialogFragment: onConfirm for the confirm button, onCancel
 * for the cancel button. The dialog is dismissed after either call.
 */
public interface OnDialogActionListener {
    void onConfirm();

    void onCancel();
}
