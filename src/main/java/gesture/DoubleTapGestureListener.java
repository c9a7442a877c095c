package gesture;

import android.view.GestureDetector;
import android.view.View;

/**
 * Gesture listener of DoubleTapTextView's detector; it holds the view and the kind it was built
 * with and keeps the default answers of SimpleOnGestureListener.
 */
public final class DoubleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final View view;
    public final int kind;

    public DoubleTapGestureListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
