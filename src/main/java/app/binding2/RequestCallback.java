/*
 * Network callback whose key selects one of three flows: 0 saves a course from AddCourseActivity,
 * 1 unregisters from UnregisterAccountActivity, and any other key handles a user-info reply.
 * Failures log, and for key 0 they also clear the saving flag and send a fail analytics event.
 * onSuccess passes the JSON reply to handleResponse. Each branch casts context to its own activity
 * class, so the context must match the key.
 */
package app.binding2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import analytics.AnalyticsConfig;
import app.binding.AppContextUtil;
import util.CommonUtils;
import com.umeng.analytics.MobclickAgent;
import com.pelnenia.mj.MainActivity;
import com.pelnenia.mj.MjApp;
import com.pelnenia.mj.ui.AddCourseActivity;
import com.pelnenia.mj.ui.UnregisterAccountActivity;
import callback.BaseCallback;

import org.json.JSONObject;
import com.pelnenia.mj.R;

public final class RequestCallback extends BaseCallback {
    public final int key;
    public final Context context;

    public RequestCallback(Context context2, int key) {
        this.key = key;
        this.context = context2;
    }

    @Override
    public final void onFailure(int usedSec, Throwable err) {
        int i2 = this.key;
        switch (i2) {
            case 0: {
                AddCourseActivity addCourseActivity = (AddCourseActivity) this.context;
                // Cleared on failure as on success, so no reply leaves the flag set.
                addCourseActivity.isSaving = false;
                String errorMsg3 = "Add course onFailure: " + usedSec + " , err: " + (err != null ? err.getMessage() : null);
                if (CommonUtils.enabled) {
                    CommonUtils.checkNotNullValue(errorMsg3);
                    Log.i("ManJi", errorMsg3);
                }
                // The isEmpty checks are on constant non-empty strings and always pass, so only
                // AnalyticsConfig.enabled decides.
                if (AnalyticsConfig.enabled && !TextUtils.isEmpty("add_lesson_button_save_state_success_or_fail") && !TextUtils.isEmpty("fail")) {
                    MobclickAgent.onEvent(addCourseActivity, "add_lesson_button_save_state_success_or_fail", "fail");
                }
                return;
            }
            case 1: {
                String errorMsg2 = "unregister on failure, code: " + usedSec + " , msg: " + (err != null ? err.getMessage() : null);
                if (CommonUtils.enabled) {
                    CommonUtils.checkNotNullValue(errorMsg2);
                    Log.e("ManJi", errorMsg2);
                }
                return;
            }
            default: {
                String errorMsg = "requestUserInfo failure, code: " + usedSec + " , msg: " + (err != null ? err.getMessage() : null);
                if (CommonUtils.enabled) {
                    CommonUtils.checkNotNullValue(errorMsg);
                    Log.e("ManJi", errorMsg);
                }
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object o) {
        // Every key takes the same path; handleResponse switches on the key itself.
        switch (key) {
            case 0:
                handleResponse((JSONObject) o);
                return;
            case 1:
                handleResponse((JSONObject) o);
                return;
            default:
                handleResponse((JSONObject) o);
                return;
        }
    }

    public final void handleResponse(JSONObject object) {
        int i2 = this.key;
        Integer status = null;
        String lessonId = null;
        Context context = this.context;
        switch (i2) {
            case 0: {
                String message = "Add course onSuccess: " + object;
                if (CommonUtils.enabled) {
                    CommonUtils.checkNotNullValue(message);
                    Log.i("ManJi", message);
                }
                AddCourseActivity activity = (AddCourseActivity) context;
                activity.isSaving = false;
                if (AnalyticsConfig.enabled && !TextUtils.isEmpty("add_lesson_button_save_state_success_or_fail") && !TextUtils.isEmpty("success")) {
                    MobclickAgent.onEvent(activity, "add_lesson_button_save_state_success_or_fail", "success");
                }
                // In edit mode, the result is RESULT_OK (-1) with the extra "lid". lid is null
                // when the reply or its data object is missing, and empty when data has no
                // lesson_id.
                if (activity.isEdit) {
                    if (object != null) {
                        JSONObject data = object.optJSONObject("data");
                        if (data != null) {
                            lessonId = data.optString("lesson_id", "");
                        }
                    }
                    Intent intent = new Intent();
                    intent.putExtra("lid", lessonId);
                    activity.setResult(-1, intent);
                } else {
                    // A new course shows a tip instead of setting a result; finish runs in both
                    // cases.
                    String string = activity.getString(R.string.txt_tips_add_successfully);
                    CommonUtils.checkNotNullWithSuffix(string, "getString(R.string.txt_tips_add_successfully)");
                    activity.showTip(string);
                }
                activity.finish();
                return;
            }
            case 1: {
                String message = String.valueOf(object);
                if (CommonUtils.enabled) {
                    Log.i("ManJi", message);
                }
                try {
                    // Shows a toast, then starts MainActivity. Any exception from these steps is
                    // caught below.
                    Toast.makeText((UnregisterAccountActivity) context,
                            ((UnregisterAccountActivity) context).getString(R.string.unregister_success), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent();
                    intent.setClass((UnregisterAccountActivity) context, MainActivity.class);
                    ((UnregisterAccountActivity) context).startActivity(intent);
                } catch (Exception e) {
                    // Failures while leaving the screen are ignored.
                }
                return;
            }
            default:
                if (object != null) {
                    // optInt gives 0 for a missing or non-numeric status, so such replies count as
                    // status not 1.
                    status = object.optInt("status");
                }
                // Clear the stored user when the status is not 1.
                if ((status == null || status.intValue() != 1) && context != null) {
                    com.bumptech.glide.PreferenceUtils.put(context, "SP_USER_AVATAR", "");
                    com.bumptech.glide.PreferenceUtils.put(context, "SP_USER_NAME", "");
                    com.bumptech.glide.PreferenceUtils.put(context, "SP_USER_OPENID", "");
                    com.bumptech.glide.PreferenceUtils.put(context, "SP_USER_WX_UID", "");
                    com.bumptech.glide.PreferenceUtils.put(context, "SP_USER_UID", "");
                    com.bumptech.glide.PreferenceUtils.put(context, "SP_USER_WX_ACCESS_TOKEN", "");
                    com.bumptech.glide.PreferenceUtils.put(context, "SP_USER_WX_REFRESH_TOKEN", "");
                    com.bumptech.glide.PreferenceUtils.put(context, "SP_USER_MOBILE", "");
                    MjApp app = AppContextUtil.app;
                }
                return;
        }
    }
}
