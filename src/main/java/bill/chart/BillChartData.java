/*
 * Pairs a row type number with the ChartModel it shows, as an immutable value for the bill chart
 * list. Two instances are equal when their types match and their models compare equal through
 * CommonUtils.equalsNullable. The hash combines the type times 31 with the model's hash.
 */
package bill.chart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnenia.mj.model.ChartModel;

import util.CommonUtils;

public final class BillChartData {
	public final int type;
	public final ChartModel model;

	public BillChartData(int type, ChartModel cm) {
		this.model = cm;
		this.type = type;
	}

	@NonNull
	@Override
	public String toString() {
		return "BillChartData(type=" + type + ", cm=" + model + ")";
	}

	@Override
	public int hashCode() {
		int hash = type * 31;
		hash += model.hashCode();
		return hash;
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) return true;
		if (!(o instanceof BillChartData)) return false;
		BillChartData b = (BillChartData) o;
		if (this.type != b.type) return false;
		if (!CommonUtils.equalsNullable(model, b.model)) return false;
		return true;
	}
}
