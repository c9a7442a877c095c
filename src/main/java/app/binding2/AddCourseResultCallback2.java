/*
 * Handles the result of saving a course from TeacherAddCourseActivity as a one-argument function.
 * The type field picks the path: 0 treats the argument as the saved Course, and any other value
 * treats it as an error message String. Both paths clear the activity's isSubmitting flag, record
 * an analytics event tagged success or fail, and post an AddCourseEvent so listening screens learn
 * the outcome. Only the success path closes the screen.
 */
package app.binding2;

import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.pelnenia.mj.bus.event.AddCourseEvent;
import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.ui.TeacherAddCourseActivity;

import analytics.AnalyticsConfig;
import app.binding.AppHelper;
import app.lazy.SharedLazyHolder;
import app.navigation.ActivityNavigator;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.CommonUtils;

public final class AddCourseResultCallback2 extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke and so decides how the argument is cast, Course for 0 and
     * String otherwise.
     */
    public final int type;
    public final TeacherAddCourseActivity activity;

    public AddCourseResultCallback2(TeacherAddCourseActivity teacherAddCourseActivity, int i) {
        super(1);
        this.type = i;
        this.activity = teacherAddCourseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        TeacherAddCourseActivity teacherAddCourseActivity = this.activity;
        switch (i) {
            case 0:
                Course course = (Course) obj;
                CommonUtils.checkParameterNotNull(course, "course");
                // Clearing the flag first lets the user submit again once any result has arrived.
                teacherAddCourseActivity.isSubmitting = false;
                if (AnalyticsConfig.enabled && teacherAddCourseActivity != null && !TextUtils.isEmpty("add_lesson_button_save_state_success_or_fail") && !TextUtils.isEmpty("success")) {
                    MobclickAgent.onEvent(teacherAddCourseActivity, "add_lesson_button_save_state_success_or_fail", "success");
                }
                Lazy lazyValue = SharedLazyHolder.sharedLazy;
                // Event code 1 carries the saved course so other screens can update with it.
                app.bridge.AppHelper.postEvent(new AddCourseEvent(1, course));
                // A new course goes on to the next screen for this teacher with 4 passed to the
                // navigator, while an edit only closes the form.
                if (!teacherAddCourseActivity.isEdit) {
                    ActivityNavigator.navigateAfterSave(teacherAddCourseActivity, teacherAddCourseActivity.teacherId, 4);
                }
                teacherAddCourseActivity.finish();
                return unit;
            default:
                String str2 = (String) obj;
                CommonUtils.checkParameterNotNull(str2, "errMsg");
                teacherAddCourseActivity.isSubmitting = false;
                // The error text is shown to the user exactly as received.
                AppHelper.showToast(teacherAddCourseActivity, str2);
                if (AnalyticsConfig.enabled && teacherAddCourseActivity != null && !TextUtils.isEmpty("add_lesson_button_save_state_success_or_fail") && !TextUtils.isEmpty("fail")) {
                    MobclickAgent.onEvent(teacherAddCourseActivity, "add_lesson_button_save_state_success_or_fail", "fail");
                }
                Lazy lazyValue2 = SharedLazyHolder.sharedLazy;
                // Event code 2 signals failure with no course attached, and the activity is not
                // finished, so the user can correct the form and resubmit.
                app.bridge.AppHelper.postEvent(new AddCourseEvent(2, null, 2, null));
                return unit;
        }
    }
}
