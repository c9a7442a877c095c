/*
 * Supplies tab cells for a navigator indicator bound to one host's pager, chosen by kind: 0 course
 * manager, 1 a pager binding, 2 student manager, 3 chart, anything else RemindFragment. Kinds 0 to
 * 3 always report two tabs, while RemindFragment's count comes from its FragmentPagerAdapter. Each
 * cell's title and click both go to the same pager, which may be a ViewPager or a ViewPager2.
 */
package app.binding2

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.databinding.CourseManagerBinding
import app.databinding.MagicIndicatorBaseBinding
import app.databinding.StudentManagerBinding
import com.pelnenia.mj.R
import com.pelnenia.mj.ui.CourseManagerActivity
import com.pelnenia.mj.ui.StudentManagerActivity
import com.pelnenia.mj.ui.chart.ChartActivity
import layouts.PagerBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.pelnenia.mj.ui.fragment.RemindFragment

class RemindPagerAdapter(val host: Any?, val kind: Int) : CommonNavigatorAdapter() {
	override fun getCount(): Int {
		when (kind) {
			0, 1, 2, 3 -> return 2
			else -> return remindPageCount(host as RemindFragment)
		}
	}

	/** The cell of page [index]: its page's title; a tap turns the host's pager to that page. */
	override fun getTitleView(context: Context, index: Int): View {
		val pager: Any = when (kind) {
			0 -> ((host as CourseManagerActivity).getBinding() as CourseManagerBinding).pager
			1 -> (host as PagerBinding).viewPager
			2 -> ((host as StudentManagerActivity).getBinding() as StudentManagerBinding).pager
			3 -> (host as ChartActivity).binding.viewPager
			else -> ((host as RemindFragment).getBinding() as MagicIndicatorBaseBinding).mPager
		}
		return TextView(context).apply {
			// A ViewPager supplies its own titles. Otherwise the text comes from the two-entry
			// tables, student tabs for kind 2 and course tabs for the rest, so index must be 0 or
			// 1, as getCount gives for kinds 0 to 3.
			text = when (pager) {
				is ViewPager -> pager.adapter!!.getPageTitle(index)
				else -> context.getString(if (kind == 2) STUDENT_TABS[index] else COURSE_TABS[index])
			}
			gravity = Gravity.CENTER
			// 12 dp in pixels, truncated: density 2.75 gives 33.
			val padding = (12 * resources.displayMetrics.density).toInt()
			setPadding(padding, padding, padding, padding)
			setOnClickListener {
				if (pager is ViewPager) pager.currentItem = index else (pager as ViewPager2).currentItem = index
			}
		}
	}
}

/** The pages of the course manager's pager (GroupPagerAdapter) and of the student manager's (ManagerPagerAdapter). */
private val COURSE_TABS = intArrayOf(R.string.course_mode, R.string.time_mode)
private val STUDENT_TABS = intArrayOf(R.string.tab_students, R.string.tab_groups)

private fun remindPageCount(fragment: RemindFragment): Int {
	val binding = fragment.getBinding() as MagicIndicatorBaseBinding
	val adapter = binding.mPager.adapter
	return (adapter as FragmentPagerAdapter).count
}
