package androidx.activity;

import android.content.Intent;

import androidx.core.content.IntentCompat;

import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.model.CourseRecord;

import java.io.Serializable;

/**
 * The typed (API 33) reads of the Serializable extras of the course and reminder screens.
 */
public final class SerializableExtras {
    private SerializableExtras() {
    }

    /** The course to edit in AddCourseActivity ("ARG_OBJ_COURSE"). */
    public static Serializable editedCourse(Intent intent) {
        return IntentCompat.getSerializableExtra(intent, "ARG_OBJ_COURSE", Course.class);
    }

    /** The reminder of EditRemindActivity ("cr"). */
    public static Serializable remindRecord(Intent intent) {
        return IntentCompat.getSerializableExtra(intent, "cr", CourseRecord.class);
    }

    /** The course to edit in TeacherAddCourseActivity ("serializable"). */
    public static Serializable teachingCourse(Intent intent) {
        return IntentCompat.getSerializableExtra(intent, "serializable", Course.class);
    }
}
