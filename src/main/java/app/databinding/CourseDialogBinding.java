/*
 * Binds a two-button dialog layout (cancel and confirm) to a FragmentHolder stored in picker. The
 * constructor maps three views and makes click listeners with id 1 for cancel and id 2 for
 * confirm. executeBindings attaches both listeners on a full rebind and calls setSelected on the
 * confirm view. Both buttons send an analytics event labelled with the dialog's from value and
 * then dismiss the dialog. Confirm also reads the dialog's RecordCallback and, depending on its
 * kind, launches work either in CourseRecordsActivity's view model or in RemindFragment2's list
 * view model.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import analytics.AnalyticsConfig;
import app.binding.AppContextUtil;
import app.binding2.ActionPayload;
import app.binding2.CourseViewModel2;
import app.multitype.DispatchFunction;
import app.binding2.RecordCallback;
import app.binding2.SetSkipCoroutine;
import app.dialog.DialogController;
import app.dialog.FragmentHolder;
import app.dialog.OptionDialogFragment;
import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;
import app.remind.RemindHolder;
import app.ui.CourseListErrorCallback;
import app.ui.CourseListViewModel;
import app.ui.RecordSkipper;
import app.ui.RemindFragment2;
import util.CommonUtils;

import com.umeng.analytics.MobclickAgent;
import com.pelnenia.mj.MjApp;
import com.pelnenia.mj.model.CourseRecord;
import com.pelnenia.mj.ui.CourseRecordsActivity;
import android.util.Log;

public final class CourseDialogBinding extends PickerBinding implements ClickHandler {
    public final ClickListener cancelListener;
    public final ClickListener confirmListener;
    /**
     * Bit 1 means picker changed and bit 2 means a full rebind. The constructor's invalidateAll
     * replaces the initial value with 2.
     */
    public long mDirtyFlags = -1L;
    public final TextView cancelView;
    public final TextView confirmView;

    public CourseDialogBinding(View view, DataBindingComponent component) {
        // Three slots are used: the root, cancel and confirm. No views are found by id alone, so
        // null is passed instead of an id map.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private CourseDialogBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(view, 0, component);
        ((LinearLayout) bindings[0]).setTag(null);
        cancelView = (TextView) bindings[1];
        cancelView.setTag(null);
        confirmView = (TextView) bindings[2];
        confirmView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Confirm uses id 2 and cancel uses id 1. These values must match the branches in onClick.
        confirmListener = new ClickListener(this, 2);
        cancelListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int id) {
        // Id 1 runs the cancel branch at the bottom and id 2 runs confirm. Other ids are ignored,
        // and so are taps made while picker is null.
        if (id != 1) {
            if (id == 2) {
                FragmentHolder fragmentHolder = picker;
                if (fragmentHolder != null) {
                    MjApp context = AppContextUtil.app;
                    OptionDialogFragment dialog = fragmentHolder.dialog;
                    // The label is the dialog's from value with "confirm" appended. For example, a
                    // from of "abc" gives "abcconfirm", and a null from gives "nullconfirm"
                    // because of Java string concatenation.
                    String label = dialog.from + "confirm";
                    // The event is sent only when analytics is enabled and the app context is set.
                    // The empty checks always pass, because the event name is a non-empty literal
                    // and the label always ends in "confirm".
                    if (AnalyticsConfig.enabled && context != null
                            && !TextUtils.isEmpty("note_lessondetails_recordpage_noclass_popup_button")
                            && !TextUtils.isEmpty(label)) {
                        MobclickAgent.onEvent(context, "note_lessondetails_recordpage_noclass_popup_button", label);
                    }
                    // The dialog is dismissed before the callback runs. dismissAllowingStateLoss
                    // still dismisses after the host's state has been saved, where a plain dismiss
                    // would throw.
                    dialog.dismissAllowingStateLoss();
                    DialogController controller = dialog.callback;
                    if (controller != null) {
                        // The dialog's callback must be a RecordCallback. Any other
                        // DialogController implementation makes this cast throw
                        // ClassCastException.
                        RecordCallback callback = (RecordCallback) controller;
                        int kind = callback.kind;
                        Object owner = callback.owner;
                        CourseRecord record = callback.record;
                        int position = callback.position;
                        // Kind 0 treats the owner as a CourseRecordsActivity. Every other kind
                        // treats it as a RemindFragment2.
                        switch (kind) {
                            case 0:
                                {
                                    Log.d("devlog", "onAction " + position);
                                    CourseRecord target;
                                    // Because record is already declared as CourseRecord, this
                                    // check only filters out null, and a null record skips the
                                    // launch.
                                    if (record instanceof CourseRecord) {
                                        target = record;
                                    } else {
                                        target = null;
                                    }
                                    if (target != null) {
                                        // The owner must be a CourseRecordsActivity, or the cast
                                        // throws.
                                        CourseRecordsActivity activity = (CourseRecordsActivity) owner;
                                        int state = CourseRecordsActivity.DEFAULT_CODE;
                                        CourseViewModel2 viewModel = (CourseViewModel2) activity.viewModel.getValue();
                                        ActionPayload payload = new ActionPayload(target, activity, position);
                                        // Runs a SetSkipCoroutine for the record in the activity's
                                        // view model. A RemindHolder of type 1 wraps the payload
                                        // of record, activity and position, and a DispatchFunction
                                        // with id 4 on the same view model is passed as the last
                                        // argument.
                                        CommonUtils.launchInViewModel(viewModel, new SetSkipCoroutine(record, null),
                                                new RemindHolder(1, payload, activity), new DispatchFunction(viewModel, 4));
                                    }
                                    break;
                                }
                            default:
                                {
                                    Log.d("devlog", "onAction " + position);
                                    CourseRecord target;
                                    if (record instanceof CourseRecord) {
                                        target = record;
                                    } else {
                                        target = null;
                                    }
                                    if (target != null) {
                                        // For every kind other than 0, the owner must be a
                                        // RemindFragment2.
                                        RemindFragment2 fragment = (RemindFragment2) owner;
                                        int state = RemindFragment2.initialPage;
                                        CourseListViewModel viewModel = fragment.getRemindViewModel();
                                        RemindHolder remindHolder = new RemindHolder(2, target, fragment);
                                        // Runs a RecordSkipper for the record in the fragment's
                                        // remind view model. A RemindHolder of type 2 holds the
                                        // record and fragment, and a CourseListErrorCallback with
                                        // id 1 is passed as the last argument.
                                        CommonUtils.launchInViewModel(viewModel, new RecordSkipper(record, null),
                                                remindHolder, new CourseListErrorCallback(viewModel, 1));
                                    }
                                    break;
                                }
                        }
                    }
                }
            }
        } else {
            // Cancel sends the same event with a label ending in "cancel" and dismisses the
            // dialog. It never reads the callback.
            FragmentHolder fragmentHolder = picker;
            if (fragmentHolder != null) {
                MjApp context = AppContextUtil.app;
                OptionDialogFragment dialog = fragmentHolder.dialog;
                String label = dialog.from + "cancel";
                if (AnalyticsConfig.enabled && context != null
                        && !TextUtils.isEmpty("note_lessondetails_recordpage_noclass_popup_button")
                        && !TextUtils.isEmpty(label)) {
                    MobclickAgent.onEvent(context, "note_lessondetails_recordpage_noclass_popup_button", label);
                }
                dialog.dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A full rebind attaches both listeners. A change to picker alone (bit 1) updates nothing,
        // because onClick reads picker when the tap happens.
        if ((dirtyFlags & 2L) != 0L) {
            cancelView.setOnClickListener(cancelListener);
            confirmView.setOnClickListener(confirmListener);
            com.bumptech.glide.c.setSelected(confirmView, true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so any pending bit 1 is replaced by the full-rebind bit.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setPicker(FragmentHolder holder) {
        picker = holder;
        synchronized (this) {
            // Bit 1 is set, but executeBindings only acts on bit 2.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Only variable id 21 (the picker) is handled. Other ids return false.
        if (21 != variableId) {
            handled = false;
        } else {
            setPicker((FragmentHolder) value);
        }
        return handled;
    }
}
