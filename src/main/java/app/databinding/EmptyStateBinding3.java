/*
 * Binds one EmptyView so that tapping it asks a bill chart fragment to reload its data. The
 * BillClickHandler set as the emptyState variable supplies the owning BillChartFragment. The
 * constructor creates one ClickListener and executeBindings attaches it on the full-refresh bit
 * 0x2. onClick then checks that the fragment is attached and a network is available before calling
 * loadData on its view model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.fragment.app.FragmentActivity;

import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;
import app.integration.NetUtils;
import util.CommonUtils;
import bill.chart.BillChartFragment;
import bill.chart.BillClickHandler;
import com.pelnenia.mj.widget.EmptyView;

public final class EmptyStateBinding3 extends EmptyViewBaseBinding
        implements ClickHandler {

    public final ClickListener clickListener;

    // mDirtyFlags
    public long mDirtyFlags = -1L;

    public EmptyStateBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots are mapped with no id table: slot 0 is the FrameLayout root and slot 1 the
        // EmptyView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private EmptyStateBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (EmptyView) bindings[1]
        );
        this.mEmptyView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 21 is bound; other ids return false.
        if (21 == variableId) {
            setEmptyState((BillClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setEmptyState(@Nullable BillClickHandler emptyState) {
        this.mEmptyState = emptyState;
        synchronized (this) {
            // Bit 0x1 marks a new handler, but executeBindings only reacts to 0x2, since the
            // listener reads mEmptyState when clicked rather than at bind time.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mEmptyView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int id) {
        // The click id is not inspected because this binding creates only one listener.
        BillClickHandler componentSet = this.mEmptyState;
        if ((componentSet) != (null)) {
            final BillChartFragment billChartFragment = componentSet.owner;
            final int defaultMode = BillChartFragment.DEFAULT_MODE;

            // requireActivity throws when the fragment has no activity, so getActivity is checked
            // first and a click on a detached fragment is ignored.
            if ((billChartFragment.getActivity()) != (null)) {
                final FragmentActivity requireActivity = billChartFragment.requireActivity();
                CommonUtils.checkNotNullWithSuffix(requireActivity, "requireActivity()");
                final boolean networkAvailable = NetUtils.isNetworkAvailable(requireActivity);
                // reload only when a network is available
                if (networkAvailable) {
                    billChartFragment.getViewModel().loadData(false);
                }
            }
        }
    }
}
