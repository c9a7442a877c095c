/*
 * Routes dialog and time-picker callbacks to course screens by actionType. Confirming sends a
 * request built from a lesson, group or student id through that screen's view model. Cancelling
 * with a type outside 0 to 2 logs the user off and clears stored account data, and a selected time
 * becomes the course lead_time. The same actionType expects a different activity class in each
 * callback, so the target passed in must match the callbacks that will fire.
 */
package app.binding2;

import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.pelnenia.mj.MjApp;
import com.pelnenia.mj.ui.AddCourseActivity;
import com.pelnenia.mj.ui.CMCourseDetailsActivity;
import com.pelnenia.mj.ui.GroupDetailActivity;
import com.pelnenia.mj.ui.StudentDocumentActivity;
import com.pelnenia.mj.ui.TeacherAddCourseActivity;
import com.pelnenia.mj.ui.UnregisterAccountActivity;

import app.account.AccountSession;
import app.api.request.CourseViewModel;
import app.api.request.DelLessonCall;
import app.api.request.GroupDelCall;
import app.api.request.GroupViewModel;
import app.api.request.StudentDocCall;
import app.api.request.StudentViewModel;
import app.binding.AppContextUtil;
import app.bridge.AppHelper;
import tasks.ChartRunnable;
import app.manji.core.HttpRequester;
import app.dialog.OnDialogActionListener;
import kotlin.Lazy;
import app.support.TimeSelectionListener;
import kotlin.text.StringsKt;
import app.ui.WechatAuthListener;
import util.CommonUtils;

public final class CourseActionHandler implements TimeSelectionListener, OnDialogActionListener {
    public final int actionType;
    public final BaseActivity2 target;

    public CourseActionHandler(BaseActivity2 target, int actionType2) {
        this.actionType = actionType2;
        this.target = target;
    }

