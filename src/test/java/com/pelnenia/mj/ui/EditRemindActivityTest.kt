/*
 * Tests the reminder editor after reaching it the way a user does: log in, save a course with a
 * lesson on every weekday, open the Remind tab and tap the first reminder row. Setup keeps the
 * main activity's controller, the list fragment and the tapped record id. Each test then checks
 * the editor's effect in the store through held(), and one test also checks it back on the list
 * after the main screen resumes. The tests cover a new time, sticking, saving with nothing
 * changed, deleting, and writing the reminder into the phone's calendar.
 */
package com.pelnenia.mj.ui

import android.Manifest
import android.provider.CalendarContract
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.binding.AppHelper
import app.databinding.ConfirmDialogBinding
import app.databinding.ConfirmDialogBinding2
import app.databinding.CourseRemindBinding
import app.databinding.RefreshListBinding2
import app.databinding.RemindEditBinding
import app.dialog.ConfirmDialog
import app.dialog.DatePickerDialogFragment
import app.dialog.ItemSelectDialog
import app.ui.RemindFragment2
import com.bumptech.glide.PreferenceUtils
import com.google.gson.JsonObject
import com.pelnenia.mj.MainActivity
import com.pelnenia.mj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.BaseCursor
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import com.pelnenia.mj.testing.*

