package com.umeng.commonsdk;

/**
 * Helper shared by bindings whose variable type has no instances in the app: it stands for the
 * cast of the value to that type, which only null passes.
 */
public final class NoInstanceCast {
    private NoInstanceCast() {
    }

    public static void check(Object obj) {
        if (obj != null) {
            throw new ClassCastException(obj.getClass().getName());
        }
    }
}
