/*
 * Binds a dialog layout that shows a group's name and offers close, submit and reload actions for
 * the group's students. The constructor has mapBindings fill 13 view slots, hands seven of them to
 * GroupListBinding and keeps the rest as fields. setGroup and setPresenter store their value, set
 * a dirty bit and request a rebind. executeBindings later takes and clears those bits under a lock
 * and updates only the views they cover. Clicks come back through onClick, which reads the
 * presenter, a StudentListDialog, at click time.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.R
import androidx.recyclerview.widget.RecyclerView
import app.databinding.callback.ClickHandler
import app.databinding.callback.ClickListener
import app.binding.ListItem as AdapterData
import com.pelnenia.mj.ktx.RequestUtils
import app.binding.ViewUtils
import com.pelnenia.mj.model.Group
import com.pelnenia.mj.model.Student
import app.dialog.StudentListDialog
import app.dialog.StudentsUpdateHandler
import app.binding2.SmsResultHandler
import app.binding2.GroupDetailAction
import com.pelnenia.mj.viewmodel.GroupStudentsRequest
import app.binding2.ActionHandler
import com.pelnenia.mj.widget.DoubleTapTextView
import com.pelnenia.mj.widget.EmptyView
import com.pelnenia.mj.widget.letterindex.LetterIndexRecyclerView
import org.json.JSONArray
import util.CommonUtils

/**
 * Slots 0, 12, 10, 8, 9, 11 and 6 of the mapped array go to the superclass in that order; slots 1
 * to 5 become the fields below in the init block.
 */
