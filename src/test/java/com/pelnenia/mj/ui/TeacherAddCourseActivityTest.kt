/*
 * Robolectric test of adding a teaching course in mode 1. A student is saved in the store, the
 * course screen is opened from MainActivity's circle menu, filled in row by row in its
 * RecyclerView, and saved. The saved lesson is then checked in the store and opened in
 * CMCourseDetailsActivity. It is edited in a second TeacherAddCourseActivity with the reminder
 * switched off, then checked again. Screens are built from the intents that taps recorded, and
 * form rows are reached by adapter position.
 */
package com.pelnenia.mj.ui

import android.os.Looper
import app.binding.AppHelper
import app.databinding.ActivityBindingBase
import app.databinding.ListEditBinding
import app.databinding.ProfileBinding2
import app.databinding.RegisterFormBinding
import app.databinding.TeacherAddCourseBinding2
import app.databinding.TimePickerBinding2
import app.dialog.CourseViewModel
import app.picker.DateTimeDialog
import com.bumptech.glide.PreferenceUtils
import com.pelnenia.mj.MainActivity
import com.pelnenia.mj.widget.circlemenu.CircleMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.pelnenia.mj.testing.*

/** Teaching courses (mode 1): added for a student from the main screen's circle menu, shown in their details. */
@RunWith(RobolectricTestRunner::class)
class TeacherAddCourseActivityTest : WithStandInServer() {
    // Runs before each test, so the mode is already stored when MainActivity is built.
    @Before
    fun teachingMode() = PreferenceUtils.put(AppHelper.app, "SP_CURRENT_MODE", 1)

    @Test
    fun aTeachingCourseIsAddedForAStudentAndShownInItsDetails() {
        val uid = logIn("13800000019")
        server.store().saveStudent(uid, """{"name":"小明"}""")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the work MainActivity posted during setup before the menu is used.
        shadowOf(Looper.getMainLooper()).idle()
        val menu = main.findViewById<CircleMenu>(2131296807)
        tap(menu.mainButton)
        tap(menu.controller.buttons[1])
        // The start may come from posted work, so the wait is on an intent being recorded.
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(TeacherAddCourseActivity::class.java.name, opened.component!!.className)

        val activity = Robolectric.buildActivity(TeacherAddCourseActivity::class.java, opened).setup().get()
        val binding = activity.getBinding() as TeacherAddCourseBinding2
        val list = binding.mCourseList
        // the student row opens the picker; the student is picked from the server's list
        tap(row<ProfileBinding2>(list, 0).firstLayout)
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<CourseViewModel>().single()
        val students = picker.binding.mRecycler
        waitFor { rows<Any>(students).isNotEmpty() }
        // The store holds only the one student saved above, so the first row is that student.
        tap(row<androidx.databinding.ViewDataBinding>(students, 0).root)

        row<ListEditBinding>(list, 1).firstInput.setText("钢琴课")
        val form = row<RegisterFormBinding>(list, 2)
        form.editFourth.setText("24")
        form.editThird.setText("1")
        form.editFirst.setText("4800")
        // the lesson-times row opens the week-time picker; two picks (Monday 09:30, Wednesday 18:00)
        for ((week, hour, minute) in listOf(Triple(2, 9, 30), Triple(4, 18, 0))) {
            tap(row<ListEditBinding>(list, 1).bottomLayout)
            val wheels = (ShadowDialog.getLatestDialog() as DateTimeDialog).binding.picker
            // Going by the expected descriptions, week 2 shows as 周一 and week 4 as 周三, and each
            // pick's text ends in a space, as in "周一 09:30 ".
            wheels.setWeek(week); wheels.setHour(hour); wheels.setMinute(minute)
            // btnRight confirms the pick and adds one entry to dateModes; the second pass through
            // the loop reopens the dialog from the same row.
            tap(wheels.binding.btnRight)
        }
        assertEquals(listOf("周一 09:30 ", "周三 18:00 "), activity.dateModes.map { it.desc })
        // the reminder switch, further down, shows the new course's reminder: on
        list.scrollToPosition(3)
        // Scrolls first so that the reminder row is among the rows on screen; single() requires
        // exactly one such row.
        assertTrue(rows<TimePickerBinding2>(list).single().switchButton.isChecked)

        tap(binding.addCourseText)
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // single() requires the list to hold exactly this one lesson.
        val saved = server.store().lessonList(uid, 1).asJsonArray.single().asJsonObject
        val lid = saved.get("lesson_id").asString
        assertTrue(saved.toString(), saved.toString().contains("钢琴课") && saved.toString().contains("小明"))
        // Each stored time keeps the week number and an HH:mm string, in pick order; for example,
        // Triple(2, 9, 30) is stored as week 2 with "09:30".
        assertEquals(listOf(2 to "09:30", 4 to "18:00"), saved.getAsJsonArray("lesson_times")
            .map { it.asJsonObject.let { t -> t.get("week").asInt to t.get("time").asString } })
        assertEquals(1, saved.get("is_remind").asInt)

        val details = Robolectric.buildActivity(CMCourseDetailsActivity::class.java,
            android.content.Intent(main, CMCourseDetailsActivity::class.java).putExtra("lid", lid)).setup().get()
        val title = (details.getBinding() as ActivityBindingBase).titleView
        // The title is set once the details load, hence the wait.
        waitFor { title.text.toString() == "钢琴课" }
        assertEquals("钢琴课", title.text.toString())

        // its edit shows the reminder on; a tap turns it off, and the course saves without it
        tap(row<app.databinding.CourseDetailsBinding>((details.getBinding() as ActivityBindingBase).recyclerView, 0).footerText)
        val editor = Robolectric.buildActivity(TeacherAddCourseActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        val form2 = (editor.getBinding() as TeacherAddCourseBinding2).mCourseList
        form2.scrollToPosition(3)
        val remind = rows<TimePickerBinding2>(form2).single().switchButton
        assertTrue(remind.isChecked)
        // One tap turns the switch from on to off before the save.
        tap(remind)
        tap((editor.getBinding() as TeacherAddCourseBinding2).addCourseText)
        waitFor { editor.isFinishing }
        // The edit saves to the same lid, so the stored lesson now has is_remind 0.
        assertEquals(0, server.store().lessonDetail(uid, lid).asJsonObject.get("is_remind").asInt)
    }
}
