package app.manji.core;

import collection.LambdaBase;

import function.ButtonAction;

public final class DefaultParamsProvider extends LambdaBase implements ButtonAction {
    public static final DefaultParamsProvider DEFAULT;

    public DefaultParamsProvider(int arity) {
        super(arity);
    }

    /**
     * Every call returns the same shared ApiDefaults.defaultParams instance.
     */
    @Override
    public final Object invoke() {
        return ApiDefaults.defaultParams;
    }

    static {
        DEFAULT = new DefaultParamsProvider(0);
    }
}
