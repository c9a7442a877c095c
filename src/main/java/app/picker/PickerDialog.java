/*
 * kind is fixed at construction and decides both the default listener and which layout onCreate
 * inflates. Both onCreate branches set up the window the same way and then give a new
 * DismissingCallback to the picker widget. Picker results therefore go from the widget to
 * DismissingCallback, then to the object in the listener field, and then the dialog is dismissed.
 * The object in listener when the user picks must implement the matching age or gender interface,
 * because DismissingCallback casts it at that moment.
 */
package app.picker;

import app.manji.core.BitmapPool;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;

import com.pelnenia.mj.ui.AddStudentActivity;
import com.pelnenia.mj.widget.datettimepicker.ui.AgeNumberPicker;
import com.pelnenia.mj.widget.datettimepicker.ui.GenderPicker;

import util.CommonUtils;

import app.databinding.AgePickerBindingBase;
import app.databinding.GenderPickerBinding;
import com.pelnenia.mj.R;

/** Bottom dialog: kind 0 shows the age picker, any other kind the gender picker. */
public final class PickerDialog extends Dialog {
    /**
     * Holds the age or gender binding, depending on kind; onCreate casts it back to the concrete
     * type.
     */
    public ViewDataBinding binding;
    /**
     * Also decides whether the constructor installs a default listener.
     */
    public final int kind;
    /**
     * kind 1 starts with no listener. Every other kind gets a BitmapPool in the constructor.
     * DismissingCallback casts this field to the listener type it needs.
     */
    public Object listener;

    public PickerDialog(AddStudentActivity addStudentActivity, int kind) {
        super(addStudentActivity, R.style.PickerDialogTheme);
        this.kind = kind;
        // Example: kinds 0 and 2 get a BitmapPool, while kind 1 keeps listener null, so until one
        // is assigned DismissingCallback only dismisses.
        if (kind != 1) {
            listener = new BitmapPool();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        switch (this.kind) {
            case 0: {
                super.onCreate(bundle);
                AgePickerBindingBase inflated = (AgePickerBindingBase) ViewDataBindingAccess.inflateInternal(LayoutInflater.from(getContext()), R.layout.dialog_age_number_picker, null, false, DataBindingUtil.getDefaultComponent());
                CommonUtils.checkNotNullWithSuffix(inflated, "inflate(LayoutInflater.from(context))");
                this.binding = inflated;
                Window window = getWindow();
                if (window != null) {
                    // 80 is Gravity.BOTTOM.
                    window.setGravity(80);
                }
                // 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView, or the
                // platform rejects it.
                requestWindowFeature(1);
                ViewDataBinding viewDataBinding = this.binding;
                if (viewDataBinding != null) {
                    setContentView(viewDataBinding.getRoot());
                    Window backgroundWindow = getWindow();
                    if (backgroundWindow != null) {
                        backgroundWindow.getDecorView().setBackgroundResource(android.R.color.transparent);
                    }
                    Window layoutWindow = getWindow();
                    if (layoutWindow != null) {
                        // -1 by -2 means MATCH_PARENT width and WRAP_CONTENT height.
                        layoutWindow.setLayout(-1, -2);
                    }
                    // The cast holds because this branch stored an AgePickerBindingBase in binding
                    // a few steps earlier.
                    AgePickerBindingBase agePickerBindingBase = (AgePickerBindingBase) viewDataBinding;
                    DismissingCallback dismissingCallback = new DismissingCallback(this);
                    AgeNumberPicker ageNumberPicker = agePickerBindingBase.agePicker;
                    // From here on, the age picker's confirm and skip actions reach
                    // DismissingCallback, which forwards them to listener and closes the dialog.
                    ageNumberPicker.setListener(dismissingCallback);
                    return;
                }
                CommonUtils.throwUninitializedProperty("dialogBinding");
                throw null;
            }
            default: {
                super.onCreate(bundle);
                GenderPickerBinding inflated = (GenderPickerBinding) ViewDataBindingAccess.inflateInternal(LayoutInflater.from(getContext()), R.layout.dialog_gender_picker, null, false, DataBindingUtil.getDefaultComponent());
                CommonUtils.checkNotNullWithSuffix(inflated, "inflate(LayoutInflater.from(context))");
                this.binding = inflated;
                Window window = getWindow();
                if (window != null) {
                    window.setGravity(80);
                }
                requestWindowFeature(1);
                ViewDataBinding viewDataBinding = this.binding;
                if (viewDataBinding != null) {
                    setContentView(viewDataBinding.getRoot());
                    Window backgroundWindow = getWindow();
                    if (backgroundWindow != null) {
                        backgroundWindow.getDecorView().setBackgroundResource(android.R.color.transparent);
                    }
                    Window layoutWindow = getWindow();
                    if (layoutWindow != null) {
                        layoutWindow.setLayout(-1, -2);
                    }
                    GenderPickerBinding genderPickerBinding = (GenderPickerBinding) viewDataBinding;
                    DismissingCallback dismissingCallback = new DismissingCallback(this);
                    GenderPicker genderPicker = genderPickerBinding.genderPicker;
                    // Gender picks and skips now reach DismissingCallback in the same way as in
                    // the age branch.
                    genderPicker.setListener(dismissingCallback);
                    return;
                }
                CommonUtils.throwUninitializedProperty("dialogBinding");
                throw null;
            }
        }
    }
}
