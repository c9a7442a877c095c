/*
 * Binds a time picker layout with cancel and confirm actions, hour and minute NumberPickers and an
 * action bar. The constructor collects six view slots, passes five of them to the
 * AgeNumberPickerBinding base in order, tags the root with this binding and marks it dirty. With
 * no variables, executeBindings only clears the flag and setVariable returns true for every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnenia.mj.R;

public final class TimePickerBinding extends AgeNumberPickerBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * The constructor's invalidateAll turns -1 into 1, and executeBindings turns it into 0.
     */
    public long dirtyFlags = -1;

    static {
        // Slots 1 to 5 are found by id in the same order the base constructor takes them. Slot 0
        // is the root FrameLayout.
        viewIdIndex.put(R.id.action_cancel, 1);
        viewIdIndex.put(R.id.action_confirm, 2);
        viewIdIndex.put(R.id.hour_picker, 3);
        viewIdIndex.put(R.id.minute_picker, 4);
        viewIdIndex.put(R.id.action_bar, 5);
    }

    public TimePickerBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 6, null, viewIdIndex));
    }

    private TimePickerBinding(View view, DataBindingComponent component, Object[] objArr) {
        super(component, view, (AppCompatTextView) objArr[1], (AppCompatTextView) objArr[2],
                (NumberPicker) objArr[3], (NumberPicker) objArr[4], (View) objArr[5]);

        FrameLayout rootLayout = (FrameLayout) objArr[0];
        rootLayout.setTag(null);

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
    public final boolean onFieldChange(int position, Object obj, int objectPosition) {
        return false;
    }

    @Override
    public final boolean setVariable(int yearVal, Object obj) {
        return true;
    }
}
