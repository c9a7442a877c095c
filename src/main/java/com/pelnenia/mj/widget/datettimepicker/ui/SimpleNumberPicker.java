/*
 * A FrameLayout that shows a header and four NumberPicker wheels, configured from XML attributes.
 * The header has two text buttons and a divider, and the wheels are date, day of week, hour and
 * minute. The constructor does all the setup in order: it finds the child views, reads the styled
 * attributes, builds the day list through getAllDates, then fills and wires each column. The
 * setters record a value in a field and move the matching wheel when the value is found in that
 * wheel's range. setDate(String) parses text and passes the result to the private
 * setDate(Calendar), which locates the day in dateList and moves the date, hour and minute wheels.
 */
package com.pelnenia.mj.widget.datettimepicker.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.ScreenClickActions;
import androidx.viewbinding.ViewBindings;

import com.pelnenia.mj.R;
import com.pelnenia.mj.widget.datettimepicker.utils.OnDateTimeSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.ranges.IntRange;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import databinding.NumberPickerBinding;
import app.picker.DateTimeValueListener;
import app.binding2.WeekTimeSelectedListener;
import util.DimensionUtils;

public final class SimpleNumberPicker extends FrameLayout {
    public static final int DEFAULT_INDEX = 0;
    public OnDateTimeSelectedListener dateTimeListener;
    public WeekTimeSelectedListener dateHelper;
    public boolean enabled;
    public int dividerColor;
    public int leftTextColor;
    public int leftBackgroundColor;
    public int rightTextColor;
    public int rightBackgroundColor;
    public boolean showWeek;
    public boolean showHour;
    public boolean showMinute;
    public String leftText;
    public String rightText;
    public int headerHeight;
    public int pickerHeight;
    public final int defaultWeek;
    public final int defaultHour;
    /**
     * Last calendar passed to setDate(Calendar); it starts as the construction-time instant.
     */
    public Calendar selectedCalendar;
    /**
     * week, hour and minute hold the last values given to the setters or read from a calendar in
     * setDate(Calendar), even when the wheel could not be moved to them.
     */
    public int week;
    public int hour;
    public int minute;
    /**
     * Construction-time instant; it becomes the first entry of dateList, so date wheel index 0 is
     * the day the view was built.
     */
    public final Calendar startDate;
    public final Calendar endDate;
    public final NumberPickerBinding binding;
    /**
     * Boxed ints copied from an int-array resource; setWeek uses a value's position here to derive
     * the week wheel value.
     */
    public final ArrayList weekData;
    public boolean showDate;
    public boolean extraFlag;
    /**
     * Chooses between DimensionUtils.formatDate and a SimpleDateFormat pattern for the date wheel
     * labels.
     */
    public final boolean chineseFormat;
    /**
     * One Calendar per day from startDate, in order; a wheel index is a position in this list.
     */
    public final ArrayList<Calendar> dateList;

