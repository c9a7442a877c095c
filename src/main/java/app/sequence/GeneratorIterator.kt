/*
 * Lazy iterator that yields sequence.sequence() first, then sequence.transformer applied to each
 * previous value, ending at the first null; a value is computed only when hasNext or next needs
 * one.
 */
package app.sequence

import java.util.NoSuchElementException

internal class GeneratorIterator<T: Any>(val sequence: TransformingSequence<T>) : Iterator<T> {

    var nextValue : T? = null
    // -2: not started, -1: next value must be computed, 0: exhausted, 1: value ready
    var state: Int = -2

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): T {
        if (state < 0) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        val result = nextValue
        // Marks the value consumed, so the next call derives its successor from nextValue.
        state = -1
        return result as T
    }

    fun computeNext() {
        val nextValue = if (state == -2) {
                sequence.sequence()
        } else {
                sequence.transformer(this.nextValue!!)
        }
        this.nextValue = nextValue
        this.state = if (nextValue == null) 0 else 1
    }
}
