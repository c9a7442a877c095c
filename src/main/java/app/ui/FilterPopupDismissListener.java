/*
 * Logs the filter popup's dismissal when CommonUtils logging is enabled, and does nothing else.
 */
package app.ui;

import android.util.Log;
import android.widget.PopupWindow;

import util.CommonUtils;

public final class FilterPopupDismissListener implements PopupWindow.OnDismissListener {

    @Override
    public final void onDismiss() {
        if (CommonUtils.enabled) {
            Log.d("ManJi", "filter popup onDismiss.");
        }
    }
}
