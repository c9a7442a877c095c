package app.binding;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows msg as a short toast when run; AppHelper hands it to AppExecutor.
 */
public final class ToastTask implements Runnable {
    public final Context context;
    public final String msg;

    public ToastTask(Context context, String msg) {
        this.context = context;
        this.msg = msg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Toast.makeText(this.context, this.msg, Toast.LENGTH_SHORT).show();
    }
}
