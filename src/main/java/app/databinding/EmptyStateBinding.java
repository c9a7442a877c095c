/*
 * Binds an empty-state view whose click reloads the page of the chart fragment owned by the bound
 * ChartEventHandler. setViewModel stores the handler and marks bit 1. The click listener is
 * attached only on a full rebind (bit 2), and the handler is read when a click arrives, so
 * replacing the handler needs no view update.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.fragment.app.FragmentActivity;

import com.pelnenia.mj.widget.EmptyView;

import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;
import app.integration.NetUtils;
import util.CommonUtils;
import bill.chart.ChartEventHandler;
import bill.chart.ChartFragment;

public final class EmptyStateBinding extends EmptyViewBinding3 implements ClickHandler {
    public final ClickListener mCallback;
    public long mDirtyFlags = -1;

    public EmptyStateBinding(View view, DataBindingComponent bindingComponent) {
        // Two view slots: 0 is the root frame and 1 the empty view.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private EmptyStateBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (EmptyView) bindings[1]);
        this.emptyView.setTag((Object) null);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);

        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }

            return true;
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final void onClick(int n) {
        ChartEventHandler chartEventHandler = this.viewModel;
        // A click with no handler set does nothing.
        if (chartEventHandler != null) {
            int state = ChartFragment.initialMode;
            ChartFragment fragment = chartEventHandler.owner;
            // The fragment must still be attached to an activity. requireActivity is called only
            // after getActivity returned non-null.
            if (fragment.getActivity() != null) {
                FragmentActivity activity = fragment.requireActivity();
                CommonUtils.checkNotNullWithSuffix(activity, "requireActivity()");
                // Without an available network the click is ignored. Otherwise the fragment's view
                // model reloads through loadPage(false).
                if (NetUtils.isNetworkAvailable(activity)) {
                    fragment.getViewModel().loadPage(false);
                }
            }
        }
    }

    @Override
    public final void setViewModel(ChartEventHandler value) {
        this.viewModel = value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 21 is the id that setVariable maps to this setter.
        this.notifyPropertyChanged(21);

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        if (21 == n) {
            this.setViewModel((ChartEventHandler) object);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long l2;
        synchronized (this) {
            l2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the full-rebind bit matters here. Bit 1 from setViewModel alone causes a pass that
        // changes nothing.
        if ((l2 & 2L) != 0L) {
            this.emptyView.setOnClickListener(this.mCallback);
        }
    }

}
