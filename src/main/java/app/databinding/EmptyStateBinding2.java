/*
 * Binds an empty-state view inside a frame to a StudentListFragment, so that tapping the view
 * retries loading students. setViewModel stores the fragment and marks bit 1. invalidateAll marks
 * bit 2, the only bit executeBindings acts on, and that bit makes it attach the click listener.
 * onClick reads the fragment at tap time and reloads only when the fragment is attached to an
 * activity and the network is available.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.fragment.app.FragmentActivity;

import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;

import com.pelnenia.mj.widget.EmptyView;

import app.ui.StudentListFragment;
import app.integration.NetUtils;

public final class EmptyStateBinding2 extends EmptyViewBinding4 implements ClickHandler {
    public long mDirtyFlags = -1L;
    public final ClickListener clickListener;

    public EmptyStateBinding2(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private EmptyStateBinding2(View view, DataBindingComponent component, Object[] views) {
        // Slot 1 is the EmptyView kept by the superclass; slot 0 is the root frame.
        super(component, view, (EmptyView) views[1]);
        this.emptyView.setTag(null);
        ((FrameLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (5 != i) {
            return false;
        }
        // Any id other than 5 is refused with false; a value of the wrong type for id 5 fails the
        // cast.
        setViewModel((StudentListFragment) obj);
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setViewModel(StudentListFragment fragment) {
        this.viewModel = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((j & 2L) != 0L) {
            // Changing the fragment does not re-attach the listener, because the fragment is read
            // only when the view is clicked.
            this.emptyView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int i) {
        StudentListFragment fragment = this.viewModel;
        // getActivity is checked first because requireActivity throws when the fragment is not
        // attached.
        if (fragment != null && fragment.getActivity() != null) {
            FragmentActivity requireActivity = fragment.requireActivity();
            // Without a network the tap is ignored, and nothing is shown to the user.
            if (NetUtils.isNetworkAvailable(requireActivity)) {
                fragment.loadStudents();
            }
        }
    }
}
