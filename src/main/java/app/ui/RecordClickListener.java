/*
 * Handles clicks on a course card in the record list, with the behaviour chosen by the type fixed
 * at construction. Type 0 opens the course detail screen for the Course in data, then shows a
 * debug toast. Any other type only logs the reminder click. Both paths cast data to Course and do
 * nothing while the fragment is detached.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.binding.AppHelper;
import app.navigation.ActivityNavigator;
import util.CommonUtils;
import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.ui.fragment.RecordFragment;

/*记录页课程卡片的点击监听，按 type 区分*/
public final class RecordClickListener implements View.OnClickListener {

    public final int type;

    public final BaseFragment recordFragment;

    public final Object data;

    public RecordClickListener(BaseFragment recordFragment, Object data, int type) {
        this.type = type;
        this.recordFragment = recordFragment;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched; every other value, for example 1, takes the reminder branch.
        switch (type) {
            case 0: {
                /*打开课程详情*/
                CommonUtils.checkParameterNotNull(recordFragment, "this$0");
                CommonUtils.checkParameterNotNull(data, "$data");
                FragmentActivity activity = recordFragment.getActivity();
                if (activity != null) {
                    // The cast throws ClassCastException if data is not a Course.
                    Course course = (Course) data;
                    String str = "打开课程详情页 " + course.getCourseName() + " ,  " + course.getId();
                    if (CommonUtils.enabled) {
                        CommonUtils.checkNotNullValue(str);
                        Log.d("ManJi", str);
                    }
                    // Navigation needs only the course id; the name appears only in the log and
                    // toast text.
                    ActivityNavigator.openCourseDetail(activity, course.getId());
                    AppHelper.showDebugToast(course.getCourseName() + " ,  " + course.getId());
                }
                return;
            }
            default: {
                /*提醒点击*/
                CommonUtils.checkParameterNotNull(recordFragment, "this$0");
                CommonUtils.checkParameterNotNull(data, "$data");
                if (recordFragment.getActivity() != null) {
                    Course course = (Course) data;
                    String str = "提醒点击 " + course.getCourseName() + " ,  " + course.getId();
                    if (CommonUtils.enabled) {
                        CommonUtils.checkNotNullValue(str);
                        Log.d("ManJi", str);
                    }
                }
                return;
            }
        }
    }
}
