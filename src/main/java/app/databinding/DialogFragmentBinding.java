/*
 * Binds a letter-indexed list dialog to an app.dialog.CourseViewModel fragment. Nine view slots
 * are filled by mapBindings, five of them through VIEW_IDS, and handed to the base class. The
 * close button, the empty view and the footer layout get ClickListeners whose ids match the cases
 * in onClick, which then calls back into the view model: retry, ActivityNavigator.startForResult,
 * or cancel-and-dismiss. Only bit 0x2, set by invalidateAll, makes executeBindings do work,
 * because the listeners do not depend on the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewUtils;
import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;
import app.dialog.CourseViewModel;
import app.dialog.SelectionListener;
import app.navigation.ActivityNavigator;
import util.CommonUtils;
import com.pelnenia.mj.widget.DoubleTapTextView;
import com.pelnenia.mj.widget.EmptyView;
import com.pelnenia.mj.widget.letterindex.LetterIndexRecyclerView;

public final class DialogFragmentBinding extends LetterIndexListBaseBinding
        implements ClickHandler {

    /**
     * Title, list, letter index, letter hint and empty view ids map to slots 4 to 8; slots 0 to 3
     * are left for mapBindings to resolve from the layout.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.pelnenia.mj.R.id.tv_title, 4);
        VIEW_IDS.put(com.pelnenia.mj.R.id.recyclerView, 5);
        VIEW_IDS.put(com.pelnenia.mj.R.id.letter_index, 6);
        VIEW_IDS.put(com.pelnenia.mj.R.id.tv_letter_hint, 7);
        VIEW_IDS.put(com.pelnenia.mj.R.id.empty_view, 8);
    }

    // views
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final EmptyView emptyView;

    /**
     * Each listener carries the id that onClick switches on: 2 for the footer action, 3 for retry
     * on the empty view, 1 for closing.
     */
    public final ClickListener actionListener;
    public final ClickListener retryListener;
    public final ClickListener closeListener;

    // mDirtyFlags
    public long mDirtyFlags = -1L;

    public DialogFragmentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private DialogFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayoutCompat) bindings[0],
                (FrameLayout) bindings[8],
                (LetterIndexRecyclerView) bindings[6],
                (LinearLayoutCompat) bindings[2],
                (RecyclerView) bindings[5],
                (AppCompatTextView) bindings[7],
                (DoubleTapTextView) bindings[4]
        );
        this.mHeaderLayout.setTag(null);
        this.mFooterLayout.setTag(null);
        this.closeButton = (AppCompatImageView) bindings[1];
        this.closeButton.setTag(null);
        this.emptyView = (EmptyView) bindings[3];
        this.emptyView.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        this.actionListener = new ClickListener(this, 2);
        this.retryListener = new ClickListener(this, 3);
        this.closeListener = new ClickListener(this, 1);
        // Sets bit 0x2 so the first executeBindings attaches all three listeners.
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
        // Only id 5 is accepted; setViewModel passes the same id to notifyPropertyChanged.
        if (5 == variableId) {
            setViewModel((CourseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable CourseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is recorded, but executeBindings acts only on 0x2, so a new view model
            // triggers a rebind that changes no view; clicks read mViewModel at click time
            // instead.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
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
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // click listeners only need to be attached once
            this.mFooterLayout.setOnClickListener(this.actionListener);
            this.closeButton.setOnClickListener(this.closeListener);
            this.emptyView.setOnClickListener(this.retryListener);
        }
    }

    @Override
    public final void onClick(int id) {
        CourseViewModel componentSet2;
        switch (id) {
            case 3: {
                componentSet2 = this.mViewModel;
                // Each case reads mViewModel when the click happens and does nothing while it is
                // null.
                if (componentSet2 != null) {
                    componentSet2.retry();
                }
                break;
            }
            case 2: {
                Fragment componentSet = this.mViewModel;
                if (componentSet != null) {
                    FragmentActivity baseActivity = componentSet.getActivity();
                    // getActivity returns null once the fragment is detached, so no navigation is
                    // attempted then.
                    if ((baseActivity) != (null)) {
                        ActivityNavigator.startForResult(baseActivity, 4);
                    }
                }
                break;
            }
            case 1: {
                componentSet2 = this.mViewModel;
                if (componentSet2 != null) {
                    SelectionListener itemSelectionListener = componentSet2.selectionListener;
                    // The selection listener is optional; the keyboard is hidden and the dialog
                    // dismissed whether or not one is set.
                    if (itemSelectionListener != null) {
                        itemSelectionListener.onCancel();
                    }
                    final ViewDataBinding viewDataBinding = componentSet2.binding;
                    CommonUtils.checkNotNullValue(viewDataBinding);
                    View view = viewDataBinding.getRoot();
                    CommonUtils.checkNotNullWithSuffix(view, "binding.root");
                    // The keyboard is hidden using the dialog's own root view before
                    // dismissAllowingStateLoss, which also works after the host's state has been
                    // saved.
                    ViewUtils.hideKeyboard(view);
                    componentSet2.dismissAllowingStateLoss();
                }
                break;
            }
        }
    }
}
