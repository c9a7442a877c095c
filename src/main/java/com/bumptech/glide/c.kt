package com.bumptech.glide

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.NestedScrollingChild

import b6.n1_2

import com.pelnenia.mj.MjApp

import app.binding.AppHelper

import app.util.c0_2
import app.util.d1_2
import app.util.e1_2
import app.util.l1_2
import app.util.q1_2
import app.util.r0_2
import app.util.x_2

import coroutines.internal.b0_2
import coroutines.internal.g0

import z5.g_2

import java.util.Collections
import java.util.LinkedHashMap
import java.util.regex.Pattern

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableList
import kotlin.jvm.internal.markers.KMutableMap
import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

object c {
    @JvmField
    var a: Long = 0

    /**
     * Cleared by m once AppCompat drawable loading fails with NoClassDefFoundError; volatile so
     * other threads see the change.
     */
    @JvmField
    @Volatile
    var b_3: Boolean = true

    @JvmStatic
    fun A(
        v: View,
        gradientOri: Int,
        startColor: Int,
        centerColor: Int,
        endColor: Int,
        cornerSize: Float,
        strokeColor: Int,
        strokeWidth: Int
    ) {
        var ori: Orientation
        // Values other than 0, 1 and 2 fall back to TOP_BOTTOM.
        when (gradientOri) {
            0 -> ori = Orientation.TOP_BOTTOM
            1 -> ori = Orientation.LEFT_RIGHT
            2 -> ori = Orientation.TL_BR
            else -> ori = Orientation.TOP_BOTTOM
        }
        val colors: IntArray
        // A zero centerColor selects a two-stop gradient, so a transparent-black middle stop
        // cannot be requested.
        if (centerColor == 0) colors = intArrayOf(
            startColor, endColor
        )
        else colors = intArrayOf(
            startColor,
            centerColor,
            endColor
        )
        val gd = GradientDrawable(ori, colors)
        if (cornerSize != 0f) {
            val context = v.context
            val app: MjApp = AppHelper.app
            // cornerSize is in dp: 8 at density 2.0 becomes 16px.
            gd.setCornerRadius(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    cornerSize,
                    context.resources.displayMetrics
                )
            )
        }
        // No stroke is drawn when startColor is 0, even with a width; strokeWidth is passed on as
        // pixels.
        if (startColor != 0 && strokeWidth != 0) {
            gd.setStroke(strokeWidth, strokeColor)
        }
        v.setBackgroundDrawable(gd)
    }

    @JvmStatic
    fun B(view: AppCompatImageView, url: String?, res: Int) {
        // A null url starts no load, so res is not applied either.
        url?.let {
            b.e(AppHelper.app).k(url).B(z0.e_2.A()).o(res).G(view)
        }
    }

    @JvmStatic
    fun C(view: View, b: Boolean) {
        view.isSelected = b
    }

    @JvmStatic
    fun D(view: View, isVisible: Boolean) {
        // Hidden views become INVISIBLE, not GONE, and keep their layout space.
        val visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        view.visibility = visibility
    }

    @JvmStatic
    fun E(uri: Uri): Map<String, String> {
        // A URI with no query yields an empty read-only map.
        val query = uri.encodedQuery ?: return Collections.emptyMap()
        val params: MutableMap<String, String> = LinkedHashMap()
        var currentOffset = 0 // Start at the beginning of the string.
        do {
            var andIndex = query.indexOf('&', currentOffset)
            if (andIndex == -1) {
                // If no delimiter is found, just use the rest of the string.
                andIndex = query.length
            }
            var equalsIndex = query.indexOf('=', currentOffset)
            // An '=' past the next '&' belongs to a later pair, so this pair has no value: "b&c=1"
            // gives b -> "".
            if (equalsIndex > andIndex || equalsIndex == -1) {
                equalsIndex = andIndex
            }
            val key = query.substring(currentOffset, equalsIndex)
            // Pairs with an empty key such as "=x" are skipped; a repeated key keeps its last
            // value but its first position.
            if (!TextUtils.isEmpty(key)) {
                val value: String
                value = if (equalsIndex == andIndex) {
                    ""
                } else {
                    query.substring(equalsIndex + 1, andIndex)
                }
                params[Uri.decode(key)] = Uri.decode(value)
            }
            currentOffset = andIndex + 1
        } while (currentOffset < query.length)
        return Collections.unmodifiableMap(params)
    }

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
            if (state !== d1_2.b) {
                if (state is q5.o_2) {
                    throw state.a
                }
                val box = state as? r0_2
                return box?.a ?: state
            }
        }
        return COROUTINE_SUSPENDED
    }

    @JvmStatic
    fun G(o: Any?, className: String): Nothing {
        // A null value is reported as "null" in the message.
        val thisName = if (o == null) "null" else o.javaClass.name
        val e = ClassCastException("$thisName cannot be cast to $className")
        x_2.M(c::class.java.name, e)
        throw e
    }

    @JvmStatic
    fun H(map: LinkedHashMap<*, *>): Map<*, *> {
        val it = map.entries.iterator()
        // An empty map throws NoSuchElementException; only the first entry in iteration order is
        // kept.
        val entry = it.next()
        return Collections.singletonMap(entry.key, entry.value)
    }

    /**
     * Walks the view tree and throws when a mostly visible nested scrolling child is found.
     */
    @JvmStatic
    @Throws(m2.e_2::class)
    fun I(view: View) {
        // The root is checked too; the walk is depth-first and stops at the first match by
        // throwing m2.e_2 with that view.
        if (view is NestedScrollingChild && u(view)) {
            throw m2.e_2(view)
        }
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (i in 0 until childCount) {
                val child = view.getChildAt(i)
                if (child is NestedScrollingChild && u(child)) {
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
     * Casts [list] to a mutable list, rejecting read-only Kotlin collections.
     */
    @JvmStatic
    fun b(list: List<*>?): MutableList<*>? {
        // Read-only Kotlin lists also implement java.util.List, so the plain cast below would
        // pass; the marker check rejects them first. Java lists and null pass.
        if (list is KMappedMarker && list !is KMutableList)
            G(list, "kotlin.collections.MutableList")
        try {
            return list as MutableList<*>?
        } catch (e: ClassCastException) {
            x_2.M(c::class.java.name, e)
            throw e
        }
    }

    /**
     * Returns [map] as a mutable map, rejecting read-only Kotlin collections.
     */
    @JvmStatic
    fun c(map: LinkedHashMap<*, *>?): MutableMap<*, *>? {
        // Same check as b, for maps; null comes back as null.
        if (map is KMappedMarker && map !is KMutableMap)
            G(map, "kotlin.collections.MutableMap")
        return map
    }

    /**
     * Suspends until the producer's channel is closed, then runs [block].
     */
    @JvmStatic
    suspend fun ProducerScope<*>.d(block: () -> Unit) {
        // Must run in the producer's own coroutine, whose Job is the scope itself.
        if (kotlin.coroutines.coroutineContext[Job] !== this) error("awaitClose() can only be invoked from the producer context")
        try {
            suspendCancellableCoroutine<Unit> { cont -> invokeOnClose { cont.resume(Unit) } }
        } finally {
            // block runs whether the channel closes or the wait is cancelled.
            block()
        }
    }

    /**
     * Throws a [ClassCastException] if [function] is not a function of the given [arity].
     */
    @JvmStatic
    fun e(arity: Int, function: Any?) {
        // A null function is accepted.
        if (function != null && !t(arity, function)) {
            G(function, "kotlin.jvm.functions.Function$arity")
        }
    }

    @JvmStatic
    fun f(radix: Int) {
        // Accepts 2 through 36 inclusive.
        if (radix !in 2..36) {
            throw IllegalArgumentException("radix $radix was not in valid range 2..36")
        }
    }

    @JvmStatic
    fun g(str: String?): String {
        if (TextUtils.isEmpty(str)) return ""
        val regex = Pattern.compile("[`~!@#\$%^&*()+=|{}':;,\\[\\].<>/?\uff01\uffe5\u2026\uff08\uff09\u2014\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u3002\uff0c\u3001\uff1f_\\-\uff5e]")
        // The listed punctuation, '_' and '-' included, is stripped, then leading and trailing
        // characters up to ' ' are trimmed.
        val name = regex.matcher(str).replaceAll("").trim { it <= ' ' }
        val chars = name.toCharArray()
        val defaultFormat = s0.x_2(6)
        defaultFormat.p = m6.a_2.a
        defaultFormat.o = m6.a_2.d
        val sb = StringBuilder()
        for (aChar in chars) {
            // Characters above 128 are replaced by the first character of their first x_2.T
            // result; if the lookup is empty or fails, the character is dropped.
            if (aChar.toInt() > 128) {
                try {
                    var strings = x_2.T(aChar, defaultFormat)
                    if (strings != null && strings.isNotEmpty()) {
                        sb.append(strings[0][0])
                    }
                } catch (e: n6.a_2) {
                    e.printStackTrace()
                }
            } else {
                sb.append(aChar)
            }
        }
        return sb.toString()
    }

    /**
     * Cubic ease-in-out starting at 0.
     */
    @JvmStatic
    fun h(time: Float, start: Float, end: Float): Float {
        // start acts as the total change and end as the duration; the curve always starts at 0.
        // With change 10 and duration 2, time 1 gives 5 and time 2 gives 10.
        val change = start
        val duration = end
        var t = time / (duration / 2)
        return if (t < 1) {
            change / 2 * t * t * t + 0
        } else {
            t -= 2
            change / 2 * (t * t * t + 2) + 0
        }
    }

    /**
     * Returns true if two characters are equal, ignoring case. If [ignoreCase] is `false` this function behaves as [Char.equals].
     */
    @JvmStatic
    fun i(char1: Char, char2: Char, ignoreCase: Boolean): Boolean {
        if (char1 == char2) return true
        if (!ignoreCase) return false

        val upperCase1: Char = Character.toUpperCase(char1)
        val upperCase2: Char = Character.toUpperCase(char2)
        // Some characters match only after mapping back to lower case, so both comparisons are
        // made.
        return (upperCase1 == upperCase2 || Character.toLowerCase(upperCase1) == Character.toLowerCase(upperCase2))
    }

    @JvmStatic
    fun j(chinese: String): String {
        if (chinese.isEmpty()) return "#"
        var result = "#"
        val firstChar = chinese[0]
        // ASCII letters come back upper-cased; anything else uses the first letter of the first
        // x_2.A variant, or "#" when there is none.
        if ((Character.isLetter(firstChar) && firstChar in 'A'..'Z') ||
            (firstChar in 'a'..'z')
        ) return Character.toUpperCase(firstChar).toString()
        val pinyinVariants = x_2.A(firstChar)
        if (pinyinVariants != null && pinyinVariants.isNotEmpty()) result =
            Character.toUpperCase(pinyinVariants[0][0]).toString()
        val message = "获取 $chinese 的首字母为：: $result"
        if (x_2.b_3) {
            Log.d("ManJi", message)
        }
        return result
    }

    @JvmStatic
    fun k(stackTrace: Array<StackTraceElement>): String {
        val sb = StringBuilder()
        // Each frame gets its own "    at " line ending in a newline; an empty trace gives "".
        for (element in stackTrace) {
            sb.append("    at ").append(element.toString()).append("\n")
        }
        return sb.toString()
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

    @JvmStatic
    fun m(
        fallbackContext: Context,
        context: Context,
        id: Int,
        theme: Resources.Theme?
    ): Drawable? {
        try {
            // Once a NoClassDefFoundError clears b_3, every later call skips w and goes straight
            // to ResourcesCompat.
            if (b_3)
                return w(context, id, theme)
        } catch (ignored: NoClassDefFoundError) {
            b_3 = false
        } catch (e: IllegalStateException) {
            // The failure is rethrown when both contexts share a package; for another package the
            // drawable is loaded without the theme.
            if (fallbackContext.packageName == context.packageName) {
                throw e
            }
            return ContextCompat.getDrawable(context, id)
        } catch (ignored: Resources.NotFoundException) {
        }
        // Reached when the AppCompat path is off or reports not found; a null theme falls back to
        // the context's own.
        val resolvedTheme = theme ?: context.theme
        return ResourcesCompat.getDrawable(context.resources, id, resolvedTheme)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Any> KClass<T>.n(): Class<T> {
        return (this as ClassBasedDeclarationContainer).jClass as Class<T>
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
    fun q(context: CoroutineContext, exception: Throwable) {
        var handledException = exception
        // Invoke an exception handler from the context if present
        try {
            // A handler in the context takes over completely, and d_2.k is not called.
            context[CoroutineExceptionHandler]?.let {
                it.handleException(context, exception)
                return
            }
        } catch (t: Throwable) {
            // A handler that throws something else is wrapped, with the original attached through
            // e_2.c, and that wrapper goes to d_2.k; a handler rethrowing the same exception
            // passes the original on.
            if (exception !== t) {
                val wrapped = RuntimeException("Exception while trying to handle coroutine exception", t)
                e_2.c(wrapped, exception)
                handledException = wrapped
            }
        }

        d_2.k(context, handledException)
    }

    @JvmStatic
    fun r(value: Any?): Boolean {
        return value === v5.e_2.a
    }

    @JvmStatic
    fun s(arg: CharSequence?): Boolean {
        // Whitespace-only text is not empty here.
        return arg == null || arg.isEmpty()
    }

    /**
     * Returns `true` if `o` is a function of given `arity`.
     */
    @JvmStatic
    fun t(arity: Int, o: Any?): Boolean {
        // FunctionBase reports its real arity; other functions are recognised only up to four
        // parameters, so anything else gives -1 and fails.
        return (o is Function<*>) && (when (o) {
            is FunctionBase<*> -> o.arity
            is Function0<*> -> 0
            is Function1<*, *> -> 1
            is Function2<*, *, *> -> 2
            is Function3<*, *, *, *> -> 3
            is Function4<*, *, *, *, *> -> 4
            else -> -1
        } == arity)
    }

    @JvmStatic
    fun u(view: View): Boolean {
        // Non-VISIBLE views never count, including INVISIBLE ones that keep their space.
        if (view.visibility != View.VISIBLE) return false
        val parent = view.parent
        return if (parent != null && parent is ViewGroup) {
            val parentWidth = parent.width
            val rect = Rect()
            // Needs at least half the parent's width on screen; integer division means a 101px
            // parent needs 50px.
            view.getGlobalVisibleRect(rect) && rect.width() >= parentWidth / 2
        } else view.getGlobalVisibleRect(Rect())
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

    @JvmStatic
    fun w(context: Context, id: Int, theme: Resources.Theme?): Drawable? {
        // A given theme is applied through a ContextThemeWrapper with that theme's configuration,
        // so the drawable resolves against it.
        return AppCompatResources.getDrawable(
            if (theme == null) context else ContextThemeWrapper(
                context,
                theme
            ).apply { applyOverrideConfiguration(theme.resources.configuration) }, id
        )
    }

    /**
     * Returns a hash map capacity that holds [expectedSize] entries without resizing.
     */
    @JvmStatic
    fun x(expectedSize: Int): Int {
        // For 12 entries: 12 / 0.75 + 1 = 17, so a 0.75 load factor never forces a resize. Sizes
        // under 3 get one extra slot, negatives pass through, and from 1073741824 upward
        // Int.MAX_VALUE is returned.
        return when {
            expectedSize < 0 -> expectedSize
            expectedSize < 3 -> expectedSize + 1
            expectedSize < 1073741824 -> (expectedSize / 0.75f + 1.0f).toInt()
            else -> Int.MAX_VALUE
        }
    }

    @JvmStatic
    fun y(pair: Pair<*, *>): Map<*, *> {
        return Collections.singletonMap(pair.first, pair.second)
    }

    @JvmStatic
    fun z(view: View, solidColor: Int, corner: Float) {
        // Equal start and end colors give a solid fill; strokeWidth 0 means no stroke.
        A(view, 0, solidColor, 0, solidColor, corner, 0, 0)
    }
}
