/*
 * Drives the Remind tab of MainActivity under Robolectric against the class's server. Each test
 * logs in its own mobile, seeds two courses while the server's clock is fixed at chosen moments,
 * opens the tab, and reads both the fragment's adapter items and the rows its RecyclerView lays
 * out. The first test checks the order and date text of the coming and past reminders, then pulls
 * the list up until every page is in. The second taps a past reminder, confirms the option dialog,
 * and checks that the skip flag reaches both the row's record and the server's store.
 */
package app.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.binding.AppHelper
import app.databinding.CourseRemindBinding
import app.databinding.ItemCourseRecordsBinding
import app.databinding.RefreshListBinding2
import app.dialog.OptionDialogFragment
import com.bumptech.glide.PreferenceUtils
import com.pelnenia.mj.MainActivity
import com.pelnenia.mj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.Clock
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import com.pelnenia.mj.testing.*

/** The Remind tab of the main screen against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RemindFragment2Test : WithStandInServer() {
    // Set by openRemindTab; the skip test reads it back to query the store for the user's records.
    private lateinit var uid: String

    // Every test starts in mode 0; MainActivityTest switches to mode 1 and writes 0 back when it
    // ends.
    @Before
    fun modeZero() = PreferenceUtils.put(AppHelper.app, "SP_CURRENT_MODE", 0)

    // Reads the text as local time in the system zone, for example "2026-03-02T08:00", and fixes
    // the clock at that instant, so the server's "now" does not move.
    private fun clockAt(time: String) = ZoneId.systemDefault().let { Clock.fixed(LocalDateTime.parse(time).atZone(it).toInstant(), it) }

    // Searches depth first through each fragment's child manager and returns the first
    // RemindFragment2, or null while the tab has not attached it yet.
    private fun find(fm: FragmentManager): RemindFragment2? = fm.fragments.firstNotNullOfOrNull {
        it as? RemindFragment2 ?: find((it as Fragment).childFragmentManager)
    }

    /** 30 daily lessons from January 1 (all past by "now") and 3 lessons ahead; opens the Remind tab. */
    private fun openRemindTab(mobile: String): RemindFragment2 {
        uid = logIn(mobile)
        // Seven entries, weeks 1 to 7 at 10:00, so the piano course has a lesson every day.
        val week = (1..7).joinToString(",") { """{"week":$it,"time":"10:00","desc":""}""" }
        // Saving with the clock at January 1 makes the 30 daily lessons start there, so they all
        // end before the March 2 clock set below.
        server.store().setClock(clockAt("2026-01-01T08:00"))
        server.store().saveCourse(uid, "0", """{"name":"钢琴","total_classhours":30,"lesson_classhours":1,"lesson_times":[$week]}""")
        server.store().setClock(clockAt("2026-03-02T08:00"))
        // One lesson a week over 3 class hours gives the three coming reminders; the first is
        // expected at 2026-03-03 18:00.
        server.store().saveCourse(uid, "0", """{"name":"围棋","total_classhours":3,"lesson_classhours":1,"lesson_times":[{"week":3,"time":"18:00","desc":""}]}""")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(activity.findViewById<View>(R.id.navigation_remind))
        waitFor { find(activity.supportFragmentManager) != null }
        val fragment = find(activity.supportFragmentManager)!!
        // The wait is for more than one item because a single item does not yet show the loaded
        // reminders.
        waitFor { fragment.remindAdapter.items.size > 1 }
        return fragment
    }

    // Casts every adapter item, so it throws if the adapter ever holds an item of another type.
    private fun rows(fragment: RemindFragment2) = fragment.remindAdapter.items.map { it as CourseRecordData }

    private fun list(fragment: RemindFragment2) = (fragment.binding as RefreshListBinding2).recyclerView

    /** The reminder rows on screen: name and date text. */
    private fun shown(fragment: RemindFragment2): List<Pair<String, String>> =
        rows<ViewDataBinding>(list(fragment)).mapNotNull { row ->
            when (row) {
                is CourseRemindBinding -> row.nameView.text.toString() to row.dateView.text.toString()
                is ItemCourseRecordsBinding -> row.nameText.text.toString() to row.dateText.text.toString()
                else -> null
            }
        }

    @Test
    fun listsTheRemindersAndPagesOn() {
        val fragment = openRemindTab("13800000010")
        // the 3 coming reminders (under their header), then the past ones, the first 20 of 30 loaded
        assertEquals(listOf("围棋", "围棋", "围棋", "钢琴"), shown(fragment).subList(0, 4).map { it.first })
        assertEquals("2026年03月03日 18:00", shown(fragment)[0].second)
        // 24 items on the first load; the next page brings 10 more, for 34.
        assertEquals(24, rows(fragment).size)

        // a finger pulls the list up past its end (the footer's pull runs on animators: the clock moves on)
        waitFor(Duration.ofMillis(100)) {
            // The list is dragged only while no request is on its way, so a page cannot be asked
            // for twice; each 100 ms step also moves the looper clock, which the footer's
            // animators need.
            if (noRequestOnItsWay()) drag(list(fragment))
            rows(fragment).size == 34
        }
        assertEquals(34, rows(fragment).size)
        // All 34 items are loaded by now; these drags only scroll until the oldest row is laid out
        // on screen.
        waitFor(Duration.ofMillis(100)) {
            drag(list(fragment))
            shown(fragment).last().second == "2026年01月01日 10:00"
        }
        assertEquals("2026年01月01日 10:00", shown(fragment).last().second) // the oldest lesson ends the list
        assertFalse(fragment.getRemindViewModel().hasMore)
    }

    @Test
    fun aSkippedReminderIsHeldByTheServer() {
        val fragment = openRemindTab("13800000011")
        // Index 5 lies past the three coming reminders. The same record object is later checked
        // for being updated in place.
        val record = rows(fragment)[5].record // a past lesson
        // The tap should open exactly one OptionDialogFragment; single() fails on none or on two.
        tap(row<ViewDataBinding>(list(fragment), 5).root)
        val dialog = fragment.childFragmentManager.fragments.filterIsInstance<OptionDialogFragment>().single()
        tap(dialog.binding.confirmView)
        waitFor { record.skip == 1 }

        assertEquals(1, record.skip)
        // Looks the record up by record_id in what the store holds; single() fails if it is
        // missing or appears twice.
        val held = server.store().records(uid, 0, record.lid, 0, 0, 0, 0).asJsonObject.getAsJsonArray("records")
            .map { it.asJsonObject }.single { it.get("record_id").asString == record.rid }
        assertEquals(1, held.get("skip").asInt)
    }
}
