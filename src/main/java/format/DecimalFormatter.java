package format;

import java.text.DecimalFormat;

/**
 * Formats lesson hours: negative hours show as "0", otherwise at most two decimals with no
 * trailing zeros, e.g. 2.5 gives "2.5", 3.456 gives "3.46" and 4.0 gives "4".
 */
public final class DecimalFormatter {
    private DecimalFormatter() {
    }

    public static String format(float hours) {
        if (hours < 0) {
            return "0";
        }
        return new DecimalFormat("#0.##").format(hours);
    }
}
