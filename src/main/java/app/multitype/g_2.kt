package app.multitype

import com.drakeet.multitype.Type

class g_2(size: Int) {
    @JvmField
    val a: MutableList<Type<*>> = ArrayList(size)

    fun <T> a(pos: Int): Type<T> {
        // The cast is unchecked, so the caller chooses T.
        return a[pos] as Type<T>
    }
}
