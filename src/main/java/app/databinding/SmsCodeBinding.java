/*
 * Binds an SMS code entry screen to an app.binding2.CourseViewModel and drives an included
 * sms_code_layout binding. Three dirty bits are used: 0x1 when the observed lazyState field
 * changes, 0x2 when a new view model is set, and 0x4 for a full refresh. executeBindings picks
 * between a loading text and a resend text from the lazyState boolean, formats the sent-code hint
 * from searchKeyword, then runs the included binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to the included binding so both stay in
 * step.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import app.binding2.CourseViewModel;
import com.pelnenia.mj.widget.SmsCodeLayout;

public final class SmsCodeBinding extends SmsCodeBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Six slots in total; the view at slot 2 includes sms_code_layout, whose binding is stored
        // in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, new String[]{"sms_code_layout"}, new int[]{5}, new int[]{com.pelnenia.mj.R.layout.sms_code_layout});
    }

    // views
    @NonNull
    public final ViewBaseBinding codeLayoutBinding;

    // mDirtyFlags
    public long mDirtyFlags = -1L;

    public SmsCodeBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private SmsCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[4],
                (SmsCodeLayout) bindings[2]
        );
        this.resendText.setTag(null);
        this.hintText.setTag(null);
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.codeLayoutBinding = (ViewBaseBinding) bindings[5];
        if (codeLayoutBinding != null) {
            setContainedBinding(codeLayoutBinding);
        }
        this.loadingText.setTag(null);
        this.codeLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the code layout.
        codeLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (codeLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        codeLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setViewModel((CourseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable CourseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 falls inside both the visibility mask 0x7 and the hint mask 0x6, so a new
            // view model refreshes both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the lazyState ObservableField registered in executeBindings; it is the
        // only slot because the base constructor reserves one.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelLazyState((ObservableField) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelLazyState(ObservableField LazyState, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a specific property id returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean lazyStateGet = false;
        CourseViewModel viewModel = this.viewModel;
        String hintTextLabel = null;
        ObservableField viewModelLazyState = null;
        Boolean lazyStateValue = null;
        Boolean lazyStateGetNot = null;
        boolean resendTextVisible = false;

        // Example: with lazyState holding true, lazyStateGet is true and resendTextVisible false,
        // so loadingText receives true and resendText false; with no view model or a null value,
        // lazyStateGet is false and resendTextVisible becomes true.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.lazyState
                viewModelLazyState = (ObservableField) viewModel.lazyState.getValue();
            }
            // Replaces whatever observable was registered on slot 0, so after a view model swap
            // only the new lazyState field triggers onFieldChange.
            updateRegistration(0, viewModelLazyState);

            if (viewModelLazyState != null) {
                // read viewModel.lazyState.get()
                lazyStateValue = (Boolean) viewModelLazyState.get();
            }
            lazyStateGet = lazyStateValue == null ? false : lazyStateValue;

            // read !viewModel.lazyState.get()
            lazyStateGetNot = !lazyStateGet;
            resendTextVisible = lazyStateGetNot == null ? false : lazyStateGetNot.booleanValue();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.searchKeyword
                hintTextLabel = viewModel.searchKeyword;
            }
            // The keyword, or null when there is no view model, is formatted into the
            // sms_code_sent_hint string resource.
            hintTextLabel = this.hintText.getResources().getString(com.pelnenia.mj.R.string.sms_code_sent_hint, hintTextLabel);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            com.bumptech.glide.c.setVisibleOrInvisible(this.resendText, resendTextVisible);
            com.bumptech.glide.c.setVisibleOrInvisible(this.loadingText, lazyStateGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, hintTextLabel);
        }
        // Runs last so the included code layout is updated in the same pass as this binding.
        ViewDataBinding.executeBindingsOn(this.codeLayoutBinding);
    }
}
