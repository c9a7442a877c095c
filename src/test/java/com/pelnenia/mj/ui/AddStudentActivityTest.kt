/*
 * Opens AddStudentActivity from StudentManagerActivity's add button and fills it in against the
 * test server. The full flow sets the name, then gender and age through picker dialogs, and a role
 * from the spinner popup. It also adds a preset and a new impression tag, a channel and a remark
 * through input dialogs, and a new group. It then saves and checks the stored student and group.
 * The manager's controller is kept so the test can bring the manager back and find the new student
 * in its list; the second test saves an empty form and expects a toast and no student.
 */
package com.pelnenia.mj.ui

import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.databinding.AgeNumberPickerBinding
import app.databinding.CourseListBaseBinding
import app.databinding.EditSpinnerBinding
import app.databinding.ListFragmentBinding
import app.databinding.StudentItemBindingBase
import app.databinding.PickerBaseBinding
import app.dialog.GroupSelectDialog
import app.dialog.TagPickerDialog
import app.picker.PickerDialog
import app.ui.StudentListFragment
import com.pelnenia.mj.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.pelnenia.mj.testing.*

/** The add-student page, opened as the student manager's add button opens it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddStudentActivityTest : WithStandInServer() {
    // Set before each test by the login, and used to read this teacher's students and groups from
    // the store.
    private lateinit var uid: String
    // Assigned by openFromTheManager; the first test later restarts it, so that helper must run
    // before the restart.
    private lateinit var manager: ActivityController<StudentManagerActivity>

    @Before
    fun logInTheTeacher() {
        uid = logIn("13800000011")
    }

    /** The add button of the student manager (its right container) opens this page; the manager stops under it. */
    private fun openFromTheManager(): AddStudentActivity {
        manager = Robolectric.buildActivity(StudentManagerActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), StudentManagerActivity::class.java).putExtra("from", "")).setup()
        tap((manager.get().getBinding() as app.databinding.StudentManagerBinding).rightContainer)
        val started = shadowOf(manager.get()).nextStartedActivity
        // Pausing and stopping leaves the manager as it would be under the new page, so that
        // restart().resume() later goes through its return path.
        manager.pause().stop()
        return Robolectric.buildActivity(AddStudentActivity::class.java, started).setup().get()
    }

    @Test
    fun aStudentIsSavedWithGenderAgeTwoTagsAndANewGroup() {
        val activity = openFromTheManager()
        val list = (activity.getBinding() as app.databinding.AddStudentLayoutBinding).studentList
        val head = rows<EditSpinnerBinding>(list).single()
        head.mEditText.setText("王小明")

        tap(head.mRightContainer) // gender
        var picker = ShadowDialog.getLatestDialog() as PickerDialog
        // The first child of the gender picker is tapped; that choice is the gender 1 checked at
        // the end.
        tap(DataBindingUtil.getBinding<PickerBaseBinding>((picker.binding as app.databinding.GenderPickerBinding).genderPicker.getChildAt(0))!!
            .subtitleView)
        tap(head.mLeftContainer) // age
        picker = ShadowDialog.getLatestDialog() as PickerDialog
        // Likewise the first age choice, which is checked at the end as age 4.
        tap(DataBindingUtil.getBinding<AgeNumberPickerBinding>((picker.binding as app.databinding.AgePickerBindingBase).agePicker.getChildAt(0))!!
            .subtitleView)

        // PowerSpinner drops a tap within 150 ms (wall clock) of its last show or dismiss, which the row's bind calls
        Thread.sleep(200)
        tap(head.mSpinner) // role: its items lie on the popup's own background
        val roles = head.mSpinner.spinnerWindow.contentView
        assertNotNull(roles.background)
        // single() fails unless the popup shows 未报课 exactly once.
        tap(ArrayList<android.view.View>().also { roles.findViewsWithText(it, "未报课", android.view.View.FIND_VIEWS_WITH_TEXT) }.single())

        val other = rows<CourseListBaseBinding>(list).single()
        tap(other.mLoadingLayout) // impression tags
        val tags = dialog<TagPickerDialog>(activity)
        // The dialog fills its selected-tags adapter after opening, and the test waits for it
        // before tapping the first preset tag.
        waitFor { tags.selectedTagsAdapter.itemCount > 0 }
        tap(rows<app.databinding.TagBinding>(tags.binding!!.firstList).first().container) // a preset tag
        tap(tags.binding!!.root.findViewById(R.id.custom_tag_title)) // a new tag
        // The custom-tag title opens an input dialog. The typed tag then becomes the single entry
        // of the third list, and it must be tapped to select it.
        typeInInputDialog(activity, "爱画画")
        waitFor { tags.suggestedTagsAdapter.itemCount > 0 }
        tap(rows<app.databinding.TagBinding3>(tags.binding!!.thirdList).single().mLayout)
        tap(tags.binding!!.rootLayout)

        // the channel and remark rows open input dialogs that ask for what they hold
        for ((field, hint, text) in listOf(Triple(other.mContentLayout, "请输入来源渠道", "朋友介绍"), Triple(other.mErrorLayout, "请输入备注", "识谱快"))) {
            tap(field)
            assertEquals(hint, dialog<app.dialog.InputDialog>(activity).binding.editText.hint.toString())
            typeInInputDialog(activity, text)
        }

        tap(other.mEmptyLayout) // groups
        val groups = dialog<GroupSelectDialog>(activity)
        tap(groups.binding!!.root.findViewById(R.id.group_title)) // a new group
        typeInInputDialog(activity, "周末班")
        // The new group reaches the adapter only after the server answers; its single row is then
        // tapped to select it.
        waitFor { groups.adapter.itemCount > 0 }
        tap(rows<app.databinding.GroupItemBinding3>(groups.binding!!.recyclerView).single().root)
        tap(groups.binding!!.container)

        tap((activity.getBinding() as app.databinding.AddStudentLayoutBinding).saveButton)
        waitFor { activity.isFinishing }

        // The student list read with an empty filter must hold exactly this one student.
        val saved = server.store().studentList(uid, "").asJsonArray.single().asJsonObject
        assertEquals("王小明", saved.get("name").asString)
        assertEquals(1, saved.get("gender").asInt)
        assertEquals(4, saved.get("age").asInt)
        assertEquals("未报课", saved.get("role").asString)
        assertEquals("朋友介绍" to "识谱快", saved.get("channel").asString to saved.get("comment").asString)
        assertEquals(2, saved.getAsJsonArray("impression_tags").size())
        // Two tags were picked, with the typed one last.
        assertEquals("爱画画", saved.getAsJsonArray("impression_tags").map { it.asJsonObject.get("name").asString }.last())
        val group = server.store().groupList(uid).asJsonArray.single().asJsonObject
        assertEquals("周末班", group.get("name").asString)
        // The student's groupIds must hold exactly the id of the new group.
        assertEquals(group.get("group_id").asString, saved.getAsJsonArray("groupIds").single().asString)

        manager.restart().resume() // back on the manager: its list already holds the new student
        val students = manager.get().supportFragmentManager.fragments.filterIsInstance<StudentListFragment>().single()
        fun names() = rows<StudentItemBindingBase>((students.getBinding() as ListFragmentBinding).recyclerView).map { it.nameText.text.toString() }
        // The fragment's list fills in after the manager resumes, so the test waits for it.
        waitFor { names().isNotEmpty() }
        assertEquals(listOf("王小明"), names())
    }

    @Test
    fun aStudentWithoutANameIsRefused() {
        val activity = openFromTheManager()
        tap((activity.getBinding() as app.databinding.AddStudentLayoutBinding).saveButton)
        // An empty name is refused with a toast, and the store then holds no student.
        assertEquals(activity.getString(R.string.txt_add_student_name_check), ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.store().studentList(uid, "").asJsonArray.size())
    }
}
