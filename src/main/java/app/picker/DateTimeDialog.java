/*
 * Shows a full-width dialog at the bottom of the screen that holds a SimpleNumberPicker for
 * choosing a date or a week plus a time. onCreate inflates the layout and sets up the window. It
 * then copies loopEnabled and extraFlag into the picker and installs two DateTimeSelectionListener
 * instances as the picker's dateTimeListener and dateHelper. onCreate runs once, when the dialog
 * is first created, so those flags must be set before then; later changes do not reach the picker.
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

import com.pelnenia.mj.widget.datettimepicker.ui.SimpleNumberPicker;
import com.pelnenia.mj.widget.datettimepicker.utils.OnDateTimeSelectedListener;

import app.binding2.BaseActivity2;
import app.binding2.DateTimeSelectionListener;

import listener.DateListener;
import util.CommonUtils;

import app.databinding.NumberPickerBindingBase;
import com.pelnenia.mj.R;

public final class DateTimeDialog extends Dialog {
    public NumberPickerBindingBase binding;
    /**
     * Defaults to a BitmapPool, so the field holds a DateListener from construction onward;
     * callers may assign their own.
     */
    public DateListener callback = new BitmapPool();
    /**
     * Copied into the picker's extraFlag in onCreate, so it must be set before the first show.
     */
    public boolean extraFlag;
    /**
     * Read in onCreate: true enables the date column and false the week column; set it before the
     * dialog is first shown.
     */
    public boolean loopEnabled;
    public OnDateTimeSelectedListener dateTimeSelectedListener;
    public app.binding2.WeekTimeSelectedListener weekTimeListener;

    public DateTimeDialog(BaseActivity2 baseActivity2) {
        super(baseActivity2, R.style.PickerDialogTheme);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NumberPickerBindingBase inflated = (NumberPickerBindingBase) ViewDataBindingAccess.inflateInternal(LayoutInflater.from(getContext()), R.layout.dialog_date_time_picker, null, false, DataBindingUtil.getDefaultComponent());
        CommonUtils.checkNotNullWithSuffix(inflated, "inflate(LayoutInflater.from(context))");
        this.binding = inflated;
        Window window = getWindow();
        if (window != null) {
            // 80 is Gravity.BOTTOM, so the dialog sits at the bottom edge of the screen.
            window.setGravity(80);
        }
        // 1 is Window.FEATURE_NO_TITLE; the platform only accepts window features before
        // setContentView adds content, so this call must stay above it.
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
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the full screen width and the
                // height of the picker layout.
                layoutWindow.setLayout(-1, -2);
            }
            NumberPickerBindingBase numberPickerBindingBase = this.binding;
            if (numberPickerBindingBase != null) {
                boolean showDate = this.loopEnabled;
                SimpleNumberPicker simpleNumberPicker = numberPickerBindingBase.picker;
                simpleNumberPicker.showDate = showDate;
                // showWeek is always the inverse of showDate, so exactly one of the two columns is
                // enabled.
                simpleNumberPicker.showWeek = showDate ^ true;
                simpleNumberPicker.dateTimeListener = new DateTimeSelectionListener(this, 2);
                if (numberPickerBindingBase != null) {
                    boolean extraFlag = this.extraFlag;
                    DateTimeSelectionListener dateTimeSelectionListener = new DateTimeSelectionListener(this, 2);
                    simpleNumberPicker.extraFlag = extraFlag;
                    simpleNumberPicker.dateHelper = dateTimeSelectionListener;
                    return;
                }
                CommonUtils.throwUninitializedProperty("dialogBinding");
                throw null;
            }
            CommonUtils.throwUninitializedProperty("dialogBinding");
            throw null;
        }
        CommonUtils.throwUninitializedProperty("dialogBinding");
        throw null;
    }
}
