/*
 * Handles the two click actions of an AgeNumberPicker: mode 0 confirms the current age, and any
 * other mode reports that the age was skipped. On confirm it combines the two wheel positions,
 * which PickerValueListener stores in selectedIndex and initialCount, into one age. It then sends
 * the result to the picker's listener field.
 */
package app.picker;

import android.view.View;

import com.pelnenia.mj.widget.datettimepicker.ui.AgeNumberPicker;

import java.util.ArrayList;

import app.selection.AgeSelectionListener;
import util.CommonUtils;

public final class PickerClickListener implements View.OnClickListener {
    public final int mode;
    public final AgeNumberPicker picker;

    public PickerClickListener(AgeNumberPicker ageNumberPicker, int mode) {
        this.mode = mode;
        this.picker = ageNumberPicker;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        AgeNumberPicker ageNumberPicker = this.picker;
        switch (mode) {
            case 0: {
                CommonUtils.checkParameterNotNull(ageNumberPicker, "this$0");
                ArrayList arrayList = ageNumberPicker.ageData;
                if (arrayList == null) {
                    CommonUtils.throwUninitializedProperty("ageData");
                    throw null;
                }
                // Both columns index the same ageData list: the left position gives tens and the
                // right position gives ones.
                Object obj = arrayList.get(ageNumberPicker.selectedIndex);
                CommonUtils.checkNotNullWithSuffix(obj, "ageData[selectedLeft]");
                int tens = ((Number) obj).intValue();
                ArrayList rightList = ageNumberPicker.ageData;
                if (rightList != null) {
                    obj = rightList.get(ageNumberPicker.initialCount);
                    CommonUtils.checkNotNullWithSuffix(obj, "ageData[selectedRight]");
                    int ones = ((Number) obj).intValue();
                    // For example, left entry 2 and right entry 7 give age 27; the list values are
                    // combined, not the positions.
                    int age = (tens * 10) + ones;
                    AgeSelectionListener ageSelectionListener = ageNumberPicker.listener;
                    // With no listener set, the click does nothing.
                    if (ageSelectionListener != null) {
                        ageSelectionListener.onAgeSelected(tens, ones, age);
                        return;
                    }
                    return;
                }
                CommonUtils.throwUninitializedProperty("ageData");
                throw null;
            }
            // Any mode other than 0 sends onAgeIgnored.
            default: {
                CommonUtils.checkParameterNotNull(ageNumberPicker, "this$0");
                AgeSelectionListener ageSelectionListener = ageNumberPicker.listener;
                if (ageSelectionListener != null) {
                    ageSelectionListener.onAgeIgnored();
                    return;
                }
                return;
            }
        }
    }
}
