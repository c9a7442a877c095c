/*
 * Binds a calendar screen layout whose views carry no data. The public constructor collects seven
 * view slots from the inflated tree, passes six of them to the base class, tags the root view with
 * this binding and marks it dirty. No variables are stored, so executeBindings has nothing to
 * write into views and just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.necer.calendar.Miui10Calendar;
import com.pelnenia.mj.R;

public final class CalendarLayoutBinding extends CalendarBindingBase {

    /**
     * Maps view ids to slot numbers in the array that mapBindings returns. Slot 0 is the root
     * layout, which needs no id entry.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 1, and
     * executeBindings resets it to 0, which is the state hasPendingBindings reads.
     */
    public long dirtyFlags = -1;

    static {
        viewIdIndex.put(R.id.calendar_bar, 1);
        viewIdIndex.put(R.id.calendar_month_text, 2);
        viewIdIndex.put(R.id.status_icon, 3);
        viewIdIndex.put(R.id.calendar_view, 4);
        viewIdIndex.put(R.id.recycler_view, 6);
        viewIdIndex.put(R.id.calendar_toggle_button, 5);
    }

    public CalendarLayoutBinding(View view, DataBindingComponent component) {
        // Seven slots: the root plus the six ids registered in viewIdIndex.
        this(view, component, ViewDataBinding.mapBindings(component, view, 7, null, viewIdIndex));
    }

    private CalendarLayoutBinding(View view, DataBindingComponent component, Object[] objArr) {
        // The base constructor takes the views in its own order, which is not slot order: toggle
        // button (5), month text (2), bar (1), calendar (4), recycler (6), status icon (3).
        super(component, view, (ImageView) objArr[5], (TextView) objArr[2], (ImageView) objArr[1], (Miui10Calendar) objArr[4], (RecyclerView) objArr[6], (ImageView) objArr[3]);

        LinearLayout rootLayout = (LinearLayout) objArr[0];
        rootLayout.setTag(null);

        // Storing this binding under the dataBinding tag lets the data binding library find it
        // again from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variable, Object obj, int objectPosition) {
        return false;
    }

    @Override
    public final boolean setVariable(int userVariable, Object obj) {
        // Returns true for any variable id without storing the value.
        return true;
    }

}
