package androidx.navigation;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.MainActivity;
import com.pelnenia.mj.model.Student;
import com.pelnenia.mj.ui.AboutActivity;
import com.pelnenia.mj.ui.AddStudentActivity;
import com.pelnenia.mj.ui.LocalImageGridActivity;
import com.pelnenia.mj.ui.StudentDocumentActivity;
import com.pelnenia.mj.ui.UnregisterAccountActivity;
import com.pelnenia.mj.ui.fragment.LoginFragment;
import com.pelnenia.mj.ui.fragment.SmsCodeFragment;
import com.pelnenia.mj.widget.datettimepicker.ui.SimpleNumberPicker;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;

import app.binding.CallbackDispatcher;
import app.binding2.GalleryPermissionCallback;
import app.binding2.WeekTimeSelectedListener;
import app.databinding.ListFragmentBinding;
import app.databinding.LoginFormBinding;
import app.databinding.SmsCodeBindingBase;
import app.dialog.GroupSelectDialog;
import app.dialog.InputDialog;
import app.dialog.TagPickerDialog;
import app.navigation.ActivityNavigator;
import app.ui.StudentListFragment;
import kotlin.Unit;
import util.CommonUtils;

/**
 * One click listener for many views; kind picks the owner's type and what the click does.
 */
public final class ScreenClickActions implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ScreenClickActions(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 2:
                // Centre button of the main screen (shown in mode 0): add a course.
                ActivityNavigator.openAddCourse((MainActivity) this.owner);
                return;
            case 4:
                // Version row of the about page: the shown version is the app's only one.
                ((AboutActivity) this.owner).getClass();
                return;
            case 5:
                // Add icon of the contact title on the add-student page: one more contact row.
                ((AddStudentActivity) this.owner).addContact();
                return;
            case 6: {
                // Permission button of the image grid: ask for the image permission of this API
                // level; refusals go to the settings tip, the result reloads the images.
                LocalImageGridActivity activity = (LocalImageGridActivity) this.owner;
                String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : Build.VERSION.SDK_INT >= 31 ? "android.permission.READ_EXTERNAL_STORAGE" : Build.VERSION.SDK_INT >= 30 ? "android.permission.MANAGE_EXTERNAL_STORAGE" : "android.permission.READ_EXTERNAL_STORAGE";
                GalleryPermissionCallback callback = new GalleryPermissionCallback(activity);
                PermissionX.init(activity).permissions(permission)
                        .onForwardToSettings((scope, deniedList) -> callback.onItemsChanged(scope, new ArrayList(deniedList)))
                        .request((allGranted, grantedList, deniedList) -> callback.onBatchUpdate(allGranted, new ArrayList(grantedList), new ArrayList(deniedList)));
                return;
            }
            case 7: {
                // Remark card of the student document: enter a remark (multi-line text).
                StudentDocumentActivity activity = (StudentDocumentActivity) this.owner;
                InputDialog inputDialog = new InputDialog();
                inputDialog.inputType = 4;
                inputDialog.callback = new CallbackDispatcher(activity, 1);
                inputDialog.showIn(activity);
                return;
            }
            case 8: {
                // Snackbar action of the unregister page: agree to the terms.
                UnregisterAccountActivity activity = (UnregisterAccountActivity) this.owner;
                CommonUtils.checkNotNullValue(activity.binding);
                activity.binding.checkBox.setChecked(true);
                return;
            }
            case 9: {
                // Confirm of the group picker: hand over the chosen groups.
                GroupSelectDialog dialog = (GroupSelectDialog) this.owner;
                if (dialog.callback != null) {
                    dialog.callback.onGroupsSelected(dialog.groups);
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 10: {
                // Confirm of the input dialog: hand over the text.
                InputDialog dialog = (InputDialog) this.owner;
                CommonUtils.checkNotNullValue(dialog.binding);
                String value = String.valueOf(dialog.binding.editText.getText()).trim();
                if (dialog.callback != null) {
                    dialog.callback.onConfirm(value);
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 11: {
                // Confirm of the tag picker: hand over the chosen tags.
                TagPickerDialog dialog = (TagPickerDialog) this.owner;
                if (dialog.adapter != null) {
                    dialog.adapter.onTagsSelected(dialog.selectedTags);
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 13: {
                // Student row: the student's document (/app/student_doc).
                Student student = (Student) this.owner;
                Intent intent = new Intent(view.getContext(), StudentDocumentActivity.class);
                intent.putExtra("sid", student.getId());
                view.getContext().startActivity(intent);
                return;
            }
            case 14: {
                // Snackbar action of the login page: agree to the terms.
                LoginFragment fragment = (LoginFragment) this.owner;
                LoginFormBinding binding = (LoginFormBinding) DataBindingUtil.getBinding(fragment.requireView());
                if (binding != null) {
                    binding.checkBox.setChecked(true);
                }
                return;
            }
            case 15: {
                // Resend of the SMS code page, once the countdown is over: send again and count
                // down anew.
                SmsCodeFragment fragment = (SmsCodeFragment) this.owner;
                if (fragment.countdownSeconds > 0) {
                    return;
                }
                SmsCodeBindingBase binding = (SmsCodeBindingBase) DataBindingUtil.getBinding(fragment.requireView());
                fragment.getViewModel().observeData(() -> {
                    fragment.countdownSeconds = 60;
                    if (binding != null) {
                        binding.resendText.post(fragment.countdownRunnable);
                    }
                    return Unit.INSTANCE;
                });
                return;
            }
            case 16: {
                // Top button of the student list: back to the first student.
                StudentListFragment fragment = (StudentListFragment) this.owner;
                RecyclerView recyclerView = ((ListFragmentBinding) fragment.getBinding()).recyclerView;
                recyclerView.scrollToPosition(0);
                return;
            }
            case 21: {
                // Left button of the date-time picker: cancel.
                SimpleNumberPicker picker = (SimpleNumberPicker) this.owner;
                if (picker.dateTimeListener instanceof WeekTimeSelectedListener) {
                    ((WeekTimeSelectedListener) picker.dateTimeListener).onCancel();
                }
                return;
            }
            case 22: {
                // Title of the own tags in the tag picker: type the name of a new tag.
                TagPickerDialog dialog = (TagPickerDialog) this.owner;
                InputDialog inputDialog = new InputDialog();
                inputDialog.inputType = 1;
                inputDialog.callback = new CallbackDispatcher(dialog, 3);
                inputDialog.showIn(dialog.requireActivity());
                return;
            }
            case 23: {
                // Title of the group picker: type the name of a new group.
                GroupSelectDialog dialog = (GroupSelectDialog) this.owner;
                InputDialog inputDialog = new InputDialog();
                inputDialog.inputType = 5;
                inputDialog.callback = new CallbackDispatcher(dialog, 2);
                inputDialog.showIn(dialog.requireActivity());
                return;
            }
            default:
                return;
        }
    }
}
