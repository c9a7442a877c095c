package bill.chart

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BarChartBinding
import com.pelnenia.mj.ui.CourseDetailsActivity
import com.pelnenia.mj.ui.chart.ChartActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.pelnenia.mj.testing.*

/** The chart screen's time and cost pages against the stand-in server on loopback. */
@RunWith(RobolectricTestRunner::class)
class ChartActivityTest : WithStandInServer() {
    private fun list(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }

    private fun rows(fragment: androidx.fragment.app.Fragment): List<*> =
        (list(fragment.requireView())!!.adapter as app.multitype.DelegateAdapter).items

    private fun holder(fragment: androidx.fragment.app.Fragment, position: Int): app.binding.BindingViewHolder<*> {
        val recycler = list(fragment.requireView())!!
        recycler.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return recycler.findViewHolderForAdapterPosition(position) as app.binding.BindingViewHolder<*>
    }

    private fun chart(fragment: androidx.fragment.app.Fragment) = holder(fragment, 0).viewBinding.let {
        if (it is BarChartBinding) it.barChart else (it as app.databinding.ChartBinding).chart
    }

    private fun bars(fragment: androidx.fragment.app.Fragment): List<Float> = chart(fragment).data.dataSet.entries.map { it.y }

    @Test
    fun bothPagesShowTheServersValuesPageOnAndARowOpensTheCourse() {
        val uid = logIn("13800000002")
        for (i in 1..11) { // 11 courses: two pages of 10; i hours used of 20, each hour costs 10
            server.store().saveCourse(uid, "0", """{"name":"课$i","total_classhours":20,"total_cost":200,"expired_classhours":$i}""")
        }

        val activity = Robolectric.buildActivity(ChartActivity::class.java).setup().get()
        val time = activity.supportFragmentManager.fragments.first { it is ChartFragment } as ChartFragment
        waitFor { time.getViewModel().items.isNotEmpty() }
        assertEquals(11, rows(time).size) // the bar chart row, then one row per course
        assertEquals((10 downTo 1).map { it.toFloat() }, bars(time)) // largest first
        assertEquals("3课时", chart(time).data.dataSet.formatValue(3f))

        // the pull-up at the list's end: the refresh layout calls the listener the fragment gave it
        androidx.constraintlayout.core.state.a_2(time, 2).onLoadMore((time.binding as app.databinding.RefreshListBaseBinding).refreshLayout)
        waitFor { time.getViewModel().items.size == 12 }
        assertEquals(12, rows(time).size)
        assertEquals((11 downTo 1).map { it.toFloat() }, bars(time))

        val row = holder(time, 1).viewBinding as app.databinding.ChartLessonItemBinding
        val model = (rows(time)[1] as BillChartData2).model
        assertEquals(model.name, row.nameView.text.toString())
        row.rootLayout.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CourseDetailsActivity::class.java.name, started.component!!.className)
        assertEquals(model.lessonId, started.getStringExtra("lid"))

        (activity.binding.viewPager).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val cost = activity.supportFragmentManager.fragments.first { it is BillChartFragment } as BillChartFragment
        waitFor { cost.getViewModel().displayItems.isNotEmpty() }
        assertEquals(11, rows(cost).size)
        assertEquals((1..10).map { it * 10f }, bars(cost).sorted())
        assertEquals("30元", chart(cost).data.dataSet.formatValue(30f))
    }

    @Test
    fun anAccountWithNoCoursesShowsTheEmptyRow() {
        logIn("13800000003")
        val activity = Robolectric.buildActivity(ChartActivity::class.java).setup().get()
        val time = activity.supportFragmentManager.fragments.first { it is ChartFragment } as ChartFragment
        waitFor { rows(time).isNotEmpty() }
        assertEquals(listOf(0), rows(time).map { (it as BillChartData2).type })
        assertEquals(app.databinding.EmptyViewBinding3::class.java.isInstance(holder(time, 0).viewBinding), true)
    }
}
