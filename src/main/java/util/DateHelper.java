package util;

/**
 * Date helper held by SimpleNumberPicker; the date texts themselves come from DimensionUtils.
 */
public final class DateHelper {
}
