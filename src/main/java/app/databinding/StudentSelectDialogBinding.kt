/*
 * Binds a group-picking dialog in which a close icon and a confirm view send their clicks to
 * onClick, which acts on the GroupSelectDialog set as viewModel. The constructor maps six view
 * slots, hands three to RecyclerBinding and keeps slot 1 as imageView. setViewModel only records
 * the dialog and marks bit 0x1. The one binding block, guarded by 0x2, attaches both listeners
 * after invalidateAll. On confirm, the chosen groups go to the adapter that the callback carries
 * and to the activity's student before the dialog closes.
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
import app.databinding.callback.ClickHandler
import app.databinding.callback.ClickListener
import app.binding.ViewUtils
import com.pelnenia.mj.model.Group
import app.dialog.GroupSelectDialog
import app.binding2.GroupClickAction
import app.dialog.GroupItemBinder
import app.multitype.DelegateAdapter
import util.CommonUtils

class StudentSelectDialogBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : RecyclerBinding(
        component,
        view,
        bindings[5] as LinearLayoutCompat,
        bindings[4] as RecyclerView,
        bindings[2] as AppCompatTextView
    ), ClickHandler {
    val imageView: AppCompatImageView
    val confirmListener: ClickListener
    val dismissListener: ClickListener
    /**
     * Bit 0x1 marks the view model and 0x2 a full rebind; invalidateAll in the init block replaces
     * the all-bits start value with 0x2.
     */
    var mDirtyFlags: Long = -0x1

    constructor(view: View, component: DataBindingComponent?) : this(component, view, bindings(component, view))

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only id 5 is accepted; any other id changes nothing and returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (5 == variableId) {
            setViewModel(variable as GroupSelectDialog?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * executeBindings never tests bit 0x1, so this rebind touches no view; onClick reads the
     * stored dialog when a click arrives.
     */
    override fun setViewModel(viewModel: GroupSelectDialog?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(5)
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * The flags are copied and cleared under one lock, so a bit set meanwhile waits for the next
     * pass. A snapshot of 0x1 alone leaves the listeners as they were, while 0x2 reattaches both.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if (dirtyFlags and 0x2L != 0L) {
            // imageView's listener carries id 1, the close branch, and emptyText's carries id 2,
            // the confirm branch.
            imageView.setOnClickListener(dismissListener)
            emptyText.setOnClickListener(confirmListener)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    // 1: close the dialog, 2: hand the chosen groups to the callback, then close
    override fun onClick(viewId: Int) {
        // Both branches do nothing when no dialog is set and throw through binding!! if the
        // dialog's binding is null.
        when (viewId) {
            1 -> {
                val _viewModel = viewModel
                if (_viewModel != null) {
                    val root = _viewModel.binding!!.root
                    ViewUtils.hideKeyboard(root)
                    _viewModel.dismissAllowingStateLoss()
                }
            }
            2 -> {
                val _viewModel = viewModel
                if (_viewModel != null) {
                    val callback = _viewModel.callback
                    if (callback != null) {
                        // An empty groups list is replaced by a fresh empty one, which the size
                        // checks below then skip.
                        val groups = if (_viewModel.groups.size > 0) _viewModel.groups as MutableList<Group> else ArrayList<Group>()
                        // The callback must be a GroupClickAction, or this cast throws.
                        val action = callback as GroupClickAction
                        val activity = action.activity
                        val target: Any = action.adapter
                        // the kind tells whether the target is an item binder or an adapter
                        when (action.kind) {
                            0 -> {
                                // With no chosen groups, neither the adapter nor the student
                                // changes, yet the dialog still closes below.
                                if (groups.size > 0) {
                                    for (group in groups) {
                                        val s = "group name is : " + group.name + ", id : " + group.id
                                        // Each group is logged only while CommonUtils.enabled is
                                        // true.
                                        if (CommonUtils.enabled) {
                                            Log.i("ManJi", s)
                                        }
                                    }
                                    // Under kind 0 the target must be a GroupItemBinder, whose own
                                    // adapter receives the list and a full refresh.
                                    val binder = target as GroupItemBinder
                                    binder.adapter.items = groups
                                    binder.adapter.notifyDataSetChanged()
                                    activity.student.updateProps(groups = groups)
                                }
                            }
                            else -> {
                                if (groups.size > 0) {
                                    for (group in groups) {
                                        val s = "group name is : " + group.name + ", id : " + group.id
                                        if (CommonUtils.enabled) {
                                            Log.i("ManJi", s)
                                        }
                                    }
                                    // Any other kind casts the target straight to DelegateAdapter.
                                    val adapter = target as DelegateAdapter
                                    adapter.items = groups
                                    adapter.notifyDataSetChanged()
                                    activity.student.updateProps(groups = groups)
                                }
                            }
                        }
                    }
                    // Closing runs after every confirm path, including a missing callback or an
                    // empty selection.
                    val root = _viewModel.binding!!.root
                    ViewUtils.hideKeyboard(root)
                    _viewModel.dismissAllowingStateLoss()
                }
            }
        }
    }

    companion object {
        /**
         * Six slots are mapped, and the layout ids in viewIdMap land in slots 3 to 5.
         */
        fun bindings(component: DataBindingComponent?, root: View): Array<Any?> {
            return ViewDataBinding.mapBindings(
                component,
                root,
                6,
                null,
                viewIdMap
            )
        }

        @JvmField
        val viewIdMap = SparseIntArray()

        init {
            viewIdMap.put(com.pelnenia.mj.R.id.group_title, 3)
            viewIdMap.put(com.pelnenia.mj.R.id.group_recycler, 4)
            viewIdMap.put(com.pelnenia.mj.R.id.btn_group_confirm, 5)
        }
    }

    init {
        (bindings[0] as LinearLayoutCompat).tag = null
        imageView = bindings[1] as AppCompatImageView
        imageView.tag = null
        emptyText.tag = null
        view.setTag(R.id.dataBinding, this)
        // Both listeners are created before invalidateAll, so the first 0x2 pass can attach them.
        confirmListener = ClickListener(this, 2)
        dismissListener = ClickListener(this, 1)
        invalidateAll()
    }
}
