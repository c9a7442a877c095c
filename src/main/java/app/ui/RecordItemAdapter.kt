package app.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseItemViewBinder
import app.binding.BindingViewHolder
import app.binding.ListItem
import app.binding2.ItemClickListener
import app.databinding.CourseBinding
import com.pelnenia.mj.model.Course
import com.pelnenia.mj.ui.fragment.RecordFragment
import com.pelnenia.mj.R

/**
 * Binds course rows; clicks go to ItemClickListener with this binder and the fragment.
 */
class RecordItemAdapter(
    val fragment: RecordFragment,
) : BaseItemViewBinder(R.layout.item_course_style2_lesson_remind) {

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val bindingViewHolder = holder as BindingViewHolder<*>
        val data1 = item as ListItem
        val course = data1.data
        // Items whose data is not a Course are left unbound, with no click listener.
        if (course is Course) {
            val binding = bindingViewHolder.binding as CourseBinding
            binding.setCourse(course)
            binding.container.setOnClickListener(ItemClickListener(bindingViewHolder, this, fragment, course))
        }
    }

    companion object {
        /**
         * Removes the item at the holder's position and, when no lesson, remind or
         * lesson_remind entries remain, appends the empty placeholder.
         *
         * @param adapter the RecordItemAdapter whose items list will be modified
         * @param viewHolder the BindingViewHolder identifying which item to remove
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun removeItem(adapter: RecordItemAdapter, viewHolder: BindingViewHolder<*>) {
            val pos: Int = viewHolder.bindingAdapterPosition
            // -1 means the holder is no longer bound to the adapter, so nothing is removed.
            if (pos == -1) return

            // Remove the item from the adapter
            adapter.adapter.run {
                // A copy is edited and assigned back instead of changing the current list in
                // place.
                val newList = this.items.toMutableList()
                newList.removeAt(pos)
                this.items = newList
            }
            adapter.adapter.notifyItemRemoved(pos)

            // Count the remaining lesson (4), remind (6) and lesson_remind (7) items
            val items = adapter.adapter.items as MutableList<ListItem>
            val type4Count = items.count { it.type == 4 }
            val type6Count = items.count { it.type == 6 }
            val type7Count = items.count { it.type == 7 }

            // If none are left, make sure the empty placeholder is shown
            if (type6Count == 0 && type7Count == 0 && type4Count == 0) {
                val hasEmptyPlaceholder = items.any { it.type == 0 }
                if (!hasEmptyPlaceholder) {
                    val emptyItem = ListItem(0, Course(), false)
                    // The placeholder goes at the end, after any rows that remain, and is added at
                    // most once.
                    items.add(emptyItem)
                    adapter.adapter.items = items
                    adapter.adapter.notifyItemInserted(items.size - 1)
                }
            }
        }
    }
}
