/*
 * Value record for one registration: the item class, the delegate that renders it, and the
 * resolver that chooses among delegates. equals and hashCode both use all three fields, so two
 * bindings with equal fields compare equal and hash alike.
 */
package app.multitype;

import util.CommonUtils;

public final class TypeBinding {
    public final ItemDelegate delegate;
    public final Class<?> itemClass;
    public final TypeIndexResolver linker;

    public TypeBinding(Class<?> cls, ItemDelegate itemDelegate, TypeIndexResolver typeIndexResolver) {
        // The class and the delegate must be non-null. The linker may be null, and equals and
        // hashCode both handle that case.
        CommonUtils.checkParameterNotNull(cls, "clazz");
        CommonUtils.checkParameterNotNull(itemDelegate, "delegate");
        this.itemClass = cls;
        this.delegate = itemDelegate;
        this.linker = typeIndexResolver;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeBinding) || !CommonUtils.equalsNullable(this.itemClass, ((TypeBinding) obj).itemClass) || !CommonUtils.equalsNullable(this.delegate, ((TypeBinding) obj).delegate) || !CommonUtils.equalsNullable(this.linker, ((TypeBinding) obj).linker)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Class<?> cls = this.itemClass;
        int i = 0;
        // Uses the usual 31-multiplier scheme: (h(class)*31 + h(delegate))*31 + h(linker), where a
        // null field counts as 0.
        int hashCode = (cls != null ? cls.hashCode() : 0) * 31;
        ItemDelegate itemDelegate = this.delegate;
        int hashCode2 = (hashCode + (itemDelegate != null ? itemDelegate.hashCode() : 0)) * 31;
        TypeIndexResolver typeIndexResolver = this.linker;
        if (typeIndexResolver != null) {
            i = typeIndexResolver.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        return "Type(clazz=" + this.itemClass + ", delegate=" + this.delegate + ", linker=" + this.linker + ")";
    }
}
