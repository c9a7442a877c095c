package com.pelnenia.mj.ui

import android.content.Intent
import android.os.Looper
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CourseDetailBinding
import app.databinding.ItemCourseRecordsBinding
import app.dialog.OptionDialogFragment
import com.pelnenia.mj.model.CourseRecord
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Clock
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import com.pelnenia.mj.testing.*

/** A course's lesson records, opened from its details, and one marked as "no class" on the server. */
@RunWith(RobolectricTestRunner::class)
class CourseRecordsActivityTest : WithStandInServer() {
    // Builds a clock frozen at a local date-time in the JVM's default zone, so the store's idea of
    // now can differ before and after a course is saved.
    private fun at(time: String) = Clock.fixed(LocalDateTime.parse(time).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault())

    @Test
    fun theRecordsAreListedAndOneIsSkippedOnTheServer() {
        val uid = logIn("13800000029")
        // begun on Monday 2 March, Mondays and Wednesdays at 09:00; two weeks later five lessons are past
        server.store().setClock(at("2026-03-02T08:00"))
        val lid = server.store().saveCourse(uid, "0", """{"name":"书法","lesson_length":60,"total_classhours":20,
            "lesson_classhours":1,"lesson_times":[{"week":2,"time":"09:00","desc":"周一 09:00 "},{"week":4,"time":"09:00","desc":"周三 09:00 "}]}""")
            .asJsonObject.get("lesson_id").asString
        // With week 2 and 4 as Monday and Wednesday, the first two weeks give two lessons each.
        // The third Monday's 09:00 lesson, which is before this 10:00 clock, makes the five rows
        // awaited below.
        server.store().setClock(at("2026-03-16T10:00"))

        val details = Robolectric.buildActivity(CourseDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity::class.java).putExtra("lid", lid)).setup().get()
        val title = details.stateHolder.fourth.value as ObservableField<*>
        waitFor { title.get() == "书法" }
        tap(findBinding<CourseDetailBinding>(details.window.decorView).recordButton)
        // The details page only starts the records page; the test builds that activity itself from
        // the started intent, so it carries the same extras.
        val opened = shadowOf(details).nextStartedActivity
        assertEquals(CourseRecordsActivity::class.java.name, opened.component!!.className)

        val activity = Robolectric.buildActivity(CourseRecordsActivity::class.java, opened).setup().get()
        val list = activity.findViewById<RecyclerView>(com.pelnenia.mj.R.id.recyclerView)
        waitFor { rows<ItemCourseRecordsBinding>(list).size == 5 }
        assertEquals(5, rows<ItemCourseRecordsBinding>(list).size)
        val row = row<ItemCourseRecordsBinding>(list, 0)
        assertEquals("书法", row.nameText.text.toString())
        // The adapter's first item is the model behind the first row, and its skip field is
        // watched below, so the skip action must update this same object.
        val record = activity.adapter.items[0] as CourseRecord
        assertEquals(record.showDate, row.dateText.text.toString())

        tap(row.root)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<OptionDialogFragment>().single()
        tap(dialog.binding.confirmView)
        waitFor { record.skip == 1 }

        assertEquals(1, record.skip)
        // Fetches up to 20 of the course's records from the store and picks the one whose id
        // matches the tapped record.
        val held = server.store().records(uid, 0, lid, 20, 0, 0, 0).asJsonObject.getAsJsonArray("records")
            .map { it.asJsonObject }.single { it.get("record_id").asString == record.rid }
        assertEquals(1, held.get("skip").asInt)
        // the row now shows the lesson as skipped
        fun date() = row<ItemCourseRecordsBinding>(list, 0).dateText.text.toString()
        // The row is looked up again from the list each round, rather than through the earlier
        // binding, because it is rebound after the change.
        waitFor { date().endsWith("未上课") }
        assertEquals("${record.showDate} 未上课", date())
    }

    @Test
    fun aSecondPageOfRecordsFollowsTheFirst() {
        val uid = logIn("13800000030")
        // Mondays and Wednesdays from 5 January: twelve weeks later 24 lessons are past, 20 to a page
        server.store().setClock(at("2026-01-05T08:00"))
        val lid = server.store().saveCourse(uid, "0", """{"name":"书法","lesson_length":60,"total_classhours":40,
            "lesson_classhours":1,"lesson_times":[{"week":2,"time":"09:00","desc":"周一 09:00 "},{"week":4,"time":"09:00","desc":"周三 09:00 "}]}""")
            .asJsonObject.get("lesson_id").asString
        server.store().setClock(at("2026-03-30T08:00"))
        val activity = Robolectric.buildActivity(CourseRecordsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CourseRecordsActivity::class.java).putExtra("lid", lid)).setup().get()
        val list = activity.findViewById<RecyclerView>(com.pelnenia.mj.R.id.recyclerView)
        // The first page holds 20 records.
        waitFor { activity.adapter.items.size == 20 }

        // a finger pulls the list up past its end: the rest follows the first page, each lesson once
        waitFor(Duration.ofMillis(100)) {
            if (noRequestOnItsWay()) drag(list)
            activity.adapter.items.size > 20
        }
        // Counting distinct record ids as well as items catches a page that is appended twice or
        // that overlaps the first; both counts must be 24.
        assertEquals(24, activity.adapter.items.map { (it as CourseRecord).rid }.toSet().size)
        assertEquals(24, activity.adapter.items.size)
    }
}
