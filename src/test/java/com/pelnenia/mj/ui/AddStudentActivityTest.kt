package com.pelnenia.mj.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.AppContextUtil
import app.binding.BindingViewHolder
import app.databinding.AgeNumberPickerBinding
import app.databinding.CourseListBaseBinding
import app.databinding.EditSpinnerBinding
import app.databinding.PickerBaseBinding
import app.dialog.GroupSelectDialog
import app.dialog.InputDialog
import app.dialog.TagPickerDialog
import app.manji.core.ApiConfig
import app.picker.PickerDialog
import com.bumptech.glide.d_2
import com.pelnenia.mj.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.StandInServer

/** The add-student page, opened as the student manager's add button opens it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddStudentActivityTest {
    companion object {
        lateinit var server: StandInServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StandInServer(0).start()
            System.setProperty("mj.server", server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private lateinit var uid: String

    @Before
    fun logIn() {
        ApiConfig.instance = null
        uid = server.store().userFor("13800000011")
        d_2.v(RuntimeEnvironment.getApplication(), "SP_USER_UID", uid)
        d_2.v(AppContextUtil.app!!, "SP_USER_UID", uid)
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private inline fun <reified B : ViewDataBinding> rows(list: RecyclerView): List<B> {
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).mapNotNull { (list.getChildViewHolder(list.getChildAt(it)) as? BindingViewHolder<*>)?.viewBinding as? B }
    }

    private inline fun <reified D : DialogFragment> dialog(activity: FragmentActivity): D {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<D>().last()
    }

    private fun type(activity: FragmentActivity, text: String) {
        val input = dialog<InputDialog>(activity)
        input.binding.editText.setText(text)
        input.binding.textView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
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
        type(activity, "爱画画")
        waitFor { tags.suggestedTagsAdapter.itemCount > 0 }
        rows<app.databinding.TagBinding3>(tags.binding!!.thirdList).single().mLayout.performClick()
        tags.binding!!.rootLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        other.mEmptyLayout.performClick() // groups
        val groups = dialog<GroupSelectDialog>(activity)
        groups.binding!!.root.findViewById<View>(R.id.group_title).performClick() // a new group
        type(activity, "周末班")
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
