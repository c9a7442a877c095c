/*
 * Shows the student list with sticky headers and a letter index bar, plus a role filter popup that
 * drops down from the title. setupViews wires the popup, both adapters, the recycler view and the
 * index bar, then loads students and observes the view model's pageState. Every load goes through
 * the activity-scoped StudentViewModel, and add or delete student events reload the list.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.request.StudentViewModel
import app.binding.CallbackDispatcher
import app.databinding.ListFragmentBinding
import com.squareup.otto.Subscribe
import app.multitype.DelegateAdapter
import app.ui2.StickyHeaderDecoration
import com.pelnenia.mj.BuildConfig
import com.pelnenia.mj.R
import com.pelnenia.mj.bus.event.AddStudentEvent
import com.pelnenia.mj.bus.event.DeleteStudentEvent
import app.binding.ListItem as AdapterData
import com.pelnenia.mj.model.Student

class StudentListFragment : BaseFragment(R.layout.fragment_student_list){

    /**
     * Scoped to the activity, so this view model outlives the fragment's view and is shared with
     * other fragments of that activity.
     */
    val viewModel by createViewModelLazy(
        StudentViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory })

    val roleAdapter = DelegateAdapter()
    @JvmField
    val studentAdapter = DelegateAdapter()

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    var filterPopup: PopupWindow? = null

    companion object {
        // Read (and unused) by FilterPopupDismissListener and EmptyViewDelegate.
        const val DEFAULT_FILTER = 0
    }

    // Scrolls the student list to the first student filed under the given index letter.
    fun scrollToLetter(letter: String) {
        val items = studentAdapter.items as MutableList<AdapterData>
        // Items whose data is not a Student never match, so only student rows can be scroll
        // targets.
        val index = items.indexOfFirst { (it.data as? Student)?.alphabetIndex == letter }
        if (index >= 0) {
            val manager = (viewBinding as ListFragmentBinding).recyclerView.layoutManager as? LinearLayoutManager
            // Offset 0 puts the first matching student at the top; a letter with no students
            // leaves index at -1 and nothing scrolls.
            manager?.scrollToPositionWithOffset(index, 0)
        }
    }

    fun loadStudents() {
        // Called from setupViews and both bus handlers, so each reload uses the same arguments and
        // callbacks.
        viewModel.loadStudents("", StudentListCallback(this, 1), StudentListCallback(this, 2))
    }

    override fun setupViews() {
        val filterRoleIds = resources.getStringArray(R.array.role_filter)

        val filterRoleList = filterRoleIds.map {
            // Each role becomes an item with key 0, matching TextItemDelegate below; its flag is
            // true only for an empty string.
            AdapterData(0, it, TextUtils.isEmpty(it))
        }.toMutableList()

        val contentView = layoutInflater.inflate(R.layout.student_filter_popup, null)

        filterPopup = PopupWindow(contentView,  ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false).apply {
            this.isOutsideTouchable = false
            this.isFocusable = true

            this.setOnDismissListener(FilterPopupDismissListener())
        }

        com.bumptech.glide.e_2.registerListItems(roleAdapter, linkedMapOf(0 to TextItemDelegate(this)))

        val filterRoleListView = contentView.findViewById<RecyclerView>(R.id.filter_role_list)
        filterRoleListView.itemAnimator = null
        filterRoleListView.adapter = roleAdapter
        roleAdapter.items = filterRoleList
        // Items are assigned directly, so the adapter is notified by hand over the full range 0 to
        // size.
        roleAdapter.notifyItemRangeChanged(0, filterRoleList.size)

        (viewBinding as ListFragmentBinding).emptyView.listener = CourseActionRunnable(this, 2)
        // The title (the role shown) opens the role filter under it.
        (viewBinding as ListFragmentBinding).titleView.setOnClickListener { filterPopup?.showAsDropDown(it) }

        com.bumptech.glide.e_2.registerListItems(studentAdapter, linkedMapOf(0 to StudentRoleBinder(this), 1 to EmptyViewDelegate(this)))

        // Runs only while attached to an activity; without one, no student list is set up or
        // loaded, but pageState is still observed.
        this.activity?.let { fragmentActivity ->
            (viewBinding as ListFragmentBinding).recyclerView.apply {
                this.itemAnimator = null

                this.layoutManager = LinearLayoutManager(fragmentActivity)
                this.addItemDecoration(StickyHeaderDecoration(fragmentActivity, CallbackDispatcher(this@StudentListFragment, 3)))
                this.adapter = studentAdapter
            }

            (viewBinding as ListFragmentBinding).letterIndex.apply {
                this.loadLetters()

                this.onMoveClickListener = IndexLetterListener(this@StudentListFragment, 0) as (Int, String) -> Unit
                this.onItemClickListener = IndexLetterListener(this@StudentListFragment, 1) as (Int, String) -> Unit
            }

            (viewBinding as ListFragmentBinding).backButton.setOnClickListener(androidx.navigation.ScreenClickActions(this, 16))

            // The first load comes after the adapter and layout manager are set, so results have a
            // list to fill.
            loadStudents()
        }

        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed even if the
        // fragment lives on.
        viewModel.pageState.observe(viewLifecycleOwner, Observer(StudentListCallback(this, 0) as (Any?) -> Unit))
    }

    @Subscribe
    fun onAddStudentEvent(e: AddStudentEvent) {
        if (BuildConfig.CAN_DEBUG) Log.i("ManJi", "添加学生状态: ${e.obj}")
        // Only an obj equal to 1 after toInt reloads; a Double 1.9 also reloads, since toInt
        // truncates it to 1.
        if ((e.obj as Number).toInt() == 1) {
            loadStudents()
        }
    }

    @Subscribe
    fun onDeleteStudentEvent(e: DeleteStudentEvent) {
        if (BuildConfig.CAN_DEBUG) Log.d("ManJi", "删除学生状态: ${e.obj}")
        if ((e.obj as Number).toInt() == 1) {
            loadStudents()
        }
    }
}
