package guide;

import com.pelnenia.mj.ui.guide.TourGuideActivity;

/**
 * Implements ActivityHolderContract and keeps a fixed reference to the owning TourGuideActivity.
 */
public final class TourGuideHolderImpl implements ActivityHolderContract{
    public final TourGuideActivity activity;

    public TourGuideHolderImpl(TourGuideActivity activity) {
        this.activity = activity;
    }
}
