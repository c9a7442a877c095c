/*
 * Binds a dialog's two-button layout to a DialogButtonHandler. The title and text views get
 * ClickListeners with ids 1 and 2, which route back to onClick. Either click reads the handler's
 * SimpleDialogFragment, calls onConfirm or onCancel on its listener when one is set, and then
 * dismisses the dialog. executeBindings attaches the listeners only when it sees the 0x2 bit from
 * invalidateAll. setHandler just stores the handler, which is read again at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;
import app.dialog.DialogButtonHandler;
import app.dialog.OnDialogActionListener;
import app.dialog.SimpleDialogFragment;

public final class DialogOptionsBinding extends ItemHeaderBinding2 implements ClickHandler {
    /**
     * The icon and message views are found by id into slots 3 and 4. Slots 0 to 2 come from tagged
     * views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Id 1, attached to the title view; its clicks take the confirm path.
     */
    public final ClickListener confirmClickListener;
    /**
     * Id 2, attached to the text view; its clicks take the cancel path.
     */
    public final ClickListener cancelClickListener;
    /**
     * All bits are set until invalidateAll, at the end of construction, replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.pelnenia.mj.R.id.iv_dialog_icon, 3);
        sViewsWithIds.put(com.pelnenia.mj.R.id.tv_dialog_message, 4);
    }

    public DialogOptionsBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    // The views are mapped before the superclass is constructed.
    private DialogOptionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root LinearLayout. Slots 1 to 4 become the title and text fields plus the
        // icon and message views.
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        this.title.setTag(null);
        this.text.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.confirmClickListener = new ClickListener(this, 1);
        this.cancelClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a concurrent setHandler from
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs on the first pass and after each invalidateAll. A pass caused only by setHandler
        // (0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.title.setOnClickListener(this.confirmClickListener);
            com.bumptech.glide.c.setSelected(this.title, true);
            this.text.setOnClickListener(this.cancelClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setHandler(DialogButtonHandler item) {
        this.handler = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is handled. A value that is not a DialogButtonHandler throws
        // ClassCastException at the cast.
        if (3 != variableId) {
            return false;
        }
        setHandler((DialogButtonHandler) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override // app.callback.ClickHandler
    public void onClick(int viewId) {
        if (viewId == 1) {
            DialogButtonHandler item = this.handler;
            if (item != null) {
                SimpleDialogFragment dialog = item.dialog;
                OnDialogActionListener listener = dialog.listener;
                // Without a listener the dialog is still dismissed; only the callback is skipped.
                if (listener != null) {
                    listener.onConfirm();
                }
                // State-loss-tolerant dismissal lets a click that arrives after the host saved its
                // state still close the dialog without throwing.
                dialog.dismissAllowingStateLoss();
            }
        } else if (viewId == 2) {
            DialogButtonHandler item = this.handler;
            if (item != null) {
                SimpleDialogFragment dialog = item.dialog;
                OnDialogActionListener listener = dialog.listener;
                if (listener != null) {
                    listener.onCancel();
                }
                dialog.dismissAllowingStateLoss();
            }
        }
    }
}
