/*
 * Binds the two buttons of a privacy policy dialog and handles their clicks through the dialog's
 * listener. The constructor maps five views, keeps two ClickListeners with source ids 1 and 2, and
 * invalidates. executeBindings attaches the listeners on a full invalidation. onClick reads the
 * ActionHolder set through setStats when the click arrives and follows it to the PrivacyDialog and
 * its listener, cast to LauncherAction. It then acts on the launcher activity according to the
 * action type and dismisses the dialog.
 */
package app.databinding;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.binding2.LauncherAction;
import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;
import app.dialog.ActionHolder;
import app.dialog.PolicyDialogListener;
import app.dialog.PrivacyDialog;

import com.pelnenia.mj.ui.AppLauncherActivity;

public final class PolicyDialogBinding extends app.databinding.StatsItemBinding implements ClickHandler {

    /**
     * Maps the disagree and agree button ids to slots 3 and 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelnenia.mj.R.id.dialog_disagree, 3);
        sViewsWithIds.put(com.pelnenia.mj.R.id.dialog_agree, 4);
    }
    // listeners
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    public PolicyDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private PolicyDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slots 2, 4, 1 and 3 in that order and assigns them by position.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mTextView1.setTag(null);
        this.mTextView3.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Sets the flags to 0x2, so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setStats((app.dialog.ActionHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setStats(@Nullable app.dialog.ActionHolder Stats) {
        this.mStats = Stats;
        synchronized(this) {
            // Bit 0x1 records a new holder but changes no view, since onClick fetches mStats when
            // a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit matters here: setStats alone leaves the listeners untouched, and they
        // already route to onClick.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mTextView1.setOnClickListener(mCallback2);
            this.mTextView3.setOnClickListener(mCallback1);
        }
    }

    // source 1 accepts the policy, source 2 refuses it
    @Override
    public final void onClick(int sourceId) {
        // Any source id other than 1 or 2 is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ActionHolder stats = mStats;
                // stats != null
                if (stats != null) {
                    PrivacyDialog dialog = stats.dialog;
                    PolicyDialogListener listener = dialog.listener;
                    // The listener must be a LauncherAction; the cast throws ClassCastException
                    // otherwise.
                    if (listener != null) {
                        LauncherAction action = (LauncherAction) listener;
                        int type = action.type;
                        AppLauncherActivity activity = action.activity;
                        switch (type) {
                            // Type 0 does not close the app on refusal. It opens a second
                            // PrivacyDialog in refuse mode (ARG_IS_REFUSE true) whose listener is
                            // a LauncherAction of type 1, so refusing that dialog reaches the
                            // default branch and finishes the activity.
                            case 0: {
                                PrivacyDialog refuseDialog = new PrivacyDialog();
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("ARG_IS_REFUSE", true);
                                refuseDialog.setArguments(bundle);
                                refuseDialog.listener = new LauncherAction(activity, 1);
                                refuseDialog.showDialog(activity);
                                break;
                            }
                            default:
                                activity.finish();
                                break;
                        }
                    }
                    // The current dialog is dismissed even when no listener is set.
                    // dismissAllowingStateLoss does not throw if the activity state has already
                    // been saved.
                    dialog.dismissAllowingStateLoss();
                }
            }
        } else {
            ActionHolder stats = mStats;
            // stats != null
            if (stats != null) {
                PrivacyDialog dialog = stats.dialog;
                PolicyDialogListener listener = dialog.listener;
                if (listener != null) {
                    LauncherAction action = (LauncherAction) listener;
                    int type = action.type;
                    AppLauncherActivity activity = action.activity;
                    // Both branches store SP_USER_AGREE_POLICY as true before calling
                    // onPolicyAgreed, so acceptance is recorded whatever the action type.
                    switch (type) {
                        case 0: {
                            com.bumptech.glide.PreferenceUtils.put(activity, "SP_USER_AGREE_POLICY", Boolean.TRUE);
                            activity.onPolicyAgreed();
                            break;
                        }
                        default: {
                            com.bumptech.glide.PreferenceUtils.put(activity, "SP_USER_AGREE_POLICY", Boolean.TRUE);
                            activity.onPolicyAgreed();
                            break;
                        }
                    }
                }
                // Dismissed after the activity has been told, and also when the listener is null.
                dialog.dismissAllowingStateLoss();
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
