/*
 * One click listener type serves several controls of the add-student form, and the type field
 * picks which input UI opens. Type 0 reuses the activity's ImagePickerState, types 1 and 2 open a
 * PickerDialog in modes 1 and 0, and type 3 and any other value open an InputDialog with input
 * type 3 or 4. Each opened UI gets a new callback bound to the same view holder and activity, so
 * the chosen value is written back into the row that was tapped.
 */
package app.binding2;

import android.app.Dialog;
import android.view.View;

import com.pelnenia.mj.ui.AddStudentActivity;

import app.binding.BindingViewHolder;
import app.dialog.ImagePickerState;
import app.dialog.InputDialog;
import app.picker.PickerDialog;
import util.CommonUtils;

public final class AddStudentActionListener implements View.OnClickListener {
    public final int type;
    public final AddStudentActivity activity;
    public final BindingViewHolder holder;

    public AddStudentActionListener(int i, BindingViewHolder bindingViewHolder, AddStudentActivity addStudentActivity) {
        this.type = i;
        this.activity = addStudentActivity;
        this.holder = bindingViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        AddStudentActivity addStudentActivity = this.activity;
        BindingViewHolder bindingViewHolder = this.holder;
        switch (i) {
            case 0:
                CommonUtils.checkParameterNotNull(addStudentActivity, "this$0");
                CommonUtils.checkParameterNotNull(bindingViewHolder, "$holder");
                // The picker state belongs to the activity and may be absent, and the click does
                // nothing when it or its dialog is null.
                ImagePickerState imagePickerState = addStudentActivity.pickerState;
                if (imagePickerState != null) {
                    // The callback is replaced on every click, so a result always goes to the row
                    // tapped most recently.
                    imagePickerState.pickerState = new GenderAgeSelectListener(bindingViewHolder, addStudentActivity);
                    Dialog dialog = imagePickerState.dialog;
                    if (dialog != null) {
                        dialog.show();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                CommonUtils.checkParameterNotNull(addStudentActivity, "this$0");
                CommonUtils.checkParameterNotNull(bindingViewHolder, "$holder");
                // Type 1 uses picker mode 1 and type 2 uses mode 0. The same
                // GenderAgeSelectListener handles the result of both.
                PickerDialog pickerDialog = new PickerDialog(addStudentActivity, 1);
                pickerDialog.listener = new GenderAgeSelectListener(bindingViewHolder, addStudentActivity);
                pickerDialog.show();
                return;
            case 2:
                CommonUtils.checkParameterNotNull(addStudentActivity, "this$0");
                CommonUtils.checkParameterNotNull(bindingViewHolder, "$holder");
                PickerDialog pickerDialog2 = new PickerDialog(addStudentActivity, 0);
                pickerDialog2.listener = new GenderAgeSelectListener(bindingViewHolder, addStudentActivity);
                pickerDialog2.show();
                return;
            case 3:
                CommonUtils.checkParameterNotNull(addStudentActivity, "this$0");
                CommonUtils.checkParameterNotNull(bindingViewHolder, "$holder");
                InputDialog inputDialog = new InputDialog();
                inputDialog.inputType = 3;
                // StudentFieldListener mode 0 receives the text typed here, and the default branch
                // pairs mode 1 with input type 4.
                inputDialog.callback = new StudentFieldListener(0, bindingViewHolder, addStudentActivity);
                inputDialog.showIn(addStudentActivity);
                return;
            default:
                CommonUtils.checkParameterNotNull(addStudentActivity, "this$0");
                CommonUtils.checkParameterNotNull(bindingViewHolder, "$holder");
                InputDialog inputDialog2 = new InputDialog();
                inputDialog2.inputType = 4;
                inputDialog2.callback = new StudentFieldListener(1, bindingViewHolder, addStudentActivity);
                inputDialog2.showIn(addStudentActivity);
                return;
        }
    }
}
