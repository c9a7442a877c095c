/*
 * Click handler for WeChat login on a LoginFragment. It logs the click and records an analytics
 * event, then stops unless the agreement check passes. Next it checks that WeChat is installed,
 * both through the share SDK and through the WeChat API, and only then asks the share SDK for the
 * user's WeChat info. The result arrives in a ShareAuthListener, not here.
 */
package app.ui

import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import analytics.AnalyticsConfig
import app.integration.WeChatHelper
import util.CommonUtils
import com.bumptech.glide.PreferenceUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.pelnenia.mj.ui.fragment.LoginFragment
import com.pelnenia.mj.R

class WechatLoginClicker(
    @JvmField val fragment: LoginFragment,
) {
    fun onWechatLoginClick() {
        if (CommonUtils.enabled) {
            Log.i("ManJi", "登录按钮点击")
        }
        val activity = fragment.activity
        // The event is sent before the agreement check, so it counts clicks even when login does
        // not go ahead.
        if (AnalyticsConfig.enabled && activity != null && !TextUtils.isEmpty("my_logon_wechat_button_onclick")) {
            MobclickAgent.onEvent(activity, "my_logon_wechat_button_onclick")
        }
        if (!LoginFragment.checkAgreement(fragment)) {
            return
        }
        if (UMShareAPI.get(fragment.activity).isInstall(fragment.activity, SHARE_MEDIA.WEIXIN)) {
            val loginActivity = fragment.activity
            if (loginActivity != null) {
                val uid = PreferenceUtils.get(loginActivity, "SP_USER_UID", "") as String
                // A non-empty stored uid ends the handler with no login attempt and no message.
                if (!TextUtils.isEmpty(uid)) {
                    // A user id is already stored
                    return
                }
            }
            val instance = WeChatHelper.instance
            if (instance == null) {
                // Double-checked creation of the shared helper under a lock on its class, so
                // concurrent callers end up with one instance.
                synchronized(WeChatHelper::class.java) {
                    if (WeChatHelper.instance == null) {
                        WeChatHelper.instance = WeChatHelper()
                    }
                }
            }
            val wechatHelper = WeChatHelper.instance!!
            wechatHelper.register(fragment.activity)
            val iwxapi: IWXAPI = wechatHelper.api
            // Both failed install checks show the same no-WeChat toast.
            if (!iwxapi.isWXAppInstalled) {
                Toast.makeText(fragment.activity, R.string.no_wechat_installed, Toast.LENGTH_SHORT).show()
            } else {
                val shareActivity = fragment.activity
                val listener = ShareAuthListener(fragment, 0)
                if (shareActivity != null) {
                    UMShareAPI.get(shareActivity).getPlatformInfo(shareActivity, SHARE_MEDIA.WEIXIN, listener)
                }
            }
        } else {
            Toast.makeText(fragment.activity, fragment.getString(R.string.no_wechat_installed), Toast.LENGTH_SHORT).show()
        }
    }
}
