/*
 * Turns a chart axis value into the name of the ChartModel at that index and returns an empty
 * string outside the list; both kinds behave alike.
 */
package bill.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import com.pelnenia.mj.model.ChartModel;

import java.util.List;

public final class ChartLabelFormatter extends ValueFormatter {
    public final List<ChartModel> models;

    public ChartLabelFormatter(List<ChartModel> models, int kind) {
        this.kind = kind;
        this.models = models;
    }

    @Override
    public final String getFormattedValue(float f) {
        switch (this.kind) {
            case 0:
                // With three models, only values from 0 to 2.0 pass: 1.5 truncates to index 1,
                // while 2.5 returns "". An empty list rejects every value, since any f of 0 or
                // more exceeds -1.
                if (f < 0.0f || f > ((float) (models.size() - 1))) {
                    return "";
                }
                return models.get((int) f).getName();
            default:
                if (f < 0.0f || f > ((float) (models.size() - 1))) {
                    return "";
                }
                return models.get((int) f).getName();
        }
    }

    public final int kind;
}
