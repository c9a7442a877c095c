/*
 * Profile ("my") page. setupViews caches the ProfileBinding, registers this fragment as the click
 * listener on seven views, and fills in user info. onResume fills it in again. onClick routes by
 * view id. Where analytics is enabled it first logs a MobclickAgent event, then opens the
 * permission, about or login screens, a Umeng share panel, WeChat customer service, WeChat login
 * or a logoff dialog. A user counts as logged in when the "SP_USER_UID" preference is non-empty.
 * binding is valid only from setupViews until onDestroyView.
 */
package com.pelnenia.mj.ui.fragment

import analytics.AnalyticsConfig
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.PreferenceUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.pelnenia.mj.R
import com.pelnenia.mj.ui.AboutActivity
import com.pelnenia.mj.ui.LoginActivity
import com.pelnenia.mj.ui.PermissionManagerActivity
import app.databinding.ProfileBinding
import app.dialog.SimpleDialogFragment
import app.bridge.AppHelper
import app.ui.BaseFragment
import app.ui.LogoffDialogListener
import app.ui.ShareAuthListener
import app.ui.ShareResultListener
import app.integration.WeChatHelper

/**
 * 我的页面
 */
class MyFragment : BaseFragment(R.layout.fragment_my), View.OnClickListener {


  override fun onClick(v: View?) {
    // A null view matches no branch, so the click does nothing.
    when (v?.id) {
      R.id.first_layout -> {
        // The screen opens whether or not analytics is enabled, but nothing happens while the
        // fragment has no context.
        context?.let {
          if (AnalyticsConfig.enabled && !TextUtils.isEmpty("my_permission_onclick")) {
            MobclickAgent.onEvent(it, "my_permission_onclick")
          }
          startActivity(Intent(it, PermissionManagerActivity::class.java))
        }
      }
      R.id.second_layout -> { // 关于我们
        context?.let {
          if (AnalyticsConfig.enabled && !TextUtils.isEmpty("my_aboutus_onclick")) {
            MobclickAgent.onEvent(it, "my_aboutus_onclick")
          }
          startActivity(Intent(it, AboutActivity::class.java))
        }
      }
      R.id.third_layout -> { // 分享
        val activity = activity
        if (AnalyticsConfig.enabled && activity != null &&
            !TextUtils.isEmpty("my_share_onclick")
        ) {
          MobclickAgent.onEvent(activity, "my_share_onclick")
        }

        // The share card carries the app URL, the round launcher icon, the app name and a
        // description. The panel offers only WeChat Moments and WeChat chat, and results go to
        // ShareResultListener.
        val web = UMWeb(getString(R.string.umeng_app_url))
        web.setThumb(UMImage(context, R.mipmap.ic_launcher_round))
        web.setTitle(getString(R.string.app_name))
        web.setDescription(getString(R.string.share_description))
        ShareAction(activity)
            .setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN)
            .withMedia(web)
            .setCallback(ShareResultListener(this))
            .open()
      }
      R.id.fourth_layout -> { // help
        activity?.let { act ->
          if (AnalyticsConfig.enabled && !TextUtils.isEmpty("my_help_onclick")) {
            MobclickAgent.onEvent(act, "my_help_onclick")
          }

          // Same lazy double-checked creation of the shared WeChat helper as elsewhere.
          if (WeChatHelper.instance == null) {
            synchronized(WeChatHelper::class.java) {
              if (WeChatHelper.instance == null) {
                WeChatHelper.instance = WeChatHelper()
              }
            }
          }
          val wechatHelper = WeChatHelper.instance!!
          // Registers with the activity before the helper's api is read below.
          wechatHelper.register(act)
          val cxt = context
          val wxApi = wechatHelper.api
          // A missing api, or a WeChat install whose reported support level is below 671090490,
          // gets a toast instead of the customer-service chat.
          if (wxApi == null || wxApi.wxAppSupportAPI < 671090490) {
            cxt?.let {
              Toast.makeText(
                  it,
                  it.getString(R.string.help_wechat_toast),
                  Toast.LENGTH_SHORT
              ).show()
            }
          } else if (wechatHelper.api != null) {
            // The request names the company ID and the customer-service URL that WeChat opens.
            val req = WXOpenCustomerServiceChat.Req()
            // 企业ID
            req.corpId = "YOUR_CORP_ID"
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
            wechatHelper.api.sendReq(req)
          }
        }
      }
      R.id.icon_view -> {
        loginWithWechat()
      }
      R.id.logoff_button -> {
        activity?.let {
          if (AnalyticsConfig.enabled && !TextUtils.isEmpty("my_logoff_button_onclick")) {
            MobclickAgent.onEvent(it, "my_logoff_button_onclick")
          }

          // The listener gets both the activity and this fragment.
          SimpleDialogFragment().apply {
            listener = LogoffDialogListener(it, this@MyFragment)
          }.showDialog(it)
        }
      }
      R.id.button -> { // 登录
        activity?.let {
          // Opens the login screen only when no user ID is stored; for logged-in users the click
          // does nothing.
          if (TextUtils.isEmpty(PreferenceUtils.get(it, "SP_USER_UID", "") as String)) {
            val intent = Intent(it, LoginActivity::class.java)
            startActivity(intent)
          }
        }
      }
    }
  }

  /**
   * ViewBinding for [MyFragment]
   */
  @JvmField
  var binding: ProfileBinding? = null

  override fun setupViews() {
    // Cached here and cleared in onDestroyView; refreshUserInfo's binding!! throws if it runs
    // outside that window.
    binding = viewBinding as ProfileBinding
    binding!!.apply {
      this.secondLayout.setOnClickListener(this@MyFragment)
      this.fourthLayout.setOnClickListener(this@MyFragment)
      this.thirdLayout.setOnClickListener(this@MyFragment)
      this.firstLayout.setOnClickListener(this@MyFragment)
      this.imageView.setOnClickListener(this@MyFragment)
      this.button.setOnClickListener(this@MyFragment)
      this.iconView.setOnClickListener(this@MyFragment)
    }
    refreshUserInfo()
  }


  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the view references once the view is gone.
    binding = null
    if (WeChatHelper.instance == null) {
      synchronized(WeChatHelper::class.java) {
        if (WeChatHelper.instance == null) {
          WeChatHelper.instance = WeChatHelper()
        }
      }
    }
    // make sure the shared WeChat helper exists
    WeChatHelper.instance!!
    context?.let {
      // Releases Umeng resources for this context.
      UMShareAPI.get(it).release()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    activity?.let {
      // Makes the status bar transparent, with the content not fitted to system windows, and sets
      // dark status-bar text.
      ImmersionBar.with(this)
          .fitsSystemWindows(false)
          .transparentStatusBar()
          .statusBarDarkFont(true, 0.2f)
          .init()
    }
  }

  override fun onResume() {
    super.onResume()
    // Refreshes on every resume so that a login finished in another activity shows up here.
    refreshUserInfo()
  }

  // shows the saved user's name and avatar, or the defaults when nobody is logged in
  fun refreshUserInfo() {
    activity?.let { act ->
      binding!!.apply {
        // When logged in, the name replaces the title only if it is non-empty, and the avatar URL
        // loads with a placeholder and a circle crop. When logged out, the button hides and the
        // default title and placeholder are shown.
        if (!TextUtils.isEmpty(PreferenceUtils.get(act, "SP_USER_UID", "") as String)) {
          val name = PreferenceUtils.get(act, "SP_USER_NAME", "") as String
          if (!TextUtils.isEmpty(name)) {
            titleView.text = name
          }
          val iconId = PreferenceUtils.get(act, "SP_USER_AVATAR", "") as String
          Glide.with(act).load(iconId).placeholder(R.mipmap.user_placeholder).circleCrop()
              .into(imageView)
          button.visibility = View.VISIBLE
        } else {
          button.visibility = View.GONE
          titleView.text = resources.getString(R.string.title_default)
          Glide.with(act).load(R.mipmap.user_placeholder).placeholder(R.mipmap.user_placeholder)
              .circleCrop().into(imageView)
        }

        // Hidden by default, then shown only when all three hold. For example, UID "u1", OpenID ""
        // and switch "on" give VISIBLE, while any non-empty OpenID leaves it GONE.
        iconView.visibility = View.GONE
        activity?.let { current ->
          if (!TextUtils.isEmpty(PreferenceUtils.get(current, "SP_USER_UID", "") as String)) {
            val currentOpenId = activity?.let {
              PreferenceUtils.get(it, "SP_USER_OPENID", "") as String
            } ?: ""
            if (currentOpenId.isEmpty()) {
              val profileBinding = viewBinding as ProfileBinding
              // The prefs helper below is static; no helper instance is needed.
              profileBinding.iconView.visibility =
                  if ("on" == PreferenceUtils.get(act, "login_wechat_switch", "on").toString()) View.VISIBLE
                  else View.GONE
            }
          }
        }
      }
    }
  }

  fun loginWithWechat() {
    activity?.let {
      // Linking WeChat needs an existing login, so without a stored UID this returns at once.
      if (TextUtils.isEmpty(PreferenceUtils.get(it, "SP_USER_UID", "") as String)) {
        return
      }
      if (WeChatHelper.instance == null) {
        synchronized(WeChatHelper::class.java) {
          if (WeChatHelper.instance == null) {
            WeChatHelper.instance = WeChatHelper()
          }
        }
      }
      val wechatHelper = WeChatHelper.instance!!
      wechatHelper.register(activity)
      // Stops with a toast when WeChat is not installed.
      if (!wechatHelper.api.isWXAppInstalled) {
        Toast.makeText(
            activity, R.string.wechat_not_installed_alert, Toast.LENGTH_SHORT
        ).show()
        return
      }
      wechatHelper.register(activity)
      val currentActivity = activity
      // ShareAuthListener receives the WeChat user info that getPlatformInfo fetches.
      val authListener = ShareAuthListener(this, 1)
      if (currentActivity != null) {
        UMShareAPI.get(currentActivity).getPlatformInfo(currentActivity, SHARE_MEDIA.WEIXIN,
            authListener
        )
      }
    }
  }

  companion object {
    const val DEFAULT_FLAG = 0

  }
}
