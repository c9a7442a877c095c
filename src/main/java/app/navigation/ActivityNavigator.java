package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pelnenia.mj.ui.AddCourseActivity;
import com.pelnenia.mj.ui.AddStudentActivity;
import com.pelnenia.mj.ui.CMCourseDetailsActivity;
import com.pelnenia.mj.ui.CourseDetailsActivity;
import com.pelnenia.mj.ui.CourseManagerActivity;
import com.pelnenia.mj.ui.StudentManagerActivity;
import com.pelnenia.mj.ui.TeacherAddCourseActivity;

import app.integration.CurrentModeUtils;
import util.CommonUtils;

/**
 * Opens the app's screens. The screens carry ARouter paths (@Route), but the route table that
 * ARouter's compiler would generate is not part of the app, so each page is started by its class
 * with the extras its @Route path takes. The trailing int of the calls is the mask of the optional
 * arguments left at their defaults (bit 1 = first optional, bit 2 = second).
 */
public final class ActivityNavigator {
    public static final int DEFAULT_FLAG = 0;

    private ActivityNavigator() {
    }

    /** Course details by the current mode: /app/course_details (mode 0) or the teaching one (mode 1). */
    public static void openCourseDetail(Activity activity, String lid) {
        CommonUtils.checkParameterNotNull(activity, "activity");
        if (CurrentModeUtils.getCurrentMode() == 1) {
            openLesson(activity, lid);
            return;
        }
        Intent intent = new Intent(activity, CourseDetailsActivity.class);
        intent.putExtra("lid", lid);
        activity.startActivity(intent);
    }

    /** Details of a teaching course (mode 1). */
    public static void openLesson(Context context, String lid) {
        CommonUtils.checkParameterNotNull(context, "context");
        Intent intent = new Intent(context, CMCourseDetailsActivity.class);
        intent.putExtra("lid", lid);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** /app/add_course: a course of mode 0. */
    public static void openAddCourse(Activity activity) {
        CommonUtils.checkParameterNotNull(activity, "activity");
        Intent intent = new Intent(activity, AddCourseActivity.class);
        intent.putExtra("from", "");
        activity.startActivity(intent);
    }

    public static void openCourseAdd(Activity activity) {
        openAddCourse(activity);
    }

    /** /app/teacher_addcourse: a teaching course (mode 1). */
    public static void openTeachAddCourse(Activity activity) {
        CommonUtils.checkParameterNotNull(activity, "activity");
        Intent intent = new Intent(activity, TeacherAddCourseActivity.class);
        intent.putExtra("from", "");
        intent.putExtra("is_edit", false);
        activity.startActivity(intent);
    }

    public static void openTeachingCourseAdd(Activity activity) {
        openTeachAddCourse(activity);
    }

    /** The "add reminder" row of the reminder list: reminders come from courses, so a course is added. */
    public static void openDefaultRemind(Activity activity) {
        openAddCourse(activity);
    }

    public static void openAlternateRemind(Activity activity) {
        openTeachAddCourse(activity);
    }

    /** Course manager's add button: a teaching course. */
    public static void open(Activity activity) {
        openTeachAddCourse(activity);
    }

    /** /app/course_manager, opened on tab tid. */
    public static void launch(Activity activity, int tid, int defaults) {
        CommonUtils.checkParameterNotNull(activity, "activity");
        Intent intent = new Intent(activity, CourseManagerActivity.class);
        intent.putExtra("from", "");
        intent.putExtra("tid", (defaults & 2) != 0 ? 0 : tid);
        activity.startActivity(intent);
    }

    /** After a new teaching course was saved: the course manager. */
    public static void navigateAfterSave(Activity activity, int tid, int defaults) {
        launch(activity, tid, defaults & ~2);
    }

    /** /app/student_manager. */
    public static void launchDefault(Activity activity) {
        CommonUtils.checkParameterNotNull(activity, "activity");
        Intent intent = new Intent(activity, StudentManagerActivity.class);
        intent.putExtra("from", "");
        activity.startActivity(intent);
    }

    /** /app/add_student for a new student (is_edit false, action 0). */
    public static void openForType(Activity activity, int defaults) {
        CommonUtils.checkParameterNotNull(activity, "activity");
        Intent intent = new Intent(activity, AddStudentActivity.class);
        intent.putExtra("from", "");
        intent.putExtra("is_edit", false);
        intent.putExtra("action", 0);
        activity.startActivity(intent);
    }

    public static void navigate(Activity activity, int defaults) {
        openForType(activity, defaults);
    }

    public static void startForResult(Activity activity, int defaults) {
        openForType(activity, defaults);
    }

    /** Circle menu of the teaching mode: item 0 adds a student, item 1 a teaching course. */
    public static void openPage(Activity activity, int defaults) {
        openForType(activity, defaults);
    }

    public static void openSecondaryPage(Activity activity) {
        openTeachAddCourse(activity);
    }
}
