/*
 * Abstract binding base holding a text view and a web view. The 0 passed to ViewDataBinding means
 * no observable fields are watched.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {
    public WebPageBinding(Object object, View view, TextView textView, WebView webView) {
        super(object, view, 0);
        this.textView = textView;
        this.webView = webView;
    }

    public final TextView textView;

    public final WebView webView;
}
