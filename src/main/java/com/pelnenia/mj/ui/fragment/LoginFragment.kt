/*
 * Login screen where the user types a phone number before going on to the SMS step. setupViews
 * gives the layout a WechatLoginClicker as its viewModel, routes phone-field text changes to a
 * CallbackDispatcher, and shows or hides the WeChat login area from a stored switch. Activity
 * results are passed to UMShareAPI, and onDestroy releases it. The companion's checkAgreement
 * checks the agreement checkbox and, when it is unchecked, warns with a Snackbar.
 */
package com.pelnenia.mj.ui.fragment

import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.ScreenClickActions
import app.binding.CallbackDispatcher
import com.bumptech.glide.PreferenceUtils
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.umeng.socialize.UMShareAPI
import com.pelnenia.mj.R
import app.databinding.LoginFormBinding
import app.bridge.AppHelper
import app.ui.BaseFragment
import app.ui.WechatLoginClicker
import app.binding2.CourseViewModel
import app.integration.WeChatHelper

/**
 * 登录页面，输入手机号
 */
class LoginFragment : BaseFragment(R.layout.fragment_login) {
  override fun setupViews() {
    (viewBinding as LoginFormBinding).apply {
      val wechatLoginClicker = WechatLoginClicker(this@LoginFragment)
      viewModel = wechatLoginClicker
      phoneEdit.setTextChangeListener(CallbackDispatcher(this@LoginFragment, 1))
      // Nothing changes while detached. Any stored value other than "on", such as "off", hides the
      // WeChat area with GONE.
      activity?.let {
        // The prefs helper below is static; no helper instance is needed.
        // hide wechat login widget when this feature is turned off
        container.visibility =
            if ("on" == PreferenceUtils.get(it, "login_wechat_switch", "on").toString()) View.VISIBLE
            else View.GONE
      }
    }
  }


  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Passes results from third-party login screens to the Umeng SDK so that its auth callbacks
    // fire.
    UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Creates the shared WeChat helper lazily with a double check under the class lock, so two
    // threads cannot each create one.
    if (WeChatHelper.instance == null) {
      synchronized(WeChatHelper::class.java) {
        if (WeChatHelper.instance == null) {
          WeChatHelper.instance = WeChatHelper()
        }
      }
    }
    // make sure the shared WeChat helper exists
    WeChatHelper.instance!!
    activity?.let {
      // Releases the Umeng resources tied to the host activity.
      UMShareAPI.get(it).release()
    }
  }

  override fun onPause() {
    super.onPause()
    isResumed = false
  }

  override fun onResume() {
    super.onResume()
    isResumed = true
  }

  @JvmField
  var isResumed = false

  /**
   * Scoped to the host activity, so fragments in that activity that ask for CourseViewModel share
   * one instance.
   */
  val loginViewModel: CourseViewModel by activityViewModels()

  companion object {
    /**
     * 检查是否同意用户协议
     */
    @JvmStatic
    fun checkAgreement(loginFragment: LoginFragment): Boolean {
      loginFragment.activity?.let {
        // A checked box needs no warning, so only the unchecked branch does any work.
        if ((loginFragment.viewBinding as LoginFormBinding).checkBox.isChecked) {
        } else {
          Snackbar.make((loginFragment.viewBinding as LoginFormBinding).root, R.string.deny_alert_msg, Snackbar.LENGTH_SHORT)
              .apply {
                try {
                  // Any cast failure while resizing the text is swallowed, so the Snackbar still
                  // shows at its default size.
                  val snackbarView = this.view as Snackbar.SnackbarLayout
                  // 只调整contentLayout里面的textView的字号
                  val contentView = snackbarView.getChildAt(0) as SnackbarContentLayout
                  val textView = contentView.getChildAt(0) as TextView
                  textView.setTextSize(12f)
                } catch (e: Throwable) {
                }
              }.setAction(R.string.deny_alert_action, ScreenClickActions(loginFragment, 14))
              .setActionTextColor(
                  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    it.resources.getColor(R.color.orande, it.theme)
                  else
                    @Suppress("DEPRECATION")
                    it.resources.getColor(R.color.orande)
              )
              .show()
        }
      }
      // Returns the checkbox state even when detached; in that case no Snackbar is shown.
      return (loginFragment.viewBinding as LoginFormBinding).checkBox.isChecked
    }

    const val DEFAULT_FLAG = 0
  }
}
