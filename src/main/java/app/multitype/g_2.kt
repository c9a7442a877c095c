package app.multitype

class g_2(size: Int) {
    @JvmField
    val a: MutableList<TypeBinding> = ArrayList(size)

    fun a(pos: Int): TypeBinding {
        // The position is a view type, an index into a.
        return a[pos]
    }
}
