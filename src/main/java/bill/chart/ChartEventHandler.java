/*
 * Holds the owning ChartFragment so time chart item bindings can reach it.
 */
package bill.chart;

public final class ChartEventHandler {
	public final ChartFragment owner;

	public ChartEventHandler(ChartFragment owner) {
		this.owner = owner;
	}
}
