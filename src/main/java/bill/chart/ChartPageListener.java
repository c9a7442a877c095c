/*
 * Forwards ViewPager page events to the magic indicator in the chart activity's binding, so the
 * indicator follows the pager. On page selection it also logs a page-view event. Each forward
 * checks that the binding is non-null before using it.
 */
package bill.chart;

import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.umeng.analytics.MobclickAgent;
import com.pelnenia.mj.ui.chart.ChartActivity;

import analytics.AnalyticsConfig;
import app.databinding.IndicatorBinding;
import util.CommonUtils;

public final class ChartPageListener implements ViewPager.OnPageChangeListener {
	public final ChartActivity activity;

	public ChartPageListener(ChartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		IndicatorBinding binding = activity.binding;
		CommonUtils.checkNotNullValue(binding);
		binding.magicIndicator.onPageScrollStateChanged(state);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		IndicatorBinding binding = activity.binding;
		CommonUtils.checkNotNullValue(binding);
		binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
	}

	@Override
	public void onPageSelected(int position) {
		ChartActivity context = activity;
		// Position 0 logs the time-model event and every other position logs the bill-model event.
		// Neither is sent unless AnalyticsConfig.enabled is set.
		if (position == 0) {
			if (AnalyticsConfig.enabled && context != null && !TextUtils.isEmpty("chart_time_model_pv")) {
				MobclickAgent.onEvent(context, "chart_time_model_pv");
			}
		} else if (AnalyticsConfig.enabled && context != null && !TextUtils.isEmpty("chart_bill_model_pv")) {
			MobclickAgent.onEvent(context, "chart_bill_model_pv");
		}
		// The indicator is updated after the analytics step, whichever event was sent.
		IndicatorBinding binding = context.binding;
		CommonUtils.checkNotNullValue(binding);
		binding.magicIndicator.onPageSelected(position);
	}
}
