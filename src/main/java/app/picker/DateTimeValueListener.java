/*
 * Reacts to value changes on a SimpleNumberPicker column and writes the new selection back into
 * fields of that picker. One class serves every column, and the mode given at construction picks
 * the branch: 0 for the date column, 1 for week, 2 for hour, and any other value for minute. The
 * date branch uses the picker value as an index into the picker's dateList and stores that
 * Calendar as selectedCalendar. It then logs the new, old and current entries plus a formatted
 * label when CommonUtils.enabled is set. The other branches store the raw picker value without a
 * lookup.
 */
package app.picker;

import android.util.Log;
import android.widget.NumberPicker;

import com.pelnenia.mj.widget.datettimepicker.ui.SimpleNumberPicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import util.DimensionUtils;
import util.CommonUtils;

public final class DateTimeValueListener implements NumberPicker.OnValueChangeListener {
    public final int mode;
    public final SimpleNumberPicker picker;

    public DateTimeValueListener(SimpleNumberPicker simpleNumberPicker, int mode) {
        this.mode = mode;
        this.picker = simpleNumberPicker;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        int mode = this.mode;
        SimpleNumberPicker simpleNumberPicker = this.picker;
        switch (mode) {
            case 0: {
                CommonUtils.checkParameterNotNull(simpleNumberPicker, "this$0");
                // newVal and oldVal are used directly as list indexes, so the date column's range
                // must start at 0 and stay below dateList.size(); otherwise get throws
                // IndexOutOfBoundsException.
                ArrayList arrayList = simpleNumberPicker.dateList;
                if (arrayList == null) {
                    CommonUtils.throwUninitializedProperty("dateList");
                    throw null;
                }
                Object obj = arrayList.get(newVal);
                CommonUtils.checkNotNullWithSuffix(obj, "dateList[newVal]");
                // This is the only state change in the date branch; everything after it is
                // logging.
                simpleNumberPicker.selectedCalendar = (Calendar) obj;
                ArrayList newList = simpleNumberPicker.dateList;
                if (newList == null) {
                    CommonUtils.throwUninitializedProperty("dateList");
                    throw null;
                }
                Object newObj = newList.get(newVal);
                CommonUtils.checkNotNullWithSuffix(newObj, "dateList[newVal]");
                String newMessage = "new: ".concat(com.bumptech.glide.e_2.remindTimeText((Calendar) newObj));
                if (CommonUtils.enabled) {
                    CommonUtils.checkNotNullValue(newMessage);
                    Log.e("ManJi", newMessage);
                }
                ArrayList oldList = simpleNumberPicker.dateList;
                if (oldList == null) {
                    CommonUtils.throwUninitializedProperty("dateList");
                    throw null;
                }
                Object oldObj = oldList.get(oldVal);
                CommonUtils.checkNotNullWithSuffix(oldObj, "dateList[oldVal]");
                String oldMessage = "old: ".concat(com.bumptech.glide.e_2.remindTimeText((Calendar) oldObj));
                if (CommonUtils.enabled) {
                    CommonUtils.checkNotNullValue(oldMessage);
                    Log.e("ManJi", oldMessage);
                }
                ArrayList pickerList = simpleNumberPicker.dateList;
                if (pickerList == null) {
                    CommonUtils.throwUninitializedProperty("dateList");
                    throw null;
                }
                // Logs the entry at the picker's current value using the Calendar's own toString,
                // unlike the two messages above, which go through remindTimeText.
                String pickerMessage = "picker: " + pickerList.get(numberPicker.getValue());
                if (CommonUtils.enabled) {
                    CommonUtils.checkNotNullValue(pickerMessage);
                    Log.e("ManJi", pickerMessage);
                }
                // Both branches only build and log a label for the selected date; neither changes
                // picker state.
                if (simpleNumberPicker.chineseFormat) {
                    ArrayList formatList = simpleNumberPicker.dateList;
                    if (formatList == null) {
                        CommonUtils.throwUninitializedProperty("dateList");
                        throw null;
                    }
                    Object selected = formatList.get(newVal);
                    CommonUtils.checkNotNullWithSuffix(selected, "dateList[newVal]");
                    String formatCalendar = DimensionUtils.formatDate((Calendar) selected);
                    if (CommonUtils.enabled) {
                        Log.i("ManJi", formatCalendar);
                    }
                } else {
                    ArrayList formatList = simpleNumberPicker.dateList;
                    if (formatList == null) {
                        CommonUtils.throwUninitializedProperty("dateList");
                        throw null;
                    }
                    Object selected = formatList.get(newVal);
                    CommonUtils.checkNotNullWithSuffix(selected, "dateList[newVal]");
                    Calendar calendar = (Calendar) selected;
                    // Pattern "MMMdd EEE" gives an abbreviated month, a two-digit day and an
                    // abbreviated weekday, all rendered with Locale.CHINESE.
                    String formatCalendar = new SimpleDateFormat("MMMdd EEE", Locale.CHINESE).format(calendar.getTime());
                    CommonUtils.checkNotNullWithSuffix(formatCalendar, "sdf.format(calendar.time)");
                    if (CommonUtils.enabled) {
                        Log.i("ManJi", formatCalendar);
                    }
                }
                return;
            }
            case 1: {
                CommonUtils.checkParameterNotNull(simpleNumberPicker, "this$0");
                // Stores the raw picker value with no list lookup, so week receives whatever range
                // the week column is given.
                simpleNumberPicker.week = newVal;
                return;
            }
            case 2: {
                CommonUtils.checkParameterNotNull(simpleNumberPicker, "this$0");
                simpleNumberPicker.hour = newVal;
                return;
            }
            // Every mode other than 0, 1 or 2, including negative ones, falls into this branch and
            // writes minute.
            default: {
                CommonUtils.checkParameterNotNull(simpleNumberPicker, "this$0");
                simpleNumberPicker.minute = newVal;
                return;
            }
        }
    }
}