    public SimpleNumberPicker(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        this.dividerColor = -1;
        this.leftTextColor = -65536;
        this.leftBackgroundColor = -1;
        this.rightTextColor = -16777216;
        this.rightBackgroundColor = -1;
        this.showWeek = true;
        this.showHour = true;
        this.showMinute = true;
        this.leftText = context.getString(R.string.cancel);
        this.rightText = context.getString(R.string.confirm);
        this.headerHeight = 38;
        this.pickerHeight = 190;
        this.defaultWeek = 7;
        this.defaultHour = 12;
        // Every Calendar here is built for Locale.CHINESE, so locale-dependent fields such as the
        // first day of the week follow that locale.
        Calendar current = Calendar.getInstance(Locale.CHINESE);
        this.selectedCalendar = current;
        Calendar.getInstance(Locale.CHINESE).get(1);
        this.week = 7;
        this.hour = 12;
        this.minute = 0;
        Calendar instance = Calendar.getInstance(Locale.CHINESE);
        this.startDate = instance;
        Calendar endInstance = Calendar.getInstance(Locale.CHINESE);
        // endDate is copied from startDate rather than taken from a fresh instance, so both fall
        // at the same time of day and their difference is a whole number of days, give or take
        // clock changes.
        endInstance.setTimeInMillis(this.startDate.getTimeInMillis());
        // Field 2 is Calendar.MONTH, so the range ends twelve months on at the same clock time;
        // for example, a start of 10:00 on the 31st of one month ends at 10:00 on the same date a
        // year later.
        endInstance.add(2, 12);
        this.endDate = endInstance;
        // The layout is inflated with attachToRoot false and then added by hand, so the inflated
        // root, not this view, is the FrameLayout handed to the binding.
        View view = LayoutInflater.from(context).inflate(R.layout.view_simple_number_picker, this, false);
        addView(view);
        // Look up the required child views; a missing one fails with its resource name.
        int missingId = R.id.btn_left;
        AppCompatTextView btnLeft = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_left);
        if (btnLeft != null) {
            missingId = R.id.hour_number_picker;
            NumberPicker hourPicker = (NumberPicker) ViewBindings.findChildViewById(view, R.id.hour_number_picker);
            if (hourPicker != null) {
                missingId = R.id.minute_number_picker;
                NumberPicker minutePicker = (NumberPicker) ViewBindings.findChildViewById(view, R.id.minute_number_picker);
                if (minutePicker != null) {
                    missingId = R.id.btn_right;
                    AppCompatTextView btnRight = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_right);
                    if (btnRight != null) {
                        missingId = R.id.view_divider;
                        View devider = ViewBindings.findChildViewById(view, R.id.view_divider);
                        if (devider != null) {
                            missingId = R.id.week_number_picker;
                            NumberPicker weekPicker = (NumberPicker) ViewBindings.findChildViewById(view, R.id.week_number_picker);
                            if (weekPicker != null) {
                                missingId = R.id.date_number_picker;
                                NumberPicker datePicker = (NumberPicker) ViewBindings.findChildViewById(view, R.id.date_number_picker);
                                if (datePicker != null) {
                                    this.binding = new NumberPickerBinding((FrameLayout) view, btnLeft, hourPicker,
                                            minutePicker, btnRight, devider, weekPicker, datePicker);
                                    TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                                            R.styleable.SimpleNumberPicker);
                                    // The try/finally recycles the TypedArray even when a read
                                    // throws; reads after recycle would be invalid.
                                    try {
                                        typedArray.getColor(17, -16777216);
                                        this.dividerColor = typedArray.getColor(7, -1);
                                        // TypedArray.getString returns null when the attribute is
                                        // not set, so the default text from above is kept then. A
                                        // null or empty text makes the button hidden further down.
                                        this.leftText = typedArray.hasValue(1) ? typedArray.getString(1) : this.leftText;
                                        this.leftTextColor = typedArray.getColor(2, -65536);
                                        this.leftBackgroundColor = typedArray.getColor(0, -1);
                                        this.rightText = typedArray.hasValue(4) ? typedArray.getString(4) : this.rightText;
                                        this.rightTextColor = typedArray.getColor(5, -16777216);
                                        this.rightBackgroundColor = typedArray.getColor(3, -1);
                                        typedArray.getDimension(9, 14.0f);
                                        // getDimension returns pixels, so dividing by density
                                        // turns the value back into dp and rounding makes it an
                                        // int; at density 3, an attribute of 40dp gives 120px and
                                        // then 40. The default is 38dp scaled up and back down,
                                        // which gives 38.
                                        this.headerHeight = Math.round(typedArray.getDimension(8, 38.0f * getResources().getDisplayMetrics().density) / getResources().getDisplayMetrics().density);
                                        // Unlike headerHeight, this is kept in raw pixels and is
                                        // later assigned directly to each wheel's layout height.
                                        this.pickerHeight = (int) typedArray.getDimension(14, 190.0f);
                                        int[] weekIds = getResources().getIntArray(typedArray.getResourceId(19, 2130969614));
                                        ArrayList weekList = new ArrayList();
                                        ArraysKt.toCollection(weekIds, weekList);
                                        this.weekData = weekList;
                                        int[] hourIds = getResources().getIntArray(typedArray.getResourceId(19, 2130969606));
                                        ArraysKt.toCollection(hourIds, new ArrayList());
                                        int[] minuteIds = getResources().getIntArray(typedArray.getResourceId(19, 2130969608));
                                        ArraysKt.toCollection(minuteIds, new ArrayList());
                                        this.showDate = typedArray.getBoolean(6, false);
                                        this.showWeek = typedArray.getBoolean(18, true);
                                        this.showHour = typedArray.getBoolean(10, true);
                                        this.showMinute = typedArray.getBoolean(12, true);
                                        this.chineseFormat = typedArray.getBoolean(15, false);
                                    } finally {
                                        typedArray.recycle();
                                    }
                                    btnRight.setText(this.rightText);
                                    btnRight.setTextColor(this.rightTextColor);
                                    btnRight.setBackgroundColor(this.rightBackgroundColor);
                                    if (TextUtils.isEmpty(this.rightText)) {
                                        btnRight.setVisibility(View.INVISIBLE);
                                        btnRight.setClickable(false);
                                    } else {
                                        btnRight.setVisibility(View.VISIBLE);
                                        btnRight.setClickable(true);
                                    }
                                    btnLeft.setText(this.leftText);
                                    btnLeft.setTextColor(this.leftTextColor);
                                    btnLeft.setBackgroundColor(this.leftBackgroundColor);
                                    if (TextUtils.isEmpty(this.leftText)) {
                                        btnLeft.setVisibility(View.INVISIBLE);
                                        btnLeft.setClickable(false);
                                    } else {
                                        btnLeft.setVisibility(View.VISIBLE);
                                        btnLeft.setClickable(true);
                                    }
                                    devider.setBackgroundColor(this.dividerColor);
                                    // headerHeight is in dp here, so it is scaled back to pixels
                                    // for the divider.
                                    devider.getLayoutParams().height = (int) DimensionUtils.dpToPx(this.headerHeight, context);
                                    // Must run after startDate and endDate are set, since
                                    // getAllDates reads both.
                                    this.dateList = getAllDates();

                                    // The list is presized to the number of dates, with 10 as the
                                    // fallback size for non-collections.
                                    ArrayList<String> dateLabels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.dateList, 10));
                                    for (Calendar calendar : this.dateList) {
                                        String label;
                                        if (this.chineseFormat) {
                                            label = DimensionUtils.formatDate(calendar);
                                        } else {
                                            // The month, day and short weekday are formatted with
                                            // Locale.CHINESE, whatever the device locale.
                                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMdd EEE", Locale.CHINESE);
                                            label = simpleDateFormat.format(calendar.getTime());
                                        }
                                        dateLabels.add(label);
                                    }

                                    NumberPicker dateColumn = this.binding.datePicker;
                                    dateColumn.setMinValue(DEFAULT_INDEX);
                                    // Range 0..size-1 matches dateLabels one to one; NumberPicker
                                    // rejects displayed values shorter than the range, so the
                                    // labels must be built from the same list.
                                    dateColumn.setMaxValue(this.dateList.size() - 1);
                                    dateColumn.setValue(DEFAULT_INDEX);
                                    dateColumn.setDisplayedValues((String[]) dateLabels.toArray(new String[0]));
                                    // The same listener class serves all four wheels, told apart
                                    // by the integer 0, 1, 2 or 3 passed with this view.
                                    dateColumn.setOnValueChangedListener(new DateTimeValueListener(this, 0));
                                    // 0 is View.VISIBLE and 8 is View.GONE, so a hidden wheel
                                    // takes no space in the row.
                                    dateColumn.setVisibility(this.showDate ? 0 : 8);
                                    NumberPicker weekColumn = this.binding.dayOfWeekPicker;
                                    // The range 1..7 needs at least seven strings in WeekDaysStr;
                                    // a shorter array makes setDisplayedValues throw.
                                    weekColumn.setMinValue(1);
                                    weekColumn.setMaxValue(7);
                                    String[] stringArray = getResources().getStringArray(R.array.WeekDaysStr);
                                    // defaultWeek is 7, so the wheel starts at its last entry.
                                    weekColumn.setValue(this.defaultWeek);
                                    weekColumn.setDisplayedValues(stringArray);
                                    weekColumn.setOnValueChangedListener(new DateTimeValueListener(this, 1));
                                    weekColumn.setVisibility(this.showWeek ? 0 : 8);
                                    NumberPicker hourColumn = this.binding.hourPicker;
                                    hourColumn.setMinValue(0);
                                    hourColumn.setMaxValue(23);
                                    ArrayList hourLabels = new ArrayList();
                                    // Builds exactly 24 labels for the 0..23 range, each a
                                    // two-digit number followed by a fixed suffix character.
                                    for (int value = 0; value < 24; value++) {
                                        hourLabels.add(DimensionUtils.twoDigits(value) + (char) 26102);
                                    }
                                    // Starts at hour 12; the hour field was also set to 12 above,
                                    // so the two agree until a setter runs.
                                    hourColumn.setValue(this.defaultHour);
                                    hourColumn.setDisplayedValues((String[]) hourLabels.toArray(new String[0]));
                                    hourColumn.setOnValueChangedListener(new DateTimeValueListener(this, 2));
                                    hourColumn.setVisibility(this.showHour ? 0 : 8);
                                    NumberPicker minuteColumn = this.binding.minutePicker;
                                    minuteColumn.setMinValue(0);
                                    minuteColumn.setMaxValue(59);
                                    ArrayList minuteLabels = new ArrayList();
                                    // Builds 60 labels for the 0..59 range in the same
                                    // two-digit-plus-suffix form as the hours.
                                    for (int value = 0; value < 60; value++) {
                                        minuteLabels.add(DimensionUtils.twoDigits(value) + (char) 20998);
                                    }
                                    minuteColumn.setValue(0);
                                    minuteColumn.setDisplayedValues((String[]) minuteLabels.toArray(new String[0]));
                                    minuteColumn.setOnValueChangedListener(new DateTimeValueListener(this, 3));
                                    minuteColumn.setVisibility(this.showMinute ? 0 : 8);
                                    com.google.android.material.snackbar.RowClickActions rightClickListener =
                                            new com.google.android.material.snackbar.RowClickActions(15, this, context);
                                    this.binding.btnRight.setOnClickListener(rightClickListener);
                                    ScreenClickActions leftClickListener = new ScreenClickActions(this, 21);
                                    this.binding.btnLeft.setOnClickListener(leftClickListener);
                                    // Sets the heights after all wheels are configured; the layout
                                    // params come from the inflated XML, so they already exist
                                    // here.
                                    dateColumn.getLayoutParams().height = this.pickerHeight;
                                    weekColumn.getLayoutParams().height = this.pickerHeight;
                                    hourColumn.getLayoutParams().height = this.pickerHeight;
                                    minuteColumn.getLayoutParams().height = this.pickerHeight;
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; missingId then names the first view that was
        // not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds one Calendar per whole day between startDate and endDate, each at startDate's clock
     * time.
     */
    private final ArrayList<Calendar> getAllDates() {
        Calendar startCal = Calendar.getInstance(Locale.CHINESE);
        // Copies the fields' instants into fresh calendars, so the add calls below never change
        // startDate or endDate.
        startCal.setTime(this.startDate.getTime());
        Calendar endCal = Calendar.getInstance(Locale.CHINESE);
        endCal.setTime(this.endDate.getTime());
        ArrayList<Calendar> arrayList = new ArrayList<>();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long milliseconds = endCal.getTimeInMillis();

        // toDays truncates, so a span of 365 days and some hours still gives 365. With a
        // twelve-month span this is 365 or 366 entries, with offsets 0 up to dayCount-1; the end
        // day itself is not included.
        int dayCount = (int) timeUnit.toDays(milliseconds - startCal.getTimeInMillis());
        for (int dayOffset = 0; dayOffset < dayCount; dayOffset++) {
            Calendar calendar = Calendar.getInstance(Locale.CHINESE);
            calendar.setTimeInMillis(startCal.getTimeInMillis());
            // Field 6 is Calendar.DAY_OF_YEAR, and add rolls over into the next month and year, so
            // offset 1 on the last day of December gives the first of January.
            calendar.add(6, dayOffset);
            arrayList.add(calendar);
        }
        return arrayList;
    }

    public final void setDate(String s) {
        try {
            if (this.dateList != null) {
                // Input must match this pattern exactly, including the date characters and a
                // 24-hour time such as 2024年03月05日 14:30.
                String pattern = "yyyy年MM月dd日 HH:mm";
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINESE);

                // SimpleDateFormat.parse throws ParseException on text it cannot read; the catch
                // below rethrows it unchecked through sneakyThrow.
                Date parse = simpleDateFormat.parse(s);
                Calendar instance = null;
                if (parse != null) {
                    Calendar parsedCalendar = Calendar.getInstance();
                    parsedCalendar.setTime(parse);
                    instance = parsedCalendar;
                }
                if (instance != null) {
                    setDate(instance);
                }
            }
        } catch (Throwable thrown) {
            // Written as a throw so the compiler sees this path end; sneakyThrow itself always
            // throws and never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Records hour even when it is out of range; the wheel is only moved when hour is between 0
     * and 23.
     */
    public final void setHour(int hour) {
        this.hour = hour;
        // In the list 0..23 each value sits at its own index, so indexOf returns hour itself, or
        // -1 for anything outside that range; setHour(9) sets the wheel to 9 and setHour(24)
        // leaves it as it was.
        int indexOf = CollectionsKt.toList(new IntRange(0, 23)).indexOf(hour);
        if (indexOf >= 0) {
            this.binding.hourPicker.setValue(indexOf);
        }
    }

    public final void setMinute(int minute) {
        this.minute = minute;
        // Same scheme as setHour over 0..59: the index equals minute for valid input and is -1
        // otherwise, in which case only the field changes.
        List list = CollectionsKt.toList(new IntRange(0, 59));
        if (list.indexOf(minute) >= 0) {
            this.binding.minutePicker.setValue(list.indexOf(minute));
        }
    }

    public final void setWeek(int week) {
        this.week = week;
        // weekData holds the boxed values from the week int-array resource, so the picker value
        // set here is one more than the position of week in that list.
        if (!this.weekData.isEmpty() && this.weekData.indexOf(week) >= 0) {
            // For example, a week value found at position 0 of weekData sets the wheel to 1, its
            // lowest value.
            this.binding.dayOfWeekPicker.setValue(this.weekData.indexOf(week) + 1);
        }
    }

    /**
     * Copies the calendar's weekday, hour and minute into the fields, then moves the wheels to
     * match.
     */
    private final void setDate(Calendar calendar) {
        this.selectedCalendar = calendar;
        calendar.get(1);
        // Fields 7, 11 and 12 are Calendar.DAY_OF_WEEK, HOUR_OF_DAY and MINUTE, so week gets 1..7,
        // hour gets 0..23 and minute gets 0..59.
        this.week = calendar.get(7);
        this.hour = calendar.get(11);
        this.minute = calendar.get(12);
        String pattern = "yyyy年MM月dd日";
        Date time = calendar.getTime();
        // Comparing formatted year-month-day strings ignores the time of day, which matters
        // because each dateList entry carries startDate's clock time rather than midnight.
        String selectedDay = new SimpleDateFormat(pattern).format(time);
        Iterator iterator = this.dateList.iterator();

        int index = 0;
        // Linear search: index counts the entries already passed, so a break leaves it at the
        // match position; running out of entries sets it to -1.
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            Calendar candidate = (Calendar) iterator.next();
            Date candidateTime = candidate.getTime();
            String candidateDay = new SimpleDateFormat(pattern).format(candidateTime);
            if (candidateDay.equals(selectedDay)) {
                break;
            }
            index++;
        }
        NumberPickerBinding numberPickerBinding = this.binding;
        // index is -1 when the day is outside dateList. The date column is moved only for a
        // non-negative index.
        if (index >= 0) {
            numberPickerBinding.datePicker.setValue(index);
        }
        int hourOfDay = calendar.get(11);
        List hours = CollectionsKt.toList(new IntRange(0, 23));
        // HOUR_OF_DAY is always within 0..23, so indexOf finds it and the wheel gets the hour
        // value itself.
        numberPickerBinding.hourPicker.setValue(hours.indexOf(hourOfDay));
        int minuteOfHour = calendar.get(12);
        List minutes = CollectionsKt.toList(new IntRange(0, 59));
        // MINUTE is always within 0..59, so the wheel likewise gets the minute itself.
        numberPickerBinding.minutePicker.setValue(minutes.indexOf(minuteOfHour));
    }

    // Rethrows a checked exception (such as a ParseException) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked and does nothing at run time, so any
        // Throwable passes through unchanged with its original type and stack trace.
        throw (T) thrown;
    }
}
