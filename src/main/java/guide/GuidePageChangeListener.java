/*
 * Keeps the guide's page indicator in step with the pager and opens MainActivity once the user
 * tries to drag past the last page. Each callback forwards its event to the activity's indicator
 * after updating flags shared on the activity. onPageSelected sets isLastPage and
 * onPageScrollStateChanged sets isDragging. onPageScrolled reads both, plus canEnter, to decide
 * when to leave the guide.
 */
package guide;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.pelnenia.mj.MainActivity;
import com.pelnenia.mj.ui.guide.TourGuideActivity;

import util.CommonUtils;

public final class GuidePageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final TourGuideActivity activity;

    public GuidePageChangeListener(TourGuideActivity activity){
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (CommonUtils.enabled) Log.i("ManJi", "onPageScrollStateChanged: " + state);
        activity.isDragging = (state == ViewPager2.SCROLL_STATE_DRAGGING);//是否为拖动
        activity.binding.indicator.onPageScrollStateChanged(state); //更新指示器
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // A zero pixel offset while dragging on the last page means the pager cannot move any
        // further, so the drag is read as a swipe past the end.
        if (positionOffsetPixels == 0) {
            //Activity是最后一个页面、当前状态是拖动时、像素偏移量为0、是否放行
            if (activity.isLastPage && activity.isDragging && activity.canEnter) {
                // canEnter is cleared before starting the activity, so further scroll callbacks
                // during the same drag cannot launch MainActivity a second time.
                activity.canEnter = false;
                if (CommonUtils.enabled) Log.i("ManJi", "当前页是最后一页，并且是拖动状态，并且像素偏移量为0");
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            }
        }
        activity.binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        if (CommonUtils.enabled) Log.i("ManJi", "onPageSelected: " + position);

        if (position == 0) activity.binding.titleView.setVisibility(View.VISIBLE);
        else activity.binding.titleView.setVisibility(View.GONE);

        // Index 3 is the last page because the adapter reports four items. Both values must change
        // together.
        activity.isLastPage = (position == 3);
        activity.binding.indicator.onPageSelected(position);
    }
}
