package views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of a layout with one content view under a LinearLayout root (the web page screen
 * passes its WebView). kind tells the layouts that share this shape apart.
 */
public final class WebViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View view;
    public final int kind;

    public WebViewBinding(LinearLayout rootView, View view, int kind) {
        this.rootView = rootView;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
