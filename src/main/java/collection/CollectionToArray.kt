/*
 * Copies a collection into arrays by walking its iterator instead of trusting size alone, so a
 * collection that gains or loses elements mid-copy yields exactly what was iterated: short results
 * are trimmed, long ones grow the array. The second form fills the caller's array when large
 * enough.
 */
package collection

@JvmField
val EMPTY = emptyArray<Any?>()

public fun Collection<*>.toArray(): Array<Any?> {
    val size = this.size
    if (size == 0) return EMPTY
    val iterator = iterator()
    // Shortcut, avoid allocation of array instance:
    if (!iterator.hasNext()) return EMPTY
    var result = arrayOfNulls<Any?>(size)
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            // Grow by half, capped at Int.MAX_VALUE - 2
            var newSize = (index * 3 + 1) ushr 1
            // Growth from index 10 gives 31 ushr 1 = 15; only for very large indices does the
            // shifted value fall to index or below, pinning the size to the cap.
            if (newSize <= index) {
                newSize = 2147483645
                if (index >= 2147483645) throw OutOfMemoryError()
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            // The iterator ran out early, e.g. size said 4 but 3 came, so copyOf(3) drops the
            // unused slots.
            return result.copyOf(index)
        }
    }
}

public fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    val size = this.size
    if (size == 0) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    val iterator = iterator()
    // Shortcut, avoid allocation of array instance:
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    // Reuse the given array if possible:
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            // Grow by half, capped at Int.MAX_VALUE - 2
            var newSize = (index * 3 + 1) ushr 1
            if (newSize <= index) {
                newSize = 2147483645
                if (index >= 2147483645) throw OutOfMemoryError()
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            if (result === array) {
                // A reused array gets a null right after the last copied element, marking where
                // the data ends.
                index.let { result[it] = null }
                return result
            }

            return result.copyOf(index)
        }
    }
}
