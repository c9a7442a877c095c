/*
 * Opens a picker for a student's tags or groups, chosen by kind, seeded with the items the given
 * adapter currently shows.
 */
package app.binding2

import android.view.View
import app.dialog.GroupSelectDialog
import app.dialog.TagPickerDialog
import app.multitype.DelegateAdapter
import com.pelnenia.mj.model.Group
import com.pelnenia.mj.model.Tag
import com.pelnenia.mj.ui.AddStudentActivity

class TagGroupPickerClickListener(val adapter: DelegateAdapter, val activity: AddStudentActivity, val kind: Int) : View.OnClickListener {
	override fun onClick(view: View?) {
		when (kind) {
			0 -> showTagPicker(view, adapter, activity)
			else -> showGroupPicker(view, adapter, activity)
		}
	}
}

private fun showTagPicker(view: View?, tagAdapter: DelegateAdapter, activity: AddStudentActivity) {
	val tagDialog = TagPickerDialog()
	val newItems = tagAdapter.items as MutableList<Tag>
	tagDialog.selectedTags = newItems
	// GroupClickAction gets the same adapter and activity, with kind 0 for tags; the group path
	// passes 1.
	val callback = GroupClickAction(tagAdapter, activity, 0)
	tagDialog.adapter = callback
	// Both dialogs are shown with showIn on the activity after their fields are set.
	tagDialog.showIn(activity)
}

private fun showGroupPicker(view: View?, groupAdapter: DelegateAdapter, activity: AddStudentActivity) {
	val groupDialog = GroupSelectDialog()
	groupDialog.groups = groupAdapter.items as MutableList<Group>
	groupDialog.callback = GroupClickAction(groupAdapter, activity, 1)
	groupDialog.showIn(activity)
}
