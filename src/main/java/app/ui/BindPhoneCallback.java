/*
 * Handles a login that still needs a phone number bound. It stores the returned uid on the login
 * fragment's view model, then navigates from the fragment's root view to the phone-binding screen.
 * ShareAuthListener creates it and hands it to the login response callback.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import androidx.navigation.Navigation;

import app.binding2.CourseViewModel;
import app.databinding.LoginFormBinding;
import util.CommonUtils;
import com.pelnenia.mj.ui.fragment.LoginFragment;
import com.pelnenia.mj.R;

public final class BindPhoneCallback {

    public final LoginFragment fragment;

    public BindPhoneCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    /*需要绑定手机号：保存 uid 后跳转*/
    public final void onPhoneBound(String uid) {
        CommonUtils.checkParameterNotNull(uid, "uid");
        Log.d("DevLog", "onBindPhone");
        LoginFragment loginFragment = this.fragment;
        CourseViewModel loginViewModel = loginFragment.getLoginViewModel();
        // The uid is written into the view model's sortOrder field before navigating, so it is
        // already set when the destination opens.
        loginViewModel.sortOrder = uid;
        View root = ((LoginFormBinding) loginFragment.getBinding()).getRoot();
        CommonUtils.checkNotNullWithSuffix(root, "mViewBinding.root");
        Navigation.findNavController(root).navigate(R.id.bindPhoneFragment);
    }
}
