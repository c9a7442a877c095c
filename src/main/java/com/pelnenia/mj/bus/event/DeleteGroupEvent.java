/*
 * Declared with an Object payload, yet the constructor always stores a boxed Integer status.
 */
package com.pelnenia.mj.bus.event;

public final class DeleteGroupEvent extends BaseBusEvent<Object> {
    private final int status;

    public DeleteGroupEvent(int status) {
        super(Integer.valueOf(status));
        this.status = status;
    }
}
