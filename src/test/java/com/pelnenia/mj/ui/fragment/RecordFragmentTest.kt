package com.pelnenia.mj.ui.fragment

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.databinding.CourseItemBaseBinding
import app.binding.AppContextUtil
import app.binding.AppHelper
import app.manji.core.ApiConfig
import com.bumptech.glide.d_2
import com.pelnenia.mj.MainActivity
import com.pelnenia.mj.R
import com.pelnenia.mj.ui.CourseDetailsActivity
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

/** The Record tab of the main screen against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RecordFragmentTest {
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
        // The mode is kept in the prefs of AppHelper.app, the first Application of this JVM (a Kotlin object's val).
        d_2.v(AppHelper.app, "SP_CURRENT_MODE", 0)
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun courseNames(list: RecyclerView): List<String> {
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).mapNotNull {
            ((list.getChildViewHolder(list.getChildAt(it)) as? BindingViewHolder<*>)?.viewBinding as? CourseItemBaseBinding)?.nameText?.text?.toString()
        }
    }

    @Test
    fun storedCoursesAreListedAndACardOpensItsDetails() {
        val app = RuntimeEnvironment.getApplication()
        val uid = server.store().userFor("13800000008")
        // AppContextUtil.app, like AppHelper.app, is the first Application of this JVM: log in there.
        d_2.v(AppContextUtil.app ?: app, "SP_USER_UID", uid)
        d_2.v(app, "SP_USER_UID", uid)
        server.store().saveCourse(uid, "0", """{"name":"钢琴","total_classhours":10,"lesson_classhours":1}""")
        val lid = server.store().saveCourse(uid, "0", """{"name":"围棋","total_classhours":8,"lesson_classhours":1}""")
            .asJsonObject.get("lesson_id").asString
        server.store().saveCourse(uid, "1", """{"name":"教学","total_classhours":8,"lesson_classhours":1}""")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { courseNames(list).size == 2 }
        assertEquals(setOf("钢琴", "围棋"), courseNames(list).toSet())

        val card = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as BindingViewHolder<*> }
            .first { (it.viewBinding as? CourseItemBaseBinding)?.nameText?.text?.toString() == "围棋" }
        (card.viewBinding as app.databinding.CourseCardBinding).clickArea.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CourseDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(lid, next.getStringExtra("lid"))
    }
}
