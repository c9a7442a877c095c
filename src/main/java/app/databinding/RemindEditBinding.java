/*
 * Binds the reminder edit page: the course name, course date and remind time from a CourseRecord,
 * a switch, and three click targets. setRecord sets bit 1, setViewModel sets bit 2 and
 * invalidateAll sets bit 4. executeBindings refreshes the three texts under mask 5 and wires the
 * listeners only under bit 4. The three ClickListeners call back into onClick with ids 1 to 3. Id
 * 1 opens a date picker for the remind time. Id 2 either closes the page or launches a save
 * coroutine through the activity's AppViewModel. Id 3 checks calendar permissions before showing
 * the edit dialog. Each branch reads its state from the EditRemindActivity held by the RemindHost.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.suke.widget.SwitchButton;
import com.umeng.analytics.MobclickAgent;
import com.pelnenia.mj.model.CourseRecord;
import com.pelnenia.mj.ui.EditRemindActivity;

import java.util.Arrays;

import analytics.AnalyticsConfig;
import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;
import kotlin.collections.CollectionsKt;
import app.dialog.DatePickerDialogFragment;
import lambdas.IndexedCallback;
import com.permissionx.guolindev.PermissionX;
import app.binding2.AppViewModel;
import app.binding2.CustomRemindCoroutine;
import app.binding2.DateTimeSelectionListener;
import app.binding2.RemindEditAction;
import app.binding2.RemindHost;
import com.permissionx.guolindev.request.PermissionBuilder;
import util.CommonUtils;

public final class RemindEditBinding extends CourseSwitchBindingBase implements ClickHandler {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final LinearLayout mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;
    public final ClickListener mCallback1;

    static {
        // switch_remind goes to slot 7, the last of eight slots.
        VIEW_IDS.put(com.pelnenia.mj.R.id.switch_remind, 7);
    }

    public RemindEditBinding(View root, DataBindingComponent bindingComponent) {
        // Eight slots are mapped: 0 root, 1 to 6 the tagged views, 7 the switch.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private RemindEditBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 4 becomes the base's titleText and slot 7 becomes its switch.
        super(bindingComponent, root, (TextView) bindings[4], (SwitchButton) bindings[7]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // The field names are shifted: mboundView4 holds slot 5 and mboundView5 holds slot 6,
        // because slot 4 went to titleText.
        this.mboundView4 = (TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[6];
        this.mboundView5.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 1 to 3 match the case labels in onClick; each listener calls back with its own id.
        this.mCallback2 = new ClickListener(this, 2);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 means a full rebind, which also attaches the three listeners.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String name = null;
        String date = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CourseRecord courseRecord = this.record;
        String time = null;
        // Mask 5 is record bit 1 plus full-rebind bit 4. Example: after setRecord the flags are 1,
        // and 1 & 5 = 1, so the texts refresh; after setViewModel alone the flags are 2, and 2 & 5
        // = 0, so nothing is bound.
        if ((dirtyFlags & 5) != 0) {
            // With a null record, all three texts are set to null.
            if (courseRecord != null) {
                name = courseRecord.getName();
                date = courseRecord.getCourseDate();
                String time2 = courseRecord.getRemindDate();
                time = time2;
            }
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, name);
            TextViewBindingAdapter.setText(this.mboundView2, date);
            // titleText receives the record's remind date.
            TextViewBindingAdapter.setText(this.titleText, time);
        }
        // Listeners and the selected state do not depend on variables, so they are applied only on
        // a full rebind.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView3.setOnClickListener(this.mCallback1);
            com.bumptech.glide.c.setSelected(this.mboundView4, true);
            this.mboundView4.setOnClickListener(this.mCallback2);
            this.mboundView5.setOnClickListener(this.mCallback3);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Id 9 is the record and id 21 the view model; any other id returns false.
        if (9 == variableId) {
            setRecord((CourseRecord) variable);
            return true;
        }
        if (21 != variableId) {
            return false;
        }
        setViewModel((RemindHost) variable);
        return true;
    }

    @Override
    public final void setRecord(CourseRecord record) {
        this.record = record;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(RemindHost viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId) {
        switch (callbackId) {
            case 1:
                RemindHost vm = this.viewModel;
                // With no view model set, the click is ignored.
                if (vm != null) {
                    boolean isEnabled = AnalyticsConfig.enabled;
                    EditRemindActivity activity = vm.activity;
                    // The event is logged only when analytics is enabled and the host has an
                    // activity.
                    if (isEnabled && activity != null && !TextUtils.isEmpty("remind_edit_page_altertime_onclick")) {
                        MobclickAgent.onEvent(activity, "remind_edit_page_altertime_onclick");
                    }
                    // The picker is preloaded with the record's remind date, or null when the
                    // activity has no record; the selection is delivered to a
                    // DateTimeSelectionListener bound to the activity, and the dialog is shown on
                    // that activity.
                    DatePickerDialogFragment fragment = new DatePickerDialogFragment();
                    fragment.listener = new DateTimeSelectionListener(activity, 0);
                    CourseRecord record = activity.courseRecord;
                    fragment.remindDate = record != null ? record.getRemindDate() : null;
                    fragment.showDialog(activity);
                }
                break;
            case 2:
                RemindHost vm2 = this.viewModel;
                if (vm2 != null) {
                    EditRemindActivity activity2 = vm2.activity;
                    // nothing changed: just close the page
                    if (!activity2.stickVal && !activity2.stickChanged) {
                        activity2.finish();
                    } else {
                        // Otherwise a save event is logged, and the save is started only if the
                        // activity holds a record.
                        if (AnalyticsConfig.enabled && !TextUtils.isEmpty("remind_edit_page_button_save_onclick")) {
                            MobclickAgent.onEvent(activity2, "remind_edit_page_button_save_onclick");
                        }
                        CourseRecord record2 = activity2.courseRecord;
                        if (record2 != null) {
                            // A separate event is logged when the record's stick value is 1.
                            if (record2.getStick() == 1 && AnalyticsConfig.enabled && !TextUtils.isEmpty("remind_edit_page_top_state_open")) {
                                MobclickAgent.onEvent(activity2, "remind_edit_page_top_state_open");
                            }
                            // Takes the AppViewModel from the activity's viewModel holder, then
                            // reads the rid, remind timestamp and stick from the record for the
                            // coroutine.
                            AppViewModel viewModel = (AppViewModel) activity2.viewModel.getValue();
                            String rid = record2.getRid();
                            long remindTimeStamp = record2.getRemindTimeStamp();
                            int stick = record2.getStick();
                            // Two RemindEditAction objects on the same activity are built with 0
                            // and 1; they are wrapped in ClickHandler 4 and 5 and passed as the
                            // last two arguments to launchInViewModel.
                            RemindEditAction onFinish = new RemindEditAction(activity2, 0);
                            RemindEditAction onError = new RemindEditAction(activity2, 1);
                            CommonUtils.checkParameterNotNull(rid, "rid");
                            CommonUtils.launchInViewModel(viewModel, new CustomRemindCoroutine(rid, remindTimeStamp, stick, null), new app.binding2.ClickHandler(4, onFinish), new app.binding2.ClickHandler(5, onError));
                        }
                    }
                }
                break;
            case 3:
                RemindHost vm3 = this.viewModel;
                // Without a record on the activity, the click does nothing.
                if (vm3 != null) {
                    EditRemindActivity activity3 = vm3.activity;
                    CourseRecord record3 = activity3.courseRecord;
                    if (record3 != null) {
                        String[] strArr = activity3.calendarPermissions;
                        int length = strArr.length;
                        // The loop stops at the first entry of calendarPermissions that is not
                        // granted (checkSelfPermission returns PERMISSION_GRANTED, 0, only for
                        // granted ones), requests permissions and returns; it falls through only
                        // if every entry is granted.
                        for (int i = 0; i < length; i++) {
                            // a calendar permission is missing: request them first
                            if (ContextCompat.checkSelfPermission(activity3, strArr[i]) != 0) {
                                // The request always asks for both READ_CALENDAR and
                                // WRITE_CALENDAR, whichever entry failed the check.
                                PermissionBuilder request = PermissionX.init(activity3)
                                        .permissions(CollectionsKt.listOf(Arrays.copyOf(new String[]{"android.permission.READ_CALENDAR",
                                        "android.permission.WRITE_CALENDAR"}, 2)));
                                // The explain-reason callback is set on the builder before
                                // request() is called, so it applies to this request.
                                request.explainReasonCallback = new androidx.constraintlayout.core.state.ScreenCallbacks(activity3, 14);
                                // The result goes to an IndexedCallback that holds the activity
                                // and record, and this click returns without showing the dialog.
                                request.request(new IndexedCallback(2, activity3, record3));
                                return;
                            }
                        }
                        // Reached only when every listed permission is already granted, which
                        // includes an empty calendarPermissions array.
                        EditRemindActivity.showEditDialog(activity3, record3);
                    }
                }
                break;
        }
    }
}
