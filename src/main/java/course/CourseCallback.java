package course;

import android.content.Context;
import android.content.Intent;

import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.ui.CourseDetailsActivity;

import app.navigation.ActivityNavigator;
import util.CommonUtils;

/**
 * Click presenter of the course cards. commonTag names the list the card sits in ("course_model",
 * "record", "time_model"); the bindings read it for their analytics events.
 */
public final class CourseCallback {
    public final Context context;
    public final String commonTag;

    public CourseCallback(Context context, String commonTag) {
        CommonUtils.checkParameterNotNull(context, "context");
        CommonUtils.checkParameterNotNull(commonTag, "commonTag");
        this.context = context;
        this.commonTag = commonTag;
    }

    /**
     * Mode 0 opens the course details by id, mode 1 the teaching course; any other mode does
     * nothing.
     */
    public final void onClick(Course course) {
        CommonUtils.checkParameterNotNull(course, "c");
        int mode = course.getMode();
        if (mode == 0) {
            Intent intent = new Intent();
            intent.setClass(this.context, CourseDetailsActivity.class);
            intent.putExtra("lid", course.getId());
            this.context.startActivity(intent);
        } else if (mode == 1) {
            ActivityNavigator.openLesson(this.context, course.getId());
        }
    }
}
