package com.pelnenia.mj.ui

import android.content.Intent
import android.os.Looper
import app.binding.AppContextUtil
import app.databinding.ActivityBindingBase
import app.databinding.CourseDetailsBinding2
import app.manji.core.ApiConfig
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.d_2
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** The app's ARouter call sites reach their @Route activities (route table: stubs/arouter, loaded by MjApp). */
@RunWith(RobolectricTestRunner::class)
class ARouterRoutesTest {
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
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theRecordsButtonOfATeachingCourseOpensCourseRecordsThroughItsPath() {
        val app = RuntimeEnvironment.getApplication()
        val uid = server.store().userFor("13800000021")
        d_2.v(app, "SP_USER_UID", uid)
        d_2.v(AppContextUtil.app!!, "SP_USER_UID", uid)
        val lid = server.store().saveCourse(uid, "1", """{"name":"钢琴","lesson_length":45,"total_classhours":10,
            "lesson_classhours":1,"total_cost":900}""").asJsonObject.get("lesson_id").asString
        val activity = Robolectric.buildActivity(CMCourseDetailsActivity::class.java,
            Intent(app, CMCourseDetailsActivity::class.java).putExtra("lid", lid)).setup().get()
        val list = (activity.binding as ActivityBindingBase).recyclerView
        fun row() = list.getChildAt(0)?.let { DataBindingUtil.getBinding<CourseDetailsBinding2>(it) }
        waitFor { row()?.course != null }

        row()!!.mDetailButton.performClick() // ARouter /app/course_record
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CourseRecordsActivity::class.java.name, started.component!!.className)
        assertEquals(lid, started.getStringExtra("lid"))
        assertEquals(1, started.getIntExtra("student", 0))
    }
}
