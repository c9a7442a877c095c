/*
 * Binds one chart row: a ChartModel supplies the name and a numeric value that is formatted into a
 * string resource, and a ChartEventHandler decides what a tap on the row opens. Each setter stores
 * its variable, sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits and writes only the views whose inputs changed. A tap goes through a ClickListener that
 * calls onClick with source id 1. onClick reads the owning fragment's mode and either starts the
 * course details screen with the lesson id or hands that id to the navigator.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import analytics.AnalyticsConfig;
import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;
import bill.chart.ChartEventHandler;
import bill.chart.ChartFragment;
import app.navigation.ActivityNavigator;
import com.umeng.analytics.MobclickAgent;
import com.pelnenia.mj.model.ChartModel;
import com.pelnenia.mj.ui.CourseDetailsActivity;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public final class ChartLessonItemBinding extends ChartBinding3 implements ClickHandler {

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueView;
    public final ClickListener rootLayoutCallback;

    public ChartLessonItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings gathers the three tagged views of the layout into an array in layout order:
        // index 0 is the root layout, 1 the name view and 2 the value view.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ChartLessonItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.rootLayout.setTag(null);
        this.nameView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.nameView.setTag(null);
        this.valueView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.valueView.setTag(null);
        // Storing this binding on the root view under the data-binding id lets the library look
        // the binding up again from the view.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is the value onClick receives when the row is tapped.
        rootLayoutCallback = new ClickListener(this, 1);
        // Sets the initial-bind bit, so the first pass also attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing leaves only the initial-bind bit, and both the 0x5 mask
            // and the 0x4 check include it, so a single pass refreshes the texts and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 21 are the ones the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows the id was not handled.
        if (4 == variableId) {
            setModel((ChartModel) variable);
        }
        else if (21 == variableId) {
            setChartConfig((ChartEventHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(@Nullable ChartModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setChartConfig(@Nullable ChartEventHandler ChartConfig) {
        this.chartConfig = ChartConfig;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass marks a fresh bit and gets its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChartModel model = this.model;
        java.lang.String modelName = null;
        // Mask 0x5 is nonzero after setModel or after the initial bind.
        long modelChanged = dirtyFlags & 0x5L;
        java.lang.String scoreText;

        if (modelChanged != 0) {
            float modelValue;
            if (model != null) {
                modelName = model.getName();
                modelValue = model.getValue();
            } else {
                modelValue = 0.0F;
            }
            java.lang.String modelValueString;
            // A negative value is shown as "0" instead of being formatted with a minus sign.
            if (modelValue < 0.0F) {
                modelValueString = "0";
            } else {
                DecimalFormat format = new DecimalFormat("0.##");
                // FLOOR drops digits beyond two decimals: 0.875 becomes "0.87", where the default
                // half-even rounding would give "0.88". 7.0 becomes "7" because the optional #
                // digits drop trailing zeros.
                format.setRoundingMode(RoundingMode.FLOOR);
                modelValueString = format.format(modelValue);
            }
            // The formatted number fills the argument of the chart_time_value string. With a null
            // model the value falls back to 0, so the text is built from "0".
            scoreText = valueView.getResources().getString(com.pelnenia.mj.R.string.chart_time_value, modelValueString);
        } else {
            scoreText = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on the initial bind, and later model or handler
            // changes leave it in place.
            this.rootLayout.setOnClickListener(rootLayoutCallback);
        }
        if (modelChanged != 0) {
            TextViewBindingAdapter.setText(this.nameView, modelName);
            TextViewBindingAdapter.setText(this.valueView, scoreText);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        ChartModel model = this.model;
        ChartEventHandler chartConfig = this.chartConfig;

        // When no handler is set, or its fragment has no activity, the tap does nothing.
        if (chartConfig != null) {
            ChartFragment fragment = chartConfig.owner;
            Context activity = fragment.getActivity();
            if (activity != null) {
                // mode 0 opens the course details, mode 1 goes through the navigator
                int mode = fragment.mode;
                if (mode != 0) {
                    if (mode == 1) {
                        ActivityNavigator.openLesson(activity, model.getLessonId());
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setClass(activity, CourseDetailsActivity.class);
                    intent.putExtra("lid", model.getLessonId());
                    activity.startActivity(intent);
                    // The fragment's context is used for the analytics event, which is sent only
                    // while AnalyticsConfig.enabled is set.
                    Context context = fragment.getContext();
                    if (AnalyticsConfig.enabled && context != null && !TextUtils.isEmpty("chart_lesson_item_click")
                            && !TextUtils.isEmpty("time_mode")) {
                        MobclickAgent.onEvent(context, "chart_lesson_item_click", "time_mode");
                    }
                }
            }
        }
    }

    // dirty flags: 0x1 model, 0x2 chartConfig, 0x4 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
