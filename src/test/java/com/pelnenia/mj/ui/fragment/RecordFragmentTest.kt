package com.pelnenia.mj.ui.fragment

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CourseItemBaseBinding
import app.binding.AppHelper
import com.bumptech.glide.PreferenceUtils
import com.pelnenia.mj.MainActivity
import com.pelnenia.mj.R
import com.pelnenia.mj.ui.CourseDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.pelnenia.mj.testing.*

/** The Record tab of the main screen against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RecordFragmentTest : WithStandInServer() {
    /** The mode is kept in the prefs of AppHelper.app, the first Application of this JVM (a Kotlin object's val). */
    @Before
    fun modeZero() = PreferenceUtils.put(AppHelper.app, "SP_CURRENT_MODE", 0)

    /** The mode lives in the prefs of the JVM's first Application: leave mode 0 for the next test classes. */
    @org.junit.After
    fun backToModeZero() = PreferenceUtils.put(AppHelper.app, "SP_CURRENT_MODE", 0)

    private fun courseNames(list: RecyclerView) = rows<CourseItemBaseBinding>(list).map { it.nameText.text.toString() }

    @Test
    fun storedCoursesAreListedAndACardOpensItsDetails() {
        val uid = logIn("13800000008")
        server.store().saveCourse(uid, "0", """{"name":"钢琴","total_classhours":10,"lesson_classhours":1}""")
        val lid = server.store().saveCourse(uid, "0", """{"name":"围棋","total_classhours":8,"lesson_classhours":1}""")
            .asJsonObject.get("lesson_id").asString
        server.store().saveCourse(uid, "1", """{"name":"教学","total_classhours":8,"lesson_classhours":1}""")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { courseNames(list).size == 2 }
        assertEquals(setOf("钢琴", "围棋"), courseNames(list).toSet())
        assertEquals(activity.getString(R.string.recent_add_course), heading(list))

        tap(rows<CourseItemBaseBinding>(list).first { it.nameText.text.toString() == "围棋" }.nameText) // the card's click area lies over it
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CourseDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(lid, next.getStringExtra("lid"))
    }

    @Suppress("UNCHECKED_CAST")
    private fun rows(list: RecyclerView) = (layOut(list).adapter as app.multitype.DelegateAdapter).items as List<app.binding.ListItem>

    private fun header(list: RecyclerView) = rows<app.databinding.TeachModeBinding>(list).first()

    /** The words of the row above the listed courses (type 2). */
    private fun heading(list: RecyclerView) =
        (row<app.databinding.CountBaseBinding>(list, rows(list).indexOfFirst { it.type == 2 }).root as android.view.ViewGroup).getChildAt(0).let { (it as android.widget.TextView).text.toString() }

    /** A mode-1 course with a lesson today at noon, its reminder due half an hour before. */
    private fun teachingCourseToday(uid: String, name: String, remind: Int, time: String = "12:00") {
        val week = java.time.LocalDate.now().dayOfWeek.value % 7 + 1
        server.store().saveCourse(uid, "1", """{"name":"$name","total_classhours":8,"lesson_classhours":1,"is_remind":$remind,"lead_time":30,"lesson_times":[{"week":$week,"time":"$time"}]}""")
    }

    @Test
    fun theModeToggleListsTheTeachingCourses() {
        val uid = logIn("13800000018")
        server.store().setClock(java.time.Clock.fixed(java.time.LocalDate.now().atTime(9, 0).atZone(java.time.ZoneId.systemDefault()).toInstant(), java.time.ZoneId.systemDefault()))
        server.store().saveCourse(uid, "0", """{"name":"钢琴","total_classhours":10,"lesson_classhours":1}""")
        teachingCourseToday(uid, "小明数学", 0)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // the start loads the list twice (the mode's first value, onResume): both answers are in before the toggle
        waitFor { courseNames(list).isNotEmpty() && noRequestOnItsWay() }
        assertEquals(listOf("钢琴"), courseNames(list))

        tap(header(list).modeRowE)
        waitFor { rows(list).any { it.type == 4 } }
        assertEquals(1, app.integration.CurrentModeUtils.getCurrentMode())
        val lesson = row<app.databinding.CourseBaseBinding>(list, rows(list).indexOfFirst { it.type == 4 })
        assertEquals("小明数学", lesson.mCourse.courseName)
        assertEquals(activity.getString(R.string.today_lessons), heading(list))
        tap(lesson.root) // the whole row takes the tap
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(com.pelnenia.mj.ui.CMCourseDetailsActivity::class.java.name, next.component!!.className)
        assertEquals(lesson.mCourse.id, next.getStringExtra("lid"))
    }

    @Test
    fun theHeaderRowsOpenTheirScreens() {
        logIn("13800000028")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rows(list).isNotEmpty() }
        val rowsToScreens = listOf(
            header(list).modeRowD to com.pelnenia.mj.ui.chart.ChartActivity::class.java,
            header(list).modeRowA to com.pelnenia.mj.ui.MyCourseActivity::class.java,
            header(list).modeRowB to com.pelnenia.mj.ui.CourseManagerActivity::class.java,
            header(list).modeRowF to com.pelnenia.mj.ui.StudentManagerActivity::class.java,
        )
        for ((row, screen) in rowsToScreens) {
            tap(row)
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(screen.name, next.component!!.className)
            Robolectric.buildActivity(screen, next).setup() // the screen starts from the row's intent
        }
    }

    @Test
    fun closingALessonReminderRemovesItsRowAndTurnsItOffOnTheServer() {
        val uid = logIn("13800000038")
        server.store().setClock(java.time.Clock.fixed(java.time.LocalDate.now().atTime(9, 0).atZone(java.time.ZoneId.systemDefault()).toInstant(), java.time.ZoneId.systemDefault()))
        teachingCourseToday(uid, "小明数学", 1)
        PreferenceUtils.put(AppHelper.app, "SP_CURRENT_MODE", 1)

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rows(list).count { it.type == 7 } == 1 && noRequestOnItsWay() }
        // an earlier lesson is added meanwhile; back on the tab, the rows are bound again in the new order
        teachingCourseToday(uid, "小红钢琴", 1, "11:00")
        controller.pause().resume()
        waitFor { rows(list).count { it.type == 7 } == 2 && noRequestOnItsWay() }
        // each reminder row shows its own course, and the row labelled 小明数学 closes 小明数学's reminder
        val reminders = rows<app.databinding.CourseItemBinding2>(list)
        assertEquals(setOf("小红钢琴", "小明数学"), reminders.map { it.courseNameText.text.toString() }.toSet())
        tap(reminders.first { it.courseNameText.text.toString() == "小明数学" }.container)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<app.dialog.SimpleDialogFragment>().single()
        tap(dialog.binding.title) // confirm, on the left

        waitFor { rows(list).count { it.type == 7 } == 1 }
        assertEquals(listOf("小红钢琴"), rows<app.databinding.CourseItemBinding2>(list).map { it.courseNameText.text.toString() })
        val today = server.store().todayList(uid, 1, 0, 30).asJsonArray.map { it.asJsonObject }
        assertEquals(setOf("小红钢琴" to 1, "小明数学" to 0), today.map { it.get("name").asString to it.get("is_remind").asInt }.toSet())
        // the last one closed: the empty row takes its place
        tap(rows<app.databinding.CourseItemBinding2>(list).single().container)
        tap(activity.supportFragmentManager.fragments.filterIsInstance<app.dialog.SimpleDialogFragment>().last().binding.title)
        waitFor { rows(list).none { it.type == 7 } }
        assertEquals(listOf(0), rows(list).filter { it.type !in listOf(1, 2) }.map { it.type })
    }

    @Test
    fun theEmptyRowAndTheCentreButtonOpenTheAddCourseScreenInModeZero() {
        logIn("13800000048")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { rows(list).any { it.type == 0 } }
        tap(row<app.databinding.TitleBindingBase>(list, rows(list).indexOfFirst { it.type == 0 }).select)
        val fromRow = shadowOf(activity).nextStartedActivity
        assertEquals(com.pelnenia.mj.ui.AddCourseActivity::class.java.name, fromRow.component!!.className)
        Robolectric.buildActivity(com.pelnenia.mj.ui.AddCourseActivity::class.java, fromRow).setup() // starts from the row's intent

        tap(activity.findViewById(2131296806)) // the circle button of mode 0
        assertEquals(com.pelnenia.mj.ui.AddCourseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
