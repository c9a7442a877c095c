/*
 * Saves and restores thread-context state for a CoroutineContext. b folds the context from 0 with
 * step b, giving 0, a count or a single element. c turns that into the saved state: marker a for
 * none, the lone element's updateThreadContext result, or a fold with d from an i0_2. a takes that
 * saved value back and restores accordingly.
 */
package v5

import kotlin.coroutines.CoroutineContext

object g0 {
    @JvmStatic
    fun b(context: CoroutineContext): Any =
        context.fold<Any?>(0, b)!!

    @JvmStatic
    fun c(context: CoroutineContext, oldState: Any?): Any? {
        return (oldState ?: b(context)).let { state ->
            if (state === 0) a
            else {
                // A context with exactly one thread-context element folds to that element itself.
                if (state !is Int) {
                    @Suppress("UNCHECKED_CAST")
                    return (state as kotlinx.coroutines.ThreadContextElement<Any?>).updateThreadContext(context)
                }
                context.fold<Any?>(i0_2(context, state), d)
            }
        }
    }

    @JvmStatic
    fun a(context: CoroutineContext, oldState: Any?) {
        // The marker from c means no element was updated, so there is nothing to restore.
        if (oldState === a) return
        if (oldState !is i0_2) {
            @Suppress("UNCHECKED_CAST")
            (context.fold<Any?>(null, c) as kotlinx.coroutines.ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
            return
        }
        val elements = oldState.b
        var i = elements.size - 1
        // Each element gets back the state it saved, last updated first restored.
        while (i >= 0) {
            @Suppress("UNCHECKED_CAST")
            (elements[i] as kotlinx.coroutines.ThreadContextElement<Any?>).restoreThreadContext(context, oldState.a[i])
            i--
        }
    }

    @JvmField
    val a = x.n_2("NO_THREAD_ELEMENTS", 16)

    @JvmField
    val b: f0_2 = f0_2.o

    @JvmField
    val c: f0_2 = f0_2.p

    @JvmField
    val d: f0_2 = f0_2.q
}
