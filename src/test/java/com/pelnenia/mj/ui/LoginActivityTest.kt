package com.pelnenia.mj.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.databinding.BindPhoneBinding
import app.databinding.LoginFormBinding
import app.databinding.SmsCodeBindingBase
import app.integration.WeChatHelper
import app.manji.core.JsonResponseCallback
import app.ui.BindPhoneCallback
import com.bumptech.glide.PreferenceUtils
import com.pelnenia.mj.MainActivity
import com.pelnenia.mj.R
import com.pelnenia.mj.ui.fragment.BindPhoneFragment
import com.pelnenia.mj.ui.fragment.LoginFragment
import com.pelnenia.mj.ui.fragment.MyFragment
import com.pelnenia.mj.ui.fragment.SmsCodeFragment
import com.umeng.socialize.UMShareAPI
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import com.pelnenia.mj.testing.*

/**
 * Login on the stand-in server, reached from the My tab of the main screen: SMS code, WeChat with
 * bind phone, and the refusals on the way (bad number, wrong code, a mobile bound elsewhere).
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest : WithStandInServer() {
    @After
    fun noWeChat() {
        // These hooks are static, so they are cleared after each test; otherwise a WeChat set up
        // by one test would remain for the next.
        UMShareAPI.signInProfile = null
        WeChatHelper.instance = null
    }

    private lateinit var main: ActivityController<MainActivity>

    private fun myFragment(): MyFragment {
        // The My tab's fragment is the nav host's primary navigation fragment, and this cast fails
        // if another tab is showing.
        val host = main.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as MyFragment
    }

    /** Main screen → My tab → the avatar (id button) while logged out; returns the login screen it opens. */
    private fun loginFromMyTab(): LoginActivity {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        tap(main.get().findViewById(R.id.navigation_my))
        // The avatar tap only starts the login activity; the test asserts the intent's class and
        // then builds that activity itself.
        tap(myFragment().binding!!.imageView)
        val intent: Intent = shadowOf(main.get()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        // The main activity is paused here so that the later resume in myTabShowsTheUser replays
        // the return to the main screen.
        main.pause()
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    /** Back on the main screen after the login screen finished: the My tab names the user. */
    private fun myTabShowsTheUser(): String {
        // Idling the looper lets the work posted by the resume run before the title is read.
        main.resume()
        shadowOf(Looper.getMainLooper()).idle()
        return myFragment().binding!!.titleView.text.toString()
    }

    private fun page(activity: LoginActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.login_nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun form(activity: LoginActivity) = (page(activity) as LoginFragment).viewBinding as LoginFormBinding

    /** Types the phone number, ticks the agreement, sends the code; returns the code page once it shows. */
    private fun sendCodeTo(activity: LoginActivity, mobile: String): SmsCodeFragment {
        // The agreement box is ticked before sending; without it the form shows a snackbar
        // instead, as another test checks.
        form(activity).phoneEdit.setText(mobile)
        tap(form(activity).checkBox)
        tap(form(activity).actionText)
        waitFor { page(activity) is SmsCodeFragment }
        return page(activity) as SmsCodeFragment
    }

    private fun typeCode(sms: SmsCodeFragment, code: String) =
        (sms.viewBinding as SmsCodeBindingBase).codeLayout.editView.setText(code)

    /** WeChat button with the agreement ticked, then the bind-phone page: number → code page → code. */
    private fun weChatThenBind(activity: LoginActivity, mobile: String) {
        tap(form(activity).checkBox)
        // Tapping container starts the WeChat login; the bind page is awaited next.
        tap(form(activity).container)
        waitFor { page(activity) is BindPhoneFragment }
        val bind = (page(activity) as BindPhoneFragment).binding as BindPhoneBinding
        bind.phoneView.setText(mobile)
        tap(bind.sendView)
        waitFor { page(activity) is SmsCodeFragment }
        typeCode(page(activity) as SmsCodeFragment, server.store().smsCode(mobile))
    }

    @Test
    fun theCodeSentToThePhoneLogsTheUserIn() {
        val mobile = "13912345678"
        val activity = loginFromMyTab()
        typeCode(sendCodeTo(activity, mobile), server.store().smsCode(mobile))
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // The uid saved in prefs must be the account the store holds for this mobile.
        assertEquals(server.store().userFor(mobile), PreferenceUtils.get(activity, "SP_USER_UID", "").toString())
        // The expected name is the prefix followed by the mobile's last four digits.
        assertEquals("用户5678", myTabShowsTheUser())
    }

    @Test
    fun aNumberThatIsNoMobileIsRefused() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        form(activity).phoneEdit.setText("12812345678")
        tap(form(activity).checkBox)
        tap(form(activity).actionText)
        assertEquals(activity.getString(2131952081), ShadowToast.getTextOfLatestToast())
        assertTrue(page(activity) is LoginFragment)
        // No code exists in the store for the refused number, so nothing was sent.
        assertNull(server.store().smsCode("12812345678"))
    }

    @Test
    fun untickedTheAgreementIsAskedForAndItsActionTicksTheBox() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        form(activity).phoneEdit.setText("13312345678")
        // The agreement is left unticked.
        tap(form(activity).actionText)
        val bar = activity.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
        assertEquals(activity.getString(R.string.deny_alert_msg), bar.text.toString())
        // Lets a second of main-looper time pass before the snackbar's action is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(activity.window.decorView.findViewById(com.google.android.material.R.id.snackbar_action))
        assertTrue(form(activity).checkBox.isChecked)
        assertNull(server.store().smsCode("13312345678"))
    }

    @Test
    fun withoutWeChatOnThePhoneItsButtonSaysSo() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        tap(form(activity).checkBox)
        // No WeChat was set up in this test, so a toast and an unchanged page are expected.
        tap(form(activity).container)
        assertEquals(activity.getString(R.string.no_wechat_installed), ShadowToast.getTextOfLatestToast())
        assertTrue(page(activity) is LoginFragment)
    }

    @Test
    fun aWrongCodeShowsTheErrorAndKeepsTheUserLoggedOut() {
        val mobile = "13712345678"
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val sms = sendCodeTo(activity, mobile)
        // Adds one to the real code and wraps the result into four digits, so the typed code
        // always differs; for example, 9999 becomes 0000.
        typeCode(sms, String.format("%04d", (server.store().smsCode(mobile).toInt() + 1) % 10000))
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals(activity.getString(2131952101), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertEquals("", PreferenceUtils.get(activity, "SP_USER_UID", "").toString())
    }

    @Test
    fun theCodeCanBeSentAgainOnlyAfterTheSixtySecondCountdown() {
        val mobile = "13612345678"
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val sms = sendCodeTo(activity, mobile)
        val binding = sms.viewBinding as SmsCodeBindingBase
        // The first code gets used up elsewhere, so a new one in the store means a second send.
        server.store().smsLogin(mobile, server.store().smsCode(mobile))
        // Halfway through the countdown, resend is still hidden and the counter shows 30.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(View.INVISIBLE, binding.loadingText.visibility)
        assertEquals(activity.getString(R.string.sms_code_countdown, 30), binding.resendText.text.toString())

        // The 30 seconds plus these 31 go past 60, so the resend control is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(View.VISIBLE, binding.loadingText.visibility)
        tap(binding.loadingText)
        waitFor { binding.loadingText.visibility == View.INVISIBLE }
        assertNotNull(server.store().smsCode(mobile))
        // After a resend, the countdown starts again from 60.
        assertEquals(activity.getString(R.string.sms_code_countdown, 60), binding.resendText.text.toString())
    }

    @Test
    fun weChatLoginWithoutAPhoneBindsOneByCode() {
        val mobile = "13512345678"
        // The openid and name set here are the ones checked later in prefs and on the My tab.
        weChatOnDevice("wx-open-1", "微信用户")
        val activity = loginFromMyTab()
        weChatThenBind(activity, mobile)
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        val uid = PreferenceUtils.get(activity, "SP_USER_UID", "").toString()
        assertEquals(server.store().userFor(mobile), uid)
        assertEquals("wx-open-1", PreferenceUtils.get(activity, "SP_USER_OPENID", "").toString())
        assertEquals("微信用户", myTabShowsTheUser())
    }

    /** The server's answer to the WeChat login carries no user (as on a refusal): the user is told, and stays. */
    @Test
    fun aWeChatLoginAnswerWithoutAUserSaysLoginFailed() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The callback is driven directly with a status-0 answer that carries only a message, with
        // no request to the server.
        JsonResponseCallback(BindPhoneCallback(page(activity) as LoginFragment), activity, 1)
            .onSuccess(JSONObject("""{"status":0,"msg":"缺少微信openid"}"""))
        assertEquals(activity.getString(R.string.login_failed), ShadowToast.getTextOfLatestToast())
        assertTrue(page(activity) is LoginFragment)
    }

    @Test
    fun aMobileBoundToAnotherAccountShowsTheServersMessage() {
        val mobile = "13412345678"
        // Creates the account for this mobile first, so binding it to the new WeChat login is
        // refused.
        server.store().userFor(mobile)
        weChatOnDevice("wx-open-2", "另一个")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        weChatThenBind(activity, mobile)
        waitFor { ShadowToast.getLatestToast() != null }
        // The toast shows the server's message unchanged.
        assertEquals("该手机号已绑定其他账号", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // No uid was saved, so the empty default comes back.
        assertEquals("", PreferenceUtils.get(activity, "SP_USER_UID", "").toString())
    }
}
