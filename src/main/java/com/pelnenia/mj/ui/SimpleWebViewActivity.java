/*
 * Opens a page in a WebView, taking the address and an optional title from the launching intent's
 * "sw_page_url" and "sw_page_title" extras. The title is put into the inherited stateHolder's
 * ObservableField. If the address is missing or empty, the activity finishes without loading
 * anything. Otherwise the WebView's settings are configured, a UrlOverrideClient built from the
 * same address is installed, and the page is loaded. The binding is kept in a field between
 * onCreate and onDestroy.
 */
package com.pelnenia.mj.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.viewbinding.ViewBindings;

import app.binding2.BaseActivity;
import app.binding2.UrlOverrideClient;

import util.CommonUtils;

import views.WebViewBinding;
import com.pelnenia.mj.R;

public final class SimpleWebViewActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public WebViewBinding binding;

    @Override
    public void onClick(View view) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_simple_web, null, false);
        WebView webView = (WebView) ViewBindings.findChildViewById(inflate, R.id.webView);
        // The WebView is the one view this layout requires, so a layout without it stops creation
        // here.
        if (webView == null) {
            String resourceName = inflate.getResources().getResourceName(R.id.webView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout layout = (LinearLayout) inflate;
        this.binding = new WebViewBinding(layout, webView, 1);
        CommonUtils.checkNotNullWithSuffix(layout, "binding.root");
        setContentView(layout);
        String pageTitle = getIntent().getStringExtra("sw_page_title");
        // When no title is passed, the title held in stateHolder is left unchanged.
        if (pageTitle != null) {
            ((ObservableField) stateHolder.fourth.getValue()).set(pageTitle);
        }
        String pageUrl = getIntent().getStringExtra("sw_page_url");
        // TextUtils.isEmpty is true for both null and "", so the return below also guards the
        // later loadUrl call against a null address.
        if (TextUtils.isEmpty(pageUrl)) {
            finish();
            return;
        }
        CommonUtils.checkNotNullValue(binding);
        WebSettings settings = ((WebView) binding.view).getSettings();
        CommonUtils.checkNotNullWithSuffix(settings, "binding.webView.settings");
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        // -1 is WebSettings.LOAD_DEFAULT, which uses cached content only as the normal HTTP cache
        // rules allow.
        settings.setCacheMode(-1);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, so an HTTPS page may still load HTTP
        // resources.
        settings.setMixedContentMode(0);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        // 2 is ApplicationInfo.FLAG_DEBUGGABLE
        if ((getApplicationInfo().flags & 2) != 0) {
            WebView.setWebContentsDebuggingEnabled(false);
        }
        CommonUtils.checkNotNullValue(binding);
        ((WebView) binding.view).setWebViewClient(new UrlOverrideClient(pageUrl, 0));
        CommonUtils.checkNotNullValue(binding);
        WebView contentView = (WebView) binding.view;
        // pageUrl cannot be empty here because of the early return above.
        CommonUtils.checkNotNullValue(pageUrl);
        contentView.loadUrl(pageUrl);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dropping the binding releases the view tree with this destroyed activity, so nothing may
        // use binding after this point.
        binding = null;
    }
}
