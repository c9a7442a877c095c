package app.integration;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread: toasts and view updates handed over from callbacks.
 */
public final class AppExecutor {

    public static final Handler handler = new Handler(Looper.getMainLooper());

    private AppExecutor() {
    }

    public static void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
