/*
 * Pairs an arbitrary value with an integer position in final fields of a MemberInfo subclass.
 */
package app.binding2;

import member.MemberInfo;

public final class ValueWrapper extends MemberInfo {
    public final int position;
    public final Object value;

    /**
     * The value comes first and the position second, in the reverse of the field order.
     */
    public ValueWrapper(Object value2, int position2) {
        this.position = position2;
        this.value = value2;
    }
}
