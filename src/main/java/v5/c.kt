/*
 * Gives each class a value: kind 0 takes it from n_2.a on a Throwable class, and other kinds get a
 * w0_2 holding an empty SoftReference.
 */
package v5

import b6.w0_2
import java.lang.ref.SoftReference

class c(@JvmField val a: Int) : ClassValue<Any>() {
    override fun computeValue(type: Class<*>): Any {
        return when (a) {
            0 -> n_2.a(type as Class<out Throwable>)
            else -> {
                val entry = w0_2()
                entry.a = SoftReference(null)
                entry
            }
        }
    }
}
