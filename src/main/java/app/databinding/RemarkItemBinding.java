/*
 * Binds a Remark to a card showing its date and name. The constructor maps three tagged views,
 * registers this binding on the root and schedules a full rebind. setRemark marks bit 0x1, and
 * executeBindings writes both texts whenever bit 0x1 or bit 0x2 is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.pelnenia.mj.model.Remark;

public final class RemarkItemBinding extends RemarkBinding  {

  // views
  public final AppCompatTextView dateView;
  public final AppCompatTextView nameView;

  public RemarkItemBinding(View root, DataBindingComponent bindingComponent) {
    // Three slots are filled from binding tags only, since both lookup tables are null.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private RemarkItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 0, the card root, goes to the superclass and is also cleared of its tag locally.
    super(bindingComponent, root, (CardView) bindings[0]);
    final androidx.cardview.widget.CardView _boundView0 = (androidx.cardview.widget.CardView) bindings[0];
    _boundView0.setTag(null);
    this.dateView = (AppCompatTextView) bindings[1];
    this.dateView.setTag(null);
    this.nameView = (AppCompatTextView) bindings[2];
    this.nameView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 falls inside the 0x3 mask, so the first pass writes both texts even before any
      // remark is set.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 22 is accepted; other ids return false.
    if (22 == variableId) {
      setRemark((com.pelnenia.mj.model.Remark) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setRemark(Remark remark) {
    this.remark = remark;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        com.pelnenia.mj.model.Remark remark = this.remark;
        java.lang.String dateRemark = null;
        java.lang.String nameRemark = null;

        // A null remark yields null for both texts, so the views are cleared instead of keeping
        // the last card's values.
        if ((dirtyFlags & 0x3L) != 0) {
            // read remark.date
            dateRemark = ((remark) != null) ? remark.getDate() : null;
            // read remark.name
            nameRemark = ((remark) != null) ? remark.getName() : null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, dateRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nameRemark);
        }
  }
}
