/*
 * Callbacks for the CMCourseDetailsActivity screen, one class covering several kinds. Kinds 0 and
 * 1 and every kind above 2 receive a message string, and each shows it as a toast. Kind 1 also
 * posts a DeleteCourseEvent, and the default kind also hides the list and shows the empty view.
 * Kind 2 receives a loaded Course instead: it puts the course name in the title, shows the list
 * and fills the activity's adapter with two rows built from that course.
 */
package app.binding2;

import android.view.View;

import app.binding.AppHelper;
import app.binding.ListItem;
import app.databinding.ActivityBindingBase;
import app.multitype.DelegateAdapter;
import util.CommonUtils;
import kotlin.jvm.internal.Lambda;
import com.pelnenia.mj.bus.event.DeleteCourseEvent;
import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.ui.CMCourseDetailsActivity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;

public final class CourseDetailAction extends Lambda implements Function1 {
    public final int kind;
    public final CMCourseDetailsActivity activity;

    public CourseDetailAction(CMCourseDetailsActivity cMCourseDetailsActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = cMCourseDetailsActivity;
    }

    /**
     * Serves the kinds that carry a string; invoke handles kind 2 itself, so kind 2 never reaches
     * this method.
     */
    public final void handleResult(String str) {
        switch (this.kind) {
            case 0:
                CommonUtils.checkParameterNotNull(str, "it");
                AppHelper.showToast(this.activity, str);
                return;
            case 1:
                CommonUtils.checkParameterNotNull(str, "it");
                // The event is posted through the bridge helper before the toast is shown.
                app.bridge.AppHelper.postEvent(new DeleteCourseEvent(2));
                AppHelper.showToast(this.activity, str);
                return;
            default:
                CommonUtils.checkParameterNotNull(str, "it");
                AppHelper.showToast(this.activity, str);
                // Failure path: the list is swapped for the empty view, the reverse of what kind 2
                // does after a successful load.
                View recyclerView = ((ActivityBindingBase) this.activity.getBinding()).recyclerView;
                CommonUtils.checkNotNullWithSuffix(recyclerView, "mViewBinding.recyclerView");
                recyclerView.setVisibility(View.GONE);
                View emptyView = ((ActivityBindingBase) this.activity.getBinding()).emptyView;
                CommonUtils.checkNotNullWithSuffix(emptyView, "mViewBinding.emptyView");
                emptyView.setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                handleResult((String) obj);
                return Unit.INSTANCE;
            case 1:
                handleResult((String) obj);
                return Unit.INSTANCE;
            case 2:
                Course course = (Course) obj;
                ActivityBindingBase activityBindingBase = (ActivityBindingBase) this.activity.getBinding();
                ActivityBindingBase activityBindingBase2 = (ActivityBindingBase) this.activity.getBinding();
                String courseName = course.getCourseName();
                activityBindingBase2.titleView.setText(courseName);
                View recyclerView = ((ActivityBindingBase) this.activity.getBinding()).recyclerView;
                CommonUtils.checkNotNullWithSuffix(recyclerView, "mViewBinding.recyclerView");
                recyclerView.setVisibility(View.VISIBLE);
                View emptyView = ((ActivityBindingBase) this.activity.getBinding()).emptyView;
                CommonUtils.checkNotNullWithSuffix(emptyView, "mViewBinding.emptyView");
                emptyView.setVisibility(View.GONE);
                ArrayList arrayList = new ArrayList();
                // Both rows wrap the same Course object and differ only in their first constructor
                // value, 0 and then 1.
                arrayList.add(new ListItem(0, course, false));
                arrayList.add(new ListItem(1, course, false));
                DelegateAdapter delegateAdapter = this.activity.adapter;
                // The list is replaced rather than appended to, so every load shows exactly these
                // two rows.
                delegateAdapter.items = arrayList;
                // The whole data set is reported as changed, so the first load's rows are picked up.
                delegateAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            default:
                handleResult((String) obj);
                return Unit.INSTANCE;
        }
    }
}
