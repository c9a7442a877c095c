package util;

import android.content.Context;
import android.content.res.Resources;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import com.pelnenia.mj.model.DateMode;

/**
 * dp to px conversion and the short date/time texts of the pickers and date chips.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    // dp of the given context's display in px, e.g. 16 at density 2.0 gives 32.0.
    public static float dpToPx(int dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    // Rounded to the nearest px.
    public static int dpToPx(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5d);
    }

    // For the system display, rounded to the nearest px.
    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    // 5 gives "05", 12 gives "12".
    public static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    // Chinese date text of a day, e.g. "03月05日 周二".
    public static String formatDate(Calendar calendar) {
        return new SimpleDateFormat("MM\u6708dd\u65e5 EEE", Locale.CHINESE).format(calendar.getTime());
    }

    // Weekday name of week 1 (Sunday) .. 7 (Saturday), from the WeekDaysStr array, e.g. 2 gives "周一".
    public static String getWeekName(int week, Context context) {
        return context.getResources().getStringArray(com.pelnenia.mj.R.array.WeekDaysStr)[week - 1];
    }

    // Label of a date chip: weekday name and time, e.g. "周一 08:00".
    public static String formatDateMode(Context context, DateMode dateMode) {
        return getWeekName(dateMode.getWeek(), context) + " " + dateMode.getTime();
    }
}
