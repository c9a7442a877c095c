/*
 * One click listener serves three screens, and the constructor used sets kind: 0 opens a course
 * selection dialog from the course details activity, 1 asks for confirmation before dismissing a
 * reminder in the record fragment, and 2 applies a role filter in the student list. The private
 * constructor keeps the screen in view and the extra object in other, and onClick casts them back
 * by kind. Each instance must therefore come from its matching constructor, or the casts throw.
 */
package app.binding2

import android.util.Log
import android.view.View
import app.binding.BindingViewHolder
import app.binding.ListItem
import app.databinding.ListFragmentBinding
import app.databinding.SelectableLabelBinding
import app.dialog.CourseViewModel
import app.dialog.SimpleDialogFragment
import app.api.request.StudentViewModel
import app.ui.CourseDeleteConfirmListener
import app.ui.RecordItemAdapter
import app.ui.StudentListCallback
import app.ui.StudentListFragment
import util.CommonUtils
import com.pelnenia.mj.R
import com.pelnenia.mj.model.Course
import com.pelnenia.mj.ui.CMCourseDetailsActivity
import com.pelnenia.mj.ui.fragment.RecordFragment

/**
 * 统一处理 [CMCourseDetailsActivity] 条目、[RecordFragment] 删除确认和 [StudentListFragment] 角色筛选的点击
 */
internal class ItemClickListener private constructor(
    private val kind: Int,
    private val holder: BindingViewHolder<*>,
    private val data: Any,
    private val view: Any,
    private val other: Any,
) : View.OnClickListener {

    constructor(
        item: ListItem,
        holder: BindingViewHolder<*>,
        view: CMCourseDetailsActivity,
        data: Any,
    ) : this(0, holder, data, view, item)

    constructor(
        holder: BindingViewHolder<*>,
        adapter: RecordItemAdapter,
        fragment: RecordFragment,
        record: Any,
    ) : this(1, holder, record, fragment, adapter)


    /**
     * Kind 2: value is the filter later passed to loadStudents, and text is the label compared
     * with each role item.
     */
    constructor(
        holder: BindingViewHolder<*>,
        fragment: StudentListFragment,
        value: Any,
        text: String,
    ) : this(2, holder, value, fragment, text)

    override fun onClick(v: View?) {
        if (kind == 0) {
            view as CMCourseDetailsActivity
            other as ListItem
            CourseViewModel()
                .apply { selectionListener = CourseStudentCallback(other, holder, this@ItemClickListener.view as CMCourseDetailsActivity, data) }
                .show(view)
            return
        }
        if (kind == 1) {
            view as RecordFragment
            other as RecordItemAdapter
            // Nothing happens if the fragment is not attached, since activity is then null.
            view.activity?.apply {
                val pos = holder.bindingAdapterPosition
                val course = (data as Course)

                val msg = "课程提醒点击 准备删除 pos: $pos , name:${course.courseName} ," +
                        "  id:${course.recordID}"
                if (CommonUtils.enabled)
                    Log.d("ManJi", msg)

                val dialog = SimpleDialogFragment()
                dialog.imageRes = R.mipmap.ic_dialog_warning
                dialog.title = getString(R.string.txt_confirm_dismiss_remind)
                dialog.leftSelected = true
                val confirm = getString(R.string.confirm)
                val cancel = getString(R.string.cancel)
                dialog.leftText = confirm
                dialog.rightText = cancel
                // The listener receives the holder, adapter, fragment and course, so the confirm
                // choice has this row available.
                dialog.listener = CourseDeleteConfirmListener(holder, other, view, data)
                dialog.showDialog(this)
            }

            return
        }
        view as StudentListFragment
        other as String

        val itemBinding = holder.viewBinding as SelectableLabelBinding
        itemBinding.setSelected(true)


        // 遍历 adapter 中的数据，判断每一个的状态
        val adapter = view.roleAdapter
        val list = adapter.items
        list.filterIsInstance<ListItem>().forEach {
            // An empty role string stands for the all entry and is compared as the txt_all text,
            // so when other equals that text the empty item is the one checked.
            val realText = (it.data as String).let { t ->
                if (t.isEmpty())
                    view.getString(R.string.txt_all)
                else
                    t
            }

            // The comparison ignores case; each item whose label matches other is checked and
            // every other item is unchecked.
            it.checked = realText.equals(other, true)
        }
        adapter.submit(list)
        list.filterIsInstance<ListItem>().forEach {
            val msg = "筛选后的 item ： ${it.data} ${it.checked}"
            if (CommonUtils.enabled)
                Log.i("ManJi", msg)
        }
        // All rows are redrawn, because checked flags may have changed anywhere in the list.
        adapter.notifyItemRangeChanged(0, list.size)
        view.filterPopup?.dismiss() // 隐藏
        // 请求列表数据
        val listViewModel = view.viewModel as StudentViewModel
        // data is the filter, and two StudentListCallback instances with kinds 1 and 2 are passed
        // as the callbacks.
        listViewModel.loadStudents(
            data as String,
            StudentListCallback(view, 1),
            StudentListCallback(view, 2)
        )
        // 更新标题
        val title = (data as CharSequence).let {
            if (it.isEmpty())
                view.getString(R.string.txt_all_student)
            else
                it
        }
        (view.getBinding() as ListFragmentBinding).titleView.text = title

    }
}
