package app.lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import util.CommonUtils;

public abstract class SharedLazyHolder {
    public static final Lazy sharedLazy;

    static {
        // Wraps SharedInstanceFactory.INSTANCE in LazyThreadSafetyMode.SYNCHRONIZED, once per class load.
        sharedLazy = CommonUtils.createLazy(LazyThreadSafetyMode.SYNCHRONIZED, SharedInstanceFactory.INSTANCE);
    }
}
