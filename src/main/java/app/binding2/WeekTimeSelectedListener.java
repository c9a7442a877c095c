package app.binding2;

/**
 * Receives the week day and time picked in a week-time picker, or its cancel.
 */
public interface WeekTimeSelectedListener {
    void onWeekTimeSelected(int week, int hour, int minute, String desc);

    void onCancel();
}
