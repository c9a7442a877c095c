/*
 * Binds an InputDialog to its edit layout. mapBindings fills five slots, two of them located by
 * view id. Two ClickListeners with source ids 1 and 2 route clicks back into onClick.
 * executeBindings attaches them when the invalidate bit is set. onClick reads the current dialog,
 * sends either a cancel or the typed text to its callback, hides the keyboard and dismisses the
 * dialog.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.binding.ViewUtils;
import app.dialog.InputCallback;
import app.dialog.InputDialog;
import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;

public final class EditDialogBinding extends SearchBinding implements ClickHandler {

  /**
   * Maps the input and clear-button view ids to slots 3 and 4, so mapBindings fills those slots by
   * id instead of by binding tag.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pelnenia.mj.R.id.edit_input, 3);
    sViewsWithIds.put(com.pelnenia.mj.R.id.btn_clear_input, 4);
  }

  // views
  public final AppCompatImageView clearIcon;
  // listeners
  public final ClickListener cancelListener;
  public final ClickListener confirmListener;

  public EditDialogBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private EditDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[4], (AppCompatEditText) bindings[3],
        (AppCompatTextView) bindings[2]);
    final androidx.appcompat.widget.LinearLayoutCompat _boundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    _boundView0.setTag(null);
    this.clearIcon = (AppCompatImageView) bindings[1];
    this.clearIcon.setTag(null);
    this.textView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The listeners are created before invalidateAll because the first executeBindings attaches
    // them.
    cancelListener = new ClickListener(this, 1);
    confirmListener = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 5 is handled; any other id returns false without touching the dialog.
    if (5 == variableId) {
      setViewModel((InputDialog) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(InputDialog viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void onClick(int sourceId) {
    // With no dialog set, or a source id other than 1 or 2, a click does nothing.
    InputDialog viewModel = this.viewModel;

    if (viewModel != null) {
      switch(sourceId) {
        case 1: {
          InputCallback callback = viewModel.callback;
          if (callback != null) {
            callback.onCancel();
          }
          View dialogRoot = viewModel.binding.getRoot();
          ViewUtils.hideKeyboard(dialogRoot);
          viewModel.dismissAllowingStateLoss();
          break;
        }
        case 2: {
          InputCallback callback = viewModel.callback;
          if (callback != null) {
            Editable text = viewModel.binding.editText.getText();
            String input;
            // A null Editable is confirmed as an empty string, so onConfirm never receives null.
            if (text == null || (input = text.toString()) == null) {
              input = "";
            }
            callback.onConfirm(input);
          }
          // The keyboard is hidden and the dialog dismissed even when no callback is set.
          View dialogRoot = viewModel.binding.getRoot();
          ViewUtils.hideKeyboard(dialogRoot);
          viewModel.dismissAllowingStateLoss();
          break;
        }
      }
    }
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
    // Listeners are attached only on the invalidate bit; the clear icon cancels and the text view
    // confirms.
    if ((dirtyFlags & 0x2L) != 0) {
        this.clearIcon.setOnClickListener(cancelListener);
        this.textView.setOnClickListener(confirmListener);
    }
  }

}
