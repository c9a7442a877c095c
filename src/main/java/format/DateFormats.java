package format;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Date formats for calendar days: isoDate prints a day as "yyyy-MM-dd", the way LocalDate's
 * toString does.
 */
public final class DateFormats {
    public static final DateTimeFormatter isoDate = ISODateTimeFormat.date();

    private DateFormats() {
    }
}
