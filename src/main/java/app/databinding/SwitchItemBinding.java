/*
 * Binds one clickable row and, on click, asks the bound chart handler's owner view model to load a
 * page. The constructor maps two views and creates one ClickListener with source id 1; a full
 * invalidation marks the row selected and attaches that listener. Variable id 21 stores a
 * ChartEventHandler in mValue. onClick reads it when the click arrives, so replacing it needs no
 * rewiring.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;

import bill.chart.ChartFragment;

public final class SwitchItemBinding extends app.databinding.ObjectBinding implements ClickHandler {

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    // listeners
    public final ClickListener mCallback3;

    public SwitchItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots and no id table: slot 0 is the outer LinearLayout and slot 1 the row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private SwitchItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback3 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            // The handler is stored directly rather than through a setter. A value of another type
            // throws ClassCastException, while null is accepted and makes clicks do nothing.
            this.mValue = (bill.chart.ChartEventHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(21);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation reselects the row and attaches the listener; bit 0x1 from
        // setVariable is cleared without effect.
        if ((dirtyFlags & 0x2L) != 0) {
            com.bumptech.glide.c.setSelected(this.mboundView1, true);
            this.mboundView1.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        bill.chart.ChartEventHandler Value = (bill.chart.ChartEventHandler) mValue;
        // Value != null
        boolean ValueJavaLangObjectNull = false;

        ValueJavaLangObjectNull = (Value) != (null);
        // With no handler bound, the click does nothing.
        if (ValueJavaLangObjectNull) {

            int initialMode1 = ChartFragment.initialMode;

            Value.owner.getViewModel().loadPage(false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
