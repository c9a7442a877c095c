package com.pelnenia.mj.ui

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.AppHelper
import app.databinding.CalendarBindingBase
import app.databinding.CourseItemBaseBinding
import app.databinding.CourseItemBinding5
import app.databinding.EmptyRecyclerBinding
import app.ui.CalendarFragment
import app.ui.CourseManageFragment
import com.bumptech.glide.PreferenceUtils
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Clock
import java.time.ZoneId
import com.pelnenia.mj.testing.*

/** My courses (mode 0) and the course manager (mode 1): the course list and the calendar of records. */
@RunWith(RobolectricTestRunner::class)
class MyCourseActivityTest : WithStandInServer() {
    companion object {
        /** Today 09:00, so today's noon lesson is still to come and the month is fixed for the run. */
        @BeforeClass @JvmStatic
        fun fixTheServersClock() {
            val zone = ZoneId.systemDefault()
            server.store().setClock(Clock.fixed(java.time.LocalDate.now().atTime(9, 0).atZone(zone).toInstant(), zone))
        }
    }

    /** The mode lives in the prefs of the JVM's first Application: leave mode 0 for the next test classes. */
    @org.junit.After
    fun backToModeZero() = PreferenceUtils.put(AppHelper.app, "SP_CURRENT_MODE", 0)

    /** Logs in and sets the current mode, in the prefs each reader uses. */
    private fun logIn(mobile: String, mode: Int): String = logIn(mobile).also { PreferenceUtils.put(AppHelper.app, "SP_CURRENT_MODE", mode) }

    /** A course with 3 lessons, weekly on today's weekday at noon, from today. */
    private fun course(uid: String, mode: Int, name: String) {
        val week = java.time.LocalDate.now().dayOfWeek.value % 7 + 1
        server.store().saveCourse(uid, "$mode", """{"name":"$name","total_classhours":3,"lesson_classhours":1,"lesson_times":[{"week":$week,"time":"12:00"}]}""")
    }

    /** The course names that the list shows. */
    private fun listed(fragment: CourseManageFragment) =
        rows<CourseItemBaseBinding>((fragment.getBinding() as EmptyRecyclerBinding).mRecyclerView).map { it.nameText.text.toString() }.toSet()

    /** The month grid of [fragment]'s calendar, showing this month. */
    private fun monthGrid(fragment: CalendarFragment) = (fragment.getBinding() as CalendarBindingBase).calendar.monthPager

    /** The day of this month's grid, as laid out on the screen, that the point ([x], [y]) falls in. */
    private fun dayAt(month: View, x: Float, y: Float): LocalDate =
        LocalDate.now().withDayOfMonth(1).let { it.minusDays(it.dayOfWeek % 7) } // weeks start on Sunday
            .plusDays((y / (month.height / 6f)).toInt() * 7 + (x / (month.width / 7f)).toInt())

