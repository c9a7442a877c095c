/*
 * Builds a new Throwable around another through a reflected constructor. n picks the signature:
 * (message, cause), (message), (cause) or none, and initCause links the cause when the constructor
 * does not take it.
 */
package v5

import java.lang.reflect.Constructor

class l_2(constructor: Constructor<*>, i: Int) : (Throwable) -> Throwable {
    @JvmField
    val n: Int = i

    @JvmField
    val o: Constructor<*> = constructor

    fun a(e: Throwable): Throwable {
        return when (n) {
            0 -> o.newInstance(e.message, e) as Throwable
            1 -> (o.newInstance(e.message) as Throwable).also { it.initCause(e) }
            2 -> o.newInstance(e) as Throwable
            else -> (o.newInstance() as Throwable).also { it.initCause(e) }
        }
    }

    override fun invoke(p1: Throwable): Throwable {
        return a(p1)
    }
}
