/*
 * Binds a web page layout that has no variables. The title text and WebView are resolved by id
 * into slots 1 and 2 and handed to WebPageBinding. setVariable accepts every id without storing
 * anything, and executeBindings only clears the dirty flag, so this binding never writes to its
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class WebViewBinding extends WebPageBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;

    // view ids mapped to their binding indices
    static {
        VIEW_IDS.put(com.pelnenia.mj.R.id.tv_news_title, 1);
        VIEW_IDS.put(com.pelnenia.mj.R.id.webView, 2);
    }

    public WebViewBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, VIEW_IDS));
    }

    private WebViewBinding(View view, DataBindingComponent component, Object[] views) {
        super(component, view, (TextView) views[1], (WebView) views[2]);
        ((FrameLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; hasPendingBindings reports true until the next
            // executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returning true reports every id as handled, so setting a variable never fails, and the
        // value is discarded.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
