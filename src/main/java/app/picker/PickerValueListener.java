/*
 * Records wheel movements on the age and gender pickers and gives haptic feedback. Kinds 0 and 1
 * treat target as an AgeNumberPicker and store the new position in its left column (selectedIndex)
 * or right column (initialCount), which PickerClickListener later reads to build the age. Any
 * other kind treats target as a GenderPicker. Because of these casts, the FrameLayout passed in
 * must match the kind, or the first change throws ClassCastException.
 */
package app.picker;

import android.os.Build;
import android.os.Vibrator;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.xiaomi.push.service.WheelVibration;
import com.pelnenia.mj.widget.datettimepicker.ui.AgeNumberPicker;
import com.pelnenia.mj.widget.datettimepicker.ui.GenderPicker;

import util.CommonUtils;

public final class PickerValueListener implements NumberPicker.OnValueChangeListener {
    public final int kind;
    public final FrameLayout target;

    public PickerValueListener(FrameLayout frameLayout, int kind) {
        this.kind = kind;
        this.target = frameLayout;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        int kind = this.kind;
        FrameLayout frameLayout = this.target;
        switch (kind) {
            case 0: {
                AgeNumberPicker ageNumberPicker = (AgeNumberPicker) frameLayout;
                CommonUtils.checkParameterNotNull(ageNumberPicker, "this$0");
                String message = "picker left value: " + numberPicker.getValue();
                if (CommonUtils.enabled) {
                    CommonUtils.checkNotNullValue(message);
                    Log.i("ManJi", message);
                }
                // The position is stored, not the list value; the lookup into ageData happens on
                // confirm.
                ageNumberPicker.selectedIndex = newVal;
                ageNumberPicker.vibrate();
                return;
            }
            case 1: {
                AgeNumberPicker ageNumberPicker = (AgeNumberPicker) frameLayout;
                CommonUtils.checkParameterNotNull(ageNumberPicker, "this$0");
                String message = "picker right value: " + numberPicker.getValue();
                if (CommonUtils.enabled) {
                    CommonUtils.checkNotNullValue(message);
                    Log.i("ManJi", message);
                }
                // initialCount receives the right column's position, which PickerClickListener
                // reads as the index of the ones digit.
                ageNumberPicker.initialCount = newVal;
                ageNumberPicker.vibrate();
                return;
            }
            default: {
                GenderPicker genderPicker = (GenderPicker) frameLayout;
                CommonUtils.checkParameterNotNull(genderPicker, "this$0");
                String message = "gender picker value: " + numberPicker.getValue();
                if (CommonUtils.enabled) {
                    CommonUtils.checkNotNullValue(message);
                    Log.i("ManJi", message);
                }
                genderPicker.selectedIndex = newVal;
                Vibrator vibrator = genderPicker.vibrator;
                // There is no vibration without a vibrator; API 26 and above use the effect-based
                // vibrate call, and older versions use a fixed 70 ms pulse.
                if (vibrator != null && vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        vibrator.vibrate(WheelVibration.oneShot());
                        return;
                    } else {
                        vibrator.vibrate(70);
                        return;
                    }
                }
                return;
            }
        }
    }
}
