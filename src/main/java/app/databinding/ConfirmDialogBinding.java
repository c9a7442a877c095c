/*
 * Binds a two-button confirmation dialog to a DialogState. The title, the message, and each
 * button's text and selected flag come from the state. A tap on a button runs the state's matching
 * action and then dismisses the dialog. setState stores the state, marks bit 0x1 and requests a
 * rebind. executeBindings copies every field from the state in one pass and attaches both click
 * listeners on the initial bind. Taps reach onClick through ClickListener objects, with 1 for the
 * left button and 2 for the right.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;
import app.dialog.DialogState;
import kotlin.jvm.functions.Function0;

public final class ConfirmDialogBinding extends ViewModelBinding implements ClickHandler {

    public final android.widget.TextView titleView;
    public final android.widget.TextView messageView;
    public final android.widget.TextView leftButton;
    public final android.widget.TextView rightButton;
    public final ClickListener rightButtonCallback;
    public final ClickListener leftButtonCallback;

    public ConfirmDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings returns the five tagged views in layout order: 0 is the root LinearLayout, 1
        // the title, 2 the message, 3 the left button and 4 the right button.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ConfirmDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.messageView = (android.widget.TextView) bindings[2];
        this.messageView.setTag(null);
        this.leftButton = (android.widget.TextView) bindings[3];
        this.leftButton.setTag(null);
        this.rightButton = (android.widget.TextView) bindings[4];
        this.rightButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // These source ids select the branch in onClick; swapping them would make each button run
        // the other button's action.
        rightButtonCallback = new ClickListener(this, 2);
        leftButtonCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only the initial-bind bit remains, and the 0x3 mask also covers it, so the first
            // pass fills the texts and attaches the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 matches the id setState passes to notifyPropertyChanged; any other id returns
        // false.
        if (16 == variableId) {
            setState((DialogState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setState(@Nullable DialogState State) {
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setState that runs during the
            // pass schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateTitle = null;
        java.lang.String stateRightText = null;
        boolean stateRightEnabled = false;
        java.lang.String stateMessage = null;
        boolean stateLeftEnabled = false;
        java.lang.String stateLeftText = null;
        DialogState state = this.state;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null state every text stays null and both selected flags stay false, so
                // the views are emptied instead of keeping old values.
                if (state != null) {
                    // read state.title
                    stateTitle = state.title;
                    // read state.rightText
                    stateRightText = state.rightText;
                    // read state.rightEnabled
                    stateRightEnabled = state.rightEnabled;
                    // read state.message
                    stateMessage = state.message;
                    // read state.leftEnabled
                    stateLeftEnabled = state.leftEnabled;
                    // read state.leftText
                    stateLeftText = state.leftText;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, stateTitle);
            TextViewBindingAdapter.setText(this.messageView, stateMessage);
            com.bumptech.glide.c.setSelected(this.leftButton, stateLeftEnabled);
            TextViewBindingAdapter.setText(this.leftButton, stateLeftText);
            com.bumptech.glide.c.setSelected(this.rightButton, stateRightEnabled);
            TextViewBindingAdapter.setText(this.rightButton, stateRightText);
        }
        // Listeners are set only on the initial bind because onClick reads this.state at tap time,
        // so later state changes need no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.leftButton.setOnClickListener(leftButtonCallback);
            this.rightButton.setOnClickListener(rightButtonCallback);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        switch (sourceId) {
            case 1: {
                DialogState state = this.state;
                // A tap while no state is set does nothing and leaves the dialog open.
                if (state != null) {
                    Function0 leftAction = state.leftBtnClick;
                    // The action runs before the dismiss, so it still sees the dialog showing;
                    // dismissAllowingStateLoss also goes through after the host's state has been
                    // saved.
                    leftAction.invoke();

                    state.dialog.dismissAllowingStateLoss();
                }
                break;
            }
            case 2: {
                DialogState state = this.state;
                if (state != null) {
                    Function0 rightAction = state.rightBtnClick;
                    rightAction.invoke();

                    state.dialog.dismissAllowingStateLoss();
                }
                break;
            }
        }
    }

    // dirty flags: 0x1 state, 0x2 initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
