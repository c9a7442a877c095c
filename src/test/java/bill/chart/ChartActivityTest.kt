/*
 * Drives ChartActivity's time page (ChartFragment) and cost page (BillChartFragment) against the
 * class's server. Helpers find the first RecyclerView in a fragment's view tree, read the row
 * bindings it lays out, take the bar chart from the first row, and find a tab cell by its text.
 * The first test seeds eleven courses, checks bar values and labels, pages on by dragging, opens a
 * course from a row, and switches to the cost page. The second checks the empty row for an account
 * with no courses.
 */
package bill.chart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BarChartBinding
import com.pelnenia.mj.ui.CourseDetailsActivity
import com.pelnenia.mj.ui.chart.ChartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.pelnenia.mj.testing.*

/** The chart screen's time and cost pages against the stand-in server on loopback. */
@RunWith(RobolectricTestRunner::class)
class ChartActivityTest : WithStandInServer() {
    // Depth first in child order; returns null when the tree holds no RecyclerView.
    private fun list(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }

    private fun list(fragment: androidx.fragment.app.Fragment) = list(fragment.requireView())!!

    /** The rows the page shows, as its window laid them out. */
    private fun shown(fragment: androidx.fragment.app.Fragment) = rows<androidx.databinding.ViewDataBinding>(list(fragment))

    /** The bar chart on top of the page, once it has a size on screen. */
    private fun chart(fragment: androidx.fragment.app.Fragment) = shown(fragment).first().let {
        // The first row must bind either BarChartBinding or ChartBinding, or the cast throws; the
        // assertion then requires that the chart is laid out and visible.
        if (it is BarChartBinding) it.barChart else (it as app.databinding.ChartBinding).chart
    }.also { assertTrue("the bar chart has no size", it.isShown && it.width > 0 && it.height > 0) }

    /** The tab strip's cell that reads [title]. */
    private fun tab(view: View, title: String): View? = (view as? android.widget.TextView)?.takeIf { it.text.toString() == title }
        ?: (view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tab(g.getChildAt(it), title) } }

    // Reads each entry's y value of the chart's data set, in the order the chart holds them.
    private fun bars(fragment: androidx.fragment.app.Fragment): List<Float> = chart(fragment).data.dataSet.entries.map { it.y }

    @Test
    fun bothPagesShowTheServersValuesPageOnAndARowOpensTheCourse() {
        val uid = logIn("13800000002")
        // Course i costs 200 for 20 hours, 10 an hour, and has used i hours; course 3, for
        // example, has used 3 hours, worth 30.
        for (i in 1..11) { // 11 courses: two pages of 10; i hours used of 20, each hour costs 10
            server.store().saveCourse(uid, "0", """{"name":"课$i","total_classhours":20,"total_cost":200,"expired_classhours":$i}""")
        }

        val activity = Robolectric.buildActivity(ChartActivity::class.java).setup().get()
        val time = activity.supportFragmentManager.fragments.first { it is ChartFragment } as ChartFragment
        waitFor { time.getViewModel().items.isNotEmpty() }
        // The first page carries courses 1 to 10, so the bars run 10 down to 1.
        assertEquals((10 downTo 1).map { it.toFloat() }, bars(time)) // largest first
        assertEquals("3课时", chart(time).data.dataSet.formatValue(3f))

        // a finger pulls the list up past its end: the next page comes in
        waitFor(Duration.ofMillis(50)) {
            if (noRequestOnItsWay()) drag(list(time))
            // 12 items are the chart row at index 0 plus all 11 courses; course 11 then leads the
            // bars at 11.
            time.getViewModel().items.size == 12
        }
        assertEquals(12, time.getViewModel().items.size)
        // Drags down until the chart row is laid out at the top again, since chart() needs it on
        // screen with a size.
        waitFor(Duration.ofMillis(50)) { drag(list(time), up = false); shown(time).first() is BarChartBinding } // back to the top
        assertEquals((11 downTo 1).map { it.toFloat() }, bars(time))

        // Screen row 1 and adapter item 1 are the same first course row, so its name must match
        // the model.
        val row = shown(time)[1] as app.databinding.ChartLessonItemBinding
        val model = (time.adapter.items[1] as BillChartData2).model
        assertEquals(model.name, row.nameView.text.toString())
        tap(row.rootLayout)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CourseDetailsActivity::class.java.name, started.component!!.className)
        assertEquals(model.lessonId, started.getStringExtra("lid"))

        // The cost tab is found by the text of its string resource, not by an id.
        tap(tab(activity.binding.magicIndicator, activity.getString(com.pelnenia.mj.R.string.bill_cost))!!)
        val cost = activity.supportFragmentManager.fragments.first { it is BillChartFragment } as BillChartFragment
        waitFor { cost.getViewModel().displayItems.isNotEmpty() }
        // Sorted because only the values are checked, not their order: course i is worth i × 10,
        // from 10 to 100.
        assertEquals((1..10).map { it * 10f }, bars(cost).sorted())
        assertEquals("30元", chart(cost).data.dataSet.formatValue(30f))
    }

    @Test
    fun anAccountWithNoCoursesShowsTheEmptyRow() {
        logIn("13800000003")
        val activity = Robolectric.buildActivity(ChartActivity::class.java).setup().get()
        val time = activity.supportFragmentManager.fragments.first { it is ChartFragment } as ChartFragment
        waitFor { shown(time).isNotEmpty() }
        // single() and the cast require that the empty row is the only row shown.
        val empty = (shown(time).single() as app.databinding.EmptyViewBinding3).emptyView.binding.titleView
        assertEquals("暂无内容", empty.text.toString())
        assertTrue("the empty row's title is not shown", empty.isShown && empty.height > 0)
    }
}
