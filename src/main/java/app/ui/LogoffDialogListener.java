/*
 * Handles the two buttons of a log-off dialog shown from the 'my' fragment. onCancel carries out
 * the log-off: it revokes the WEIXIN authorization through the share API, blanks the stored user
 * preferences, refreshes the fragment's user display, posts a LogoutEvent and records a "confirm"
 * analytics event. onConfirm only records a "cancel" analytics event.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.pelnenia.mj.bus.event.LogoutEvent;
import com.pelnenia.mj.ui.fragment.MyFragment;

import analytics.AnalyticsConfig;
import app.bridge.AppHelper;
import app.dialog.OnDialogActionListener;

public final class LogoffDialogListener implements OnDialogActionListener {
    public final FragmentActivity activity;
    public final MyFragment fragment;

    public LogoffDialogListener(FragmentActivity fragmentActivity, MyFragment myFragment) {
        this.activity = fragmentActivity;
        this.fragment = myFragment;
    }

    @Override
    public void onConfirm() {
        // The event is sent only when analytics are enabled and the activity given at construction
        // isn't null.
        if (AnalyticsConfig.enabled) {
            FragmentActivity activity = this.activity;
            if (activity != null && !TextUtils.isEmpty("my_logoff_popup_button_click_sure_or_cancel")
                    && !TextUtils.isEmpty("cancel")) {
                MobclickAgent.onEvent(activity, "my_logoff_popup_button_click_sure_or_cancel", "cancel");
            }
        }
    }

    @Override
    public void onCancel() {
        // The revoke result goes to WechatAuthListener with mode 0, whose completion callback
        // returns without doing anything.
        UMShareAPI.get(this.fragment.getActivity()).deleteOauth(this.fragment.getActivity(), SHARE_MEDIA.WEIXIN, new WechatAuthListener(0));
        Context context = this.fragment.getContext();
        // Preferences are cleared only while the fragment still has a context. The refresh and the
        // logout event below run either way.
        if (context != null) {
            // Each key is overwritten with an empty string rather than removed, so anything that
            // reads these keys sees "" after log-off.
            com.bumptech.glide.PreferenceUtils.put(context, "SP_USER_AVATAR", "");
            com.bumptech.glide.PreferenceUtils.put(context, "SP_USER_NAME", "");
            com.bumptech.glide.PreferenceUtils.put(context, "SP_USER_OPENID", "");
            com.bumptech.glide.PreferenceUtils.put(context, "SP_USER_WX_UID", "");
            com.bumptech.glide.PreferenceUtils.put(context, "SP_USER_UID", "");
            com.bumptech.glide.PreferenceUtils.put(context, "SP_USER_WX_ACCESS_TOKEN", "");
            com.bumptech.glide.PreferenceUtils.put(context, "SP_USER_WX_REFRESH_TOKEN", "");
            com.bumptech.glide.PreferenceUtils.put(context, "SP_USER_MOBILE", "");
        }
        this.fragment.refreshUserInfo();
        // The logout event is posted after the preferences are blanked and the display refreshed.
        AppHelper.postEvent(new LogoutEvent(0, 1, null));
        if (AnalyticsConfig.enabled) {
            FragmentActivity activity = this.activity;
            if (activity != null && !TextUtils.isEmpty("my_logoff_popup_button_click_sure_or_cancel")
                    && !TextUtils.isEmpty("confirm")) {
                MobclickAgent.onEvent(activity, "my_logoff_popup_button_click_sure_or_cancel", "confirm");
            }
        }
    }
}
