/*
 * SMS verification-code screen. setupViews reads the "type" argument into loginType, binds the
 * activity-scoped CourseViewModel, and starts the countdown by posting countdownRunnable to the
 * resend text. It also attaches click and code-change listeners. onResume focuses the code input
 * and opens the keyboard.
 */
package com.pelnenia.mj.ui.fragment

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.ScreenClickActions
import com.pelnenia.mj.R
import app.databinding.SmsCodeBindingBase
import task.FragmentRunnable
import app.ui.BaseFragment
import app.ui.SmsCodeFragmentListener
import app.binding2.CourseViewModel

/**
 * 短信验证码输入界面
 */
class SmsCodeFragment : BaseFragment(R.layout.fragment_sms) {

  override fun setupViews() {
    arguments?.apply {
      // getString returns "login" when the key is absent. With null arguments the field keeps its
      // "login" default.
      loginType = getString("type", "login")
    }
    val smsCodeBinding = viewBinding as SmsCodeBindingBase
    smsCodeBinding.run {
      viewModel = this@SmsCodeFragment.getViewModel()
      // post runs the countdown on the UI thread after the view is attached. countdownSeconds
      // starts at 60.
      resendText.post(countdownRunnable)
      val listener = ScreenClickActions(this@SmsCodeFragment, 15)
      loadingText.setOnClickListener(listener)
      val fragmentListener = SmsCodeFragmentListener(this@SmsCodeFragment)
      codeLayout.setTextChangeListener(fragmentListener)
    }
  }

  override fun onResume() {
    super.onResume()
    (viewBinding as SmsCodeBindingBase).codeLayout.apply {
      val ip = editView
      // Focus comes first so the keyboard attaches to this field; flag 1 is SHOW_IMPLICIT.
      ip.requestFocus()
      (ip.context.getSystemService(
          Context.INPUT_METHOD_SERVICE
      ) as InputMethodManager).showSoftInput(ip, 1)
    }
  }

  // shared between phone input fragment and sms code input fragment
  private val sharedViewModel: CourseViewModel by activityViewModels()

  fun getViewModel(): CourseViewModel {
    return sharedViewModel
  }

  @JvmField
  val countdownRunnable = FragmentRunnable(this, 5)

  @JvmField
  var countdownSeconds = 60

  @JvmField
  var loginType = "login"

  companion object {

    const val DEFAULT_FLAG = 0
  }
}
