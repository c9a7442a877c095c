/*
 * Edits one reminder record passed in the intent extra "cr". onCreate reads the extra as a
 * Serializable and finishes unless it is a CourseRecord. Otherwise it binds the record and a
 * RemindHost into the layout and sets the stick switch from the record's stick field.
 * onDeleteClick asks for confirmation before DeleteRecordAction runs on the stored record.
 * showEditDialog opens an ItemSelectDialog whose selection runs AddCalendarReminderAction.
 * getMBinding throws until mBinding is set, and onCreate assigns mBinding right after inflation,
 * before its first use.
 */
package com.pelnenia.mj.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
import androidx.lifecycle.ViewModelLazy;

import com.umeng.analytics.MobclickAgent;
import com.pelnenia.mj.R;
import com.pelnenia.mj.model.CourseRecord;

import actions.DeleteRecordAction;
import analytics.AnalyticsConfig;
import app.databinding.CourseSwitchBindingBase;
import app.dialog.ConfirmDialog;
import app.dialog.ItemSelectDialog;
import app.dialog.SelectableItem;
import app.binding2.AddCalendarReminderAction;
import app.binding2.AppViewModel;
import app.binding2.BaseActivity;
import app.binding3.ActivityFactoryProvider;
import app.binding2.FieldSupplier;
import app.binding2.RemindEditAction;
import app.binding2.RemindHost;
import kotlin.jvm.internal.Reflection;
import app.binding3.ActivityStoreProvider;
import app.binding2.ExtrasProvider;
import util.CommonUtils;
import widget.CheckedChangeListener;

import java.io.Serializable;

