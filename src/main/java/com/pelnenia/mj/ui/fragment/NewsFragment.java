/*
 * Shows a news page in a WebView below a title. It styles the status bar when an activity is
 * present and reads the page address from preferences, falling back to a default. It loads that
 * address through a UrlOverrideClient built with the same address. The binding is held between
 * setupViews and onDestroyView.
 */
package com.pelnenia.mj.ui.fragment;

import android.content.Context;

import com.bumptech.glide.PreferenceUtils;
import com.gyf.immersionbar.ImmersionBar;

import app.binding2.UrlOverrideClient;

import app.ui.BaseFragment;

import app.databinding.WebPageBinding;

import app.bridge.AppHelper;
import com.pelnenia.mj.R;

public final class NewsFragment extends BaseFragment {

    public WebPageBinding binding;

    public NewsFragment() {
        super(R.layout.fragment_news);
    }

    @Override
    public final void setupViews() {

        // ImmersionBar needs a host activity, so a detached fragment skips the styling.
        if (getActivity() != null) {
            ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).init();
        }

        binding = (WebPageBinding) getBinding();
        binding.textView.setText(R.string.news_title);

        // The prefs helper below is static; no helper instance is needed.
        Context context = requireContext();
        // The stored "sp_news_url" value wins; the literal is used only when no value is stored.
        String news_url = String.valueOf(PreferenceUtils.get(context, "sp_news_url", "http://site.example/app/"));

        // The client is set before loadUrl so that the first navigation already goes through it.
        binding.webView.setWebViewClient(new UrlOverrideClient(news_url, 1));
        binding.webView.loadUrl(news_url);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the view reference so the WebView is not held after the view is gone.
        binding = null;
    }
}
