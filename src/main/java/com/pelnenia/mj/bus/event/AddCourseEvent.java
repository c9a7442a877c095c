/*
 * Bus event whose payload is the boxed status, with the related Course kept alongside it and read
 * through getCourse.
 */
package com.pelnenia.mj.bus.event;

import com.pelnenia.mj.model.Course;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AddCourseEvent extends BaseBusEvent<Integer> {
    private final Course course;
    private final int status;

    public AddCourseEvent(int status, Course course) {
        super(Integer.valueOf(status));
        this.status = status;
        this.course = course;
    }

    // Bit 2 of mask means the course was left out and defaults to null.
    public AddCourseEvent(int status, Course course, int mask, DefaultConstructorMarker marker) {
        this(status, (mask & 2) != 0 ? null : course);
    }

    /**
     * Null when the caller passed null or built the event with mask bit 2 set.
     */
    public final Course getCourse() {
        return this.course;
    }
}
