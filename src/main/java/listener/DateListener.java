package listener;

/**
 * Callbacks of a date-time dialog: confirm, cancel, dismiss and the index of the column that
 * changed. BitmapPool is the no-op default.
 */
public interface DateListener {
    void onDismiss();

    void onCancel();

    void onConfirm();

    void onIndexChanged(int index);
}
