/*
 * Receives the result of a third-party authorization and acts by type: type 0 serves LoginFragment
 * and any other value serves MyFragment. On the login path, the returned map is posted as JSON to
 * the wxlogin endpoint, and the response goes to a JsonResponseCallback holding a
 * BindPhoneCallback. On the MyFragment path, a WxBindFetcher runs with the map in the fragment's
 * lifecycle scope, with three MyFragmentCallback instances. Errors show a toast, plus an analytics
 * event on the login path; a cancel is only logged.
 */
package app.ui;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import analytics.AnalyticsConfig;
import app.bridge.AppHelper;
import app.manji.core.HttpRequester;
import app.manji.core.JsonResponseCallback;
import util.CommonUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.pelnenia.mj.ui.fragment.LoginFragment;
import com.pelnenia.mj.ui.fragment.MyFragment;
import okhttp3.FormBody;
import org.json.JSONObject;

import java.util.Map;
import com.pelnenia.mj.R;

public final class ShareAuthListener implements UMAuthListener {

    public final BaseFragment fragment;

    public final int type;

    public ShareAuthListener(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onStart(SHARE_MEDIA media) {
    }

    @Override
    public final void onComplete(SHARE_MEDIA media, int action, Map map) {
        // The type decides how fragment is cast, so a type that does not match the fragment's
        // class throws ClassCastException.
        switch (type) {
            case 0:
                // A null map means no user data arrived, so nothing is sent.
                if (map != null) {
                    LoginFragment loginFragment = (LoginFragment) fragment;
                    // The whole map becomes one JSON object, sent as the single form field info.
                    JSONObject jsonObject = new JSONObject(map);
                    FragmentActivity activity = loginFragment.getActivity();
                    BindPhoneCallback bindPhoneCallback = new BindPhoneCallback(loginFragment);
                    // Without an activity the request is skipped, since the response callback is
                    // built with that activity.
                    if (activity != null) {
                        FormBody requestBody = new FormBody.Builder().add("info", jsonObject.toString()).build();
                        if (CommonUtils.enabled) {
                            Log.i("ManJi", "============================================\n");
                        }
                        if (CommonUtils.enabled) {
                            Log.i("ManJi", "WeChat login info: \n");
                        }
                        if (CommonUtils.enabled) {
                            Log.i("ManJi", "postData.toString()");
                        }
                        if (CommonUtils.enabled) {
                            Log.i("ManJi", "============================================\n");
                        }
                        kotlin.Lazy managerHolder = HttpRequester.sharedParams;
                        HttpRequester manager = AppHelper.getHttpRequester();
                        // The base URL is read from the mj.server system property, with a built-in
                        // default when the property is unset; the endpoint path is appended to it.
                        String bUrl = kotlin.text.StringsKt.equals("beta", "brand", true) ? "https://test-api.example" : System.getProperty("mj.server", "https://api.example");
                        CommonUtils.checkNotNullWithSuffix(requestBody, "body");
                        manager.post2(bUrl + "/api/user/wxlogin", requestBody, new JsonResponseCallback(bindPhoneCallback, activity, 1));
                    }
                }
                return;
            default:
                if (map != null) {
                    MyFragment myFragment = (MyFragment) fragment;
                    WxBindFetcher mWxBindFetcher = new WxBindFetcher(map, null);
                    MyFragmentCallback mMyFragmentCallback0 = new MyFragmentCallback(myFragment, 0);
                    MyFragmentCallback mMyFragmentCallback1 = new MyFragmentCallback(myFragment, 1);
                    MyFragmentCallback mMyFragmentCallback2 = new MyFragmentCallback(myFragment, 2);
                    CommonUtils.checkParameterNotNull(myFragment, "<this>");
                    // lifecycleScope ties the work to the fragment's lifecycle, so the work is
                    // cancelled when the fragment is destroyed.
                    CommonUtils.launchWithCallbacks(LifecycleOwnerKt.getLifecycleScope(myFragment), mWxBindFetcher, mMyFragmentCallback0, mMyFragmentCallback1, mMyFragmentCallback2);
                }
                return;
        }
    }

    @Override
    public final void onError(SHARE_MEDIA media, int action, Throwable throwable) {
        switch (type) {
            case 0: {
                CommonUtils.checkParameterNotNull(throwable, "t");
                // The message is built on every error but logged only when logging is enabled.
                String message = "失败：" + throwable.getMessage();
                if (CommonUtils.enabled) {
                    CommonUtils.checkNotNullValue(message);
                    Log.e("ManJi", message);
                }
                LoginFragment loginFragment = (LoginFragment) fragment;
                FragmentActivity activity = loginFragment.getActivity();
                if (activity != null) {
                    Toast.makeText(activity, R.string.login_failed, Toast.LENGTH_SHORT).show();
                }
                // The failure event is sent only when analytics is enabled and an activity exists.
                if (AnalyticsConfig.enabled && activity != null
                        && !TextUtils.isEmpty("my_logon_wechat_state_success_or_fail")
                        && !TextUtils.isEmpty("fail")) {
                    MobclickAgent.onEvent(activity, "my_logon_wechat_state_success_or_fail", "fail");
                }
                return;
            }
            default: {
                CommonUtils.checkParameterNotNull(throwable, "t");
                String message = "失败：" + throwable.getMessage();
                if (CommonUtils.enabled) {
                    CommonUtils.checkNotNullValue(message);
                    Log.e("ManJi", message);
                }
                // Errors on the non-login path are reported to the user as share failures.
                FragmentActivity activity = ((MyFragment) fragment).getActivity();
                if (activity != null) {
                    Toast.makeText(activity, R.string.share_failed, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }

    @Override
    public final void onCancel(SHARE_MEDIA media, int action) {
        // Both types only log the cancel; neither fragment is told about it.
        switch (type) {
            case 0:
                if (CommonUtils.enabled) {
                    Log.e("ManJi", "取消了");
                }
                return;
            default:
                if (CommonUtils.enabled) {
                    Log.e("ManJi", "取消了");
                }
                return;
        }
    }
}
