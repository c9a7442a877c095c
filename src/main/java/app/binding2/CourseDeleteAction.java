/*
 * Runs one step of the course-delete confirmation flow, chosen by mode. Mode 0 logs a cancel and
 * records a cancel event. Any mode other than 0 or 1 logs a confirm, records the confirm event and
 * launches DeleteCourseTask for the activity's courseId in its view model. That launch is given a
 * new mode-1 instance wrapped in a ClickHandler; when that instance runs, it posts a
 * DeleteCourseEvent and then finishes the activity.
 */
package app.binding2;

import android.text.TextUtils;
import android.util.Log;

import analytics.AnalyticsConfig;
import app.bridge.AppHelper;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.Unit;
import app.lazy.SharedLazyHolder;
import util.CommonUtils;

import com.umeng.analytics.MobclickAgent;
import com.pelnenia.mj.bus.event.DeleteCourseEvent;
import com.pelnenia.mj.ui.CourseDetailsActivity;

import kotlin.jvm.internal.Lambda;

public final class CourseDeleteAction extends Lambda implements Function0 {
    public final int mode;
    public final CourseDetailsActivity activity;

    public CourseDeleteAction(CourseDetailsActivity activity, int i) {
        super(0);

        this.mode = i;
        this.activity = activity;
    }

    @Override // app.callback.ButtonAction
    public final Object invoke() {
        handleClick();
        // Returning Unit satisfies Function0; the result carries no data.
        return Unit.INSTANCE;
    }

    public final void handleClick() {
        CourseDetailsActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                Log.d("baok", "qixiao");
                // The nested guards send the event only when analytics are enabled and an activity
                // is present.
                if (AnalyticsConfig.enabled) {
                    if (activity != null) {
                        if (!TextUtils.isEmpty("course_delete_popup_button")) {
                            if (!TextUtils.isEmpty("cancel")) {
                                MobclickAgent.onEvent(activity, "course_delete_popup_button", "cancel");
                            }
                        }
                    }
                }
                return;
            case 1: {
                Lazy lazyValue = SharedLazyHolder.sharedLazy;
                AppHelper.postEvent(new DeleteCourseEvent(1));
                activity.finish();
                return;
            }
            default: {
                Log.d("baok", "queren");
                if (AnalyticsConfig.enabled) {
                    if (activity != null) {
                        if (!TextUtils.isEmpty("course_delete_popup_button")) {
                            if (!TextUtils.isEmpty("confim")) {
                                MobclickAgent.onEvent(activity, "course_delete_popup_button", "confim");
                            }
                        }
                    }
                }
                // The view model is taken from the activity's lazy holder, so the delete runs in
                // the activity's own view-model scope.
                SharedLiveDataViewModel viewModel = (SharedLiveDataViewModel) activity.viewModel.getValue();
                String courseId = activity.courseId;
                CommonUtils.checkNotNullValue(courseId);
                // A separate mode-1 instance is the follow-up step; it is not run here but only
                // handed to the launch.
                CourseDeleteAction onDeleted = new CourseDeleteAction(activity, 1);
                CommonUtils.launchInViewModel(viewModel, new DeleteCourseTask(courseId, null), new ClickHandler(0, onDeleted), GroupUpdateHandler.INSTANCE_0);
                return;
            }
        }
    }
}
