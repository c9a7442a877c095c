/*
 * Tracks the selected position of a TimeNumberPicker wheel, reports the matching value to the
 * picker's listener and gives haptic feedback. On each change it stores newVal as selectedIndex.
 * It then reads the integer from timeData and the label from displayList at that same position, so
 * both lists must line up with the wheel's value range starting at 0.
 */
package app.picker;

import android.os.Build;
import android.os.Vibrator;
import android.util.Log;
import android.widget.NumberPicker;

import com.xiaomi.push.service.WheelVibration;
import com.pelnenia.mj.widget.datettimepicker.ui.TimeNumberPicker;

import app.binding2.CourseActionHandler;
import app.support.TimeSelectionListener;

import java.util.ArrayList;
import java.util.List;

import util.CommonUtils;

public final class TimePickerValueListener implements NumberPicker.OnValueChangeListener {
    public final List displayList;
    public final TimeNumberPicker picker;

    public TimePickerValueListener(TimeNumberPicker timeNumberPicker, ArrayList arrayList) {
        this.picker = timeNumberPicker;
        this.displayList = arrayList;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        TimeNumberPicker timeNumberPicker = this.picker;
        CommonUtils.checkParameterNotNull(timeNumberPicker, "this$0");
        List list = this.displayList;
        CommonUtils.checkParameterNotNull(list, "$displayList");
        String message = "picker value: " + numberPicker.getValue();
        if (CommonUtils.enabled) {
            CommonUtils.checkNotNullValue(message);
            Log.i("ManJi", message);
        }
        // This is set before the lookup below, so the label index equals newVal.
        timeNumberPicker.selectedIndex = newVal;
        TimeSelectionListener timeSelectionListener = timeNumberPicker.listener;
        if (timeSelectionListener != null) {
            ArrayList timeData = timeNumberPicker.timeData;
            if (timeData == null) {
                CommonUtils.throwUninitializedProperty("timeData");
                throw null;
            }
            // timeData[newVal] supplies the value; the listener is then cast to
            // CourseActionHandler, so any other TimeSelectionListener implementation throws
            // ClassCastException here.
            Object obj = timeData.get(newVal);
            CommonUtils.checkNotNullWithSuffix(obj, "timeData[selectedMinute]");
            ((CourseActionHandler) timeSelectionListener).onTimeSelected(((Number) obj).intValue(), (String) list.get(timeNumberPicker.selectedIndex));
        }
        Vibrator vibrator = timeNumberPicker.vibrator;
        // API 26 and above use the effect-based vibrate call; older versions use a fixed 70 ms
        // pulse.
        if (vibrator != null && vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(WheelVibration.oneShot());
            } else {
                vibrator.vibrate(70);
            }
        }
    }
}
