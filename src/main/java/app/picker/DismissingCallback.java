/*
 * PickerDialog installs one instance as the listener of its age or gender picker widget. The
 * dialog's listener field is read at event time rather than captured, so it can be assigned any
 * time before the user acts. Whatever it holds at that moment must implement the interface of the
 * event being delivered, because each method casts it to that interface.
 */
package app.picker;

import android.util.Log;

import app.selection.AgeSelectionListener;
import app.selection.GenderSelectionCallback;
import util.CommonUtils;

/** Forwards picker results to the dialog's listener and then closes the dialog. */
public final class DismissingCallback implements AgeSelectionListener, GenderSelectionCallback {
    public final PickerDialog dialog;

    public DismissingCallback(PickerDialog pickerDialog) {
        this.dialog = pickerDialog;
    }

    @Override
    public void onAgeIgnored() {
        // A null listener only skips the forwarding step; the dialog still closes.
        AgeSelectionListener ageSelectionListener = (AgeSelectionListener) this.dialog.listener;
        if (ageSelectionListener != null) {
            ageSelectionListener.onAgeIgnored();
        }
        // Any Throwable from dismiss is printed and logged under MANJI_EXCEPTION and not rethrown,
        // so it never reaches the picker handler that called in.
        try {
            this.dialog.dismiss();
        } catch (Throwable e) {
            e.printStackTrace();
            Log.e("MANJI_EXCEPTION", "tryCatch Throwable " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onAgeSelected(int tens, int ones, int age) {
        // tens, ones and age are passed through unchanged; PickerClickListener derives age as tens
        // * 10 + ones.
        AgeSelectionListener ageSelectionListener = (AgeSelectionListener) this.dialog.listener;
        if (ageSelectionListener != null) {
            ageSelectionListener.onAgeSelected(tens, ones, age);
        }
        try {
            this.dialog.dismiss();
        } catch (Throwable e) {
            e.printStackTrace();
            Log.e("MANJI_EXCEPTION", "tryCatch Throwable " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onGenderIgnored() {
        GenderSelectionCallback genderSelectionCallback = (GenderSelectionCallback) this.dialog.listener;
        if (genderSelectionCallback != null) {
            genderSelectionCallback.onGenderIgnored();
        }
        try {
            this.dialog.dismiss();
        } catch (Throwable e) {
            e.printStackTrace();
            Log.e("MANJI_EXCEPTION", "tryCatch Throwable " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onGenderSelected(int gender, String genderStr) {
        // genderStr is checked for null before anything is forwarded.
        CommonUtils.checkParameterNotNull(genderStr, "genderStr");
        GenderSelectionCallback genderSelectionCallback = (GenderSelectionCallback) this.dialog.listener;
        if (genderSelectionCallback != null) {
            genderSelectionCallback.onGenderSelected(gender, genderStr);
        }
        try {
            this.dialog.dismiss();
        } catch (Throwable e) {
            e.printStackTrace();
            Log.e("MANJI_EXCEPTION", "tryCatch Throwable " + e.getMessage());
            e.printStackTrace();
        }
    }
}
