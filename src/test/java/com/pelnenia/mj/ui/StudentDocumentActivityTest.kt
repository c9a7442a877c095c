/*
 * Robolectric test that takes one student through its document page, with a teacher logged in
 * against the server from WithStandInServer. The student is created through AddStudentActivity,
 * launched from StudentManagerActivity. A course is saved for that student straight into the
 * server store, and the document is opened from the student's row in the manager's list.
 * Robolectric only records started intents, so each next screen is built by hand from
 * nextStartedActivity while the previous controller is paused and stopped, then restarted on
 * return. Every server-side effect is awaited with waitFor before the store or the rows are
 * checked.
 */
package com.pelnenia.mj.ui

import android.content.Intent
import app.databinding.AddStudentLayoutBinding
import app.databinding.DialogOptionsBinding
import app.databinding.EditSpinnerBinding
import app.databinding.LinearHolderBinding
import app.databinding.ListFragmentBinding
import app.databinding.StudentDetailBinding
import app.databinding.StudentDocumentBinding
import app.databinding.StudentItemBindingBase
import app.dialog.SimpleDialogFragment
import app.ui.StudentListFragment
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

/** A student's document, opened from its row in the student list, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class StudentDocumentActivityTest : WithStandInServer() {
    private lateinit var uid: String

    @Before
    fun logInTheTeacher() {
        uid = logIn("13800000013")
    }

    // Reads the student's stored record from the server by teacher uid and the student id as a
    // string; it is called again after each change rather than kept.
    private fun info(sid: Int) = server.store().studentInfo(uid, "$sid").asJsonObject

    @Test
    fun theDocumentShowsTakesARemarkIsEditedAndDeleted() {
        val controller = Robolectric.buildActivity(StudentManagerActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), StudentManagerActivity::class.java).putExtra("from", "")).setup()
        val manager = controller.get()
        tap((manager.getBinding() as app.databinding.StudentManagerBinding).rightContainer) // add a student
        // Pausing and stopping the manager mimics it being covered by the add screen, which is
        // then built from the intent the tap recorded.
        controller.pause().stop()
        val add = Robolectric.buildActivity(AddStudentActivity::class.java, shadowOf(manager).nextStartedActivity).setup().get()
        rows<EditSpinnerBinding>((add.getBinding() as AddStudentLayoutBinding).studentList).single().mEditText.setText("王小明")
        tap((add.getBinding() as AddStudentLayoutBinding).saveButton)
        waitFor { add.isFinishing }
        // single() also checks that the save created exactly one student for this teacher.
        val sid = server.store().studentList(uid, "").asJsonArray.single().asJsonObject.get("student_id").asInt
        val lid = server.store().saveCourse(uid, "0", """{"name":"钢琴","total_classhours":10,"lesson_classhours":1,"student_id":$sid}""")
            .asJsonObject.get("lesson_id").asString
        // Restarting and resuming the manager lets its list show the new student, so the wait
        // below is on exactly one adapter item.
        controller.restart().resume()
        waitFor { manager.supportFragmentManager.fragments.filterIsInstance<StudentListFragment>().any { it.studentAdapter.itemCount == 1 } }
        val students = (manager.supportFragmentManager.fragments.filterIsInstance<StudentListFragment>().single().getBinding() as ListFragmentBinding).recyclerView
        tap(rows<StudentItemBindingBase>(students).single().root)
        controller.pause().stop() // the document starts over the manager
        val document = Robolectric.buildActivity(StudentDocumentActivity::class.java, shadowOf(manager).nextStartedActivity).setup().get()
        val rowsOf = (document.getBinding() as StudentDocumentBinding).recyclerView
        waitFor { rows<StudentDetailBinding>(rowsOf).isNotEmpty() }
        assertEquals("王小明", rows<StudentDetailBinding>(rowsOf).single().student.name)

        tap(rows<app.databinding.LessonBaseBinding>(rowsOf).single().root) // the lesson row opens its course
        val course = shadowOf(document).nextStartedActivity
        assertEquals(CourseDetailsActivity::class.java.name, course.component!!.className)
        assertEquals(lid, course.getStringExtra("lid"))

        val card = rows<LinearHolderBinding>(rowsOf).single().rootLayout // the remark card says what it does
        // Collects every view in the card whose text contains the add-remark label; single()
        // requires exactly one such view, and isShown requires it to be visible.
        assertTrue(ArrayList<android.view.View>().also { card.findViewsWithText(it, "添加备注", android.view.View.FIND_VIEWS_WITH_TEXT) }.single().isShown)
        tap(card) // the first remark
        typeInInputDialog(document, "")
        assertEquals("empty remark for student", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        tap(rows<LinearHolderBinding>(rowsOf).single().rootLayout)
        typeInInputDialog(document, "识谱很快")
        // One remark, not two: the empty text only raised the toast and stored nothing.
        waitFor { info(sid).getAsJsonArray("remarks").size() == 1 }
        assertEquals("识谱很快", info(sid).getAsJsonArray("remarks")[0].asJsonObject.get("remark").asString)
        waitFor { rows<app.databinding.RemarkBinding>(rowsOf).isNotEmpty() }
        assertEquals(listOf("识谱很快"), rows<app.databinding.RemarkBinding>(rowsOf).map { it.remark.name })

        // Read before the edit, to compare with the value after it.
        val age = info(sid).get("age").asInt
        tap(rows<StudentDetailBinding>(rowsOf).single().editIcon) // edit
        val edit = Robolectric.buildActivity(AddStudentActivity::class.java, shadowOf(document).nextStartedActivity).setup().get()
        val form = (edit.getBinding() as AddStudentLayoutBinding)
        rows<EditSpinnerBinding>(form.studentList).single().mEditText.setText("王小红")
        tap(form.saveButton)
        waitFor { edit.isFinishing }
        assertEquals("王小红", info(sid).get("name").asString)
        assertEquals(age, info(sid).get("age").asInt) // the edit keeps what it did not change
        // singleOrNull keeps the wait from throwing while the rows are rebound; the wait ends once
        // the detail row carries the new name.
        waitFor { rows<StudentDetailBinding>(rowsOf).singleOrNull()?.student?.name == "王小红" }
        assertEquals("王小红", rows<StudentDetailBinding>(rowsOf).single().student.name)

        tap((document.getBinding() as StudentDocumentBinding).headerView) // delete
        // Tapping the options dialog's title entry is the choice that confirms the delete here.
        tap((dialog<SimpleDialogFragment>(document).binding as DialogOptionsBinding).title)
        waitFor { document.isFinishing }
        assertTrue(document.isFinishing)
        assertEquals(0, server.store().studentList(uid, "").asJsonArray.size())
        controller.restart().resume() // back on the manager: the deleted student is gone from its list
        // none { isShown } passes whether the list has no rows left or only hidden ones.
        waitFor { rows<StudentItemBindingBase>(students).none { it.root.isShown } }
        assertTrue(rows<StudentItemBindingBase>(students).none { it.root.isShown })
    }
}
