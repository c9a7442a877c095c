/*
 * Tests CMCourseDetailsActivity, the details page of a mode-1 course, against the test server.
 * Before each test a teacher logs in and a course 长笛 is saved with 10 classhours and a cost of
 * 900. The page is then opened on its lesson id and waited on until the title shows the name. The
 * three tests delete the course, pick a student for it, and edit its name and cost, checking each
 * outcome in the server store and on the page.
 */
package com.pelnenia.mj.ui

import android.content.Intent
import android.os.Looper
import androidx.databinding.ViewDataBinding
import app.databinding.ActivityBindingBase
import app.databinding.CourseDetailsBinding
import app.databinding.ItemHeaderBinding
import app.databinding.ListEditBinding
import app.databinding.RegisterFormBinding
import app.databinding.TeacherAddCourseBinding2
import app.dialog.CourseViewModel
import app.dialog.SimpleDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.pelnenia.mj.testing.*

/** A teaching course's details (mode 1), opened as ActivityNavigator.openLesson opens them: delete, and a student set. */
@RunWith(RobolectricTestRunner::class)
class CMCourseDetailsActivityTest : WithStandInServer() {
    private lateinit var uid: String
    private lateinit var lid: String
    private lateinit var activity: CMCourseDetailsActivity

    @Before
    fun openTheDetailsOfATeachingCourse() {
        val app = RuntimeEnvironment.getApplication()
        uid = logIn("13800000041")
        lid = server.store().saveCourse(uid, "1", """{"name":"长笛","lesson_length":45,"total_classhours":10,
            "lesson_classhours":1,"total_cost":900}""").asJsonObject.get("lesson_id").asString
        activity = Robolectric.buildActivity(CMCourseDetailsActivity::class.java,
            Intent(app, CMCourseDetailsActivity::class.java).putExtra("lid", lid)).setup().get()
        val title = (activity.binding as ActivityBindingBase).titleView
        // The title is filled from the server's answer, so the tests start only after it reads 长笛.
        waitFor { title.text.toString() == "长笛" }
    }

    @Test
    fun theCourseIsDeletedOnTheServerAfterConfirming() {
        tap((activity.binding as ActivityBindingBase).deleteText)
        // Exactly one SimpleDialogFragment must be shown after the delete tap.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SimpleDialogFragment>().single()
        tap(dialog.binding.title) // the left, confirming button
        // Lists the lesson ids of the mode-1 courses the server still holds for this teacher.
        fun held() = server.store().lessonList(uid, 1).asJsonArray.map { it.asJsonObject.get("lesson_id").asString }
        waitFor { lid !in held() }

        assertTrue(lid !in held())
    }

    @Test
    fun aStudentPickedOnTheStudentRowIsSavedWithTheCourse() {
        // The student is stored before the picker opens, so the picker's list has a row to choose.
        val sid = server.store().saveStudent(uid, """{"name":"小红"}""").asJsonObject.get("student_id").asInt
        val list = (activity.binding as ActivityBindingBase).recyclerView
        // Row 1 of the details list is the student header, and its left layout opens the
        // CourseViewModel picker.
        tap(row<ItemHeaderBinding>(list, 1).leftLayout)
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<CourseViewModel>().single()
        waitFor { rows<Any>(picker.binding.mRecycler).isNotEmpty() }
        // The first picker row is the only stored student, 小红.
        tap(row<ViewDataBinding>(picker.binding.mRecycler, 0).root)
        waitFor { row<ItemHeaderBinding>(list, 1).subtitleView.text.toString() == "小红" }

        assertEquals(sid, server.store().lessonDetail(uid, lid).asJsonObject.get("student_id").asInt)
        assertTrue(row<ItemHeaderBinding>(list, 1).subtitleView.text.toString() == "小红")
    }

    @Test
    fun anEditedCourseShowsItsNewNameAndCostOnReturn() {
        val list = (activity.binding as ActivityBindingBase).recyclerView
        // The footer of row 0 starts TeacherAddCourseActivity for this course.
        tap(row<CourseDetailsBinding>(list, 0).footerText) // edit
        val editor = Robolectric.buildActivity(TeacherAddCourseActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val form = (editor.getBinding() as TeacherAddCourseBinding2).mCourseList
        // In the editor form, row 1 holds the name input and row 2 the cost inputs.
        row<ListEditBinding>(form, 1).firstInput.setText("长笛进阶")
        row<RegisterFormBinding>(form, 2).editFirst.setText("1200")
        tap((editor.getBinding() as TeacherAddCourseBinding2).addCourseText)
        waitFor { editor.isFinishing }
        // The server must hold the new total before the page is checked.
        assertEquals(1200, server.store().lessonDetail(uid, lid).asJsonObject.get("total_cost").asInt)

        val title = (activity.binding as ActivityBindingBase).titleView
        waitFor { title.text.toString() == "长笛进阶" }
        assertEquals("长笛进阶", title.text.toString())
        // each amount stands beside its label
        val info = row<app.databinding.CourseDetailsBinding2>(list, 0)
        // A cost of 1200 over 10 classhours gives the unit price 120.00, and nothing has been
        // consumed yet, so the used amount is 0.00.
        assertEquals(listOf("总费用" to "1200.00", "课时单价" to "120.00", "已消耗费用" to "0.00"),
            labelled(info.mTotalCostText, info.mAverageText, info.mCostText))
    }
}
