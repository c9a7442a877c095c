package app.binding2;

import com.pelnenia.mj.model.CourseRecord;
import com.pelnenia.mj.ui.CourseRecordsActivity;

/**
 * The record a skip request was sent for, its screen and its list position.
 */
public final class ActionPayload {
    public final CourseRecord target;
    public final CourseRecordsActivity activity;
    public final int position;

    public ActionPayload(CourseRecord target, CourseRecordsActivity activity, int position) {
        this.target = target;
        this.activity = activity;
        this.position = position;
    }
}
