package com.pelnenia.mj.bus.event;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AddGroupEvent extends BaseBusEvent<Object> {
    private final String data;

    /**
     * Passes mask 1, so data becomes "" rather than null.
     */
    public AddGroupEvent() {
        this((String) null, 1, (DefaultConstructorMarker) null);
    }

    // Bit 1 of mask means the data was left out and defaults to "".
    public AddGroupEvent(String data, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : data);
    }

    /**
     * data may be null here; only the masked constructor substitutes "".
     */
    public AddGroupEvent(String data) {
        super(data);
        this.data = data;
    }

    public final String getData() {
        return this.data;
    }
}
