/*
 * Robolectric tests of UnregisterAccountActivity with a logged-in user whose name is also stored.
 * Without the agreement box ticked, the confirm button opens no dialog and the stored uid stays.
 * With the box ticked, confirming the dialog leads to a started MainActivity and an empty stored
 * uid and name.
 */
package com.pelnenia.mj.ui

import app.binding.AppContextUtil
import app.databinding.DialogOptionsBinding
import app.dialog.SimpleDialogFragment
import com.bumptech.glide.PreferenceUtils
import com.pelnenia.mj.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.pelnenia.mj.testing.*

/** Unregistering the account: the agreement box is required, then wxlogoff, the stored user is cleared, MainActivity. */
@RunWith(RobolectricTestRunner::class)
class UnregisterAccountActivityTest : WithStandInServer() {
    @Before
    fun logInWithName() {
        logIn("13800001302")
        // Stores the name in both the application and AppContextUtil.app, skipping the latter when
        // it is null.
        listOfNotNull(RuntimeEnvironment.getApplication(), AppContextUtil.app).forEach { PreferenceUtils.put(it, "SP_USER_NAME", "李老师") }
    }

    private fun dialogs(activity: UnregisterAccountActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<SimpleDialogFragment>()

    @Test
    fun withoutTheAgreementNoDialogOpensAndTheUserStays() {
        val activity = Robolectric.buildActivity(UnregisterAccountActivity::class.java).setup().get()
        tap(activity.binding.confirmButton)
        assertTrue(dialogs(activity).isEmpty())
        assertTrue((PreferenceUtils.get(activity, "SP_USER_UID", "") as String).isNotEmpty())
    }

    @Test
    fun confirmingUnregistersClearsTheUserAndOpensTheMainScreen() {
        val activity = Robolectric.buildActivity(UnregisterAccountActivity::class.java).setup().get()
        tap(activity.binding.checkBox)
        tap(activity.binding.confirmButton)
        val asked = dialogs(activity).single().binding as DialogOptionsBinding
        assertEquals("确定注销账号吗？", asked.action.text.toString()) // the question the dialog asks
        // Tapping the dialog's text entry is the confirm choice here.
        tap(asked.text)
        // The unregister request to the server finishes later, so the wait is on MainActivity's
        // intent being recorded.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        // A default of "x" means these checks pass only when get returns an empty string and not
        // its default.
        assertEquals("", PreferenceUtils.get(activity, "SP_USER_UID", "x"))
        assertEquals("", PreferenceUtils.get(activity, "SP_USER_NAME", "x"))
    }
}
