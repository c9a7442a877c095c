package app.dialog;

/**
 * Receiver of an OptionDialogFragment's confirm. The dialog_course_record binding casts it to the
 * implementation it handles (RecordCallback).
 */
public interface DialogController {
}
