/*
 * A WebViewClient that decides whether the WebView loads a navigation itself; returning true
 * cancels the load. Kind 0 cancels when the URL is non-empty and does not start with "http". It
 * tests the stored url for request-based calls and the passed string for the older String
 * overload. Other kinds make the same test on the stored url for request calls and leave the
 * String overload to the base class.
 */
package app.binding2;

import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;

public final class UrlOverrideClient extends WebViewClient {
    public final int kind;
    public final String url;

    public UrlOverrideClient(String str, int kind) {
        this.kind = kind;
        this.url = str;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        switch (this.kind) {
            case 0:
                // The request argument is not read; the decision uses only the url given to the
                // constructor, so the result is the same for every navigation.
                return !TextUtils.isEmpty(this.url) && !this.url.startsWith("http") && !this.url.startsWith("https");
            default:
                return !TextUtils.isEmpty(this.url) && !StringsKt.startsWith(this.url, "http", false) && !this.url.startsWith("https");
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        switch (this.kind) {
            case 0:
                // For example, a mailto: address returns true and is not loaded, while an empty
                // string or an http or https address returns false and loads normally.
                return !TextUtils.isEmpty(str) && !str.startsWith("http") && !str.startsWith("https");
            default:
                return super.shouldOverrideUrlLoading(webView, str);
        }
    }
}