/** The reminder editor, opened from a row of the Remind tab, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class EditRemindActivityTest : WithStandInServer() {
    companion object {
        /**
         * This counter lives in the companion because JUnit makes a new instance for each test.
         * Each setup increments it before formatting, so every test logs in with a different
         * number, the first one ending in 0001.
         */
        var users = 0
    }

    private lateinit var uid: String
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var list: RemindFragment2
    private lateinit var editor: EditRemindActivity
    private lateinit var rid: String

    @Before
    fun openTheFirstReminder() {
        PreferenceUtils.put(AppHelper.app, "SP_CURRENT_MODE", 0)
        uid = logIn("1380001%04d".format(++users))
        // One lesson time for each week value from 1 to 7, all at 23:59, so a lesson is still
        // ahead on whatever day the test runs.
        val week = (1..7).joinToString(",") { """{"week":$it,"time":"23:59","desc":""}""" }
        server.store().saveCourse(uid, "0", """{"name":"书法","total_classhours":5,"lesson_classhours":1,"lesson_times":[$week]}""")

        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        tap(main.get().findViewById<View>(R.id.navigation_remind))
        // The list fragment may sit below child fragment managers, so it is searched again each
        // round until its adapter holds more than one item.
        waitFor { find(main.get().supportFragmentManager)?.remindAdapter?.items?.size ?: 0 > 1 }
        list = find(main.get().supportFragmentManager)!!
        val row = shown().first()
        rid = row.courseRecord.rid
        tap(row.rootLayout)
        // The main activity is paused as it would be when the editor covers it; one test resumes
        // it to see the list again.
        main.pause()
        // The editor is built from the intent the tapped row started, so it receives that row's
        // extras.
        editor = Robolectric.buildActivity(EditRemindActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().get()
    }

    /** Waits letting 20 ms of the main looper's clock pass a round, for the switch's animation. */
    private fun waitFor(done: () -> Boolean) = com.pelnenia.mj.testing.waitFor(Duration.ofMillis(20), done)

    // Searches depth first: a fragment that is not the list is searched through its own child
    // fragment manager. The first match is returned, or null when there is none.
    private fun find(fm: FragmentManager): RemindFragment2? = fm.fragments.firstNotNullOfOrNull {
        it as? RemindFragment2 ?: find((it as Fragment).childFragmentManager)
    }

    private fun shown() = rows<CourseRemindBinding>((list.binding as RefreshListBinding2).recyclerView)

    private val screen get() = editor.getMBinding() as RemindEditBinding

    // Returns the stored reminder with the tapped record's id among the valid ones, or null when
    // it is absent, as after a delete.
    private fun held(): JsonObject? = server.store().reminds(uid, 0, 0).asJsonObject.getAsJsonObject("valid")
        .getAsJsonArray("records").map { it.asJsonObject }.firstOrNull { it.get("record_id").asString == rid }

    @Test
    fun aNewTimeFromThePickerIsSavedAndListed() {
        tap(screen.mboundView3)
        val picker = editor.supportFragmentManager.fragments.filterIsInstance<DatePickerDialogFragment>().single().binding.numberPicker
        // the user turns the wheels: the day after tomorrow, 20:30
        for ((wheel, value) in listOf(picker.binding.datePicker to 2, picker.binding.hourPicker to 20, picker.binding.minutePicker to 30)) {
            val old = wheel.value
            wheel.value = value
            shadowOf(wheel).onValueChangeListener.onValueChange(wheel, old, value)
        }
        tap(picker.binding.btnRight)
        // The expected title is built from the device's current date with the same pattern the
        // screen is checked against.
        val text = LocalDate.now().plusDays(2).atTime(20, 30).format(DateTimeFormatter.ofPattern("yyyy年MM月dd日 HH:mm"))
        assertEquals(text, screen.titleText.text.toString())

        tap(screen.mboundView4) // save
        waitFor { editor.isFinishing }
        assertTrue(editor.isFinishing)
        // The store holds the reminder time as epoch seconds, computed here in the JVM's default
        // zone.
        val seconds = LocalDate.now().plusDays(2).atTime(20, 30).atZone(ZoneId.systemDefault()).toEpochSecond()
        assertEquals(seconds, held()!!.get("remind_timestamp").asLong)

        main.resume() // back on the list, which asks for the reminders again
        // The list is read again each round because it is refilled after the resume.
        waitFor { shown().any { it.courseRecord.rid == rid && it.dateView.text.toString() == text } }
        assertEquals(text, shown().single { it.courseRecord.rid == rid }.dateView.text.toString())
    }

    @Test
    fun stickingIsSaved() {
        tap(screen.switchButton) // the switch reports once its animation ends
        // Save is tapped only once stick reads 1; an earlier tap would save before the switch has
        // reported.
        waitFor { editor.courseRecord!!.stick == 1 }
        tap(screen.mboundView4)
        waitFor { editor.isFinishing }
        assertTrue(editor.isFinishing)
        assertEquals(1, held()!!.get("remind_stick").asInt)
    }

    @Test
    fun saveWithNothingChangedClosesThePage() {
        val before = held().toString()
        tap(screen.mboundView4)
        // There is no wait here: with nothing changed, the page is already finishing when the tap
        // returns.
        assertTrue(editor.isFinishing)
        // Comparing the JSON text shows that no stored field of the reminder changed.
        assertEquals(before, held().toString())
    }

    @Test
    fun theReminderIsDeletedAfterConfirming() {
        tap(editor.baseBinding.subtitleView) // the title bar's delete action
        val dialog = editor.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single()
        tap((dialog.viewBinding as ConfirmDialogBinding).rightButton)
        waitFor { editor.isFinishing }
        assertTrue(editor.isFinishing)
        assertEquals(null, held())
    }

    @Test
    fun theReminderGoesIntoThePhonesCalendar() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        // the phone has one visible calendar, its primary one
        val calendars = object : BaseCursor() {
            var row = -1
            // Returns true on the first call only (row goes from -1 to 0) and false afterwards, so
            // the cursor has exactly one row.
            override fun moveToNext() = ++row == 0
            // Every column reads as 7 when read as a long and as 1 when read as an int, whichever
            // column the editor asks for; 7 is the calendar id checked on the event.
            override fun getLong(column: Int) = 7L
            override fun getInt(column: Int) = 1
            override fun close() {}
        }
        shadowOf(editor.contentResolver).setCursor(CalendarContract.Calendars.CONTENT_URI, calendars)
        tap(screen.mboundView5)
        val dialog = editor.supportFragmentManager.fragments.filterIsInstance<ItemSelectDialog>().single()
        tap((dialog.viewBinding as ConfirmDialogBinding2).rightButton)

        // Takes the first insert into the events table; inserts on any other URI are skipped.
        val event = shadowOf(editor.contentResolver).insertStatements.first { it.uri == CalendarContract.Events.CONTENT_URI }.contentValues
        assertEquals(7L, event.getAsLong(CalendarContract.Events.CALENDAR_ID))
        // DTSTART is in milliseconds, while the reminder time is in seconds.
        assertEquals(editor.courseRecord!!.remindTimeStamp * 1000, event.getAsLong(CalendarContract.Events.DTSTART))
        assertTrue(event.getAsString(CalendarContract.Events.TITLE).contains("书法"))
    }
}
