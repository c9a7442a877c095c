/*
 * Links the circle indicator's dot taps to the guide pager.
 */
package guide;

import com.pelnenia.mj.ui.guide.TourGuideActivity;

import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public final class TourGuideHolderImpl implements CircleNavigator.OnCircleClickListener {
    public final TourGuideActivity activity;

    public TourGuideHolderImpl(TourGuideActivity activity) {
        this.activity = activity;
    }

    // A tapped dot shows its page.
    @Override
    public void onClick(int index) {
        // setCurrentItem with one argument scrolls smoothly to the tapped index.
        activity.binding.pager.setCurrentItem(index);
    }
}
