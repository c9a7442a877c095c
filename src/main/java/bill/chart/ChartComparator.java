/*
 * Adapts a two-argument function into a Comparator. compare calls the function and returns the int
 * value of the Number it gives back. Every value of kind takes a branch that makes this same call.
 */
package bill.chart;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class ChartComparator implements Comparator {
	public final int kind;
	public final Function2 comparison;

	public ChartComparator(Function2 comparison, int kind) {
		this.kind = kind;
		this.comparison = comparison;

	}

	@Override
	public int compare(Object obj, Object obj2) {
		switch (kind) {
			case 0:
				return ((java.lang.Number) this.comparison.invoke(obj, obj2)).intValue();
			case 1:
				return ((java.lang.Number) this.comparison.invoke(obj, obj2)).intValue();
			default:
				return ((java.lang.Number) this.comparison.invoke(obj, obj2)).intValue();
		}

	}
}
