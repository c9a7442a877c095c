/*
 * Formats a chart axis value as a number plus a unit string from resources. Kind 0 uses the cost
 * unit and any other kind uses the time unit. Negative values show as "0", and other values are
 * cut, not rounded, to at most two decimals.
 */
package bill.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import app.ui.BaseFragment;

import com.pelnenia.mj.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Arrays;

import util.CommonUtils;

public final class UnitLabelFormatter extends ValueFormatter {
    public final BaseFragment host;

    public UnitLabelFormatter(BaseFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final String getFormattedValue(float f) {
        String str;
        switch (this.kind) {
            case 0: {
                if (f < 0.0f) {
                    str = "0";
                } else {
                    // FLOOR with "0.##" drops extra digits: 12.349 gives "12.34" and 5.0 gives
                    // "5". The decimal separator follows the default locale.
                    DecimalFormat decimalFormat = new DecimalFormat("0.##");
                    decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                    String format = decimalFormat.format((double) f);
                    CommonUtils.checkNotNullWithSuffix(format, "format.format(number.toDouble())");
                    str = format;
                }
                // The number is filled in through the host fragment's resources, so the host must
                // be attached whenever the chart formats labels.
                String string = host.getResources().getString(R.string.chart_cost_unit, str);
                CommonUtils.checkNotNullWithSuffix(string, "resources.getString(R.st\u2026rt_cost_unit,formatValue)");
                Object[] formatArgs = new Object[0];
                // A second String.format with no arguments returns the text unchanged unless it
                // still holds format specifiers: "%%" would become "%", and a specifier that needs
                // an argument would throw MissingFormatArgumentException.
                String result = String.format(string, Arrays.copyOf(formatArgs, formatArgs.length));
                CommonUtils.checkNotNullWithSuffix(result, "format(...)");
                return result;
            }
            default: {
                // Same steps as kind 0, but with the time unit string.
                if (f < 0.0f) {
                    str = "0";
                } else {
                    DecimalFormat decimalFormat = new DecimalFormat("0.##");
                    decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                    String format = decimalFormat.format((double) f);
                    CommonUtils.checkNotNullWithSuffix(format, "format.format(number.toDouble())");
                    str = format;
                }
                String string = host.getResources().getString(R.string.chart_time_unit, str);
                CommonUtils.checkNotNullWithSuffix(string, "resources.getString(R.st\u2026rt_time_unit,formatValue)");
                Object[] formatArgs = new Object[0];
                String result = String.format(string, Arrays.copyOf(formatArgs, formatArgs.length));
                CommonUtils.checkNotNullWithSuffix(result, "format(...)");
                return result;
            }
        }
    }

    public final int kind;
}
