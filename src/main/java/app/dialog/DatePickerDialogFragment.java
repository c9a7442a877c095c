/*
 * Shows a bottom-anchored date-time picker. remindDate has to be set before the view is created,
 * because onCreateView reads it only once, to position the picker. The picker's selection listener
 * and date helper are two separate DateTimeSelectionListener instances, both of kind 1.
 */
package app.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.pelnenia.mj.R;
import com.pelnenia.mj.widget.datettimepicker.ui.SimpleNumberPicker;
import com.pelnenia.mj.widget.datettimepicker.utils.OnDateTimeSelectedListener;

import app.binding2.DateTimeSelectionListener;
import app.databinding.NumberPickerBinding;
import util.CommonUtils;

/**
 * Bottom dialog with the date-time picker (dialog_edit_remind_date) for a reminder. The picker
 * opens at remindDate ("yyyy年MM月dd日 HH:mm") when one is set; the picked date goes to listener,
 * and the picker's cancel closes the dialog.
 */
public final class DatePickerDialogFragment extends BaseDialogFragment {
    public OnDateTimeSelectedListener listener;

    public String remindDate;

    public NumberPickerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommonUtils.checkParameterNotNull(inflater, "inflater");
        NumberPickerBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_edit_remind_date, container, false);
        this.binding = binding;
        SimpleNumberPicker picker = binding.numberPicker;
        picker.dateTimeListener = new DateTimeSelectionListener(this, 1);
        picker.dateHelper = new DateTimeSelectionListener(this, 1);
        // A null or empty remindDate leaves the picker at its own starting date.
        if (!TextUtils.isEmpty(this.remindDate)) {
            picker.setDate(this.remindDate);
        }
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog, and the window setup
        // is then skipped.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            // Anchors the window to the bottom edge, as wide as the screen and as tall as its
            // content.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