    /** The days of the shown month that the calendar, as laid out on the screen, marks with a dot. */
    private fun dottedDays(fragment: CalendarFragment): Set<LocalDate> {
        val month = monthGrid(fragment)
        val days = mutableSetOf<LocalDate>()
        month.draw(object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
                days += dayAt(month, cx, cy)
            }
        })
        return days
    }

    /** The colours the calendar, as laid out on the screen, draws in [day]'s cell: the solid fill behind the number, and the number's. */
    private fun cellColours(fragment: CalendarFragment, day: LocalDate): Pair<Int?, Int?> {
        val month = monthGrid(fragment)
        fun inCell(x: Float, y: Float) = dayAt(month, x, y) == day
        var fill: Int? = null
        var number: Int? = null
        month.draw(object : Canvas() {
            override fun drawRect(r: Rect, paint: Paint) { if (paint.style == Paint.Style.FILL && inCell(r.exactCenterX(), r.exactCenterY())) fill = paint.color }
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { if (inCell(x, y - 1)) number = paint.color }
        })
        return fill to number
    }

    /** Lesson days from today on, weekly, that fall in this month. */
    private fun lessonDaysThisMonth(lessons: Int) =
        (0 until lessons).map { LocalDate.now().plusWeeks(it) }.filter { it.monthOfYear == LocalDate.now().monthOfYear }.toSet()

    /** The calendar screen's image that lies where [place] says, against the month title's and the calendar's boxes on the screen. */
    private fun icon(bar: CalendarBindingBase, place: (Rect, Rect, Rect) -> Boolean): View {
        fun box(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        return viewsOf(android.widget.ImageView::class.java, bar.root).single { it.isShown && place(box(it), box(bar.monthText), box(bar.calendar)) }
    }

    /** The views of type [V] at or below [v] (a tab strip's cells, a screen's images), in layout order. */
    private fun <V : View> viewsOf(type: Class<V>, v: View): List<V> =
        if (type.isInstance(v)) listOf(type.cast(v)!!) else (0 until ((v as? ViewGroup)?.childCount ?: 0)).flatMap { viewsOf(type, (v as ViewGroup).getChildAt(it)) }

    private fun checkListAndCalendar(activity: androidx.fragment.app.FragmentActivity, expected: Set<String>) {
        val list = activity.supportFragmentManager.fragments.filterIsInstance<CourseManageFragment>().single()
        waitFor { listed(list).isNotEmpty() }
        assertEquals(expected, listed(list))

        tap(viewsOf(TextView::class.java, activity.findViewById(com.pelnenia.mj.R.id.magic_indicator))[1]) // the calendar's tab
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        activity.window.decorView.draw(Canvas()) // a frame is drawn: the pager's slide to the calendar ends
        val calendar = activity.supportFragmentManager.fragments.filterIsInstance<CalendarFragment>().single()
        val dayList = (calendar.getBinding() as CalendarBindingBase).recordList
        fun day() = rows<CourseItemBinding5>(dayList).map { it.nameView.text.toString() }.toSet()
        waitFor { day().isNotEmpty() }
        assertEquals(lessonDaysThisMonth(3), dottedDays(calendar))
        // the day list shows the selected day (today): one record of each course
        assertEquals(expected, day())
        val bar = calendar.getBinding() as CalendarBindingBase
        val today = LocalDate.now()
        assertEquals("${today.year}年${today.monthOfYear}月", bar.monthText.text.toString())
        // a tap on the grid's centre picks the fourth week's Wednesday: the list shows that day's lessons
        val picked = today.withDayOfMonth(1).let { it.minusDays(it.dayOfWeek % 7) }.plusDays(24)
        tap(bar.calendar.monthPager)
        val onPicked = if (picked in lessonDaysThisMonth(3)) expected else emptySet()
        waitFor { day() == onPicked }
        assertEquals(onPicked, day())
        // the picked day's number reads on a solid shape
        val (fill, number) = cellColours(calendar, picked)
        assertTrue("fill $fill, number $number", fill != null && number != null && androidx.core.graphics.ColorUtils.calculateContrast(number!!, fill!! or (0xFF shl 24)) >= 3.0)
        fun title(month: LocalDate) = "${month.year}年${month.monthOfYear}月"
        tap(icon(bar) { at, title, _ -> at.left >= title.right && at.top < title.bottom }) // right of the title: next
        assertEquals(title(today.plusMonths(1)), bar.monthText.text.toString())
        tap(icon(bar) { at, title, _ -> at.right <= title.left && at.top < title.bottom }) // left of the title: previous
        assertEquals(title(today), bar.monthText.text.toString())
        tap(icon(bar) { at, _, grid -> at.top >= grid.bottom }) // the bar below the calendar: month <-> week
        waitFor { bar.calendar.calendarState == chart.mode.TimeRange.WEEK }
        assertEquals(chart.mode.TimeRange.WEEK, bar.calendar.calendarState)
    }

    @Test
    fun myCoursesListsTheCoursesAndTheCalendarMarksTheirDays() {
        val uid = logIn("13800000048", 0)
        course(uid, 0, "钢琴")
        course(uid, 0, "围棋")
        course(uid, 1, "教学")

        // as the Record tab's "my courses" row starts it
        val activity = Robolectric.buildActivity(MyCourseActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MyCourseActivity::class.java)).setup().get()
        checkListAndCalendar(activity, setOf("钢琴", "围棋"))
    }

    @Test
    fun theCourseManagerDoesTheSameForTeachingCourses() {
        val uid = logIn("13800000058", 1)
        course(uid, 1, "小明数学")
        course(uid, 0, "钢琴")

        // as the Record tab's "course manager" row starts it (ActivityNavigator.launch(activity, 0, 6))
        val intent = Intent(RuntimeEnvironment.getApplication(), CourseManagerActivity::class.java).putExtra("from", "").putExtra("tid", 0)
        val activity = Robolectric.buildActivity(CourseManagerActivity::class.java, intent).setup().get()
        checkListAndCalendar(activity, setOf("小明数学"))
    }
}
