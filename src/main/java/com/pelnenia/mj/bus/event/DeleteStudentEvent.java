/*
 * Carries one int status, boxed into the Integer payload of the base event.
 */
package com.pelnenia.mj.bus.event;

public final class DeleteStudentEvent extends BaseBusEvent<Integer> {
    private final int status;

    public DeleteStudentEvent(int status) {
        super(Integer.valueOf(status));
        this.status = status;
    }
}
