/*
 * Binds a layout holding a MagicIndicator above a ViewPager and has no variables. Both views are
 * located by id and passed to IndicatorBinding. The dirty flag only affects hasPendingBindings,
 * because executeBindings clears it without binding anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TabPagerBinding extends IndicatorBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // The indicator and pager ids fill slots 1 and 2; slot 0, the root layout, comes from its
    // binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pelnenia.mj.R.id.magic_indicator, 1);
    sViewsWithIds.put(com.pelnenia.mj.R.id.viewPager, 2);
  }

  public TabPagerBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TabPagerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (MagicIndicator) bindings[1], (ViewPager) bindings[2]);
    ((LinearLayoutCompat) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 only marks a pending pass; no view depends on it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is reported as set, though nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
