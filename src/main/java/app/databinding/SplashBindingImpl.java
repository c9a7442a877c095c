/*
 * Binds a launcher screen whose title text, when clicked, starts the main activity and finishes
 * the launcher activity. The single click listener routes back to onClick, which reads the
 * activity from the current view model; with no view model the click does nothing. Bit 0x2 marks a
 * full invalidation, on which executeBindings attaches the listener. Bit 0x1 marks a new view
 * model and needs no view work.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.pelnenia.mj.MainActivity;
import com.pelnenia.mj.ui.AppLauncherActivity;

import app.binding2.LauncherHolder;
import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;

public final class SplashBindingImpl extends SimpleTitleBinding implements ClickHandler {
    /**
     * Slot 2 holds the ad container frame; the root is at 0 and the title text at 1.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public final ClickListener clickListener;
    /**
     * Set to -1 so the binding is pending from construction; invalidateAll in the constructor
     * later sets it to 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes.put(com.pelnenia.mj.R.id.ad_container, 2);
    }

    @Override
    public final void onClick(int viewId) {
        // viewId is not checked because only one listener, tagged 1, routes here.
        LauncherHolder viewModel = this.viewModel;
        if (viewModel != null) {
            AppLauncherActivity activity = viewModel.activity;
            activity.startActivity(new Intent(activity, MainActivity.class));
            // Finishing after starting the main activity keeps the launcher out of the back stack.
            activity.finish();
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener does not depend on the view model, so it is attached only on a full
        // invalidation.
        if ((flags & 0x2) != 0) {
            this.titleText.setOnClickListener(this.clickListener);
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
    public final void setViewModel(LauncherHolder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        // 3 is the view model's variable id here, the same id setVariable matches.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (3 == variableId) {
            setViewModel((LauncherHolder) value);
            return true;
        }
        return false;
    }

    public SplashBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdIndexes));
    }

    // The views are mapped before the superclass is constructed.
    private SplashBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The superclass gets the frame from slot 2 and the title from slot 1.
        super(dataBindingComponent, view, (FrameLayout) bindings[2], (AppCompatTextView) bindings[1]);
        titleText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the first pass has a listener to attach.
        this.clickListener = new ClickListener(this, 1);

        invalidateAll();
    }
}
