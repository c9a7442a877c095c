/*
 * Holds only a reference to the owning TourGuideActivity.
 */
package guide;

import com.pelnenia.mj.ui.guide.TourGuideActivity;

public final class TourGuideHolder {
    public final TourGuideActivity activity;

    /**
     * @param activity 传入所属的Activity实例
     */
    public TourGuideHolder(TourGuideActivity activity) {
        this.activity = activity;
    }
}
