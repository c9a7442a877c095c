package com.pelnenia.mj.ui.fragment

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.binding.AppContextUtil
import app.databinding.DialogOptionsBinding
import app.databinding.ProfileBinding
import app.dialog.SimpleDialogFragment
import com.bumptech.glide.PreferenceUtils
import com.pelnenia.mj.MainActivity
import com.pelnenia.mj.R
import com.pelnenia.mj.ui.AboutActivity
import com.pelnenia.mj.ui.PermissionManagerActivity
import org.robolectric.shadows.ShadowToast
import app.integration.WeChatHelper
import com.umeng.socialize.UMShareAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.pelnenia.mj.testing.*

/** The My tab of the main screen: the stored user, log off, and the pages its rows open. */
@RunWith(RobolectricTestRunner::class)
class MyFragmentTest : WithStandInServer() {
    /** Logs in with the user's name and mobile stored beside the uid. */
    private fun logInWithProfile(mobile: String) = logIn(mobile).also {
        for (ctx in listOfNotNull(RuntimeEnvironment.getApplication(), AppContextUtil.app)) {
            PreferenceUtils.put(ctx, "SP_USER_NAME", "王老师")
            PreferenceUtils.put(ctx, "SP_USER_MOBILE", mobile)
        }
    }

    /** Opens the main screen and taps the My tab. */
    private fun openMyTab(): Pair<MainActivity, MyFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(activity.findViewById(R.id.navigation_my))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return activity to host.childFragmentManager.primaryNavigationFragment as MyFragment
    }

    @Test
    fun theTabShowsTheStoredUserAndLoggingOffClearsIt() {
        logInWithProfile("13800001301")
        val (activity, my) = openMyTab()
        val profile = my.viewBinding as ProfileBinding
        assertEquals("王老师", profile.titleView.text.toString())
        assertEquals(View.VISIBLE, profile.button.visibility)

        tap(profile.button)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SimpleDialogFragment>().single()
        val options = dialog.binding as DialogOptionsBinding
        assertEquals(my.getString(R.string.logoff_question), options.action.text.toString()) // the question, under its icon
        assertNotNull(options.icon.drawable)
        tap(options.text)
        assertEquals("", PreferenceUtils.get(activity, "SP_USER_UID", "x"))
        assertEquals("", PreferenceUtils.get(activity, "SP_USER_NAME", "x"))
        assertEquals(my.getString(R.string.title_default), profile.titleView.text.toString())
        assertEquals(View.GONE, profile.button.visibility)
    }

    @Test
    fun theRowsOpenPermissionsAndAboutShareReportsItsOutcomeAndHelpNeedsWeChat() {
        val (activity, my) = openMyTab()
        val profile = my.viewBinding as ProfileBinding
        tap(profile.firstLayout)
        assertEquals(PermissionManagerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        tap(profile.secondLayout)
        assertEquals(AboutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // the share stand-in: WeChat is not installed, so the share panel reports a cancel
        tap(profile.thirdLayout)
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast())
        // customer service needs WeChat, which is not on the device
        tap(profile.fourthLayout)
        assertEquals(activity.getString(R.string.help_wechat_toast), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bindWeChatIsOfferedAndTheSignedInProfileIsBoundOnTheServer() {
        val uid = logInWithProfile("13800001303")
        val (activity, my) = openMyTab()
        val profile = my.viewBinding as ProfileBinding
        // WeChat is not on the device: the tap only says so
        tap(profile.iconView)
        assertEquals(activity.getString(R.string.wechat_not_installed_alert), ShadowToast.getTextOfLatestToast())
        // with WeChat on the device, the tap signs in and binds the profile on the server (wxbind)
        weChatOnDevice("wx-1303", "王老师")
        try {
            tap(profile.iconView)
            waitFor { PreferenceUtils.get(activity, "SP_USER_OPENID", "") != "" }
        } finally {
            UMShareAPI.signInProfile = null
            WeChatHelper.instance = null
        }
        assertEquals("wx-1303", server.store().userInfo(uid).asJsonObject.get("openid").asString)
        assertEquals(View.GONE, profile.iconView.visibility)
    }
}
