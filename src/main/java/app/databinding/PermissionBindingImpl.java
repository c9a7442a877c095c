/*
 * Binds a permission settings screen where each of three rows either requests a permission or
 * opens the app settings. The constructor builds three click listeners tagged 1 to 3, and
 * executeBindings attaches them to the rows on a full invalidation. Each click comes back to
 * onClick with its tag, and onClick reads the activity from the current view model. setViewModel
 * only stores the holder and sets bit 0x1, because the listeners read the view model at click
 * time, not at bind time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.PermissionChecker;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.suke.widget.SwitchButton;
import com.pelnenia.mj.ui.PermissionManagerActivity;

import app.binding2.PermissionHolder;
import util.CommonUtils;
import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;

public final class PermissionBindingImpl extends SettingsBinding implements ClickHandler {
    /**
     * Slots 4 to 8 hold the three labels, the calendar layout and the calendar switch; the root at
     * 0 and the rows at 1 to 3 are mapped without this table.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public final ClickListener calendarClickListener;
    public final ClickListener locationClickListener;
    /**
     * Starts at -1, so the binding counts as pending until the first pass clears it; invalidateAll
     * in the constructor then narrows it to 0x2.
     */
    public long dirtyFlags = -1L;
    public final ClickListener phoneClickListener;

    static {
        viewIdIndexes.put(com.pelnenia.mj.R.id.tv_permission_calendar, 4);
        viewIdIndexes.put(com.pelnenia.mj.R.id.tv_permission_storage, 5);
        viewIdIndexes.put(com.pelnenia.mj.R.id.tv_permission_notice, 6);
        viewIdIndexes.put(com.pelnenia.mj.R.id.layout_calendar, 7);
        viewIdIndexes.put(com.pelnenia.mj.R.id.calendar_switch, 8);
    }

    @Override
    public final void onClick(int sourceId) {
        PermissionHolder permissionHolder;
        PermissionManagerActivity permissionManagerActivity;
        boolean canWrite = true;
        // The source id is the tag given to each ClickListener in the constructor: 1 calendar row,
        // 2 location row, 3 phone row; any other id does nothing.
        switch (sourceId) {
            case 1:
                permissionHolder = this.viewModel;
                // With no view model set yet, the click is ignored.
                if (permissionHolder != null) {
                    permissionManagerActivity = permissionHolder.activity;
                    CommonUtils.checkParameterNotNull(permissionManagerActivity, "activity");
                    // PermissionChecker returns 0 when a permission is granted.
                    boolean canRead = PermissionChecker.checkSelfPermission(permissionManagerActivity, "android.permission.READ_CALENDAR") == 0;
                    if (PermissionChecker.checkSelfPermission(permissionManagerActivity, "android.permission.WRITE_CALENDAR") != 0) {
                        canWrite = false;
                    }
                    // Settings open only when both calendar permissions are granted; otherwise
                    // both are requested together. Example: read granted and write denied give
                    // canWrite false, so both are requested.
                    if (canRead && canWrite) {
                        PermissionManagerActivity.openAppSettings(permissionManagerActivity);
                        return;
                    } else {
                        PermissionManagerActivity.requestPermissions(permissionManagerActivity, permissionManagerActivity, "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
                        return;
                    }
                }
                return;
            case 2:
                permissionHolder = this.viewModel;
                if (permissionHolder != null) {
                    permissionManagerActivity = permissionHolder.activity;
                    CommonUtils.checkParameterNotNull(permissionManagerActivity, "activity");
                    // Location needs only the coarse permission; once it is granted, a click opens
                    // settings instead.
                    if (PermissionChecker.checkSelfPermission(permissionManagerActivity, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        PermissionManagerActivity.openAppSettings(permissionManagerActivity);
                        return;
                    } else {
                        PermissionManagerActivity.requestPermissions(permissionManagerActivity, permissionManagerActivity, "android.permission.ACCESS_COARSE_LOCATION");
                        return;
                    }
                }
                return;
            case 3:
                permissionHolder = this.viewModel;
                if (permissionHolder != null) {
                    permissionManagerActivity = permissionHolder.activity;
                    CommonUtils.checkParameterNotNull(permissionManagerActivity, "activity");
                    // Phone state follows the same pattern: granted opens settings, otherwise that
                    // one permission is requested.
                    if (PermissionChecker.checkSelfPermission(permissionManagerActivity, "android.permission.READ_PHONE_STATE") == 0) {
                        PermissionManagerActivity.openAppSettings(permissionManagerActivity);
                        return;
                    } else {
                        PermissionManagerActivity.requestPermissions(permissionManagerActivity, permissionManagerActivity, "android.permission.READ_PHONE_STATE");
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listeners do not depend on the view model, so they are attached only on a full
        // invalidation (0x2), not when the view model changes (0x1).
        if ((flags & 0x2) != 0) {
            this.rowFirst.setOnClickListener(this.calendarClickListener);
            this.rowSecond.setOnClickListener(this.locationClickListener);
            this.rowThird.setOnClickListener(this.phoneClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(PermissionHolder permissionHolder) {
        this.viewModel = permissionHolder;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        // 20 is the view model's variable id, the same id setVariable matches.
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (20 == variableId) {
            setViewModel((PermissionHolder) value);
            return true;
        }
        return false;
    }

    public PermissionBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Nine slots: root at 0, the three rows at 1 to 3, and the views from the id table at 4 to
        // 8.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIdIndexes));
    }

    // The views are mapped before the superclass is constructed.
    private PermissionBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The superclass takes the switch from slot 8 first, then the rows and labels in slot
        // order.
        super(dataBindingComponent, view, (SwitchButton) bindings[8], (LinearLayoutCompat) bindings[1], (LinearLayoutCompat) bindings[2], (LinearLayoutCompat) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6]);
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[7];
        rowFirst.setTag(null);
        rowSecond.setTag(null);
        rowThird.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listeners are created after super returns but before invalidateAll, so the first
        // pass attaches non-null listeners.
        this.locationClickListener = new ClickListener(this, 2);
        this.phoneClickListener = new ClickListener(this, 3);
        this.calendarClickListener = new ClickListener(this, 1);

        invalidateAll();
    }
}
