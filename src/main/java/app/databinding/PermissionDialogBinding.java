/*
 * Data binding for a permission prompt that shows an icon, a title, a confirm button and an
 * optional second button, all filled from a TipDialog. setDialog stores the dialog under dirty bit
 * 1, and invalidateAll sets bit 2. Bit 2 styles the panel and buttons and attaches the two
 * ClickListeners, while mask 3 copies the dialog's text and icon into the views. onClick tells the
 * buttons apart by listener ID: ID 1 opens the app's system settings page through the activity's
 * launcher and closes the dialog, ID 2 only closes it.
 */
package app.databinding;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.fragment.app.DialogFragment;

import com.pelnenia.mj.ui.LocalImageGridActivity;
import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;
import app.dialog.TipDialog;
import app.binding2.GalleryHolder;
import util.CommonUtils;

public final class PermissionDialogBinding extends DialogBaseBinding implements ClickHandler {
    public static final SparseIntArray idIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final LinearLayout mboundView1;
    public final AppCompatImageView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final ClickListener mCallback3;
    public final ClickListener mCallback4;

    static {
        // The confirm text view is mapped by ID into slot 6 and becomes the base class's
        // titleView.
        idIndexes.put(com.pelnenia.mj.R.id.tv_dialog_confirm, 6);
    }

    public PermissionDialogBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, idIndexes));
    }

    // Receives the views mapped once by the public constructor.
    private PermissionDialogBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[6]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // IDs 1 and 2 let onClick tell the confirm button from the second button.
        this.mCallback3 = new ClickListener(this, 1);
        this.mCallback4 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
        }
        return pending;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        if (12 != i) {
            return false;
        }
        setDialog((TipDialog) obj);
        return true;
    }

    @Override // app.databinding.DialogBaseBinding
    public final void setDialog(TipDialog tipDialog) {
        this.mDialog = tipDialog;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TipDialog tipDialog = this.mDialog;
        int iconRes = 0;
        String title = null;
        // Mask 3 covers the dialog bit 1 and the full-refresh bit 2.
        long changed = 3L & dirty;
        String confirmText;
        String cancelText;
        boolean hasCancelText;
        if (changed != 0L) {
            if (tipDialog != null) {
                // The dialog's message goes to the confirm button and its hint to the second
                // button.
                confirmText = tipDialog.message;
                iconRes = tipDialog.iconRes;
                cancelText = tipDialog.hint;
                title = tipDialog.title;
            } else {
                // With no dialog, iconRes stays 0 and title stays null, so the icon and texts are
                // cleared rather than left showing old values.
                confirmText = null;
                cancelText = null;
            }
            // The second button's flag depends only on whether hint is non-null, so an empty
            // string still counts as present.
            hasCancelText = cancelText != null;
        } else {
            confirmText = null;
            cancelText = null;
            hasCancelText = false;
        }
        // Styling and listeners are applied on each full refresh, not on each dialog change.
        if ((dirty & 2) != 0) {
            LinearLayout linearLayout = this.mboundView1;
            com.bumptech.glide.c.solidBackground(linearLayout, ViewDataBinding.getColorFromResource(linearLayout, com.pelnenia.mj.R.color.white), 15.0f);
            this.mboundView4.setOnClickListener(this.mCallback3);
            TextView textView = this.mboundView4;
            com.bumptech.glide.c.solidBackground(textView, ViewDataBinding.getColorFromResource(textView, com.pelnenia.mj.R.color.colorPrimary), 20.0f);
            this.mboundView5.setOnClickListener(this.mCallback4);
            TextView textView2 = this.mboundView5;
            com.bumptech.glide.c.solidBackground(textView2, ViewDataBinding.getColorFromResource(textView2, com.pelnenia.mj.R.color.permission_text), 20.0f);
        }
        if (changed != 0L) {
            AppCompatImageView appCompatImageView = this.mboundView2;
            CommonUtils.checkParameterNotNull(appCompatImageView, "view");
            appCompatImageView.setImageResource(iconRes);
            TextViewBindingAdapter.setText(this.mboundView3, title);
            TextViewBindingAdapter.setText(this.mboundView4, confirmText);
            TextViewBindingAdapter.setText(this.mboundView5, cancelText);
            // Passes the hint-derived flag to setVisibleOrInvisible for the second button.
            com.bumptech.glide.c.setVisibleOrInvisible(this.mboundView5, hasCancelText);
        }
    }

    @Override // callback.ClickHandler
    public final void onClick(int i) {
        // ID 2, the second button, only dismisses; ID 1, the confirm button, opens settings first;
        // other IDs do nothing.
        if (i != 1) {
            if (i == 2) {
                DialogFragment dialogFragment = this.mDialog;
                if (dialogFragment != null) {
                    dialogFragment.dismissAllowingStateLoss();
                }
            }
        } else {
            TipDialog tipDialog = this.mDialog;
            if (tipDialog != null) {
                // Without a presenter the settings page is skipped, but the dialog is still
                // dismissed.
                GalleryHolder galleryHolder = tipDialog.presenter;
                if (galleryHolder != null) {
                    LocalImageGridActivity activity = galleryHolder.activity;
                    // getClass throws NullPointerException here when the holder's activity is
                    // null, before any intent is built.
                    activity.getClass();
                    // The package: URI targets this app's own details page in the system settings.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    // The launch is skipped when pickerLauncher is null.
                    ActivityResultLauncher launcher = activity.pickerLauncher;
                    if (launcher != null) {
                        launcher.launch(intent);
                    }
                }
                // dismissAllowingStateLoss avoids an exception if the dialog's host has already
                // saved its state.
                tipDialog.dismissAllowingStateLoss();
            }
        }
    }
}
