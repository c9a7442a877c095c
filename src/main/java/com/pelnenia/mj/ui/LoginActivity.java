/*
 * Shows the login screen that the router opens at "/app/login". It first makes the status bar
 * transparent with dark icons, then inflates the activity_login layout through data binding and
 * uses that binding's root view as the whole content view.
 */
package com.pelnenia.mj.ui;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;

import app.binding2.BaseActivity2;

import app.databinding.BaseBinding;

import util.CommonUtils;
import com.pelnenia.mj.R;

@Route(path = "/app/login")
public final class LoginActivity extends BaseActivity2 {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ImmersionBar room = ImmersionBar.with(this);
        room.fitsSystemWindows(false);
        room.transparentStatusBar();
        room.statusBarDarkFont(true, 0.2f);
        // The ImmersionBar settings chosen above only take effect when init() is called, so any
        // further status bar changes must be made before this call.
        room.init();
        LayoutInflater layoutInflater = getLayoutInflater();
        int index = BaseBinding.defaultId;
        // Inflates with no parent and attachToRoot false, so the root stays detached until
        // setContentView below attaches it to the window.
        ViewDataBinding loginBinding = (BaseBinding) ViewDataBindingAccess.inflateInternal(layoutInflater, R.layout.activity_login, null, false,
                DataBindingUtil.getDefaultComponent());
        CommonUtils.checkNotNullValue(loginBinding);
        setContentView(loginBinding.getRoot());
    }
}