public final class EditRemindActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Null until onCreate accepts a record from the intent; onDeleteClick does nothing while it is
     * null.
     */
    public CourseRecord courseRecord;
    public CourseSwitchBindingBase mBinding;
    public boolean stickVal;
    public boolean stickChanged;
    public final ViewModelLazy viewModel;
    /**
     * Holds the calendar read and write permission names together in one array.
     */
    public final String[] calendarPermissions;

    public EditRemindActivity() {
        ActivityFactoryProvider componentActivityFactoryLambda = new ActivityFactoryProvider(this);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppViewModel.class), new ActivityStoreProvider(this, 2 + 4), componentActivityFactoryLambda, new ExtrasProvider(this, 2 + 4));
        this.calendarPermissions = new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"};
    }

    /**
     * The record's remind stamp is multiplied by 1000 (a stored 90 becomes 90000) and handed to
     * AddCalendarReminderAction together with the activity and the record. The name and date
     * become the dialog item's title and subtitle.
     */
    public static final void showEditDialog(EditRemindActivity activity, CourseRecord courseRecord2) {
        long when = courseRecord2.getRemindTimeStamp() * 1000;
        String name = courseRecord2.getName();
        String remindDate = courseRecord2.getRemindDate();
        AddCalendarReminderAction reminderAction = new AddCalendarReminderAction(activity, courseRecord2, when);
        // Cancelling runs the shared FieldSupplier.UNIT_FIELD instead of a dedicated action.
        FieldSupplier cancelAction = FieldSupplier.UNIT_FIELD;
        // A null name or a null date fails here, before any dialog object is created.
        CommonUtils.checkParameterNotNull(name, "name");
        CommonUtils.checkParameterNotNull(remindDate, "time");
        ItemSelectDialog itemSelectDialog = new ItemSelectDialog();
        SelectableItem selectableItem = new SelectableItem(itemSelectDialog);
        selectableItem.title = name;
        selectableItem.subtitle = remindDate;
        selectableItem.onSelected = reminderAction;
        selectableItem.onCancelled = cancelAction;
        // The item is fully configured before it becomes the dialog's selection and the dialog is
        // shown.
        itemSelectDialog.selected = selectableItem;
        itemSelectDialog.showDialog(activity);
    }

    @Override
    public final void onDeleteClick() {
        // The base behaviour runs first, so it happens even when no record is loaded.
        super.onDeleteClick();
        CourseRecord courseRecord2 = this.courseRecord;
        if (courseRecord2 != null) {
            if (AnalyticsConfig.enabled && !TextUtils.isEmpty("remind_edit_page_button_delete_onclick")) {
                MobclickAgent.onEvent(this, "remind_edit_page_button_delete_onclick");
            }
            String string = getString(R.string.del_remind_dialog_title);
            CommonUtils.checkNotNullWithSuffix(string, "this.getString(R.string.del_remind_dialog_title)");
            String string2 = getString(R.string.del_remind_dialog_msg);
            CommonUtils.checkNotNullWithSuffix(string2, "this.getString(R.string.del_remind_dialog_msg)");
            String string3 = getString(R.string.cancel);
            CommonUtils.checkNotNullWithSuffix(string3, "this.getString(R.string.cancel)");
            String string4 = getString(R.string.confirm);
            CommonUtils.checkNotNullWithSuffix(string4, "this.getString(R.string.confirm)");
            // The two callbacks follow the four texts, as in the course delete dialog.
            // DeleteRecordAction gets the record read into a local above, so it acts on the record
            // held at the moment of the tap.
            com.bumptech.glide.e_2.confirmDialog(string, string2, string3, string4, new RemindEditAction(this, 2), new DeleteRecordAction(1, this, courseRecord2)).showDialog(this);
        }
    }

    /**
     * If mBinding was never assigned, throwUninitializedProperty throws; the extra throw makes
     * sure this method never returns null.
     */
    public final CourseSwitchBindingBase getMBinding() {
        CourseSwitchBindingBase courseSwitchBindingBase = this.mBinding;
        if (courseSwitchBindingBase == null) {
            CommonUtils.throwUninitializedProperty("mBinding");
            throw null;
        }
        return courseSwitchBindingBase;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.edit_remind_title);
        ((ObservableField) this.stateHolder.second.getValue()).set(getResources().getString(R.string.loading_text));
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        CourseSwitchBindingBase courseSwitchBindingBase = (CourseSwitchBindingBase) ViewDataBindingAccess.inflateInternal(getLayoutInflater(), R.layout.activity_edit_remind, null, false, defaultComponent);
        CommonUtils.checkNotNullWithSuffix(courseSwitchBindingBase, "inflate(layoutInflater)");
        // The binding is assigned here, before the first getMBinding call on the next line.
        this.mBinding = courseSwitchBindingBase;
        View view = getMBinding().getRoot();
        CommonUtils.checkNotNullWithSuffix(view, "mBinding.root");
        setContentView(view);
        Intent intent = getIntent();
        Serializable serializable = null;
        // Without an intent, serializable stays null and the activity ends in finish below.
        if (intent != null) {
            // From API 33 the extra is read through androidx.activity.SerializableExtras.remindRecord. Older versions use
            // getSerializableExtra("cr").
            serializable = Build.VERSION.SDK_INT >= 33 ? androidx.activity.SerializableExtras.remindRecord(intent) : intent.getSerializableExtra("cr");
        }
        // instanceof already rejects null, so a missing extra and a value of another type both
        // fall through to finish.
        if (serializable != null && (serializable instanceof CourseRecord)) {
            CourseRecord courseRecord2 = (CourseRecord) serializable;
            Log.d("baok", courseRecord2.toString());
            this.courseRecord = courseRecord2;
            getMBinding().setRecord(courseRecord2);
            getMBinding().setViewModel(new RemindHost(this));
            // Only a stick value of exactly 1 turns the switch on; 0 or any other value leaves it
            // off.
            boolean z = courseRecord2.getStick() == 1;
            getMBinding().switchButton.setChecked(z);
            // The listener is attached after setChecked, so setting the initial state does not
            // trigger it. It receives that initial state z as well.
            getMBinding().switchButton.setOnCheckedChangeListener(new CheckedChangeListener(this, z));
            return;
        }
        // Reached when there is no intent, the extra is missing, or the extra is not a
        // CourseRecord.
        finish();
    }
}
