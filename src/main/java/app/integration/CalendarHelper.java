package app.integration;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract.Calendars;
import android.provider.CalendarContract.Events;

/**
 * The device calendar the course reminders are written into.
 */
public final class CalendarHelper {

    public static final Uri EVENTS_URI = Events.CONTENT_URI;

    private CalendarHelper() {
    }

    /**
     * Id of the primary calendar, else of the first visible one; null when the device has none.
     */
    public static Long findPrimaryCalendarId(Context context) {
        if (context == null) {
            return null;
        }
        Long first = null;
        Cursor cursor = context.getContentResolver().query(Calendars.CONTENT_URI,
                new String[]{Calendars._ID, Calendars.IS_PRIMARY}, Calendars.VISIBLE + " = 1", null, Calendars._ID + " ASC");
        if (cursor == null) {
            return null;
        }
        try {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                if (cursor.getInt(1) == 1) {
                    return id;
                }
                if (first == null) {
                    first = id;
                }
            }
        } finally {
            cursor.close();
        }
        return first;
    }
}
