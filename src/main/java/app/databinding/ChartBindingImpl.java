/*
 * Binds a layout whose only mapped child view is a bar chart. It has no variables, so its binding
 * pass just clears the dirty mask. The constructor maps the view tree into an array and passes the
 * chart to the superclass. It then sets the mask fully dirty and calls invalidateAll, which
 * schedules a rebind that executeBindings answers by resetting the mask to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.github.mikephil.charting.charts.BarChart;

public final class ChartBindingImpl extends ChartBinding {
    /**
     * Maps the chart's view id to slot 1 of the array filled by mapBindings; slot 0 is the root
     * layout, as the constructor's cast shows.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndexes.put(com.pelnenia.mj.R.id.bar_chart, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the mask is the whole pass; hasPendingBindings reports
            // false afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough to mark the binding dirty because no variable needs a bit of its
            // own.
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id, yet nothing is stored.
        return true;
    }

    public ChartBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Size 2 covers the root at index 0 and the chart at index 1.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, viewIdIndexes));
    }

    // The views are mapped before the superclass is constructed.
    private ChartBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (BarChart) bindings[1]);
        this.dirtyFlags = 0xffffffffffffffffL;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Registers this binding on the root view so the data binding library can find it again
        // from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
