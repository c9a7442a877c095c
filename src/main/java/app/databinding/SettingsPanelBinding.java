/*
 * Binds a settings panel layout that has no variables. mapBindings fills nine slots, eight of them
 * by view id, and the constructor hands the typed views to ProfileBinding. Its dirty flag only
 * drives hasPendingBindings, because executeBindings clears it without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.pelnenia.mj.widget.SimpleLinearLayout;

public final class SettingsPanelBinding extends ProfileBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id is stored in the slot the superclass call reads it from; slot 0, the root layout,
    // comes from its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pelnenia.mj.R.id.button, 1);
    sViewsWithIds.put(com.pelnenia.mj.R.id.tv_user_name, 2);
    sViewsWithIds.put(com.pelnenia.mj.R.id.icon_view, 3);
    sViewsWithIds.put(com.pelnenia.mj.R.id.second_layout, 4);
    sViewsWithIds.put(com.pelnenia.mj.R.id.fourth_layout, 5);
    sViewsWithIds.put(com.pelnenia.mj.R.id.third_layout, 6);
    sViewsWithIds.put(com.pelnenia.mj.R.id.first_layout, 7);
    sViewsWithIds.put(com.pelnenia.mj.R.id.logoff_button, 8);
  }

  public SettingsPanelBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private SettingsPanelBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The arguments follow ProfileBinding's order, not slot order: the logoff button from slot 8
    // comes first and the image button from slot 1 second.
    super(bindingComponent, root, (AppCompatButton) bindings[8], (AppCompatImageView) bindings[1],
        (SimpleLinearLayout) bindings[7], (SimpleLinearLayout) bindings[4], (SimpleLinearLayout) bindings[6],
        (SimpleLinearLayout) bindings[5], (TextView) bindings[2], (ImageView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 only makes hasPendingBindings return true until the next executeBindings.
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
    // Reports every id as set, though nothing is stored.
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
    // Only clears the flags, so hasPendingBindings returns false afterwards.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

}
