/*
 * Robolectric tests of StudentManagerActivity with a teacher logged in. Students are saved
 * straight into the server store, and the screen is then read through its fragments' bindings and
 * adapters. The first test checks the student rows, the index letter kept on each Student, the
 * letter index and the role filter popup. The second takes a group from the groups tab through
 * GroupDetailActivity: it is added, renamed, reloaded, given two students through
 * StudentListDialog and deleted, and the manager's list is checked after returning. Each step that
 * reaches the server is awaited with waitFor, then checked both in the store and on screen.
 */
package com.pelnenia.mj.ui

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import app.binding.ListItem
import app.databinding.GroupDetailBindingBase
import app.databinding.ListFragmentBinding
import app.databinding.SelectableLabelBinding
import app.databinding.StudentItemBindingBase
import app.dialog.SimpleDialogFragment
import app.dialog.StudentListDialog
import app.ui.GroupFragment
import app.ui.StudentListFragment
import com.pelnenia.mj.model.Student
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

/** The student manager (students and groups tabs) and the group details, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class StudentManagerActivityTest : WithStandInServer() {
    private lateinit var uid: String

    @Before
    fun logInTheTeacher() {
        uid = logIn("13800000012")
    }

    // Saves a student with the given name and role directly in the store and returns its
    // student_id; both values go into the JSON as they are, so they must not contain quotes or
    // backslashes.
    private fun student(name: String, role: String) =
        server.store().saveStudent(uid, """{"name":"$name","role":"$role"}""").asJsonObject.get("student_id").asInt

    // Returns the controller, not the activity, so a test can pause, stop and restart the manager
    // around the screens it starts.
    private fun openManager() = Robolectric.buildActivity(StudentManagerActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), StudentManagerActivity::class.java).putExtra("from", "")).setup()

    // Every adapter item must be a ListItem whose data is a Student, or the casts throw.
    private fun names(fragment: StudentListFragment) =
        (fragment.studentAdapter.items as List<*>).map { ((it as ListItem).data as Student).name }

    @Test
    fun theListFilesStudentsUnderTheirLetterAndFiltersByRole() {
        student("王小明", "学员")
        student("安娜", "未报课")
        val activity = openManager().get()
        waitFor { activity.supportFragmentManager.fragments.any { it is StudentListFragment } }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<StudentListFragment>().single()
        val binding = fragment.getBinding() as ListFragmentBinding
        waitFor { names(fragment).size == 2 }
        val shown = rows<StudentItemBindingBase>(binding.recyclerView).map { it.nameText.text.toString() }
        assertEquals(setOf("王小明", "安娜"), shown.toSet())
        // Maps each name to the index letter stored on its Student; the two names are distinct, so
        // no key is overwritten.
        val letters = (fragment.studentAdapter.items as List<*>).associate { ((it as ListItem).data as Student).let { s -> s.name to s.alphabetIndex } }
        assertEquals(mapOf("王小明" to "W", "安娜" to "A"), letters)

        val index = layOut(binding.letterIndex) // the letter index fits the list down to its last letter
        val hash = index.getChildAt(index.childCount - 1) as android.widget.TextView
        assertEquals("#", hash.text.toString())
        tap(hash)
        assertTrue(hash.isSelected)

        tap(binding.titleView) // the role filter
        // filterPopup is non-null only once the title tap has opened it; the role labels are the
        // rows of its filter_role_list.
        val roles = rows<SelectableLabelBinding>(fragment.filterPopup!!.contentView.findViewById(com.pelnenia.mj.R.id.filter_role_list))
        tap(roles.single { it.labelView.text == "未报课" }.rootLayout)
        // The filter reaches the adapter later, so the wait is on the item count dropping from two
        // to one.
        waitFor { names(fragment).size == 1 }
        assertEquals(listOf("安娜"), names(fragment))
        assertEquals("未报课", binding.titleView.text.toString())
    }

    @Test
    fun aGroupIsAddedRenamedGivenTwoStudentsAndDeleted() {
        val a = student("李雷", "学员")
        val b = student("韩梅梅", "学员")
        val controller = openManager()
        val manager = controller.get()
        // Finds the groups tab by its text within the tab indicator; single() below requires
        // exactly one match.
        val groupsTab = ArrayList<View>()
        (manager.getBinding() as app.databinding.StudentManagerBinding).indicator.findViewsWithText(groupsTab, "分组", View.FIND_VIEWS_WITH_TEXT)
        tap(groupsTab.single()) // the groups tab
        waitFor { manager.supportFragmentManager.fragments.any { it is GroupFragment } }
        tap((manager.getBinding() as app.databinding.StudentManagerBinding).leftContainer) // add a group
        typeInInputDialog(manager, "周末班")
        // The group is awaited in the store first and then in the fragment's adapter, since the
        // list refresh follows the save.
        waitFor { server.store().groupList(uid).asJsonArray.size() == 1 }
        val gid = server.store().groupList(uid).asJsonArray[0].asJsonObject.get("group_id").asInt
        waitFor { manager.supportFragmentManager.fragments.filterIsInstance<GroupFragment>().any { it.groupAdapter.itemCount == 1 } }
        val groups = manager.supportFragmentManager.fragments.filterIsInstance<GroupFragment>().single()
        val groupRows = (groups.getBinding() as app.databinding.EmptyRecyclerBinding2).recyclerView
        tap(rows<ViewDataBinding>(groupRows).single().root)
        val started = shadowOf(manager).nextStartedActivity
        // The row's tap passes the group's server id as the gid extra; a missing extra would read
        // as the 0 default and fail here.
        assertEquals(gid, started.getIntExtra("gid", 0))
        controller.pause().stop() // the details start over the manager
        val detail = Robolectric.buildActivity(GroupDetailActivity::class.java, started).setup().get()
        val binding = detail.getBinding() as GroupDetailBindingBase
        // group is filled once the details have loaded from the server.
        waitFor { detail.group?.name == "周末班" }

        tap((binding as app.databinding.GroupDetailBindingImpl).shareLayout) // rename
        typeInInputDialog(detail, "周日班")
        waitFor { server.store().groupInfo(uid, "$gid").asJsonObject.get("name").asString == "周日班" }
        server.store().saveGroup(uid, "周六班", "$gid") // renamed elsewhere: the refresh image reads the group again
        tap(binding.editButton)
        waitFor { detail.group?.name == "周六班" }
        assertEquals("周六班", detail.group?.name)

        tap(binding.inviteButton) // students
        val pick = dialog<StudentListDialog>(detail)
        waitFor { pick.adapter.itemCount > 0 }
        // Taps the container of each of the two students' rows to select them; any other rows are
        // left alone.
        rows<StudentItemBindingBase>(pick.binding.recyclerView).filter { it.nameText.text.toString() in setOf("李雷", "韩梅梅") }
            .forEach { tap(it.container) }
        // The tap on emptyContainer submits the selection to the server.
        tap((pick.binding as app.databinding.GroupDetailBinding2).emptyContainer)
        waitFor { server.store().groupInfo(uid, "$gid").asJsonObject.getAsJsonArray("students").size() == 2 }
        val members = server.store().groupInfo(uid, "$gid").asJsonObject.getAsJsonArray("students").map { it.asJsonObject.get("student_id").asInt }
        // Compared as sets, so the stored order of members does not matter.
        assertEquals(setOf(a, b), members.toSet())

        assertEquals(detail.getString(com.pelnenia.mj.R.string.delete_group_title), binding.deleteButton.text.toString())
        tap(binding.deleteButton)
        tap((dialog<SimpleDialogFragment>(detail).binding as app.databinding.DialogOptionsBinding).title)
        waitFor { detail.isFinishing }
        assertTrue(detail.isFinishing)
        assertEquals(0, server.store().groupList(uid).asJsonArray.size())
        controller.restart().resume() // back on the manager: the deleted group is gone from its list
        waitFor { rows<ViewDataBinding>(groupRows).none { it.root.isShown } }
        assertTrue(rows<ViewDataBinding>(groupRows).none { it.root.isShown })
    }
}
