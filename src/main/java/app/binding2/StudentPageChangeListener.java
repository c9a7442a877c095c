/*
 * Keeps the student-manager screen in step with its ViewPager2. All three scroll callbacks are
 * forwarded to the page indicator. Scroll-state changes are also posted to the view model's
 * pageState. Selecting a page changes which of two action containers is shown and clickable.
 */
package app.binding2;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import app.api.request.StudentViewModel;
import app.binding.ViewUtils;
import app.databinding.StudentManagerBinding;
import util.CommonUtils;

import com.pelnenia.mj.ui.StudentManagerActivity;

public final class StudentPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final StudentManagerActivity activity;

    public StudentPageChangeListener(StudentManagerActivity studentManagerActivity) {
        this.activity = studentManagerActivity;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        ((StudentManagerBinding) this.activity.getBinding()).indicator.onPageSelected(i);
        // Page 0 shows and enables rightContainer and hides and disables leftContainer; page 1
        // does the reverse; any other page leaves both unchanged.
        if (i != 0) {
            if (i == 1) {
                ((StudentManagerBinding) this.activity.getBinding()).leftContainer.setClickable(true);
                LinearLayoutCompat linearLayoutCompat = ((StudentManagerBinding) this.activity.getBinding()).leftContainer;
                CommonUtils.checkNotNullWithSuffix(linearLayoutCompat, "mViewBinding.llAddGroup");
                ViewUtils.show(linearLayoutCompat);
                ((StudentManagerBinding) this.activity.getBinding()).rightContainer.setClickable(false);
                LinearLayoutCompat linearLayoutCompat2 = ((StudentManagerBinding) this.activity.getBinding()).rightContainer;
                CommonUtils.checkNotNullWithSuffix(linearLayoutCompat2, "mViewBinding.llAddStudent");
                ViewUtils.hide(linearLayoutCompat2);
                return;
            }
            return;
        }
        ((StudentManagerBinding) this.activity.getBinding()).leftContainer.setClickable(false);
        LinearLayoutCompat linearLayoutCompat3 = ((StudentManagerBinding) this.activity.getBinding()).leftContainer;
        CommonUtils.checkNotNullWithSuffix(linearLayoutCompat3, "mViewBinding.llAddGroup");
        ViewUtils.hide(linearLayoutCompat3);
        ((StudentManagerBinding) this.activity.getBinding()).rightContainer.setClickable(true);
        LinearLayoutCompat linearLayoutCompat4 = ((StudentManagerBinding) this.activity.getBinding()).rightContainer;
        CommonUtils.checkNotNullWithSuffix(linearLayoutCompat4, "mViewBinding.llAddStudent");
        ViewUtils.show(linearLayoutCompat4);
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrollStateChanged(int i) {
        ((StudentManagerBinding) this.activity.getBinding()).indicator.onPageScrollStateChanged(i);
        ((StudentViewModel) this.activity.viewModel.getValue()).pageState.postValue(Integer.valueOf(i));
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrolled(int i, float f, int i2) {
        ((StudentManagerBinding) this.activity.getBinding()).indicator.onPageScrolled(i, f, i2);
    }
}
