/*
 * Click listener for the student document screen, where the constructor picks the action. The
 * (data, activity) form sets type 0 and opens a lesson's course detail. The (activity, data) form
 * sets type 1 and opens the add-student screen in edit mode for a student. The data field is cast
 * to Lesson or Student to match the type.
 */
package app.binding2;

import com.alibaba.android.arouter.launcher.ARouter;
import android.util.Log;
import android.view.View;

import com.pelnenia.mj.model.Lesson;
import com.pelnenia.mj.model.Student;
import com.pelnenia.mj.ui.StudentDocumentActivity;

import app.navigation.ActivityNavigator;
import util.CommonUtils;

public final class StudentDocumentClickListener implements View.OnClickListener {
    public final int type;
    public final StudentDocumentActivity activity;
    public final Object data;

    /**
     * Type 0 constructor, and data must be a Lesson. The argument order alone tells the two
     * constructors apart.
     */
    public StudentDocumentClickListener(Object obj, StudentDocumentActivity studentDocumentActivity) {
        this.type = 0;
        this.data = obj;
        this.activity = studentDocumentActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.data;
        StudentDocumentActivity studentDocumentActivity = this.activity;
        switch (i) {
            case 0:
                CommonUtils.checkParameterNotNull(obj, "$data");
                CommonUtils.checkParameterNotNull(studentDocumentActivity, "this$0");
                Lesson lesson = (Lesson) obj;
                // The message holds the lesson's name and id and is logged under tag ManJi only
                // when CommonUtils.enabled is set.
                String str = "打开课程详情页 " + lesson.getName() + " ,  " + lesson.getId();
                if (CommonUtils.enabled) {
                    CommonUtils.checkNotNullValue(str);
                    Log.d("ManJi", str);
                }
                // The lesson id is converted to a String for the navigator.
                ActivityNavigator.openCourseDetail(studentDocumentActivity, String.valueOf(lesson.getId()));
                return;
            default:
                CommonUtils.checkParameterNotNull(studentDocumentActivity, "this$0");
                CommonUtils.checkParameterNotNull(obj, "$data");
                Student student = (Student) obj;
                // A click on an invalid student does nothing. Otherwise the /app/add_student route
                // receives an empty from, is_edit true, action 1 and the Student as a Serializable
                // extra.
                if (student.isValid()) {
                    ARouter.getInstance().getClass();
                    ARouter.getInstance().build("/app/add_student").withString("from", "").withBoolean("is_edit", true).withInt("action", 1).withSerializable("student", student).navigation(studentDocumentActivity);
                    return;
                }
                return;
        }
    }

    /**
     * Type 1 constructor, and data must be a Student.
     */
    public StudentDocumentClickListener(StudentDocumentActivity studentDocumentActivity, Object obj) {
        this.type = 1;
        this.activity = studentDocumentActivity;
        this.data = obj;
    }
}
