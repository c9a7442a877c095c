/*
 * Full-screen, non-cancelable dialog that lists students in a DelegateAdapter with sticky headers
 * and a letter index bar. onCreateView wires the binding, item binder, header decoration and
 * letter listeners, passing the dialog itself into each. It then asks the activity-scoped
 * StudentViewModel to load students, with StudentsUpdateHandler callbacks to receive the results.
 * The companion helpers read the adapter items as ListItem entries. One writes the checked count
 * into the hint, and the other jumps to the first student whose alphabet index matches a letter.
 */
package app.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnenia.mj.R
import app.api.request.StudentViewModel
import app.binding.CallbackDispatcher
import app.binding2.GroupDetailRef
import app.databinding.GroupListBinding
import util.CommonUtils
import app.multitype.DelegateAdapter
import app.ui2.StickyHeaderDecoration
import com.bumptech.glide.AppUtils
import com.gyf.immersionbar.ImmersionBar
import app.binding.ListItem as AdapterData
import com.pelnenia.mj.model.Group
import com.pelnenia.mj.model.Student

class StudentListDialog : DialogFragment() {

    /**
     * Scoped to the host activity, so this instance is shared with the activity and its other
     * fragments.
     */
    private val viewModel: StudentViewModel by activityViewModels()
    val studentViewModel: StudentViewModel get() = viewModel

    private var _binding: GroupListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it elsewhere throws.
     */
    val binding get() = _binding!!
    @JvmField
    var listener: GroupDetailRef? = null
    @JvmField
    val adapter = DelegateAdapter()
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    @JvmField
    var group = Group()

    override fun getTheme(): Int = R.style.UIDialog

    /**
     * Appending hashCode gives each dialog instance its own fragment tag.
     */
    fun showIn(activity: FragmentActivity) {
        super.show(
            activity.supportFragmentManager,
            StudentListDialog::class.java.name + hashCode()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The superclass result is discarded; the binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        dialog?.run {
            // Neither back press nor an outside touch closes it; closing is left to the
            // doubleTapText click.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        activity?.run {
            // Status bar styling is applied here and again in onStart, so it is reapplied each
            // time the dialog becomes visible.
            ImmersionBar.with(this@StudentListDialog).apply {
                fitsSystemWindows(true)
                statusBarColor(R.color.white)
                statusBarDarkFont(true, 0.2F)
                init()
            }
        }
        _binding = GroupListBinding.inflate(inflater, container, false)
        binding.presenter = this
        binding.group = group
        binding.doubleTapText.setOnClickListener {
            dismiss()
        }
        // Registers StudentListAdapter under key 0 as the binder for the adapter's items.
        AppUtils.registerBinders(
            adapter, mutableMapOf(0 to StudentListAdapter(this@StudentListDialog))
        )
        activity?.run {
            binding.recyclerView.apply {
                // Having no item animator means bulk updates and position jumps redraw without
                // animation.
                itemAnimator = null
                layoutManager = LinearLayoutManager(this@run)
                addItemDecoration(
                    StickyHeaderDecoration(
                        this@run, CallbackDispatcher(this@StudentListDialog, 1)
                    )
                )
                adapter = this@StudentListDialog.adapter
            }
        }
        binding.letterIndexList.apply {
            loadLetters()
            // Codes 0 and 1 pick which event the shared LetterSelectListener handles: a move over
            // the bar or a tap on a letter.
            onMoveClickListener = LetterSelectListener(this@StudentListDialog, 0) as (Int, String) -> Unit
            onItemClickListener = LetterSelectListener(this@StudentListDialog, 1) as (Int, String) -> Unit
        }
        // Loading starts last, after the adapter, decoration and letter bar are ready. The two
        // handlers with codes 0 and 1 are given to loadStudents along with an empty first
        // argument.
        viewModel.loadStudents(
            "",
            StudentsUpdateHandler(this@StudentListDialog, 0),
            StudentsUpdateHandler(this@StudentListDialog, 1)
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        activity?.run {
            ImmersionBar.with(this@StudentListDialog).apply {
                fitsSystemWindows(true)
                statusBarColor(R.color.white)
                statusBarDarkFont(true, 0.2F)
                init()
            }
        }
        // -1 is MATCH_PARENT for both dimensions, and the transparent ColorDrawable(0) removes the
        // default frame so the layout fills the window.
        dialog?.window?.setLayout(-1, -1)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        // The soft keyboard is requested whenever this window gains focus.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    companion object {

        @JvmStatic
        fun updateGroupCount(m: StudentListDialog) {
            m.activity?.run {
                val students = m.adapter.items as MutableList<AdapterData>
                var checkCount = 0
                students.forEach { item ->
                    if (item.checked) {
                        checkCount++
                    }
                }
                val hint = getString(
                    R.string.student_select_tips, "$checkCount"
                )
                m.binding.hintView.text = hint
            }
        }

        @JvmStatic
        fun scrollToStudent(m: StudentListDialog, index: String) {
            // Every item's data is cast to Student, so any other type throws.
            val dataList = m.adapter.items as MutableList<AdapterData>
            var position = -1
            s@ for (i in dataList.indices) {
                val item = dataList[i]
                val student = item.data as Student
                if (CommonUtils.enabled) {
                    Log.i(
                        "ManJi",
                        "MutableStudentDialog smoothScrollToPosition ${student.name} , ${student.alphabetIndex}  , $index"
                    )
                }
                // The match ignores case and the first hit wins, so index "a" stops at the first
                // student indexed "A".
                if (student.alphabetIndex.equals(index, true)) {
                    position = i
                    break@s
                }
            }
            // With no match the list stays where it is. A match puts that row at the top with zero
            // offset, and a non-linear layout manager is skipped.
            if (position >= 0) {
                val layoutManager = m.binding.recyclerView.layoutManager
                val manager = layoutManager as? LinearLayoutManager
                manager?.scrollToPositionWithOffset(position, 0)
            }
        }

    }

}
