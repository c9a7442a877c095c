package com.bumptech.glide

import android.view.View
import android.view.ViewGroup

import androidx.core.view.NestedScrollingChild

import b6.n1_2

import kotlinx.coroutines.DispatchedCoroutine as c0_2
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.LazyStandaloneCoroutine as e1_2
import kotlinx.coroutines.StandaloneCoroutine as l1_2
import kotlinx.coroutines.UndispatchedCoroutine as q1_2
import kotlinx.coroutines.IncompleteStateBox as r0_2

import coroutines.internal.b0_2
import coroutines.internal.g0

import z5.g_2

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/**
 * Library internals (kotlinx.coroutines withContext / launch / segment helpers, kotlinx.serialization
 * descriptor helpers, a nested-scroll visibility walk) that the build merged into com.bumptech.glide.c
 * under obfuscated names. Nothing in the app calls them; they are kept here, out of the build, so that
 * c itself compiles.
 */
object cLibrary {
    /**
     * Runs [block] without dispatching and returns its result, or [COROUTINE_SUSPENDED]
     * when the scope has to wait.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T, R> F(
        scope: b0_2<T>,
        receiver: R,
        block: suspend R.() -> T
    ): Any? {
        // The block runs inline with scope as its continuation; a synchronous throw is wrapped in
        // q5.o_2 and handed to scope.G like any other result.
        val result: Any? = try {
            (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, scope)
        } catch (e: Throwable) {
            q5.o_2(e, false)
        }
        if (result !== COROUTINE_SUSPENDED) {
            val state = scope.G(result)
            // d1_2.b from G means the scope is not complete yet, so the caller suspends; a q5.o_2
            // state is rethrown and an r0_2 state is unwrapped.
            if (state !== COMPLETING_WAITING_CHILDREN) {
                if (state is q5.o_2) {
                    throw state.a
                }
                val box = state as? r0_2
                return box?.a ?: state
            }
        }
        return COROUTINE_SUSPENDED
    }

    /**
     * Walks the view tree and throws when a mostly visible nested scrolling child is found.
     */
    @JvmStatic
    @Throws(m2.e_2::class)
    fun I(view: View) {
        // The root is checked too; the walk is depth-first and stops at the first match by
        // throwing m2.e_2 with that view.
        if (view is NestedScrollingChild && c.u(view)) {
            throw m2.e_2(view)
        }
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (i in 0 until childCount) {
                val child = view.getChildAt(i)
                if (child is NestedScrollingChild && c.u(child)) {
                    throw m2.e_2(child)
                }
                I(child)
            }
        }
    }

    /**
     * Runs [block] in [context] merged into the caller's context and returns its result.
     */
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    suspend fun <T> J(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T {
        return suspendCoroutineUninterceptedOrReturn sc@{ uCont ->
            val oldContext = uCont.context
            val newContext = if (!context.fold(false, q5.q_2.p)) {
                oldContext + context
            } else {
                z.b.l(oldContext, context, false)
            }
            val job = newContext[Job]
            // A cancelled job fails the call before the block ever runs.
            if (job != null && !job.isActive) {
                throw job.getCancellationException()
            }
            // An unchanged context runs the block inline in the caller's frame through F.
            if (newContext === oldContext) {
                val coroutine = b0_2(uCont, newContext)
                return@sc F(coroutine, coroutine, block)
            }
            // A different interceptor means the block must be dispatched, so it is started through
            // z.b.C instead of running on this thread.
            if (newContext[ContinuationInterceptor] != oldContext[ContinuationInterceptor]) {
                val coroutine = c0_2(uCont, newContext)
                z.b.C(block, coroutine, coroutine)
                // Suspend unless the block has already completed
                while (true) {
                    // The decision field races with completion: 0 means undecided, and winning the
                    // swap to 1 makes this call suspend so uCont is resumed later; 2 means the
                    // block already finished, so its result is returned here directly.
                    val decision = c0_2.r
                    when (decision.get(coroutine)) {
                        0 -> if (decision.compareAndSet(coroutine, 0, 1)) return@sc COROUTINE_SUSPENDED
                        2 -> {
                            var state = coroutine.B()
                            val boxed = (state as? r0_2)?.a
                            if (boxed != null) {
                                state = boxed
                            }
                            if (state is q5.o_2) {
                                throw state.a
                            }
                            return@sc state
                        }
                        else -> error("Already suspended")
                    }
                }
            }
            // Same interceptor but other elements changed: the block runs undispatched, and the
            // thread context set by g0.c is restored in finally even when the block throws or
            // suspends.
            val coroutine = q1_2(uCont, newContext)
            val coroutineContext = coroutine.p
            val oldValue = g0.c(coroutineContext, null)
            try {
                return@sc F(coroutine, coroutine, block)
            } finally {
                g0.a(coroutineContext, oldValue)
            }
        }
    }

    @JvmStatic
    fun a(name: String, serializer: y5.b<*>): b6.g0 {
        return b6.g0(name, b6.h0_2(serializer))
    }

    /**
     * Returns the class captured by a contextual descriptor, looking through nullable wrappers.
     */
    @JvmStatic
    fun g_2.l(): KClass<*>? {
        // An n1_2 is unwrapped recursively through its a; other descriptors give null.
        return when (this) {
            is z5.b -> this.b
            is n1_2 -> this.a.l()
            else -> null
        }
    }

    /**
     * Returns the segment held by [value]; fails when the value marks a closed state.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <S : v5.c0_2<S>> p(value: Any?): S {
        // Any value other than v5.e_2.a is cast unchecked, so a wrong type fails only where it is
        // used.
        if (value === v5.e_2.a) {
            error("Does not contain segment")
        }
        return value as S
    }

    @JvmStatic
    fun r(value: Any?): Boolean {
        return value === v5.e_2.a
    }

    /**
     * Starts [block] in a new coroutine of [scope]; bit 0 of [mask] selects the empty context,
     * bit 1 the default start mode.
     */
    @JvmStatic
    fun v(
        scope: CoroutineScope,
        context: r5.c?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int
    ): l1_2 {
        var coroutineContext: CoroutineContext? = context
        // Bit 0 discards the given context, leaving the scope's context alone.
        if ((mask and 1) != 0) {
            coroutineContext = EmptyCoroutineContext
        }
        val start = if ((mask and 2) != 0) 1 else 0
        var newContext = z.b.l(scope.coroutineContext, coroutineContext, true)
        val dispatcher = Dispatchers.Default
        // Dispatchers.Default is added only when no interceptor is present, so a dispatcher from
        // scope or context wins.
        if (newContext !== dispatcher && newContext[ContinuationInterceptor] == null) {
            newContext = newContext + dispatcher
        }
        // Without bit 1 in mask the call throws NullPointerException before any coroutine is made.
        if (start == 0) {
            throw NullPointerException()
        }
        val coroutine: l1_2 =
            if (start == 2) e1_2(
                newContext,
                block
            ) else l1_2(newContext, true)
        coroutine.R(start, coroutine, block)
        return coroutine
    }

    /**
     * Returns the Java class of this type, boxing primitive classes.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Any> KClass<T>.o(): Class<T> {
        // Boxes primitives: Int::class gives java.lang.Integer here, whereas n gives int.
        val jClass = (this as ClassBasedDeclarationContainer).jClass
        if (!jClass.isPrimitive) {
            return jClass as Class<T>
        }
        return when (jClass.name) {
            "double" -> java.lang.Double::class.java
            "int" -> java.lang.Integer::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "long" -> java.lang.Long::class.java
            "void" -> java.lang.Void::class.java
            "boolean" -> java.lang.Boolean::class.java
            "float" -> java.lang.Float::class.java
            "short" -> java.lang.Short::class.java
            else -> jClass
        } as Class<T>
    }
}
