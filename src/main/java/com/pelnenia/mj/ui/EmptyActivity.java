/*
 * Shows a static screen titled with the statistics string, using the activity_empty layout
 * inflated through data binding; it loads no data and binds no variables.
 */
package com.pelnenia.mj.ui;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;

import app.databinding.PlainBinding2;
import app.binding2.BaseActivity;
import util.CommonUtils;
import com.pelnenia.mj.R;

public final class EmptyActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.statistics_title);
        // The binding object is not kept; only its root view is used as the content.
        View root = ((PlainBinding2) ViewDataBindingAccess.inflateInternal(getLayoutInflater(), R.layout.activity_empty, null, false, DataBindingUtil.getDefaultComponent())).getRoot();
        CommonUtils.checkNotNullWithSuffix(root, "inflate(layoutInflater).root");
        setContentView(root);
    }
}
