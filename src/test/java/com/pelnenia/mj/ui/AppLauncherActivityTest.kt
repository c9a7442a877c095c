package com.pelnenia.mj.ui

import android.os.Looper
import app.dialog.PrivacyDialog
import com.bumptech.glide.d_2
import com.pelnenia.mj.MainActivity
import com.pelnenia.mj.ui.guide.TourGuideActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppLauncherActivityTest {

    private fun launch(): AppLauncherActivity {
        val activity = Robolectric.buildActivity(AppLauncherActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun privacyDialog(activity: AppLauncherActivity): PrivacyDialog =
        activity.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog>().last()

    @Test
    fun acceptingThePolicyStoresItAndTheCountdownOpensTheTourGuideOnce() {
        val activity = launch()
        privacyDialog(activity).binding.mTextView3.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, d_2.i(activity, "SP_USER_AGREE_POLICY", false))
        // no ad (stand-in) → 3 s countdown; the 6 s ad time-out must not navigate again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        val app = shadowOf(activity.application)
        // the first run (the one that asks for the consent) goes through the tour guide to the main screen
        assertEquals(TourGuideActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertNull(app.nextStartedActivity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tappingTheCountdownTitleSkipsToTheMainScreen() {
        d_2.v(RuntimeEnvironment.getApplication(), "SP_USER_AGREE_POLICY", true)
        val activity = launch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // no ad: the countdown runs
        activity.binding.titleText.performClick()
        val app = shadowOf(activity.application)
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun refusingTwiceClosesTheAppAndAnAgreedPolicyIsNotAskedAgain() {
        val activity = launch()
        privacyDialog(activity).binding.mTextView1.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val second = privacyDialog(activity)
        assertTrue(second.isRefuse)
        second.binding.mTextView1.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)

        d_2.v(activity, "SP_USER_AGREE_POLICY", true)
        val again = launch()
        assertTrue(again.supportFragmentManager.fragments.none { it is PrivacyDialog })
    }
}
