package transition;

import android.app.Activity;

/**
 * Activity transitions from API 34 on (overrideActivityTransition).
 */
public final class TransitionHelper {
    private TransitionHelper() {
    }

    /** The closing activity leaves without an animation. */
    public static void disableTransition(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0);
    }
}
