/*
 * Checks the launch screen: the privacy dialog on the first run, the countdown that leads on, and
 * the relaunch when the app returns from the background. launch() builds AppLauncherActivity and
 * idles the main looper so that the dialog or the countdown starts. Consent is stored under
 * SP_USER_AGREE_POLICY and decides whether the dialog shows. Navigation is read from the
 * application's shadow, one started intent per nextStartedActivity call, so a null after the first
 * intent proves there was no second start.
 */
package com.pelnenia.mj.ui

import android.os.Looper
import com.pelnenia.mj.testing.tap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.dialog.PrivacyDialog
import com.bumptech.glide.PreferenceUtils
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

    /**
     * last() takes the newest PrivacyDialog, so after a refusal it returns the second dialog and
     * not the first.
     */
    private fun privacyDialog(activity: AppLauncherActivity): PrivacyDialog =
        activity.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog>().last()

    @Test
    fun acceptingThePolicyStoresItAndTheCountdownOpensTheTourGuideOnce() {
        val activity = launch()
        tap(privacyDialog(activity).binding.mTextView3)
        assertEquals(true, PreferenceUtils.get(activity, "SP_USER_AGREE_POLICY", false))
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
        // With the policy already agreed, no dialog shows and the countdown starts at once.
        PreferenceUtils.put(RuntimeEnvironment.getApplication(), "SP_USER_AGREE_POLICY", true)
        val activity = launch()
        // After one second the countdown is still running, so it is the title tap that navigates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // no ad: the countdown runs
        tap(activity.binding.titleText)
        val app = shadowOf(activity.application)
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun refusingTwiceClosesTheAppAndAnAgreedPolicyIsNotAskedAgain() {
        val activity = launch()
        tap(privacyDialog(activity).binding.mTextView1)
        val second = privacyDialog(activity)
        // The first refusal brings a dialog in refuse mode, and a second refusal finishes the
        // activity.
        assertTrue(second.isRefuse)
        tap(second.binding.mTextView1)
        assertTrue(activity.isFinishing)

        PreferenceUtils.put(activity, "SP_USER_AGREE_POLICY", true)
        val again = launch()
        assertTrue(again.supportFragmentManager.fragments.none { it is PrivacyDialog })
    }

    @Test
    fun comingBackFromTheBackgroundShowsTheLauncherWhichReturnsToTheOpenScreen() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceUtils.put(app, "SP_USER_AGREE_POLICY", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.pause().stop()
        // the process goes to the background (ProcessLifecycleOwner follows only the JVM's first Application)
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // The registry is set to RESUMED first so that ON_STOP moves it down to the background
        // state.
        process.currentState = Lifecycle.State.RESUMED
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // The background time is set 120 000 ms back, so on resume the app sees two minutes away
        // from the foreground.
        PreferenceUtils.put(app, "PREFERENCE_WAKE_AD_INTO_BACKGROUND_TIME", System.currentTimeMillis() - 120_000)
        main.restart().resume()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AppLauncherActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("ARG_APP_BACK_FROM", false))
        val launcher = Robolectric.buildActivity(AppLauncherActivity::class.java, intent).setup().get()
        // After four seconds the launcher, opened with ARG_APP_BACK_FROM, must finish without
        // starting another activity, which returns the user to MainActivity beneath it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(launcher.isFinishing)
        // The process lifecycle belongs to the whole JVM, so it is resumed again to leave it as
        // the other tests expect.
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }
}
