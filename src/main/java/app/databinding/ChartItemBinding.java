/*
 * Binds one chart row. A ChartModel supplies the name and a formatted cost value for two text
 * views, and tapping the row opens the course details screen for that model's lesson, logging an
 * analytics event when analytics is enabled. Setters record change bits in dirtyFlags and request
 * a rebind, and executeBindings applies only what those bits call for. The presenter is read only
 * when a click arrives, so setting it never touches the views.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.fragment.app.Fragment;

import com.umeng.analytics.MobclickAgent;
import com.pelnenia.mj.model.ChartModel;
import com.pelnenia.mj.ui.CourseDetailsActivity;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import analytics.AnalyticsConfig;
import bill.chart.BillClickHandler;
import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;

public final class ChartItemBinding extends ChartBinding2 implements ClickHandler {

    public final ClickListener clickListener;
    /**
     * Bit 1 marks a new chart model, bit 2 a new presenter and bit 4 a full rebind; the -1 set in
     * the constructor is replaced by 4 as soon as invalidateAll runs.
     */
    public long dirtyFlags;
    public final LinearLayoutCompat root;
    public final AppCompatTextView nameText;
    public final AppCompatTextView valueText;

    public ChartItemBinding(View view, DataBindingComponent component) {
        super(view, 0, component);
        this.dirtyFlags = -1L;
        // Position 0 is the root layout, 1 the name text and 2 the value text; each tag is cleared
        // after mapping.
        Object[] os = ViewDataBinding.mapBindings(component, view, 3, null, null);
        LinearLayoutCompat root = (LinearLayoutCompat) os[0];
        this.root = root;
        root.setTag(null);
        this.nameText = (AppCompatTextView) os[1];
        this.nameText.setTag(null);
        this.valueText = (AppCompatTextView) os[2];
        this.valueText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built once with this binding as its handler and id 1; onClick ignores the id it
        // receives.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Does nothing when no presenter is set or its fragment has no activity; otherwise it starts
     * CourseDetailsActivity with the lesson id under "lid", then reports the event through the
     * fragment's context.
     */
    @Override
    public final void onClick(int index) {
        BillClickHandler presenter = this.presenter;
        ChartModel model = this.chartModel;
        if (presenter != null) {
            Fragment owner = presenter.owner;
            Context context = owner.getActivity();
            if (context != null) {
                Intent intent = new Intent();
                intent.setClass(context, CourseDetailsActivity.class);
                intent.putExtra("lid", model.getLessonId());
                context.startActivity(intent);
                Context applicationContext = owner.getContext();
                if (AnalyticsConfig.enabled) {
                    String event = "chart_lesson_item_click";
                    if (applicationContext != null && !TextUtils.isEmpty(event)) {
                        String value = "cost_mode";
                        if (!TextUtils.isEmpty(value)) {
                            MobclickAgent.onEvent(applicationContext, event, value);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a setter running mid-bind keeps
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String name = null;
        ChartModel chartModel = this.chartModel;
        // bit 0: chart model changed, bit 2: full rebind
        long bindFlag = dirtyFlags & 5L;
        String valueText = null;
        if (bindFlag != 0L) {
            float value = 0.0f;
            if (chartModel != null) {
                name = chartModel.getName();
                value = chartModel.getValue();
            }
            // Negative values show as "0"; others are floored to at most two decimals, so 12.349
            // gives "12.34" and 5.0 gives "5". With no model the value stays 0 and shows "0".
            String value1Title;
            if (value < 0.0f) {
                value1Title = "0";
            } else {
                DecimalFormat decimalFormat = new DecimalFormat("0.##");
                decimalFormat.setRoundingMode(RoundingMode.FLOOR);
                value1Title = decimalFormat.format(value);
            }
            Object[] args = new Object[1];
            args[0] = value1Title;
            valueText = this.valueText.getResources().getString(com.pelnenia.mj.R.string.chart_cost_value, args);
        }
        // The listener does not depend on either variable, so it is attached only on a full
        // rebind.
        if ((dirtyFlags & 4L) != 0L) {
            this.root.setOnClickListener(this.clickListener);
        }
        if (bindFlag != 0L) {
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.valueText, valueText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setChartModel(ChartModel chartModel) {
        this.chartModel = chartModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setPresenter(BillClickHandler handler) {
        this.presenter = handler;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (4 == i) {
            setChartModel((ChartModel) obj);
            return true;
        }
        if (21 != i) {
            return false;
        }
        setPresenter((BillClickHandler) obj);
        return true;
    }
}
