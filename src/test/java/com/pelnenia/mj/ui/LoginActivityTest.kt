package com.pelnenia.mj.ui

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.databinding.LoginFormBinding
import app.databinding.SmsCodeBindingBase
import app.manji.core.ApiConfig
import com.bumptech.glide.d_2
import com.pelnenia.mj.R
import com.pelnenia.mj.ui.fragment.LoginFragment
import com.pelnenia.mj.ui.fragment.SmsCodeFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.StandInServer

/** Login by SMS code on the stand-in server: phone number → send code → code page → 4 digits → logged in. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    companion object {
        lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer(0).start()
            System.setProperty("mj.server", server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    @Before
    fun pointTheClientAtTheServer() {
        ApiConfig.instance = null
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Types the phone number, ticks the agreement, sends the code; returns the code page once it shows. */
    private fun sendCodeTo(activity: LoginActivity, mobile: String): SmsCodeFragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.login_nav_host) as NavHostFragment
        val form = (host.childFragmentManager.primaryNavigationFragment as LoginFragment).viewBinding as LoginFormBinding
        form.phoneEdit.setText(mobile)
        form.checkBox.isChecked = true
        form.actionText.performClick()
        waitFor { host.childFragmentManager.primaryNavigationFragment is SmsCodeFragment }
        return host.childFragmentManager.primaryNavigationFragment as SmsCodeFragment
    }

    @Test
    fun theCodeSentToThePhoneLogsTheUserIn() {
        val mobile = "13912345678"
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val sms = sendCodeTo(activity, mobile)
        (sms.viewBinding as SmsCodeBindingBase).codeLayout.editView.setText(server.store().smsCode(mobile))
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(server.store().userFor(mobile), d_2.i(activity, "SP_USER_UID", "").toString())
    }

    @Test
    fun aWrongCodeShowsTheErrorAndKeepsTheUserLoggedOut() {
        val mobile = "13712345678"
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val sms = sendCodeTo(activity, mobile)
        val wrong = String.format("%04d", (server.store().smsCode(mobile).toInt() + 1) % 10000)
        (sms.viewBinding as SmsCodeBindingBase).codeLayout.editView.setText(wrong)
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals(activity.getString(2131952101), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertEquals("", d_2.i(activity, "SP_USER_UID", "").toString())
    }
}
