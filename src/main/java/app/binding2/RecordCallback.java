package app.binding2;

import com.pelnenia.mj.model.CourseRecord;

import app.dialog.DialogController;

/**
 * Callback of the skip-lesson dialog. kind 0 means owner is a CourseRecordsActivity, any other
 * kind a RemindFragment2; record and position are the row the dialog was opened for.
 */
public final class RecordCallback implements DialogController {
    public final int kind;
    public final Object owner;
    public final CourseRecord record;
    public final int position;

    public RecordCallback(int kind, Object owner, CourseRecord record, int position) {
        this.kind = kind;
        this.owner = owner;
        this.record = record;
        this.position = position;
    }
}
