/*
 * Pairs a row type code with the ChartModel that the row displays, and compares instances by both
 * fields. ChartRecordsHandler builds these with type 2 for a summary row and type 3 for each
 * record.
 */
package bill.chart;

import com.pelnenia.mj.model.ChartModel;

import util.CommonUtils;

public final class BillChartData2 {
    public final int type;
    public final ChartModel model;

    public BillChartData2(int type, ChartModel model) {
        this.type = type;
        CommonUtils.checkParameterNotNull(model, "cm");
        this.model = model;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        boolean equal = true;
        if (!(obj instanceof BillChartData2)) {
            return false;
        }
        BillChartData2 data = (BillChartData2) obj;
        if (this.type != data.type) {
            equal = false;
        } else if (!CommonUtils.equalsNullable(this.model, data.model)) {
            equal = false;
        }

        return equal;
    }

    @Override
    public int hashCode() {
        // The type is scaled by 31 and added to the model's hash; for type 3 that adds 93.
        return this.model.hashCode() + (type * 31);
    }

    @Override
    public String toString() {
        return "BillChartData(type=" + this.type + ", cm=" + this.model + ")";
    }
}
