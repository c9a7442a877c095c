package com.pelnenia.mj.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppContextUtil
import app.binding.BindingViewHolder
import app.databinding.CourseDetailBinding
import app.databinding.ItemCourseRecordsBinding
import app.dialog.OptionDialogFragment
import app.manji.core.ApiConfig
import com.bumptech.glide.d_2
import com.pelnenia.mj.model.CourseRecord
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
import java.time.Clock
import java.time.LocalDateTime
import java.time.ZoneId

/** A course's lesson records, opened from its details, and one marked as "no class" on the server. */
@RunWith(RobolectricTestRunner::class)
class CourseRecordsActivityTest {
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
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun at(time: String) = Clock.fixed(LocalDateTime.parse(time).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault())

    @Test
    fun theRecordsAreListedAndOneIsSkippedOnTheServer() {
        val uid = server.store().userFor("13800000029")
        d_2.v(RuntimeEnvironment.getApplication(), "SP_USER_UID", uid)
        d_2.v(AppContextUtil.app!!, "SP_USER_UID", uid)
        // begun on Monday 2 March, Mondays and Wednesdays at 09:00; two weeks later five lessons are past
        server.store().setClock(at("2026-03-02T08:00"))
        val lid = server.store().saveCourse(uid, "0", """{"name":"书法","lesson_length":60,"total_classhours":20,
            "lesson_classhours":1,"lesson_times":[{"week":2,"time":"09:00","desc":"周一 09:00 "},{"week":4,"time":"09:00","desc":"周三 09:00 "}]}""")
            .asJsonObject.get("lesson_id").asString
        server.store().setClock(at("2026-03-16T10:00"))

        val details = Robolectric.buildActivity(CourseDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity::class.java).putExtra("lid", lid)).setup().get()
        val title = details.stateHolder.fourth.value as ObservableField<*>
        waitFor { title.get() == "书法" }
        val views = ArrayDeque<View>(listOf(details.window.decorView))
        var binding: CourseDetailBinding? = null
        while (binding == null && views.isNotEmpty()) {
            val v = views.removeFirst()
            binding = DataBindingUtil.getBinding<ViewDataBinding>(v) as? CourseDetailBinding
            if (v is ViewGroup) (0 until v.childCount).forEach { views.add(v.getChildAt(it)) }
        }
        binding!!.recordButton.performClick()
        val opened = shadowOf(details).nextStartedActivity
        assertEquals(CourseRecordsActivity::class.java.name, opened.component!!.className)

        val activity = Robolectric.buildActivity(CourseRecordsActivity::class.java, opened).setup().get()
        waitFor { activity.adapter.itemCount == 5 }
        assertEquals(5, activity.adapter.itemCount)
        val list = activity.findViewById<RecyclerView>(com.pelnenia.mj.R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        val row = (list.findViewHolderForAdapterPosition(0) as BindingViewHolder<*>).viewBinding as ItemCourseRecordsBinding
        assertEquals("书法", row.nameText.text.toString())
        val record = activity.adapter.items[0] as CourseRecord

        row.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<OptionDialogFragment>().single()
        dialog.binding.confirmView.performClick()
        waitFor { record.skip == 1 }

        assertEquals(1, record.skip)
        val held = server.store().records(uid, 0, lid, 20, 0, 0, 0).asJsonObject.getAsJsonArray("records")
            .map { it.asJsonObject }.single { it.get("record_id").asString == record.rid }
        assertEquals(1, held.get("skip").asInt)
    }
}
