/*
 * Stores one string both as the base payload and in data, so getObj and getData return the same
 * value.
 */
package com.pelnenia.mj.bus.event;

public final class TestEvent extends BaseBusEvent<String> {
    private final String data;

    public TestEvent(String data) {
        super(data);
        this.data = data;
    }

    public final String getData() {
        return this.data;
    }
}
