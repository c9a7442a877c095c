/*
 * Binds a phone-entry layout to a BindPhoneFragment. The constructor maps four views, finding slot
 * 3 through the phone_edit id, and makes two click listeners that call back into onClick with ids
 * 1 and 2. executeBindings puts those listeners on the icon and send views when bit 2 is dirty,
 * and invalidateAll sets that bit. A tap on the icon clears the fragment's phone field. A tap on
 * send checks the number: if it matches, the number goes into the view model and an observation
 * starts; if not, an error toast is shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.binding2.CourseViewModel;
import app.callback.ActivityCallback;
import kotlin.Lazy;
import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;
import app.ui.BaseFragment;

import com.pelnenia.mj.ui.fragment.BindPhoneFragment;
import com.pelnenia.mj.widget.PhoneEditTextView;

import java.util.regex.Pattern;

public final class BindPhoneBinding2 extends BindPhoneBinding implements ClickHandler {
    /**
     * Maps the phone_edit view id to slot 3 so mapBindings can place that view, which is found by
     * id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means the fragment changed and bit 2 means a full rebind. The initial all-bits value
     * is replaced with 2 by the invalidateAll call in the constructor.
     */
    public long mDirtyFlags = -1L;
    public final ClickListener clickListener;
    public final ClickListener confirmListener;

    static {
        sViewsWithIds.put(com.pelnenia.mj.R.id.phone_edit, 3);
    }

    public BindPhoneBinding2(View view, DataBindingComponent component) {
        // Four slots: the root at 0, the icon at 1, the send view at 2 and the phone edit at 3.
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private BindPhoneBinding2(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (ImageView) bindings[1], (PhoneEditTextView) bindings[3], (AppCompatTextView) bindings[2]);
        // Clearing the tags that mapBindings used to locate these views stops them from being
        // matched again as binding markers.
        iconView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        sendView.setTag(null);
        // Registering this object under the dataBinding tag lets the data binding library find the
        // binding again from the root view.
        view.setTag(R.id.dataBinding, this);
        // The integers passed here are the ids that onClick switches on: 2 for send and 1 for the
        // icon.
        clickListener = new ClickListener(this, 2);
        confirmListener = new ClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings, which attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public final void onClick(int id) {
        // Id 1 falls to the else branch, which clears the field. Id 2 validates and submits. Any
        // other id does nothing.
        if (id != 1) {
            if (id == 2) {
                BindPhoneFragment bindPhoneFragment = fragment;
                // An attached activity is required because both outcomes below use it, either for
                // the toast or through the fragment's view model.
                if (bindPhoneFragment != null && bindPhoneFragment.getActivity() != null) {
                    String phoneCode = ((BindPhoneBinding) bindPhoneFragment.getBinding()).phoneView.getPhoneCode();
                    // Accepts exactly 11 digits: a 1, then a digit from 3 to 9, then nine more
                    // digits. For example, "13812345678" matches, but "12812345678" fails on its
                    // second digit and a 10-digit number fails on length.
                    if (Pattern.matches("1[3-9]\\d{9}", phoneCode)) {
                        Lazy viewModel = bindPhoneFragment.viewModel;
                        CourseViewModel value = (CourseViewModel) viewModel.getValue();
                        // The number is stored in the view model before observeData is started
                        // with an ActivityCallback built on id 11.
                        value.searchKeyword = phoneCode;
                        ((CourseViewModel) viewModel.getValue()).observeData(new ActivityCallback(bindPhoneFragment, 11));
                    } else {
                        Toast.makeText(bindPhoneFragment.getActivity(), com.pelnenia.mj.R.string.phone_number_error, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else {
            BaseFragment baseFragment = fragment;
            if (baseFragment != null) {
                ((BindPhoneBinding) baseFragment.getBinding()).phoneView.setText("");
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only a full rebind attaches the listeners. A change to the fragment alone (bit 1) needs
        // no view update, because onClick reads the fragment field when the tap happens.
        if ((dirtyFlags & 2L) != 0L) {
            iconView.setOnClickListener(confirmListener);
            sendView.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns the value instead of OR-ing it in, so an invalidation replaces any
            // pending bit 1 with the full-rebind bit.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void setFragment(BindPhoneFragment bindPhoneFragment) {
        fragment = bindPhoneFragment;
        synchronized (this) {
            // Bit 1 marks the fragment as changed. Because executeBindings only tests bit 2, this
            // alone changes no view.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Only variable id 3 (the fragment) is accepted. Any other id returns false and leaves the
        // state unchanged.
        if (3 != variableId) {
            handled = false;
        } else {
            setFragment((BindPhoneFragment) value);
        }
        return handled;
    }
}
