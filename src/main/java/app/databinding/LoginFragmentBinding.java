/*
 * Binds the login form to click handling. Five ClickListener objects, tagged with source ids 1 to
 * 5, are attached to views in executeBindings and route each click back to onClick. onClick reads
 * the current viewModel at click time and ignores the click when it is null. Otherwise it clears
 * the phone input, validates the phone number and starts the lookup, opens one of two web pages,
 * or forwards to onWechatLoginClick. setViewModel only stores the clicker and sets bit 1, because
 * the listeners never need rebinding when it changes.
 */
package app.databinding;

import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.fragment.app.Fragment;

import app.action.FragmentAction;
import app.binding2.CourseViewModel;
import app.databinding.callback.ClickHandler;
import app.databinding.callback.ClickListener;
import kotlin.Lazy;
import app.ui.WechatLoginClicker;
import util.CommonUtils;

import com.pelnenia.mj.ui.fragment.LoginFragment;
import com.pelnenia.mj.widget.PhoneEditTextView;

import java.util.regex.Pattern;

/**
 * @see LoginFragment
 */
public final class LoginFragmentBinding extends LoginFormBinding implements ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1; bit 1 marks a new viewModel and bit 2 marks a full rebind set by
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public final ClickListener callback3;

    public final ClickListener callback4;

    public final ClickListener callback5;

    public final ClickListener clearPhoneListener;

    public final ClickListener userAgreementListener;

    private LoginFragmentBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Slots 6, 7 and 8 are the id-mapped phone input, check box and protocol text from
        // sViewsWithIds. The other views are found by binding tag, and slot 0 is the FrameLayout
        // root.
        super(component, view, (AppCompatCheckBox) bindings[7], (ImageView) bindings[1], (PhoneEditTextView) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (AppCompatTextView) bindings[2], (LinearLayout) bindings[5]);
        TextView unboundText = (TextView) bindings[8];
        this.imageView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The source id given here decides what a click on the view does: 1 clears the phone, 2
        // submits it, 3 and 4 open web pages, and 5 calls onWechatLoginClick.
        this.callback5 = new ClickListener(this, 5);
        this.callback3 = new ClickListener(this, 3);
        this.callback4 = new ClickListener(this, 4);
        this.clearPhoneListener = new ClickListener(this, 1);
        this.userAgreementListener = new ClickListener(this, 2);
        this.invalidateAll();
    }

    public LoginFragmentBinding(View view, DataBindingComponent component) {
        this(view, component, mapBindings(component, view, 9, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    @Override
    public final void onClick(int sourceId) {
        // Each case rereads viewModel, so a clicker set after the listeners were attached is still
        // used.
        switch (sourceId) {
            case 1: {
                WechatLoginClicker clicker = this.viewModel;
                if (clicker != null) {
                    ((LoginFormBinding) clicker.fragment.getBinding()).phoneEdit.setText("");
                }
                break;
            }
            case 2: {
                WechatLoginClicker clicker = this.viewModel;
                if (clicker != null) {
                    LoginFragment fragment = clicker.fragment;
                    // Nothing happens when the fragment is detached or when checkAgreement returns
                    // false.
                    if (fragment.getActivity() != null && LoginFragment.checkAgreement(fragment)) {
                        String phoneCode = ((LoginFormBinding) fragment.getBinding()).phoneEdit.getPhoneCode();
                        // mainland mobile number: 11 digits starting with 13-19
                        if (Pattern.matches("1[3-9]\\d{9}", phoneCode)) {
                            // The validated number is stored as searchKeyword on the view model
                            // before observeData is called with a FragmentAction for this
                            // fragment.
                            Lazy loginViewModel = kotlin.LazyKt.lazyOf(fragment.getLoginViewModel());
                            CourseViewModel value = (CourseViewModel) loginViewModel.getValue();
                            value.searchKeyword = phoneCode;
                            ((CourseViewModel) loginViewModel.getValue()).observeData(new FragmentAction(fragment, 12));
                        } else {
                            Toast.makeText(fragment.getActivity(), com.pelnenia.mj.R.string.phone_number_error, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            }
            case 3: {
                WechatLoginClicker clicker = this.viewModel;
                if (clicker != null) {
                    // The log line is written only when CommonUtils.enabled is set; the page opens
                    // either way.
                    if (CommonUtils.enabled) {
                        Log.i("ManJi", "\u8df3\u8f6c\u7528\u6237\u534f\u8bae\u9875");
                    }
                    Fragment fragment = clicker.fragment;
                    // Opens the user agreement page in the fragment's activity, titled with the
                    // user_agreement_title string.
                    com.bumptech.glide.e_2.openWebPage(fragment.getActivity(),
                            "https://cdn.appsite.example/ys/app_UserProtocol.html",
                            fragment.getResources().getString(com.pelnenia.mj.R.string.user_agreement_title));
                }
                break;
            }
            case 4: {
                WechatLoginClicker clicker = this.viewModel;
                if (clicker != null) {
                    if (CommonUtils.enabled) {
                        Log.i("ManJi", "\u8df3\u8f6c\u9690\u79c1\u653f\u7b56\u9875");
                    }
                    Fragment fragment = clicker.fragment;
                    // Works like case 3, but opens the privacy page under the privacy_policy_title
                    // string.
                    com.bumptech.glide.e_2.openWebPage(fragment.getActivity(),
                            "https://cdn.appsite.example/ys/app_privacy.html",
                            fragment.getResources().getString(com.pelnenia.mj.R.string.privacy_policy_title));
                }
                break;
            }
            default:
                // Source 5 comes from the container's listener.
                if (sourceId == 5) {
                    WechatLoginClicker clicker = this.viewModel;
                    if (clicker != null) {
                        clicker.onWechatLoginClick();
                    }
                }
        }

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Listeners are attached only on bit 2, which invalidateAll sets from the constructor.
        // setViewModel's bit 1 alone attaches nothing, because onClick reads viewModel when the
        // click happens.
        if ((dirtyFlags & 2L) != 0L) {
            this.imageView.setOnClickListener(this.clearPhoneListener);
            // A click on titleText runs source 4, the privacy page. A click on subtitleText runs
            // source 3, the user agreement page, and a click on actionText runs source 2, the
            // phone submit.
            this.titleText.setOnClickListener(this.callback4);
            this.subtitleText.setOnClickListener(this.callback3);
            this.actionText.setOnClickListener(this.userAgreementListener);
            this.container.setOnClickListener(this.callback5);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean hasPendingBindings = this.mDirtyFlags != 0L;
            return hasPendingBindings;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(WechatLoginClicker viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (3 != variableId) {
            return false;
        } else {
            this.setViewModel((WechatLoginClicker) value);
            return true;
        }
    }

    static {
        // These three ids have no binding expression, so they are registered here for mapBindings
        // to place in slots 6, 7 and 8.
        sViewsWithIds.put(com.pelnenia.mj.R.id.phone_edit, 6);
        sViewsWithIds.put(com.pelnenia.mj.R.id.check_protocol, 7);
        sViewsWithIds.put(com.pelnenia.mj.R.id.tv_login_protocol, 8);
    }
}
