/*
 * Mirrors ViewPager2 paging onto the course manager screen. Every scroll callback is forwarded to
 * the page indicator, scroll-state changes are also posted to the course view model, and selecting
 * page 0 or 1 shows the add-course container.
 */
package app.binding2;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnenia.mj.ui.CourseManagerActivity;

import app.api.request.CourseViewModel;
import app.binding.ViewUtils;
import app.databinding.CourseManagerBinding;
import util.CommonUtils;

public final class CourseTabPageListener extends ViewPager2.OnPageChangeCallback {
    public final CourseManagerActivity activity;

    public CourseTabPageListener(CourseManagerActivity courseManagerActivity) {
        this.activity = courseManagerActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        CourseManagerActivity this$0 = this.activity;
        ((CourseManagerBinding) this$0.getBinding()).indicator.onPageScrollStateChanged(i);
        ((CourseViewModel) this$0.viewModel.getValue()).courseData.postValue(Integer.valueOf(i));
    }

    @Override
    public final void onPageSelected(int i) {
        CourseManagerActivity this$0 = this.activity;
        ((CourseManagerBinding) this$0.getBinding()).indicator.onPageSelected(i);
        // Pages 0 and 1 both make the container clickable and visible. Any other index leaves it
        // as it was; for example, selecting page 2 only moves the indicator.
        if (i != 0) {
            if (i == 1) {
                ((CourseManagerBinding) this$0.getBinding()).container.setClickable(true);
                LinearLayoutCompat linearLayoutCompat = ((CourseManagerBinding) this$0.getBinding()).container;
                CommonUtils.checkNotNullWithSuffix(linearLayoutCompat, "mViewBinding.llAddCourse");
                ViewUtils.show(linearLayoutCompat);
            }
        } else {
            ((CourseManagerBinding) this$0.getBinding()).container.setClickable(true);
            LinearLayoutCompat linearLayoutCompat2 = ((CourseManagerBinding) this$0.getBinding()).container;
            CommonUtils.checkNotNullWithSuffix(linearLayoutCompat2, "mViewBinding.llAddCourse");
            ViewUtils.show(linearLayoutCompat2);
        }
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        ((CourseManagerBinding) this.activity.getBinding()).indicator.onPageScrolled(i, f, i2);
    }
}
