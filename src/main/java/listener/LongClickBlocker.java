package listener;

import android.view.View;

/**
 * Consumes every long click, so no selection or paste menu opens.
 */
public final class LongClickBlocker implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
