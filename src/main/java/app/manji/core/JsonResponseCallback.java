/*
 * Handles JSON responses for two requests, chosen by callbackType: 0 is the online config request
 * and any other value is the WeChat login request. Failures are only logged, and only when
 * CommonUtils.enabled is set. On success, the config branch copies selected config strings into
 * preferences. The login branch parses data into a UserInfo and then either hands the uid to the
 * BindPhoneCallback target or saves the profile, sends an analytics event and closes the host
 * activity.
 */
package app.manji.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.pelnenia.mj.model.UserInfo;

import app.ui.BindPhoneCallback;

import callback.BaseCallback;

import analytics.AnalyticsConfig;

import org.json.JSONObject;

import util.CommonUtils;

import kotlin.Unit;

import kotlin.ResultKt;

public final class JsonResponseCallback extends BaseCallback<JSONObject> {

    /**
     * For login responses this must be a BindPhoneCallback or null, since handleResponse casts it.
     */
    public final Object target;
    public final Context context;
    public final int callbackType;
    // callbackType: 0 online config, otherwise WeChat login.

    public JsonResponseCallback(Object target, Context context, int callbackType) {
        super();
        this.callbackType = callbackType;
        this.target = target;
        this.context = context;
    }

    @Override
    public final void onFailure(int statusCode, Throwable exception) {
        switch (callbackType) {
            // Config failures log at error level and login failures at info level, each with the
            // status and the exception message, or null when there is no exception.
            case 0: {
                String message = "get online config failure, code: "+statusCode+" , msg: "
                        +(exception != null ? exception.getMessage() : null);
                if (CommonUtils.enabled) {
                    CommonUtils.checkNotNullValue(message);
                    Log.e("ManJi", message);
                }
                break;
            }
            default: {
                String message = "WeChat login code: "+statusCode+" , err: "
                        +(exception != null ? exception.getMessage() : null);
                if (CommonUtils.enabled) {
                    CommonUtils.checkNotNullValue(message);
                    Log.i("ManJi", message);
                }
                break;
            }
        }
    }

    @Override
    public final void onSuccess(JSONObject result) {
        // Both cases call handleResponse, which does its own switch on callbackType.
        switch (callbackType) {
            case 0: {
                handleResponse(result);
                break;
            }
            default: {
                handleResponse(result);
                break;
            }
        }
    }

    public final void handleResponse(JSONObject response) {
        switch (callbackType) {
            case 0: {
                // The whole response is logged, as the text null when the response is null.
                String message = String.valueOf(response);
                if (CommonUtils.enabled) {
                    Log.i("ManJi", message);
                }
                // Nothing is stored without a context and a data.config object; optString returns
                // an empty string for a missing key, so TextUtils.isEmpty skips absent entries and
                // keeps earlier stored values.
                if (context != null) {
                    if (response != null) {
                        JSONObject data = response.optJSONObject("data");
                        if (data != null) {
                            JSONObject config = data.optJSONObject("config");
                            if (config != null) {
                                String newsUrl = config.optString("news_url");
                                if (!TextUtils.isEmpty(newsUrl)) {
                                    CommonUtils.checkNotNullWithSuffix(newsUrl, "newsUrl");
                                    com.bumptech.glide.PreferenceUtils.put(context, "sp_news_url", newsUrl);
                                }
                                String newsTitle = config.optString("news_title");
                                if (!TextUtils.isEmpty(newsTitle)) {
                                    CommonUtils.checkNotNullWithSuffix(newsTitle, "newsTitle");
                                    com.bumptech.glide.PreferenceUtils.put(context, "sp_news_title", newsTitle);
                                }
                                String wxLoginSwitch = config.optString("login_wechat_switch");
                                if (!TextUtils.isEmpty(wxLoginSwitch)) {
                                    CommonUtils.checkNotNullWithSuffix(wxLoginSwitch, "wxLoginSwitch");
                                    com.bumptech.glide.PreferenceUtils.put(context, "login_wechat_switch", wxLoginSwitch);
                                }
                            }
                        }
                    }
                }
                break;
            }
            default: {
                String message = String.valueOf(response);
                if (CommonUtils.enabled) {
                    Log.i("ManJi", message);
                }
                // The cast is outside the try, so a target of another type throws
                // ClassCastException to the caller instead of showing the toast.
                final BindPhoneCallback bindCallback = (BindPhoneCallback) target;
                Object outcome = null;
                try {
                    // A response without a data object passes null to Gson, which yields a null
                    // UserInfo; the following getMobile call then throws and lands in the catch.
                    UserInfo info = new Gson().fromJson(
                            response != null && response.optJSONObject("data") != null
                                    ? response.optJSONObject("data").toString() : null,
                            UserInfo.class);
                    // With no mobile number, the uid goes to onPhoneBound and no profile field is
                    // saved; nothing happens when target is null.
                    if (TextUtils.isEmpty(info.getMobile())) {
                        if (bindCallback != null) {
                            String uid = info.getUid();
                            bindCallback.onPhoneBound(uid);
                            outcome = Unit.INSTANCE;
                        }
                    } else {
                        // Each profile field is written only when non-null, so a missing field
                        // keeps whatever value the preferences already hold.
                        if (context != null) {
                            String name = info.getName();
                            if (name != null) {
                                com.bumptech.glide.PreferenceUtils.put(context, "SP_USER_NAME", name);
                            }
                            String face = info.getFace();
                            if (face != null) {
                                com.bumptech.glide.PreferenceUtils.put(context, "SP_USER_AVATAR", face);
                            }
                            String uid = info.getUid();
                            if (uid != null) {
                                com.bumptech.glide.PreferenceUtils.put(context, "SP_USER_UID", uid);
                            }
                            String openid = info.getOpenid();
                            if (openid != null) {
                                com.bumptech.glide.PreferenceUtils.put(context, "SP_USER_OPENID", openid);
                            }
                            String mobile = info.getMobile();
                            if (mobile != null) {
                                com.bumptech.glide.PreferenceUtils.put(context, "SP_USER_MOBILE", mobile);
                            }
                        }
                        if (bindCallback != null) {
                            FragmentActivity activity = bindCallback.fragment.getActivity();
                            // The success event is sent only when AnalyticsConfig.enabled is set
                            // and the fragment still has an activity.
                            if (!AnalyticsConfig.enabled) {
                            } else {
                                if (activity != null && !TextUtils.isEmpty("my_logon_wechat_state_success_or_fail")) {
                                    String result = "success";
                                    if (!TextUtils.isEmpty(result)) {
                                        MobclickAgent.onEvent(activity, "my_logon_wechat_state_success_or_fail", result);
                                    }
                                }
                            }
                            // The activity is finished only while the fragment is resumed, so a
                            // response arriving after the fragment paused leaves its activity
                            // open.
                            if (bindCallback.fragment.isResumed) {
                                FragmentActivity hostActivity = bindCallback.fragment.getActivity();
                                if (hostActivity != null) {
                                    hostActivity.finish();
                                }
                            }
                            outcome = Unit.INSTANCE;
                        }
                    }
                } catch (Throwable t) {
                    // The throwable is neither rethrown nor logged; it is only stored in outcome
                    // as a Kotlin Result failure.
                    outcome = ResultKt.createFailure(t);
                    // A response the login cannot use is told to the user, as a failed sign-in is.
                    if (context != null) {
                        Toast.makeText(context, com.pelnenia.mj.R.string.login_failed, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
        }
    }
}
