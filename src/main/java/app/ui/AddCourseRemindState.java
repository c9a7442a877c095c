package app.ui;

/**
 * Binding variable of the reminder rows: holds the reminder list fragment the row clicks go back
 * to.
 */
public final class AddCourseRemindState {
    public final RemindFragment2 fragment;

    public AddCourseRemindState(RemindFragment2 fragment) {
        this.fragment = fragment;
    }
}
