/*
 * Zero-argument Kotlin function object whose invoke returns the static ApiDefaults.defaultParams;
 * its single DEFAULT instance feeds the lazy HttpRequester.sharedParams.
 */
package app.manji.core;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DefaultParamsProvider extends Lambda implements Function0 {
    public static final DefaultParamsProvider DEFAULT;

    public DefaultParamsProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return ApiDefaults.defaultParams;
    }

    static {
        DEFAULT = new DefaultParamsProvider(0);
    }
}
