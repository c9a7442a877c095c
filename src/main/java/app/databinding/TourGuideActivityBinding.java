/*
 * Binds the tour guide screen: a pager, a page indicator and a title text that skips the guide
 * when tapped. setPresenter stores the TourGuideHolder and marks bit 1. invalidateAll marks bit 2,
 * and only bit 2 makes executeBindings attach the skip listener. onClick reads the holder at tap
 * time, opens the main screen and closes the guide activity.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;

import com.pelnenia.mj.MainActivity;
import com.pelnenia.mj.ui.guide.TourGuideActivity;

import guide.TourGuideHolder;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TourGuideActivityBinding extends TourGuideBinding implements ClickHandler {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final ClickListener skipListener;

    // view ids mapped to their binding indices
    static {
        // The pager and the indicator are found by id in slots 2 and 3; the title in slot 1 and
        // the root in slot 0 come from binding tags.
        VIEW_IDS.put(com.pelnenia.mj.R.id.viewPager2, 2);
        VIEW_IDS.put(com.pelnenia.mj.R.id.guide_indicator, 3);
    }

    public TourGuideActivityBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, VIEW_IDS));
    }

    private TourGuideActivityBinding(View view, DataBindingComponent component, Object[] views) {
        super(component, view, (MagicIndicator) views[3], (AppCompatTextView) views[1], (ViewPager2) views[2]);
        ((FrameLayout) views[0]).setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.skipListener = new ClickListener(this, 1);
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
        // Only id 3, the presenter, is accepted; every other id returns false.
        if (3 != i) {
            return false;
        }
        setPresenter((TourGuideHolder) obj);
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setPresenter(TourGuideHolder tourGuideHolder) {
        this.presenter = tourGuideHolder;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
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
            // Changing the presenter does not re-attach the listener, because the holder is read
            // only when the title is clicked.
            this.titleView.setOnClickListener(this.skipListener);
        }
    }

    @Override
    public final void onClick(int i) {
        TourGuideHolder holder = this.presenter;
        if (holder != null) {
            TourGuideActivity activity = holder.activity;
            activity.startActivity(new Intent(activity, MainActivity.class));
            // finish removes the guide activity after the main screen is started, so pressing back
            // does not return to the guide.
            activity.finish();
        }
    }
}
