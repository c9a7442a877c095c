package app.binding2

import androidx.fragment.app.FragmentPagerAdapter
import app.databinding.MagicIndicatorBaseBinding
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import com.pelnenia.mj.ui.fragment.RemindFragment

/**
 * Kinds 0 to 3 always report two pages; other kinds mirror the count of the fragment's own pager
 * adapter.
 */
class RemindPagerAdapter(val host: Any?, val kind: Int) : CommonNavigatorAdapter() {
	override fun getCount(): Int {
		when (kind) {
			0, 1, 2, 3 -> return 2
			else -> return remindPageCount(host as RemindFragment)
		}
	}
}

private fun remindPageCount(fragment: RemindFragment): Int {
	val binding = fragment.getBinding() as MagicIndicatorBaseBinding
	val adapter = binding.mPager.adapter
	return (adapter as FragmentPagerAdapter).count
}
