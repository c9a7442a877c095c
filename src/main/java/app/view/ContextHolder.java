/*
 * View that sets the inherited state field to 0 when built with n equal to 1. Other values leave
 * state as ViewBase set it.
 */
package app.view;

import android.content.Context;

import app.widget.ViewBase;

public final class ContextHolder extends ViewBase {

    public ContextHolder(Context context, int n) {
        super(context);
        if (n == 1) {
            state = 0;
        }
    }
}
