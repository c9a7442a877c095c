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

    private fun info(sid: Int) = server.store().studentInfo(uid, "$sid").asJsonObject

    @Test
    fun theDocumentShowsTakesARemarkIsEditedAndDeleted() {
        val sid = server.store().saveStudent(uid, """{"name":"王小明","role":"学员","age":8}""").asJsonObject.get("student_id").asInt
        server.store().addRemark(uid, "$sid", "上课专心") // the remark card shows with the remarks
        val controller = Robolectric.buildActivity(StudentManagerActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), StudentManagerActivity::class.java).putExtra("from", "")).setup()
        val manager = controller.get()
        waitFor { manager.supportFragmentManager.fragments.filterIsInstance<StudentListFragment>().any { it.studentAdapter.itemCount == 1 } }
        val students = (manager.supportFragmentManager.fragments.filterIsInstance<StudentListFragment>().single().getBinding() as ListFragmentBinding).recyclerView
        tap(rows<StudentItemBindingBase>(students).single().root)
        controller.pause().stop() // the document starts over the manager
        val document = Robolectric.buildActivity(StudentDocumentActivity::class.java, shadowOf(manager).nextStartedActivity).setup().get()
        val rowsOf = (document.getBinding() as StudentDocumentBinding).recyclerView
        waitFor { rows<StudentDetailBinding>(rowsOf).isNotEmpty() }
        assertEquals("王小明", rows<StudentDetailBinding>(rowsOf).single().student.name)

        tap(rows<LinearHolderBinding>(rowsOf).single().rootLayout) // remark
        typeInInputDialog(document, "识谱很快")
        waitFor { info(sid).getAsJsonArray("remarks").size() == 2 }
        assertEquals("识谱很快", info(sid).getAsJsonArray("remarks")[1].asJsonObject.get("remark").asString)

        tap(rows<StudentDetailBinding>(rowsOf).single().editIcon) // edit
        val edit = Robolectric.buildActivity(AddStudentActivity::class.java, shadowOf(document).nextStartedActivity).setup().get()
        val form = (edit.getBinding() as AddStudentLayoutBinding)
        rows<EditSpinnerBinding>(form.studentList).single().mEditText.setText("王小红")
        tap(form.saveButton)
        waitFor { edit.isFinishing }
        assertEquals("王小红", info(sid).get("name").asString)
        assertEquals(8, info(sid).get("age").asInt)
        waitFor { rows<StudentDetailBinding>(rowsOf).singleOrNull()?.student?.name == "王小红" }
        assertEquals("王小红", rows<StudentDetailBinding>(rowsOf).single().student.name)

        tap((document.getBinding() as StudentDocumentBinding).headerView) // delete
        tap((dialog<SimpleDialogFragment>(document).binding as DialogOptionsBinding).title)
        waitFor { document.isFinishing }
        assertTrue(document.isFinishing)
        assertEquals(0, server.store().studentList(uid, "").asJsonArray.size())
        controller.restart().resume() // back on the manager: the deleted student is gone from its list
        waitFor { noRequestOnItsWay() }
        assertTrue(rows<StudentItemBindingBase>(students).none { it.root.isShown })
    }
}
