package app.dialog;

/**
 * The data-binding variable of PrivacyDialog's layout: the dialog whose buttons were clicked.
 */
public final class ActionHolder {
    public final PrivacyDialog dialog;

    public ActionHolder(PrivacyDialog dialog) {
        this.dialog = dialog;
    }
}
