/*
 * Dialog listener that, on confirm, asks the fragment's view model to close the reminder for one
 * course record. It captures the adapter and view holder and hands them to both the success and
 * the failure callbacks, so either one can act on the row the dialog was opened for. Cancel only
 * writes a debug log.
 */
package app.ui;

import android.util.Log;

import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.ui.fragment.RecordFragment;

import app.api.request.CloseRemindCall;
import app.api.request.CourseViewModel;
import app.binding.AppContextUtil;
import app.binding.BindingViewHolder;
import app.binding2.ActionHandler;
import app.binding2.ClickHandler;
import app.binding2.SmsResultHandler;
import app.callback.ViewHolderCallback;
import app.dialog.OnDialogActionListener;
import util.CommonUtils;

public final class CourseDeleteConfirmListener implements OnDialogActionListener {
    public final Object course;
    public final RecordFragment fragment;
    public final RecordItemAdapter adapter;
    public final BindingViewHolder holder;

    public CourseDeleteConfirmListener(BindingViewHolder bindingViewHolder, RecordItemAdapter recordItemAdapter, RecordFragment recordFragment, Object obj) {
        this.holder = bindingViewHolder;
        this.fragment = recordFragment;
        this.course = obj;
        this.adapter = recordItemAdapter;
    }

    @Override
    public void onConfirm() {
        if (CommonUtils.enabled) {
            Log.d("ManJi", "课程提醒点击 准备删除 pos onConfirm");
        }
        // The view model is read when the dialog is confirmed, not when the listener is built.
        CourseViewModel viewModel = (CourseViewModel) this.fragment.studentViewModel.getValue();
        String recordId = String.valueOf(((Course) this.course).getRecordID());
        RecordItemAdapter adapter = this.adapter;
        BindingViewHolder holder = this.holder;
        // Both callbacks wrap the same adapter and holder, so whichever one runs deals with the
        // same row.
        ViewHolderCallback onSuccess = new ViewHolderCallback(3, adapter, holder);
        ActionHandler onFailure = new ActionHandler(1, adapter, holder);
        // When the user is not logged in, nothing is sent and neither callback runs.
        if (AppContextUtil.isLoggedIn()) {
            if (recordId != null && recordId.length() != 0) {
                CommonUtils.launchInViewModelWithCompletion(viewModel, new CloseRemindCall(recordId, null), new ClickHandler(8, onSuccess),
                        new SmsResultHandler(2, onFailure), new SmsResultHandler(3, onFailure));
            } else {
                // An empty record id reports failure at once with this message, without sending a
                // request.
                onFailure.invoke("no record id  found to be closed");
            }
        }
    }

    @Override
    public void onCancel() {
        if (CommonUtils.enabled) {
            Log.d("ManJi", "课程提醒点击 准备删除 pos onCancel");
        }
    }
}