    @Override
    public void onConfirm() {
        int i = this.actionType;
        BaseActivity2 target2 = this.target;
        // Case 0 expects a CMCourseDetailsActivity, 1 a GroupDetailActivity and 2 a
        // StudentDocumentActivity. Any other value makes confirming do nothing.
        switch (i) {
            case 0:
                CMCourseDetailsActivity this$0 = (CMCourseDetailsActivity) target2;
                CourseViewModel courseViewModel = (CourseViewModel) this$0.viewModel.getValue();
                String lessonId = this$0.lessonId;
                // A missing lesson id becomes "". The emptiness check below then reports it
                // through courseDetailAction instead of sending a request.
                if (lessonId == null) {
                    lessonId = "";
                }
                ChartRunnable chartRunnable = new ChartRunnable(this$0, 2);
                CourseDetailAction courseDetailAction = new CourseDetailAction(this$0, 1);
                // When the user is not logged in, this branch ends silently, with no request and
                // no callback.
                if (AppContextUtil.isLoggedIn()) {
                    if (TextUtils.isEmpty(lessonId)) {
                        courseDetailAction.invoke("no course id found to be deleted");
                    } else {
                        // Runs DelLessonCall in the view model. The three callbacks wrap the
                        // activity's chart runnable and courseDetailAction, so results return to
                        // the activity through them.
                        CommonUtils.launchInViewModelWithCompletion(courseViewModel, new DelLessonCall(lessonId, null),
                                new ClickHandler(9, chartRunnable), new SmsResultHandler(4, courseDetailAction),
                                new SmsResultHandler(5, courseDetailAction));
                    }
                }
                return;
            case 1:
                GroupDetailActivity this$02 = (GroupDetailActivity) target2;
                GroupViewModel viewModel = this$02.getViewModel();
                String valueOf = String.valueOf(this$02.groupId);
                ChartRunnable chartRunnable2 = new ChartRunnable(this$02, 4);
                GroupDetailAction groupDetailAction = new GroupDetailAction(this$02, 1);
                // The group id is sent as text. The request goes out only for a logged-in user and
                // a non-empty id.
                if (AppContextUtil.isLoggedIn() && valueOf != null && valueOf.length() != 0) {
                    CommonUtils.launchInViewModelWithCompletion(viewModel, new GroupDelCall(valueOf, null),
                            new ClickHandler(10, chartRunnable2), new SmsResultHandler(17, groupDetailAction),
                            new SmsResultHandler(18, groupDetailAction));
                }
                return;
            case 2:
                StudentDocumentActivity this$03 = (StudentDocumentActivity) target2;
                StudentViewModel studentViewModel = (StudentViewModel) this$03.viewModel.getValue();
                String valueOf2 = String.valueOf(this$03.studentId);
                ChartRunnable chartRunnable3 = new ChartRunnable(this$03, 5);
                StudentDocumentLambda studentDocumentLambda = new StudentDocumentLambda(this$03, 1);
                // This uses the same gate as the group branch, a login plus a non-empty student
                // id; otherwise nothing happens.
                if (AppContextUtil.isLoggedIn() && !TextUtils.isEmpty(valueOf2)) {
                    CommonUtils.launchInViewModelWithCompletion(studentViewModel, new StudentDocCall(valueOf2, null),
                            new ClickHandler(11, chartRunnable3), new SmsResultHandler(28, studentDocumentLambda),
                            new SmsResultHandler(29, studentDocumentLambda));
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onCancel() {
        // Only the default branch acts. Cases 0 and 2 ignore cancel, and case 1 only logs when
        // CommonUtils.enabled is set.
        switch (this.actionType) {
            case 0:
                return;
            case 1:
                if (CommonUtils.enabled) {
                    Log.d("ManJi", "课程提醒点击 准备删除 pos onCancel");
                }
                return;
            case 2:
                return;
            default:
                Lazy client = HttpRequester.sharedParams;
                // Sends a GET to /api/user/wxlogoff, using the mj.server system property or its
                // built-in default as the host. The response goes to a RequestCallback over the
                // unregister activity.
                AppHelper.getHttpRequester()
                        .get((StringsKt.equals("beta", "prod", true) ? "https://testapi.example"
                                : System.getProperty("mj.server", "https://api.example")).concat("/api/user/wxlogoff"),
                                new RequestCallback((UnregisterAccountActivity) this.target, 1));
                // lazily create the shared session instance
                if (AccountSession.instance == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each creating a session.
                    synchronized (AccountSession.class) {
                        if (AccountSession.instance == null) {
                            AccountSession.instance = new AccountSession();
                        }
                    }
                }
                CommonUtils.checkNotNullValue(AccountSession.instance);
                UnregisterAccountActivity it = (UnregisterAccountActivity) this.target;
                // With a null target the OAuth and preference clearing is skipped, although the
                // logoff request above was already sent.
                if (it != null) {
                    // Revokes the WeChat authorization through the share SDK, then overwrites each
                    // of the eight SP_USER_ preference keys with "".
                    UMShareAPI.get(it).deleteOauth(it, SHARE_MEDIA.WEIXIN, new WechatAuthListener(1));
                    com.bumptech.glide.PreferenceUtils.put(it, "SP_USER_AVATAR", "");
                    com.bumptech.glide.PreferenceUtils.put(it, "SP_USER_NAME", "");
                    com.bumptech.glide.PreferenceUtils.put(it, "SP_USER_OPENID", "");
                    com.bumptech.glide.PreferenceUtils.put(it, "SP_USER_WX_UID", "");
                    com.bumptech.glide.PreferenceUtils.put(it, "SP_USER_UID", "");
                    com.bumptech.glide.PreferenceUtils.put(it, "SP_USER_WX_ACCESS_TOKEN", "");
                    com.bumptech.glide.PreferenceUtils.put(it, "SP_USER_WX_REFRESH_TOKEN", "");
                    com.bumptech.glide.PreferenceUtils.put(it, "SP_USER_MOBILE", "");
                    MjApp app = AppContextUtil.app;
                    return;
                }
                return;
        }
    }

    public void onTimeSelected(int decay, String s) {
        // Both branches null-check s but store only decay as lead_time. Type 0 writes it through
        // AddCourseActivity.setField, and any other type through
        // TeacherAddCourseActivity.updateCourseField. Example: LeadTimeAdapter builds this with
        // type 0, so picking 45 calls setField(45, "lead_time").
        int i = this.actionType;
        Object obj = this.target;
        switch (i) {
            case 0:
                CommonUtils.checkParameterNotNull(s, "s");
                ((AddCourseActivity) obj).setField(Integer.valueOf(decay), "lead_time");
                return;
            default:
                CommonUtils.checkParameterNotNull(s, "s");
                ((TeacherAddCourseActivity) obj).updateCourseField(Integer.valueOf(decay), "lead_time");
                return;
        }
    }
}
