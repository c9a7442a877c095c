/*
 * Kotlin no-argument function object whose INSTANCE builds a new otto Bus on each invoke call,
 * serving as a lazy initializer.
 */
package app.lazy;

import kotlin.jvm.functions.Function0;
import com.squareup.otto.Bus;

import kotlin.jvm.internal.Lambda;

public final class SharedInstanceFactory extends Lambda implements Function0 {
    public static final SharedInstanceFactory INSTANCE = new SharedInstanceFactory(0);

    @Override
    public final Object invoke() {
        return new Bus();
    }

    public SharedInstanceFactory(int i) {
        super(i);
    }
}
