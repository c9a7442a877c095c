package app.dialog;

/**
 * Type of a picker dialog's result target (implemented by AddStudentCallback); it declares
 * nothing, the dialogs' bindings cast the target to its class.
 */
public interface DialogResultListener {
}
