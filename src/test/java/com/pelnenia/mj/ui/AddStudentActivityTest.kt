package com.pelnenia.mj.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.AgeNumberPickerBinding
import app.databinding.CourseListBaseBinding
import app.databinding.EditSpinnerBinding
import app.databinding.PickerBaseBinding
import app.dialog.GroupSelectDialog
import app.dialog.TagPickerDialog
import app.picker.PickerDialog
import com.pelnenia.mj.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.pelnenia.mj.testing.*

/** The add-student page, opened as the student manager's add button opens it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddStudentActivityTest : WithStandInServer() {
    private lateinit var uid: String

    @Before
    fun logInTheTeacher() {
        uid = logIn("13800000011")
    }

    /** The add button of the student manager (its right container) opens this page. */
    private fun openFromTheManager(): AddStudentActivity {
        val manager = Robolectric.buildActivity(StudentManagerActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), StudentManagerActivity::class.java).putExtra("from", "")).setup().get()
        manager.findViewById<View>(R.id.viewPager) // the pager is there
        (manager.getBinding() as app.databinding.StudentManagerBinding).rightContainer.performClick()
        val started = shadowOf(manager).nextStartedActivity
        return Robolectric.buildActivity(AddStudentActivity::class.java, started).setup().get()
    }

    @Test
    fun aStudentIsSavedWithGenderAgeTwoTagsAndANewGroup() {
        val activity = openFromTheManager()
        val list = (activity.getBinding() as app.databinding.AddStudentLayoutBinding).studentList
        val head = rows<EditSpinnerBinding>(list).single()
        head.mEditText.setText("王小明")

        head.mRightContainer.performClick() // gender
        var picker = ShadowDialog.getLatestDialog() as PickerDialog
        DataBindingUtil.getBinding<PickerBaseBinding>((picker.binding as app.databinding.GenderPickerBinding).genderPicker.getChildAt(0))!!
            .subtitleView.performClick()
        head.mLeftContainer.performClick() // age
        picker = ShadowDialog.getLatestDialog() as PickerDialog
        DataBindingUtil.getBinding<AgeNumberPickerBinding>((picker.binding as app.databinding.AgePickerBindingBase).agePicker.getChildAt(0))!!
            .subtitleView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val other = rows<CourseListBaseBinding>(list).single()
        other.mLoadingLayout.performClick() // impression tags
        val tags = dialog<TagPickerDialog>(activity)
        waitFor { tags.selectedTagsAdapter.itemCount > 0 }
        rows<app.databinding.TagBinding>(tags.binding!!.firstList).first().container.performClick() // a preset tag
        tags.binding!!.root.findViewById<View>(R.id.custom_tag_title).performClick() // a new tag
        typeInInputDialog(activity, "爱画画")
        waitFor { tags.suggestedTagsAdapter.itemCount > 0 }
        rows<app.databinding.TagBinding3>(tags.binding!!.thirdList).single().mLayout.performClick()
        tags.binding!!.rootLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        other.mEmptyLayout.performClick() // groups
        val groups = dialog<GroupSelectDialog>(activity)
        groups.binding!!.root.findViewById<View>(R.id.group_title).performClick() // a new group
        typeInInputDialog(activity, "周末班")
        waitFor { groups.adapter.itemCount > 0 }
        rows<app.databinding.GroupItemBinding3>(groups.binding!!.recyclerView).single().root.performClick()
        groups.binding!!.container.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        (activity.getBinding() as app.databinding.AddStudentLayoutBinding).saveButton.performClick()
        waitFor { activity.isFinishing }

        val saved = server.store().studentList(uid, "").asJsonArray.single().asJsonObject
        assertEquals("王小明", saved.get("name").asString)
        assertEquals(1, saved.get("gender").asInt)
        assertEquals(4, saved.get("age").asInt)
        assertEquals(2, saved.getAsJsonArray("impression_tags").size())
        assertEquals("爱画画", saved.getAsJsonArray("impression_tags").map { it.asJsonObject.get("name").asString }.last())
        val group = server.store().groupList(uid).asJsonArray.single().asJsonObject
        assertEquals("周末班", group.get("name").asString)
        assertEquals(group.get("group_id").asString, saved.getAsJsonArray("groupIds").single().asString)
    }

    @Test
    fun aStudentWithoutANameIsRefused() {
        val activity = openFromTheManager()
        (activity.getBinding() as app.databinding.AddStudentLayoutBinding).saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.txt_add_student_name_check), ShadowToast.getTextOfLatestToast())
        assertEquals(0, server.store().studentList(uid, "").asJsonArray.size())
    }
}