class GroupDetailBinding2 private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : GroupListBinding(
        component,
        view,
        bindings[0] as LinearLayoutCompat,
        bindings[12] as FrameLayout,
        bindings[10] as LetterIndexRecyclerView,
        bindings[8] as RecyclerView,
        bindings[9] as AppCompatTextView,
        bindings[11] as AppCompatTextView,
        bindings[6] as DoubleTapTextView
    ), ClickHandler {
    val imageView: AppCompatImageView
    val contentLayout: LinearLayoutCompat
    val groupNameView: AppCompatTextView
    val emptyContainer: FrameLayout
    val emptyView: EmptyView
    val submitListener: ClickListener
    val dismissListener: ClickListener
    val loadListener: ClickListener
    /**
     * Bit 0x2 marks the group as changed, 0x4 the presenter and 0x8 a full rebind. The starting
     * value has every bit set, but invalidateAll in the init block replaces it with 0x8 before any
     * binding pass.
     */
    var mDirtyFlags: Long = -0x1

    constructor(view: View, component: DataBindingComponent?) : this(component, view, bindings(component, view))

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Returns true for ids 24, 15 and 5, telling the caller this binding accepts them; any other
     * id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (24 == variableId) {
            val student = variable as Student?
        } else if (15 == variableId) {
            setGroup(variable as Group?)
        } else if (5 == variableId) {
            setPresenter(variable as StudentListDialog?)
        } else {
            return false
        }
        return true
    }

    /**
     * No block in executeBindings tests bit 0x4, so this rebind changes no view; the stored
     * presenter matters only when onClick reads it.
     */
    override fun setPresenter(presenter: StudentListDialog?) {
        this.presenter = presenter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(5)
        requestRebind()
    }

    /**
     * Bit 0x2 falls inside the 0xA mask, so the next pass rewrites the group name but leaves
     * listeners and backgrounds alone.
     */
    override fun setGroup(group: Group?) {
        this.group = group
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(15)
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
     * Copying and clearing the flags in one locked step means a setter running during this pass
     * sets its bit for the next pass instead of losing it. Example: after setGroup the snapshot is
     * 0x2; 0x2 and 0xA gives 0x2, so the name is rewritten, while 0x2 and 0x8 gives 0, so nothing
     * else is touched.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var _groupName: String? = null
        val _group = group
        if (dirtyFlags and 0xAL != 0L) {
            _groupName = if (_group != null) _group.name else null
        }
        // Bit 0x8 comes only from invalidateAll or the all-bits start value, so listeners and
        // backgrounds are set once per full rebind, not on each group change.
        if (dirtyFlags and 0x8L != 0L) {
            // This listener carries id 1, which onClick handles as close.
            imageView.setOnClickListener(loadListener)
            com.bumptech.glide.c.solidBackground(
                contentLayout,
                ViewDataBinding.getColorFromResource(
                    contentLayout,
                    com.pelnenia.mj.R.color.white
                ),
                6.0f
            )
            // This listener carries id 2, the submit branch.
            emptyContainer.setOnClickListener(submitListener)
            com.bumptech.glide.c.solidBackground(
                emptyContainer,
                ViewDataBinding.getColorFromResource(
                    emptyContainer,
                    com.pelnenia.mj.R.color.colorPrimary
                ),
                6.0f
            )
            // This listener carries id 3, the reload branch.
            emptyView.setOnClickListener(dismissListener)
        }
        if (dirtyFlags and 0xAL != 0L) {
            TextViewBindingAdapter.setText(groupNameView, _groupName)
        }
    }

    /**
     * Assigning 0x8 instead of OR-ing drops a pending 0x2 or 0x4, which loses nothing: the 0xA
     * mask still covers the name and no block reads 0x4.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    // 1: close, 2: submit the checked students of the group, then close, 3: load students
    override fun onClick(viewId: Int) {
        // Each branch copies presenter into a local and does nothing if it is null; the binding!!
        // calls throw if the presenter has no binding.
        when (viewId) {
            1 -> {
                val _presenter = presenter
                if (_presenter != null) {
                    val root = _presenter.binding!!.root
                    ViewUtils.hideKeyboard(root)
                    _presenter.dismissAllowingStateLoss()
                }
            }
            2 -> {
                val _presenter = presenter
                if (_presenter != null) {
                    // Only items with checked set contribute, and their data is cast to Student,
                    // so a checked item holding anything else fails the cast.
                    val items = _presenter.adapter.items as MutableList<AdapterData>
                    val students = ArrayList<Student>()
                    for (item in items) {
                        if (item.checked) {
                            students.add(item.data as Student)
                        }
                    }
                    // With a null listener no request is made, but the dialog below still closes.
                    val listener = _presenter.listener
                    if (listener != null) {
                        val activity = listener.activity
                        val viewModel = activity.getViewModel()
                        val groupId = activity.groupId
                        val onMessage = GroupDetailAction(activity, 0)
                        // When canRequest is false nothing is sent and no message is shown.
                        if (RequestUtils.canRequest()) {
                            if (groupId <= 0) {
                                onMessage.invoke("group id illegal")
                            } else if (students.isEmpty()) {
                                onMessage.invoke("no student found to option")
                            } else {
                                val studentIds = students.map { it.id }
                                // toSet keeps the first occurrence of each id in order, so ids 4,
                                // 7, 4 become 4, 7 and are sent as the JSON text [4,7].
                                val uniqueIds = studentIds.toSet().toList()
                                val s = JSONArray(uniqueIds).toString()
                                // Both failure handlers, built with kinds 21 and 22, report
                                // through the same onMessage; the success handler gets kind 2 and
                                // the view model.
                                CommonUtils.launchInViewModelWithCompletion(
                                    viewModel,
                                    GroupStudentsRequest(s, groupId, null),
                                    ActionHandler(2, null, viewModel) as (Any?) -> Unit,
                                    SmsResultHandler(21, onMessage) as (Throwable) -> Unit,
                                    SmsResultHandler(22, onMessage) as (Throwable) -> Unit
                                )
                            }
                        }
                    }
                    // Keyboard hide and dismiss run on every path through this branch, whether the
                    // request was sent, refused or answered with a message.
                    val root = _presenter.binding!!.root
                    ViewUtils.hideKeyboard(root)
                    _presenter.dismissAllowingStateLoss()
                }
            }
            3 -> {
                val _presenter = presenter
                if (_presenter != null) {
                    // Both handlers wrap the presenter and differ only in their kind, 0 or 1.
                    _presenter.studentViewModel.loadStudents(
                        "",
                        StudentsUpdateHandler(_presenter, 0),
                        StudentsUpdateHandler(_presenter, 1)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Slots 6 to 12 of the 13 are located through the layout ids in viewIdMap.
         */
        fun bindings(component: DataBindingComponent?, root: View): Array<Any?> {
            return ViewDataBinding.mapBindings(
                component,
                root,
                13,
                null,
                viewIdMap
            )
        }

        @JvmField
        val viewIdMap = SparseIntArray()

        init {
            viewIdMap.put(com.pelnenia.mj.R.id.tv_title, 6)
            viewIdMap.put(com.pelnenia.mj.R.id.tv_select_hint, 7)
            viewIdMap.put(com.pelnenia.mj.R.id.recyclerView, 8)
            viewIdMap.put(com.pelnenia.mj.R.id.tv_confirm, 9)
            viewIdMap.put(com.pelnenia.mj.R.id.letter_index, 10)
            viewIdMap.put(com.pelnenia.mj.R.id.tv_letter_hint, 11)
            viewIdMap.put(com.pelnenia.mj.R.id.empty_view, 12)
        }
    }

    init {
        // Tags are cleared once the views are mapped; the root's dataBinding tag then points back
        // to this binding.
        rootLayout.tag = null
        imageView = bindings[1] as AppCompatImageView
        imageView.tag = null
        contentLayout = bindings[2] as LinearLayoutCompat
        contentLayout.tag = null
        groupNameView = bindings[3] as AppCompatTextView
        groupNameView.tag = null
        emptyContainer = bindings[4] as FrameLayout
        emptyContainer.tag = null
        emptyView = bindings[5] as EmptyView
        emptyView.tag = null
        view.setTag(R.id.dataBinding, this)
        // The listeners must exist before invalidateAll, because the first pass with bit 0x8
        // attaches them.
        loadListener = ClickListener(this, 1)
        dismissListener = ClickListener(this, 3)
        submitListener = ClickListener(this, 2)
        invalidateAll()
    }
}
