/*
 * Concrete time-picker binding over TimePickerBinding2, built from a LinearLayoutCompat, a
 * SwitchButton and a TimeNumberPicker that the caller passes in. It has no variables, so
 * executeBindings only clears the dirty flag and setVariable accepts every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.suke.widget.SwitchButton;
import com.pelnenia.mj.widget.datettimepicker.ui.TimeNumberPicker;
import com.pelnenia.mj.R;

public final class TimePickerBinding3 extends TimePickerBinding2 {

  /**
   * Maps the remind switch to slot 1 and the lead-time picker to slot 2. The constructor takes its
   * views directly and does not read this table.
   */
  public static final SparseIntArray sViewIdMap = new SparseIntArray();

  static {
    sViewIdMap.put(R.id.remind_switch, 1);
    sViewIdMap.put(R.id.lead_time_picker, 2);
  }

  public TimePickerBinding3(final Object bindingComponent, final View root, final LinearLayoutCompat useMaterialThemeColors, final SwitchButton isCancelDisableMoreButton, final TimeNumberPicker is24HourView) {
    super(bindingComponent, root, useMaterialThemeColors, isCancelDisableMoreButton, is24HourView);
  }
  /**
   * Starts at 0 and the constructor does not call invalidateAll, so nothing is pending until
   * invalidateAll sets 0x1.
   */
  public long mDirtyFlags;

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observable fields are registered, so every id returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }
  @Override
  public boolean setVariable(final int variableId, final Object variable)  {
    // True for any id and value; nothing is stored and no rebind is requested.
    boolean variableSet = true;
    return variableSet;
  }
}
