/*
 * Binds a tag-picker dialog layout to a TagPickerDialog view model and routes two click listeners
 * into onClick. Construction maps the views into a ten-slot array, clears their tags and calls
 * invalidateAll, so the first executeBindings attaches both listeners. Click id 1 hides the
 * keyboard and dismisses the dialog. Id 2 first copies the selected tags into a list adapter and
 * the student's props, then dismisses. mDirtyFlags, read and written under synchronized(this),
 * tracks pending rebinds.
 */
package app.databinding

import android.util.Log
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewUtils
import app.binding2.GroupClickAction
import app.binding2.TagDelegate
import app.dialog.TagPickerDialog
import app.multitype.DelegateAdapter
import app.multitype.ItemDelegate
import util.CommonUtils
import com.pelnenia.mj.model.Tag
import app.databinding.callback.ClickHandler
import app.databinding.callback.ClickListener

/**
 * Slots 4, 6 and 8 hold the positive, negative and custom tag lists and slot 9 the confirm view,
 * as mapped in the companion's id table.
 */
class TagDialogBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : CategoryListBindingBase(component, view, os[9] as LinearLayoutCompat, os[8] as RecyclerView, os[6] as RecyclerView, os[4] as RecyclerView, os[2] as AppCompatTextView), ClickHandler {
    /**
     * Bit 0x1 marks a new viewModel and bit 0x2 a full rebind; starting at -1 sets every bit.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val tagImage: AppCompatImageView
    @JvmField
    val mTagListener: ClickListener
    @JvmField
    val mCancelListener: ClickListener

    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds)
    )

    override fun setViewModel(viewModel: TagPickerDialog?) {
        this.viewModel = viewModel
        synchronized(this) {
            // Only 0x1 is added, and executeBindings ignores it, so a new model does not reattach
            // listeners; onClick reads viewModel at click time instead.
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            // Copying and clearing under the lock means a change made during binding sets bits for
            // a later pass rather than being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // After init the flags are 0x2, so listeners attach; a later setViewModel alone leaves 0x1
        // and skips this.
        if (dirtyFlags and 0x2L != 0L) {
            this.tagImage.setOnClickListener(mTagListener)
            this.emptyText.setOnClickListener(mCancelListener)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2
        }
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (5 == variableId) {
            setViewModel(variable as TagPickerDialog?)
        } else {
            // Unknown ids return false so the caller knows this binding has no such variable.
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false
    }

    override fun onClick(id: Int) {
        // Id 1 arrives from mTagListener on tagImage and id 2 from mCancelListener on emptyText;
        // any other id does nothing.
        when (id) {
            1 -> {
                viewModel?.let {
                    // The keyboard is hidden while the dialog root is still attached;
                    // dismissAllowingStateLoss does not throw if the fragment state was already
                    // saved.
                    ViewUtils.hideKeyboard(it.binding.root)
                    it.dismissAllowingStateLoss()
                }
            }
            2 -> {
                val model = viewModel
                if (model != null) {
                    val it1 = model.adapter
                    // A null adapter skips the update, but the dialog still closes below.
                    if (it1 != null) {
                        // An empty selection becomes an empty list, which the size checks below
                        // treat as leaving the lists unchanged.
                        val tags: List<Tag> = if (model.selectedTags.size > 0) {
                            model.selectedTags
                        } else {
                            ArrayList()
                        }
                        val studentCallback = it1 as GroupClickAction
                        val activity = studentCallback.activity
                        val payload: Any = studentCallback.adapter
                        // Kind 0 treats the payload as the DelegateAdapter itself, and any other
                        // kind as a TagDelegate owning the adapter; both replace its items, redraw
                        // the whole list and save the tags on activity.student.
                        when (studentCallback.kind) {
                            0 -> {
                                if (tags.size > 0) {
                                    for (tag in tags) {
                                        val message = "impression tag name is : " + tag.label + ", tag type is : " + tag.type
                                        if (CommonUtils.enabled) Log.i("ManJi", message)
                                    }
                                    val adapter = payload as DelegateAdapter
                                    adapter.items = tags
                                    adapter.notifyDataSetChanged()
                                    activity.student.updateProps(tagList = tags)
                                }
                            }
                            else -> {
                                if (tags.size > 0) {
                                    for (tag in tags) {
                                        val message = "impression tag name is : " + tag.label + ", tag type is : " + tag.type
                                        if (CommonUtils.enabled) Log.i("ManJi", message)
                                    }
                                    val delegate: ItemDelegate = payload as TagDelegate
                                    delegate.adapter.items = tags
                                    delegate.adapter.notifyDataSetChanged()
                                    activity.student.updateProps(tagList = tags)
                                }
                            }
                        }
                    }
                    ViewUtils.hideKeyboard(model.binding.root)
                    model.dismissAllowingStateLoss()
                }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        private const val TAG_IMAGE = 1
        private const val CANCEL_TEXT = 2

        init {
            // Layout ids fill slots 3 to 9 of the array mapBindings returns; slots 0 to 2 are read
            // in init and in the base call.
            sViewsWithIds.put(com.pelnenia.mj.R.id.positive_tag_title, 3)
            sViewsWithIds.put(com.pelnenia.mj.R.id.positive_tag_list, 4)
            sViewsWithIds.put(com.pelnenia.mj.R.id.negative_tag_title, 5)
            sViewsWithIds.put(com.pelnenia.mj.R.id.negative_tag_list, 6)
            sViewsWithIds.put(com.pelnenia.mj.R.id.custom_tag_title, 7)
            sViewsWithIds.put(com.pelnenia.mj.R.id.custom_tag_list, 8)
            sViewsWithIds.put(com.pelnenia.mj.R.id.btn_tag_confirm, 9)
        }
    }

    init {
        (os[0] as LinearLayoutCompat).setTag(null)
        tagImage = os[1] as AppCompatImageView
        tagImage.setTag(null)
        emptyText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        mTagListener = ClickListener(this, TAG_IMAGE)
        mCancelListener = ClickListener(this, CANCEL_TEXT)
        // Runs after both listeners are assigned, because the rebind it requests attaches them.
        invalidateAll()
    }
}
