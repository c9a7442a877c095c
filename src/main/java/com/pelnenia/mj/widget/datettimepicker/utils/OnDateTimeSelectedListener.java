package com.pelnenia.mj.widget.datettimepicker.utils;

import java.util.Calendar;

/**
 * Receives the date and time picked in the date-time picker.
 */
public interface OnDateTimeSelectedListener {
    void onDateTimeSelected(Calendar selectedDateTime);
}
