/*
 * Turns TagPickerDialog results into a one-argument callback chosen by the tag code. Code 0
 * appends one Tag to the suggested list, and 2 splits a full Tag list by type across the three
 * adapters. Code 1 and any unknown code toast the argument as a message. Code 2 reads selection
 * from the dialog's selectedTags, so it should be filled before results arrive.
 */
package app.dialog

import app.binding.AppHelper
import com.pelnenia.mj.model.Tag

class TagListCallback(private val fragment: TagPickerDialog, private val tag: Int) : Function1<Any?, Unit> {

    override operator fun invoke(p1: Any?) {
        when (tag) {
            0 -> {
                fragment.run {
                    val tag = p1 as Tag
                    val tags = suggestedTagsAdapter.items as MutableList<Tag>
                    // A tag whose tagId is already present is neither added nor notified.
                    if (tags.any { it.tagId == tag.tagId })
                        return@run
                    tags.add(tag)
                    suggestedTagsAdapter.items = tags
                    // The insert is reported at the new last index: after 4 existing tags it is
                    // position 4.
                    suggestedTagsAdapter.notifyItemInserted(tags.size - 1)
                }
            }
            2 -> {
                fragment.run {
                    val data = p1 as List<Tag>
                    // Type 1 tags feed selectedTagsAdapter. Each is marked 1 if its tagId is in
                    // selectedTags and 0 otherwise, so with selectedTags holding id 7 a type-1 tag
                    // with id 7 gets 1.
                    val typeOneTags = data.filter { it.type == 1 }.mapIndexed { index, e ->
                        e.setSelected(if (selectedTags.any { it.tagId == e.tagId }) 1 else 0)
                        e
                    }.toMutableList()
                    typeOneTags.let {
                        selectedTagsAdapter.items = it
                        selectedTagsAdapter.notifyDataSetChanged()
                    }
                    // Type 2 tags replace recommendedTags and are marked the same way before
                    // recommendedTagsAdapter shows them.
                    recommendedTags = data.filter { it.type == 2 }.mapIndexed { index, e ->
                        e.setSelected(if (selectedTags.any { it.tagId == e.tagId }) 1 else 0)
                        e
                    }.toMutableList()
                    recommendedTags.let {
                        recommendedTagsAdapter.items = recommendedTags
                        recommendedTagsAdapter.notifyDataSetChanged()
                    }
                    // Type 3 tags replace suggestedTags; tags of any type other than 1, 2 or 3
                    // appear in no adapter.
                    suggestedTags = data.filter { it.type == 3 }.mapIndexed { index, e ->
                        e.setSelected(if (selectedTags.any { it.tagId == e.tagId }) 1 else 0)
                        e
                    }.toMutableList()
                    suggestedTags.let {
                        suggestedTagsAdapter.items = suggestedTags
                        suggestedTagsAdapter.notifyDataSetChanged()
                    }
                }
            }
            1 -> {
                // A null or non-String argument throws on this cast.
                val msg = p1 as String
                fragment.activity?.run {
                    AppHelper.showToast(this, msg)
                }
            }
            else -> {
                val msg = p1 as String
                fragment.activity?.run {
                    AppHelper.showToast(this, msg)
                }
            }
        }
    }
}
