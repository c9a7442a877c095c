/*
 * Generic bus event holding one payload of type T, set once in the constructor and read with
 * getObj. It also defines the status codes SUCCESS as 1 and FAILURE as 2.
 */
package com.pelnenia.mj.bus.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class BaseBusEvent<T> {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int FAILURE = 2;
    public static final int SUCCESS = 1;
    private final T obj;

    public BaseBusEvent(T obj) {
        this.obj = obj;
    }

    public final T getObj() {
        return this.obj;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
