package app.dialog;

/**
 * Handler variable of the dialog_simple binding. The binding's button clicks reach the dialog's
 * listener through it.
 */
public final class DialogButtonHandler {
    public final SimpleDialogFragment dialog;

    public DialogButtonHandler(SimpleDialogFragment dialog) {
        this.dialog = dialog;
    }
}
