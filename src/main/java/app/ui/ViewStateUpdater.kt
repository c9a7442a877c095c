/*
 * Callback that applies group results to a GroupFragment, with type choosing the action: 0
 * replaces the whole list, 2 appends one group, and 1 or any other type shows the value as an
 * error toast. Each path that changes the list also toggles the recycler and the empty view so
 * that what is visible matches whether the adapter holds groups.
 */
package app.ui

import android.view.View
import app.binding.AppHelper
import app.databinding.EmptyRecyclerBinding2
import com.pelnenia.mj.model.Group

class ViewStateUpdater(
    val fragment: GroupFragment,
    val type: Int,
) : (Any?) -> Unit {

    /**
     * Toasts the message only while the fragment has an activity. For type 1 it also shows the
     * empty view if the adapter holds no groups; other types only toast.
     */
    fun showError(error: String) {
        when (type) {
            1 -> {
                val activity = fragment.activity
                if (activity != null) {
                    AppHelper.showToast(activity, error)
                }
                if (fragment.groupAdapter.items.isEmpty()) {
                    (fragment.viewBinding as EmptyRecyclerBinding2).recyclerView.visibility = View.GONE
                    (fragment.viewBinding as EmptyRecyclerBinding2).emptyView.visibility = View.VISIBLE
                }
            }
            else -> {
                val activity = fragment.activity
                if (activity != null) {
                    AppHelper.showToast(activity, error)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val items = value as List<Group>
                // An empty list hides the recycler and shows the empty view. The list is still
                // handed to the adapter in both cases.
                if (items.isEmpty()) {
                    (fragment.viewBinding as EmptyRecyclerBinding2).recyclerView.visibility = View.GONE
                    (fragment.viewBinding as EmptyRecyclerBinding2).emptyView.visibility = View.VISIBLE
                } else {
                    (fragment.viewBinding as EmptyRecyclerBinding2).recyclerView.visibility = View.VISIBLE
                    (fragment.viewBinding as EmptyRecyclerBinding2).emptyView.visibility = View.GONE
                }
                val adapter = fragment.groupAdapter
                adapter.items = items
                fragment.groupAdapter.notifyDataSetChanged()
            }
            1 -> showError(value as String)
            2 -> {
                // Append the group unless a group with the same id is already listed
                val group = value as Group
                val hasItems = fragment.groupAdapter.items.isNotEmpty()
                val adapter = fragment.groupAdapter
                if (hasItems) {
                    // Existing groups are changed in place, and duplicates are found by id. For
                    // example, adding id 5 when id 5 is already listed changes nothing and sends
                    // no notification.
                    val groups = adapter.items as MutableList<Group>
                    val index = groups.indexOfFirst { it.id == group.id }
                    if (index < 0) {
                        groups.add(group)
                        adapter.items = groups
                        adapter.notifyItemInserted(groups.size - 1)
                    }
                } else {
                    val groups = ArrayList<Group>()
                    groups.add(group)
                    adapter.items = groups
                    adapter.notifyItemInserted(groups.size - 1)
                }
                if (adapter.items.isNotEmpty()) {
                    (fragment.viewBinding as EmptyRecyclerBinding2).recyclerView.visibility = View.VISIBLE
                    (fragment.viewBinding as EmptyRecyclerBinding2).emptyView.visibility = View.GONE
                }
            }
            else -> showError(value as String)
        }
    }
}
