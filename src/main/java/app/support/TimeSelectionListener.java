package app.support;

/**
 * Receives the lead time picked in a TimeNumberPicker (minutes and label), or the picker's cancel.
 */
public interface TimeSelectionListener {
    void onTimeSelected(int minutes, String label);

    void onCancel();
}
