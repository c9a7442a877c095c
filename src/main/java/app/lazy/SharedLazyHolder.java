package app.lazy;

import app.base.LazyMode;
import app.base.LazyValue;
import app.util.CommonUtils;

public abstract class SharedLazyHolder {
    public static final LazyValue sharedLazy;

    static {
        // Wraps SharedInstanceFactory.INSTANCE in LazyMode.SYNCHRONIZED, once per class load.
        sharedLazy = CommonUtils.startLazy(LazyMode.SYNCHRONIZED, SharedInstanceFactory.INSTANCE);
    }
}
