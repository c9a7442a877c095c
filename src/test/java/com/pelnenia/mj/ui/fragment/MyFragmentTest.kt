package com.pelnenia.mj.ui.fragment

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.binding.AppContextUtil
import app.databinding.DialogOptionsBinding
import app.databinding.ProfileBinding
import app.dialog.SimpleDialogFragment
import com.bumptech.glide.d_2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.pelnenia.mj.MainActivity
import com.pelnenia.mj.R
import com.pelnenia.mj.ui.AboutActivity
import com.pelnenia.mj.ui.PermissionManagerActivity
import org.robolectric.shadows.ShadowToast
import app.ui.ShareAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.Assert.assertEquals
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
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Logs in with the user's name and mobile stored beside the uid. */
    private fun logInWithProfile(mobile: String) = logIn(mobile).also {
        for (ctx in listOfNotNull(RuntimeEnvironment.getApplication(), AppContextUtil.app)) {
            d_2.v(ctx, "SP_USER_NAME", "王老师")
            d_2.v(ctx, "SP_USER_MOBILE", mobile)
        }
    }

    /** Opens the main screen and taps the My tab. */
    private fun openMyTab(): Pair<MainActivity, MyFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(2131296643).selectedItemId = R.id.navigation_my
        idle()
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

        profile.button.performClick()
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SimpleDialogFragment>().single()
        (dialog.binding as DialogOptionsBinding).text.performClick()
        idle()
        assertEquals("", d_2.i(activity, "SP_USER_UID", "x"))
        assertEquals("", d_2.i(activity, "SP_USER_NAME", "x"))
        assertEquals(my.getString(R.string.title_default), profile.titleView.text.toString())
        assertEquals(View.GONE, profile.button.visibility)
    }

    @Test
    fun theRowsOpenPermissionsAndAboutShareReportsItsOutcomeAndHelpNeedsWeChat() {
        val (activity, my) = openMyTab()
        val profile = my.viewBinding as ProfileBinding
        profile.firstLayout.performClick()
        assertEquals(PermissionManagerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        profile.secondLayout.performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // the share stand-in: WeChat is not installed, so the share panel reports a cancel
        profile.thirdLayout.performClick()
        idle()
        assertEquals("分享取消", ShadowToast.getTextOfLatestToast())
        // customer service needs WeChat, which is not on the device
        profile.fourthLayout.performClick()
        assertEquals(activity.getString(R.string.help_wechat_toast), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bindWeChatIsOfferedAndTheSignedInProfileIsBoundOnTheServer() {
        val uid = logInWithProfile("13800001303")
        val (activity, my) = openMyTab()
        val profile = my.viewBinding as ProfileBinding
        assertEquals(View.VISIBLE, profile.iconView.visibility)
        // WeChat is not on the device: the tap only says so
        profile.iconView.performClick()
        idle()
        assertEquals(activity.getString(R.string.wechat_not_installed_alert), ShadowToast.getTextOfLatestToast())
        // the sign-in the tap asks for (share stand-in answering a profile) → wxbind on the server
        UMShareAPI.signInProfile = mapOf("openid" to "wx-1303", "name" to "王老师")
        try {
            UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, ShareAuthListener(my, 1))
            waitFor { d_2.i(activity, "SP_USER_OPENID", "") != "" }
        } finally {
            UMShareAPI.signInProfile = null
        }
        assertEquals("wx-1303", server.store().userInfo(uid).asJsonObject.get("openid").asString)
        assertEquals(View.GONE, profile.iconView.visibility)
    }
}
