/*
 * Shows the account unregister screen. The activity_unregister layout is inflated through data
 * binding into an AgreementBinding, used as the content view and given its title. An
 * UnregisterHost built from this activity is set as the binding's item. The binding is kept in a
 * field from onCreate until onDestroy, which clears it.
 */
package com.pelnenia.mj.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;

import app.binding2.BaseActivity;
import app.binding2.UnregisterHost;

import app.databinding.AgreementBinding;

import util.CommonUtils;
import com.pelnenia.mj.R;

public final class UnregisterAccountActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public AgreementBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        AgreementBinding agreementBinding = (AgreementBinding) ViewDataBindingAccess.inflateInternal(layoutInflater, R.layout.activity_unregister, null, false,
                DataBindingUtil.getDefaultComponent());
        // The binding is stored before the null check, so the field is the same object that the
        // layout and the item use.
        this.binding = agreementBinding;
        CommonUtils.checkNotNullValue(agreementBinding);
        View root = agreementBinding.getRoot();
        CommonUtils.checkNotNullWithSuffix(root, "binding.root");
        setContentView(root);
        setTitle(R.string.unregister_title);
        CommonUtils.checkNotNullValue(this.binding);
        // The item must be set after setContentView, so the host is attached to the binding that
        // is actually shown.
        this.binding.setItem(new UnregisterHost(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the field lets the destroyed activity's views be released; nothing may use
        // binding after this point.
        this.binding = null;
    }
}
