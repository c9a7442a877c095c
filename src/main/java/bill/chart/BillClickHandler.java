/*
 * Holds the owning BillChartFragment so item bindings can reach it as their presenter.
 */
package bill.chart;

public final class BillClickHandler {
	public final BillChartFragment owner;

	public BillClickHandler(BillChartFragment owner) {
		this.owner = owner;
	}
}
