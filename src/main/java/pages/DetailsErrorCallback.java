package pages;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.CommonUtils;

/**
 * Failure of the course-details load: holds no screen, so it only logs; the page keeps what it
 * shows.
 */
public final class DetailsErrorCallback extends Lambda implements Function1 {
    public static final DetailsErrorCallback INSTANCE = new DetailsErrorCallback();

    private DetailsErrorCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        if (CommonUtils.enabled) {
            Log.e("ManJi", "getLessonDetail failed: " + (error != null ? error.getMessage() : null));
        }
        return Unit.INSTANCE;
    }
}
