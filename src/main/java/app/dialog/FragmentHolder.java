package app.dialog;

/**
 * Picker variable of the dialog_course_record binding: gives the binding's button clicks the
 * OptionDialogFragment they belong to.
 */
public final class FragmentHolder {
    public final OptionDialogFragment dialog;

    public FragmentHolder(OptionDialogFragment dialog) {
        this.dialog = dialog;
    }
}
