package app.dialog;

/**
 * What PrivacyDialog hands its accept/refuse outcome to; PolicyDialogBinding reads the concrete listener.
 */
public interface PolicyDialogListener {
}
