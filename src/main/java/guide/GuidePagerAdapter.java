/*
 * Supplies the pager with four guide pages. Each page is built by guidePage from one mipmap image
 * and a title and description string, both read through the activity's getString.
 */
package guide;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pelnenia.mj.R;
import com.pelnenia.mj.ui.guide.TourGuideActivity;

/**
 * 介绍页Adapter
 */
public final class GuidePagerAdapter extends FragmentStateAdapter {
    public final TourGuideActivity activity;
    
    public GuidePagerAdapter(TourGuideActivity activity, @NonNull FragmentActivity context) {
        super(context);
        this.activity = activity;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        TourGuideActivity it = activity;
        // Each of positions 0 to 3 maps to its own guide image and its own string pair.
        switch (position) {
            case 0:
                return com.bumptech.glide.e_2.guidePage(R.mipmap.guide1, it.getString(R.string.txt_guide1_title), it.getString(R.string.txt_guide1_desc));
            case 1:
                return com.bumptech.glide.e_2.guidePage(R.mipmap.guide2, it.getString(R.string.txt_guide2_title), it.getString(R.string.txt_guide2_desc));
            case 2:
                return com.bumptech.glide.e_2.guidePage(R.mipmap.guide3, it.getString(R.string.txt_guide3_title), it.getString(R.string.txt_guide3_desc));
            case 3:
                return com.bumptech.glide.e_2.guidePage(R.mipmap.guide4, it.getString(R.string.txt_guide4_title), it.getString(R.string.txt_guide4_desc));
        }
        // Any position outside 0 to 3 falls back to the first page's content.
        return com.bumptech.glide.e_2.guidePage(R.mipmap.guide1, it.getString(R.string.txt_guide1_title), it.getString(R.string.txt_guide1_desc));
    }

    @Override
    public int getItemCount() {
        // This count must match the four switch cases and the last-page index 3 used by
        // GuidePageChangeListener.
        return 4;
    }
}
