/*
 * Value type that wraps an int row type. Equality and the hash code depend only on that int, so
 * two instances with the same type match as map keys or list entries.
 */
package app.binding2;

public final class CourseItemType {
    public final int type;

    public CourseItemType(int i) {
        this.type = i;
    }

    @Override
    public final String toString() {
        return "CourseItemType(type=" + this.type + ")";
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Same class and same type are required; any other object, including null, is unequal.
            return (obj instanceof CourseItemType) && this.type == ((CourseItemType) obj).type;
        }
        return true;
    }
}
