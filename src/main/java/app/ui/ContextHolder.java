package app.ui;

import android.content.Context;

/**
 * Holds the context that DispatchFunction kind 10 shows its failure toast in.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
