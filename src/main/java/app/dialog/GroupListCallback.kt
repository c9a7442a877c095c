/*
 * Turns GroupSelectDialog results into a one-argument callback whose meaning is fixed by the what
 * code given at construction. Codes 0 and 3 replace the group list through
 * GroupSelectDialog.updateGroups, and 1 appends a single Group. Code 2 and any unknown code treat
 * the argument as a message to toast.
 */
package app.dialog

import app.binding.AppHelper
import com.pelnenia.mj.model.Group

class GroupListCallback(private val bind: GroupSelectDialog, private val what: Int) :
    Function1<Any?, Unit> {

    override operator fun invoke(p: Any?) {
        when (what) {
            2 -> {
                // A null or non-String argument throws ClassCastException here.
                val msg = p as String
                bind.activity?.run {
                    AppHelper.showToast(this, msg)
                }
            }
            0 -> {
                bind.run {
                    @Suppress("UNCHECKED_CAST") val groups = p as List<Group>
                    GroupSelectDialog.updateGroups(bind, groups)
                }
            }
            1 -> {
                bind.run {
                    val g = p as Group
                    val dataList =
                        adapter.items as MutableList<Group>
                    // A Group whose id is already listed leaves the list and the adapter
                    // untouched.
                    if (dataList.any { it.id == g.id }) return@run
                    dataList.add(g)
                    adapter.items = dataList
                    // The insert is reported at the new last index: with 3 items before, it is
                    // position 3.
                    adapter.notifyItemInserted(dataList.size - 1)
                }
            }
            3 -> {
                bind.run {
                    @Suppress("UNCHECKED_CAST") val groups = p as List<Group>
                    GroupSelectDialog.updateGroups(bind, groups)
                }
            }
            else -> {
                val msg = p as String
                bind.activity?.run {
                    AppHelper.showToast(this, msg)
                }
            }
        }
    }
}
