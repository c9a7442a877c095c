/*
 * Click listener for home-screen rows, where the type field chooses the action. Type 0 toggles the
 * row's dropdown spinner. Type 1 opens ChartActivity and logs an analytics event. Any other value
 * logs an event and then opens MyCourseActivity. Activities are started from the clicked row's
 * context.
 */
package app.binding2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.skydoves.powerspinner.PowerSpinnerView;
import com.umeng.analytics.MobclickAgent;
import com.pelnenia.mj.MjApp;
import com.pelnenia.mj.ui.MyCourseActivity;
import com.pelnenia.mj.ui.chart.ChartActivity;

import analytics.AnalyticsConfig;
import app.binding.AppContextUtil;
import app.binding.BindingViewHolder;
import app.databinding.EditSpinnerBinding;
import util.CommonUtils;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final int type;
    public final BindingViewHolder holder;

    public HomeMenuClickListener(BindingViewHolder bindingViewHolder, int i) {
        this.type = i;
        this.holder = bindingViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        BindingViewHolder bindingViewHolder = this.holder;
        switch (i) {
            case 0:
                CommonUtils.checkParameterNotNull(bindingViewHolder, "$holder");
                // Type 0 requires the binding to be an EditSpinnerBinding. showOrDismiss opens the
                // dropdown when it is closed and closes it when it is open.
                PowerSpinnerView powerSpinnerView = ((EditSpinnerBinding) bindingViewHolder.binding).mSpinner;
                CommonUtils.checkNotNullWithSuffix(powerSpinnerView, "holder.viewBinding.spinnerDropdown");
                powerSpinnerView.showOrDismiss();
                return;
            case 1:
                CommonUtils.checkParameterNotNull(bindingViewHolder, "$holder");
                Context context = bindingViewHolder.itemView.getContext();
                // The chart screen opens before the event is logged. Logging is skipped when
                // analytics is disabled or the application instance is not set.
                context.startActivity(new Intent(bindingViewHolder.itemView.getContext(), (Class<?>) ChartActivity.class));
                MjApp mjApp = AppContextUtil.app;
                if (AnalyticsConfig.enabled && mjApp != null && !TextUtils.isEmpty("note_statledgers_button_onclick")) {
                    MobclickAgent.onEvent(mjApp, "note_statledgers_button_onclick");
                }
                return;
            default:
                CommonUtils.checkParameterNotNull(bindingViewHolder, "$holder");
                MjApp mjApp2 = AppContextUtil.app;
                // This branch logs the event before starting MyCourseActivity, the reverse of the
                // order used for type 1.
                if (AnalyticsConfig.enabled && mjApp2 != null && !TextUtils.isEmpty("note_mylesson_button_onclick")) {
                    MobclickAgent.onEvent(mjApp2, "note_mylesson_button_onclick");
                }
                Context context2 = bindingViewHolder.itemView.getContext();
                context2.startActivity(new Intent(bindingViewHolder.itemView.getContext(), (Class<?>) MyCourseActivity.class));
                return;
        }
    }
}
