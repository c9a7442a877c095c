package com.pelnenia.mj.ui

import android.os.Looper
import app.binding.AppContextUtil
import app.databinding.DialogOptionsBinding
import app.dialog.SimpleDialogFragment
import app.manji.core.ApiConfig
import com.bumptech.glide.d_2
import com.pelnenia.mj.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** Unregistering the account: the agreement box is required, then wxlogoff, the stored user is cleared, MainActivity. */
@RunWith(RobolectricTestRunner::class)
class UnregisterAccountActivityTest {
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
    fun logIn() {
        ApiConfig.instance = null
        val app = RuntimeEnvironment.getApplication()
        val uid = server.store().userFor("13800001302")
        for (ctx in listOf(app, AppContextUtil.app ?: app)) {
            d_2.v(ctx, "SP_USER_UID", uid)
            d_2.v(ctx, "SP_USER_NAME", "李老师")
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun dialogs(activity: UnregisterAccountActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<SimpleDialogFragment>()

    @Test
    fun withoutTheAgreementNoDialogOpensAndTheUserStays() {
        val activity = Robolectric.buildActivity(UnregisterAccountActivity::class.java).setup().get()
        activity.binding.confirmButton.performClick()
        idle()
        assertTrue(dialogs(activity).isEmpty())
        assertTrue((d_2.i(activity, "SP_USER_UID", "") as String).isNotEmpty())
    }

    @Test
    fun confirmingUnregistersClearsTheUserAndOpensTheMainScreen() {
        val activity = Robolectric.buildActivity(UnregisterAccountActivity::class.java).setup().get()
        activity.binding.checkBox.isChecked = true
        activity.binding.confirmButton.performClick()
        idle()
        (dialogs(activity).single().binding as DialogOptionsBinding).text.performClick()
        val end = System.currentTimeMillis() + 30_000
        var next = shadowOf(activity).nextStartedActivity
        while (next == null && System.currentTimeMillis() < end) {
            idle(); Thread.sleep(10); next = shadowOf(activity).nextStartedActivity
        }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertEquals("", d_2.i(activity, "SP_USER_UID", "x"))
        assertEquals("", d_2.i(activity, "SP_USER_NAME", "x"))
    }
}
