package com.pelnenia.mj.ui

import android.content.Intent
import android.os.Looper
import androidx.databinding.ViewDataBinding
import app.databinding.ActivityBindingBase
import app.databinding.ItemHeaderBinding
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
        waitFor { title.text.toString() == "长笛" }
    }

    @Test
    fun theCourseIsDeletedOnTheServerAfterConfirming() {
        (activity.binding as ActivityBindingBase).deleteText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SimpleDialogFragment>().single()
        dialog.binding.title.performClick() // the left, confirming button
        waitFor { server.store().lessonList(uid, 1).asJsonArray.size() == 0 }

        assertEquals("[]", server.store().lessonList(uid, 1).toString())
    }

    @Test
    fun aStudentPickedOnTheStudentRowIsSavedWithTheCourse() {
        val sid = server.store().saveStudent(uid, """{"name":"小红"}""").asJsonObject.get("student_id").asInt
        val list = (activity.binding as ActivityBindingBase).recyclerView
        row<ItemHeaderBinding>(list, 1).leftLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<CourseViewModel>().single()
        waitFor { picker.adapter.itemCount > 0 }
        row<ViewDataBinding>(picker.binding.mRecycler, 0).root.performClick()
        waitFor { server.store().lessonDetail(uid, lid).asJsonObject.get("student_id").asInt == sid }

        assertEquals(sid, server.store().lessonDetail(uid, lid).asJsonObject.get("student_id").asInt)
        assertTrue(row<ItemHeaderBinding>(list, 1).subtitleView.text.toString() == "小红")
    }
}
