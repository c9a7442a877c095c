package com.pelnenia.mj.ui;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;

import app.binding2.BaseActivity2;

import databinding.LoginBinding;

import app.util.CommonUtils;

@Route(path = "/app/login")
public final class LoginActivity extends BaseActivity2 {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ImmersionBar room = ImmersionBar.with(this);
        room.fitsSystemWindows(false);
        room.transparentStatusBar();
        room.statusBarDarkFont(true, 0.2f);
        room.init();
        LayoutInflater layoutInflater = getLayoutInflater();
        int index = LoginBinding.INDEX;
        ViewDataBinding loginBinding = (LoginBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131492909, null, false,
                DataBindingUtil.getDefaultComponent());
        CommonUtils.checkNotNull(loginBinding);
        setContentView(loginBinding.getRoot());
    }
}
