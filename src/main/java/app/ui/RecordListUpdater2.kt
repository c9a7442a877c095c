/*
 * Callback that applies results to a RecordFragment's list, with type choosing the action: 0
 * stores a new mode, redraws the header and mode rows and reloads; 1 rebuilds the whole list from
 * fetched courses; any other type treats the value as an error message and leaves only the header
 * and placeholder. The list is a flat sequence of ListItem rows whose type codes pick the layout:
 * 1 header, 2 mode row, 0 empty placeholder, and 3, 4, 6 and 7 course rows.
 */
package app.ui

import android.util.Log
import app.binding.ListItem
import app.binding2.ItemComparator
import com.pelnenia.mj.model.Course
import com.pelnenia.mj.ui.fragment.RecordFragment

class RecordListUpdater2(
    val fragment: RecordFragment,
    val type: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // Mode changed: refresh the header item (type 1) and the mode item (type 2)
                val mode = value as Int
                fragment.mode = mode
                val adapter = fragment.adapter
                // The header and mode rows are found by type, not by fixed index, and only those
                // two are redrawn. Any failure is logged and swallowed, so refreshData still runs.
                try {
                    if (adapter.items.isNotEmpty()) {
                        val items = adapter.items as MutableList<ListItem>
                        val headerIndex = items.indexOfFirst { it.type == 1 }
                        if (headerIndex >= 0) {
                            adapter.notifyItemChanged(headerIndex)
                        }
                        val modeIndex = items.indexOfFirst { it.type == 2 }
                        if (modeIndex >= 0) {
                            adapter.notifyItemChanged(modeIndex)
                        }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    Log.e("MANJI_EXCEPTION", "tryCatch Throwable " + e.message)
                    e.printStackTrace()
                }
                fragment.refreshData()
            }
            1 -> {
                val submissionsList = value as MutableList<Course>

                val itemsList = ArrayList<ListItem>()
                itemsList.add(ListItem(1, Course(), false))

                // The header always comes first. An empty result adds only the placeholder, with
                // no mode row.
                if (submissionsList.isEmpty()) {
                    itemsList.add(ListItem(0, Course(), false))
                } else {
                    val singleCourse = Course()
                    singleCourse.mode = fragment.mode
                    itemsList.add(ListItem(2, singleCourse, false))

                    if (submissionsList.size > 1) {
                        // Sorts the caller's list in place before rows are built, so row order
                        // follows the comparator.
                        submissionsList.sortWith(ItemComparator(1))
                    }

                    // Mode 0 courses all become type 3 rows. Mode 1 courses map by recordType:
                    // lesson gives 4, remind 6 and lesson_remind 7. Any other mode or recordType
                    // is dropped, so the list can end as just the header and the mode row.
                    for (course in submissionsList) {
                        val componentMode = course.mode
                        if (componentMode == 0) {
                            itemsList.add(ListItem(3, course, false))
                        } else if (componentMode == 1) {
                            val courseType = course.recordType
                            when (courseType) {
                                "remind" -> itemsList.add(ListItem(6, course, false))
                                "lesson" -> itemsList.add(ListItem(4, course, false))
                                "lesson_remind" -> itemsList.add(ListItem(7, course, false))
                            }
                        }
                    }
                }

                val adapter = fragment.adapter
                adapter.items = itemsList
                fragment.adapter.notifyDataSetChanged()
            }
            else -> {
                // Loading failed: show only the header and the empty placeholder
                value as String
                val itemsList = ArrayList<ListItem>()
                itemsList.add(ListItem(1, Course(), false))
                itemsList.add(ListItem(0, Course(), false))
                val adapter = fragment.adapter
                adapter.items = itemsList
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }
}
