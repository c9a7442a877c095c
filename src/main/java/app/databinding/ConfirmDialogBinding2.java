/*
 * Binds a two-button confirm dialog to a SelectableItem: the item's title and subtitle fill the
 * title and content text views, and button clicks, carrying listener ids 1 and 2, reach onClick,
 * which runs the item's onCancelled or onSelected action and then dismisses the item's dialog.
 * mDirtyFlags uses bit 0x1 for a new item and bit 0x2 for a full refresh; setters and
 * invalidateAll set bits and request a rebind, and executeBindings later clears them and applies
 * only what they name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;
import app.dialog.SelectableItem;
import kotlin.jvm.functions.Function0;
import util.CommonUtils;

public final class ConfirmDialogBinding2 extends TextPanelBinding
        implements ClickHandler {

    /**
     * Maps the title view's id to slot 5 of the six-slot array that mapBindings fills; the
     * remaining slots are resolved by mapBindings from the layout.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.pelnenia.mj.R.id.tv_dialog_cancel, 5);
    }

    // views
    @NonNull
    public final AppCompatTextView contentText;
    @NonNull
    public final AppCompatTextView leftButton;
    @NonNull
    public final AppCompatTextView rightButton;

    /**
     * Ids 2 and 1 given here are the cases onClick handles for the right and left buttons.
     */
    public final ClickListener rightListener;
    public final ClickListener leftListener;

    // mDirtyFlags
    public long mDirtyFlags = -1L;

    public ConfirmDialogBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ConfirmDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatTextView) bindings[1]
        );
        AppCompatTextView titleText = (AppCompatTextView) bindings[5];
        this.contentText = (AppCompatTextView) bindings[2];
        this.contentText.setTag(null);
        this.leftButton = (AppCompatTextView) bindings[3];
        this.leftButton.setTag(null);
        this.rightButton = (AppCompatTextView) bindings[4];
        this.rightButton.setTag(null);
        this.mTextView.setTag(null);
        LinearLayoutCompat view = (LinearLayoutCompat) bindings[0];
        view.setTag(null);

        // Storing the binding under R.id.dataBinding on the root lets the data-binding library
        // look this binding up again from its view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.rightListener = new ClickListener(this, 2);
        this.leftListener = new ClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings attaches the click listeners even
        // if no item is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is bound here; any other id returns false, so the caller sees the
        // variable was not accepted.
        if (16 == variableId) {
            setAnnouncement((SelectableItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setAnnouncement(@Nullable SelectableItem announcement) {
        this.mAnnouncement = announcement;
        synchronized (this) {
            // Example: after construction the flags are 2; setting an item ORs in 1 to make 3, so
            // the next executeBindings sets both texts and attaches the listeners, while a later
            // item change alone (flags 1) updates only the texts.
            mDirtyFlags |= 1L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a setter running meanwhile marks a
            // fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0L;
        }
        SelectableItem announcement = this.mAnnouncement;
        String title = null;
        String content = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // announcement != null
            boolean announcementJavaLangObjectNull = (announcement) != (null);

            // A null item leaves title and content null, so both text views are set to null rather
            // than keeping old values.
            if (announcementJavaLangObjectNull) {
                title = announcement.title;
                content = announcement.subtitle;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, content);
            TextViewBindingAdapter.setText(this.mTextView, title);
        }
        // The listeners and the left button's selected state depend on no variable, so they are
        // applied only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            this.leftButton.setOnClickListener(leftListener);
            com.bumptech.glide.c.setSelected(this.leftButton, true);
            this.rightButton.setOnClickListener(rightListener);
        }
    }

    @Override
    public final void onClick(int id) {
        SelectableItem componentSet;
        Function0 action;
        switch (id) {
            case 2: {
                componentSet = this.mAnnouncement;
                // With no item set, a click does nothing and the dialog stays open.
                if (componentSet != null) {
                    action = componentSet.onSelected;
                    if (action != null) {
                        action.invoke();
                        componentSet.dialog.dismissAllowingStateLoss();
                    } else {
                        // A missing action is reported through throwUninitializedProperty; if that
                        // call returns, throw null raises a NullPointerException, so the dialog is
                        // never dismissed without running an action.
                        CommonUtils.throwUninitializedProperty("rightBtnClick");
                        throw null;
                    }
                }
                break;
            }
            case 1: {
                componentSet = this.mAnnouncement;
                if (componentSet != null) {
                    action = componentSet.onCancelled;
                    if (action != null) {
                        action.invoke();
                        componentSet.dialog.dismissAllowingStateLoss();
                    } else {
                        CommonUtils.throwUninitializedProperty("leftBtnClick");
                        throw null;
                    }
                }
                break;
            }
        }
    }
}
