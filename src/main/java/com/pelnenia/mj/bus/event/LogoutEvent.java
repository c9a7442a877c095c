package com.pelnenia.mj.bus.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LogoutEvent extends BaseBusEvent<Integer> {
    /**
     * Passes mask 1, so the status becomes 1, the same value as SUCCESS.
     */
    public LogoutEvent() {
        this(0, 1, (DefaultConstructorMarker) null);
    }

    // Bit 1 of mask means the status was left out and defaults to 1.
    public LogoutEvent(int status, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 1 : status);
    }

    public LogoutEvent(int status) {
        super(Integer.valueOf(status));
    }
}
