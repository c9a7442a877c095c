/*
 * Orders ChartModels by value and exposes two shared instances for use with ChartComparator. Every
 * branch returns Float.compare of the second value against the first, so both instances put larger
 * values first. For example, values 5 and 3 give Float.compare(3, 5) = -1, which places 5 ahead of
 * 3.
 */
package bill.chart;

import com.pelnenia.mj.model.ChartModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ChartValueComparator extends Lambda implements Function2 {
	public static final ChartValueComparator DESCENDING;
	public static final ChartValueComparator ASCENDING;
	public final int kind;

	public ChartValueComparator(int kind) {
		super(2);
		this.kind = kind;
	}
	static {
		DESCENDING = new ChartValueComparator(0);
		ASCENDING = new ChartValueComparator(1);
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		java.lang.Number valueOf;
		switch (kind) {
			case 0:
				ChartModel modelB = (ChartModel) obj2;
				ChartModel modelA = (ChartModel) obj;
				switch (kind) {
					case 0:
						// Float.compare ranks NaN above every number and -0.0 below 0.0, so a NaN
						// value sorts to the front.
						valueOf = Float.compare(modelB.getValue(), modelA.getValue());
						break;
					default:
						valueOf = Float.compare(modelB.getValue(), modelA.getValue());
						break;
				}
				break;
			default:
				ChartModel modelB2 = (ChartModel) obj2;
				ChartModel modelA2 = (ChartModel) obj;
				switch (kind) {
					case 0:
						valueOf = Float.compare(modelB2.getValue(), modelA2.getValue());
						break;
					default:
						valueOf = Float.compare(modelB2.getValue(), modelA2.getValue());
						break;
				}
				break;
		}

		java.lang.Number number = valueOf;
		return number;
	}
}
