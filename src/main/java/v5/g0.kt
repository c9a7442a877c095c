package v5

import kotlin.coroutines.CoroutineContext

object g0 {
    @JvmStatic
    fun b(context: CoroutineContext): Any =
        context.fold<Any?>(0, b)!!

    @JvmStatic
    fun c(context: CoroutineContext, oldState: Any?): Any? {
        // A null oldState is rebuilt by folding the context from 0; a result of exactly 0 returns
        // the marker a, which a() then skips.
        return (oldState ?: b(context)).let { state ->
            if (state === 0) a
            else {
                // Any other non-Int state ends in a NullPointerException.
                if (state !is Int) {
                    com.umeng.commonsdk.NoInstanceCast.check(state)
                    throw NullPointerException()
                }
                context.fold<Any?>(i0_2(context, state), d)
            }
        }
    }

    @JvmStatic
    fun a(context: CoroutineContext, oldState: Any?) {
        if (oldState === a) return
        if (oldState !is i0_2) {
            com.umeng.commonsdk.NoInstanceCast.check(context.fold<Any?>(null, c) as Any)
            throw NullPointerException()
        }
        val elements = oldState.b
        val i = elements.size - 1
        if (i >= 0) {
            val element = elements[i]
            throw NullPointerException()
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
