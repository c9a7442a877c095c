package com.pelnenia.mj.ui

import app.binding.AppContextUtil
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding2.DateSelectListener
import app.databinding.ListEditBinding
import app.databinding.RegisterFormBinding
import app.manji.core.ApiConfig
import com.bumptech.glide.d_2
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

@RunWith(RobolectricTestRunner::class)
class AddCourseActivityTest {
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

    private fun <T> row(list: RecyclerView, position: Int): T {
        @Suppress("UNCHECKED_CAST")
        return (list.findViewHolderForAdapterPosition(position) as BindingViewHolder<*>).viewBinding as T
    }

    @Test
    fun aFilledFormIsSavedOnTheServerAndTheScreenCloses() {
        val app = RuntimeEnvironment.getApplication()
        val uid = server.store().userFor("13800000002")
        // screens read the uid through their own context, AppContextUtil through the one it took first
        d_2.v(app, "SP_USER_UID", uid)
        d_2.v(AppContextUtil.app!!, "SP_USER_UID", uid)
        val controller = Robolectric.buildActivity(AddCourseActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.binding!!.recyclerView

        val top = row<ListEditBinding>(list, 0)
        top.firstInput.setText("钢琴")
        top.secondInput.setText("45")
        // what the week-time picker hands back for Monday 09:30
        DateSelectListener(activity).onWeekTimeSelected(2, 9, 30, "周一")
        val form = row<RegisterFormBinding>(list, 1)
        form.editFourth.setText("20")
        form.editThird.setText("1")
        form.editFirst.setText("3000")

        activity.baseBinding.titleView.performClick()
        waitFor { activity.isFinishing }

        assertTrue(activity.isFinishing)
        val listed = server.store().lessonList(uid, 0).toString()
        assertTrue(listed, listed.contains("钢琴") && listed.contains("09:30"))
    }
}
