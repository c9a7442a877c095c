/*
 * Bundles static helpers, callable from Java, for styling and inspecting views, loading round
 * images, resolving drawables, parsing URI queries, turning Chinese text into pinyin initials, and
 * checking casts in the Kotlin runtime. The object keeps no per-call state apart from the b_3
 * flag, which m reads and clears when the AppCompat drawable path fails to load. Several helpers
 * lean on one another: solidBackground is gradientBackground with a fixed setup, m tries w first,
 * and the cast checks b, c and e all throw through G, with e asking t for the arity.
 */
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

import com.pelnenia.mj.MjApp

import app.binding.AppHelper

import util.CommonUtils

import com.bumptech.glide.request.RequestOptions

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination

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
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.suspendCancellableCoroutine

object c {
    @JvmField
    var a: Long = 0

    @JvmField
    @Volatile
    var b_3: Boolean = true

    @JvmStatic
    fun gradientBackground(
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
        // Codes 0, 1 and 2 pick a direction; any other value falls back to top-to-bottom, the same
        // as 0.
        when (gradientOri) {
            0 -> ori = Orientation.TOP_BOTTOM
            1 -> ori = Orientation.LEFT_RIGHT
            2 -> ori = Orientation.TL_BR
            else -> ori = Orientation.TOP_BOTTOM
        }
        val colors: IntArray
        // A centre colour of 0 means two stops, so a fully transparent black cannot be used as the
        // middle colour.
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
            // cornerSize is in dp and becomes pixels through the display density, so 8 at density
            // 2.0 gives a 16 px radius.
            gd.setCornerRadius(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    cornerSize,
                    context.resources.displayMetrics
                )
            )
        }
        if (startColor != 0 && strokeWidth != 0) {
            gd.setStroke(strokeWidth, strokeColor)
        }
        // solidBackground passes a stroke width of 0, so its backgrounds never get a stroke.
        v.setBackgroundDrawable(gd)
    }

    @JvmStatic
    fun loadCircleImage(view: AppCompatImageView, url: String?, res: Int) {
        // A null url loads nothing and leaves the view's current image, without even setting the
        // placeholder.
        url?.let {
            // Tying the request to the application context means the load follows the app's
            // lifecycle rather than that of the view's screen.
            Glide.with(AppHelper.app).load(url).apply(RequestOptions.circleCropTransform()).placeholder(res).into(view)
        }
    }

    @JvmStatic
    fun setSelected(view: View, b: Boolean) {
        view.isSelected = b
    }

    @JvmStatic
    fun setVisibleOrInvisible(view: View, isVisible: Boolean) {
        val visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        view.visibility = visibility
    }

    @JvmStatic
    fun E(uri: Uri): Map<String, String> {
        // A URI without a query yields an empty map, and the returned map is read-only in every
        // case.
        val query = uri.encodedQuery ?: return Collections.emptyMap()
        val params: MutableMap<String, String> = LinkedHashMap()
        var currentOffset = 0 // Start at the beginning of the string.
        // Example: "a=1&b&=x&c=2" gives a→"1" and b→"", skips "=x" because its key is empty, and
        // then gives c→"2". With a trailing '&' the loop ends once the offset reaches the length.
        do {
            var andIndex = query.indexOf('&', currentOffset)
            if (andIndex == -1) {
                // If no delimiter is found, just use the rest of the string.
                andIndex = query.length
            }
            var equalsIndex = query.indexOf('=', currentOffset)
            // An '=' that lies after the next '&' belongs to a later pair, so this pair is treated
            // as having no value.
            if (equalsIndex > andIndex || equalsIndex == -1) {
                equalsIndex = andIndex
            }
            val key = query.substring(currentOffset, equalsIndex)
            if (!TextUtils.isEmpty(key)) {
                val value: String
                value = if (equalsIndex == andIndex) {
                    ""
                } else {
                    query.substring(equalsIndex + 1, andIndex)
                }
                // A repeated key keeps its first position in the LinkedHashMap but takes the last
                // value, and both key and value are percent-decoded.
                params[Uri.decode(key)] = Uri.decode(value)
            }
            currentOffset = andIndex + 1
        } while (currentOffset < query.length)
        return Collections.unmodifiableMap(params)
    }

    @JvmStatic
    fun G(o: Any?, className: String): Nothing {
        // Return type Nothing: this always throws, so callers can use it as a guard without a
        // return.
        val thisName = if (o == null) "null" else o.javaClass.name
        val e = ClassCastException("$thisName cannot be cast to $className")
        CommonUtils.trimStackTrace(c::class.java.name, e)
        throw e
    }

    @JvmStatic
    fun H(map: LinkedHashMap<*, *>): Map<*, *> {
        val it = map.entries.iterator()
        // An empty map has no first entry, so next() throws NoSuchElementException; only the first
        // entry in insertion order is kept.
        val entry = it.next()
        return Collections.singletonMap(entry.key, entry.value)
    }

    /**
     * Casts [list] to a mutable list, rejecting read-only Kotlin collections.
     */
    @JvmStatic
    fun b(list: List<*>?): MutableList<*>? {
        // Only Kotlin read-only collections carry KMappedMarker without KMutableList, so plain
        // Java lists and null pass this check.
        if (list is KMappedMarker && list !is KMutableList)
            G(list, "kotlin.collections.MutableList")
        try {
            return list as MutableList<*>?
        } catch (e: ClassCastException) {
            CommonUtils.trimStackTrace(c::class.java.name, e)
            throw e
        }
    }

    /**
     * Returns [map] as a mutable map, rejecting read-only Kotlin collections.
     */
    @JvmStatic
    fun c(map: LinkedHashMap<*, *>?): MutableMap<*, *>? {
        // Unlike b, no cast is needed here because a LinkedHashMap is already mutable.
        if (map is KMappedMarker && map !is KMutableMap)
            G(map, "kotlin.collections.MutableMap")
        return map
    }

    /**
     * Suspends until the producer's channel is closed, then runs [block].
     */
    @JvmStatic
    suspend fun ProducerScope<*>.d(block: () -> Unit) {
        // The identity check makes sure the Job in the caller's context is this producer itself,
        // not just some coroutine.
        if (kotlin.coroutines.coroutineContext[Job] !== this) error("awaitClose() can only be invoked from the producer context")
        try {
            // The coroutine stays suspended until the channel closes; the finally makes block run
            // on cancellation as well as on a normal close.
            suspendCancellableCoroutine<Unit> { cont -> invokeOnClose { cont.resume(Unit) } }
        } finally {
            block()
        }
    }

    /**
     * Throws a [ClassCastException] if [function] is not a function of the given [arity].
     */
    @JvmStatic
    fun e(arity: Int, function: Any?) {
        // A null function passes without a check.
        if (function != null && !t(arity, function)) {
            G(function, "kotlin.jvm.functions.Function$arity")
        }
    }

    @JvmStatic
    fun f(radix: Int) {
        // A radix outside 2..36 inclusive throws; valid radixes return without doing anything.
        if (radix !in 2..36) {
            throw IllegalArgumentException("radix $radix was not in valid range 2..36")
        }
    }

    @JvmStatic
    fun toPinyin(str: String?): String {
        // Null and "" both give "".
        if (TextUtils.isEmpty(str)) return ""
        val regex = Pattern.compile("[`~!@#\$%^&*()+=|{}':;,\\[\\].<>/?\uff01\uffe5\u2026\uff08\uff09\u2014\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u3002\uff0c\u3001\uff1f_\\-\uff5e]")
        // Every character in the regex set is removed, then characters at or below the space are
        // trimmed from both ends.
        val name = regex.matcher(str).replaceAll("").trim { it <= ' ' }
        val chars = name.toCharArray()
        val defaultFormat = HanyuPinyinOutputFormat()
        // Upper case without tone marks means the first character of a reading is always a capital
        // letter.
        defaultFormat.caseType = HanyuPinyinCaseType.UPPERCASE
        defaultFormat.toneType = HanyuPinyinToneType.WITHOUT_TONE
        val sb = StringBuilder()
        for (aChar in chars) {
            // Characters above 128 are replaced by the first character of their first Hanyu Pinyin
            // result; if the lookup is empty or fails, the character is dropped.
            if (aChar.toInt() > 128) {
                try {
                    var strings = PinyinHelper.toHanyuPinyinStringArray(aChar, defaultFormat)
                    if (strings != null && strings.isNotEmpty()) {
                        sb.append(strings[0][0])
                    }
                } catch (e: BadHanyuPinyinOutputFormatCombination) {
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
        val change = start
        val duration = end
        // Here start is the total change and end is the duration. With change 1 and duration 1,
        // time 0.25 gives t 0.5 and 0.0625; time 0.75 gives t -0.5 and 0.9375; time 1 gives
        // exactly 1.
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
        // The second comparison, in lower case, catches characters whose upper-case forms differ
        // but whose lower-case forms match.
        return (upperCase1 == upperCase2 || Character.toLowerCase(upperCase1) == Character.toLowerCase(upperCase2))
    }

    @JvmStatic
    fun firstLetter(chinese: String): String {
        // An empty string gives "#", and so does a first character with no pinyin reading.
        if (chinese.isEmpty()) return "#"
        var result = "#"
        val firstChar = chinese[0]
        // ASCII letters come back upper-cased; anything else uses the first letter of the first
        // raw pinyin variant, or "#" when there is none.
        if ((Character.isLetter(firstChar) && firstChar in 'A'..'Z') ||
            (firstChar in 'a'..'z')
        ) return Character.toUpperCase(firstChar).toString()
        // No output format is given, so the library default is used; only its first character is
        // used, upper-cased.
        val pinyinVariants = PinyinHelper.toHanyuPinyinStringArray(firstChar)
        if (pinyinVariants != null && pinyinVariants.isNotEmpty()) result =
            Character.toUpperCase(pinyinVariants[0][0]).toString()
        val message = "获取 $chinese 的首字母为：: $result"
        // The log line is written only when CommonUtils.enabled is set, and the early ASCII return
        // skips it.
        if (CommonUtils.enabled) {
            Log.d("ManJi", message)
        }
        return result
    }

    @JvmStatic
    fun k(stackTrace: Array<StackTraceElement>): String {
        val sb = StringBuilder()
        for (element in stackTrace) {
            // Each frame becomes one line with a four-space "at" prefix and its own newline, so an
            // empty array gives "".
            sb.append("    at ").append(element.toString()).append("\n")
        }
        return sb.toString()
    }

    @JvmStatic
    fun m(
        fallbackContext: Context,
        context: Context,
        id: Int,
        theme: Resources.Theme?
    ): Drawable? {
        try {
            // The AppCompat path is tried only while b_3 holds; once it has failed to load,
            // lookups go straight to ResourcesCompat below.
            if (b_3)
                return w(context, id, theme)
        } catch (ignored: NoClassDefFoundError) {
            b_3 = false
        } catch (e: IllegalStateException) {
            // An IllegalStateException for the app's own package is rethrown; for a context from
            // another package the drawable comes from ContextCompat.
            if (fallbackContext.packageName == context.packageName) {
                throw e
            }
            return ContextCompat.getDrawable(context, id)
        } catch (ignored: Resources.NotFoundException) {
        }
        // With no theme given, the context's own theme is used.
        val resolvedTheme = theme ?: context.theme
        return ResourcesCompat.getDrawable(context.resources, id, resolvedTheme)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Any> KClass<T>.n(): Class<T> {
        // Goes through the JVM class that backs the KClass, so it applies only to KClass instances
        // built on ClassBasedDeclarationContainer.
        return (this as ClassBasedDeclarationContainer).jClass as Class<T>
    }

    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun q(context: CoroutineContext, exception: Throwable) {
        var handledException = exception
        // Invoke an exception handler from the context if present
        try {
            // A handler in the context takes over completely, and the uncaught handling is skipped.
            context[CoroutineExceptionHandler]?.let {
                it.handleException(context, exception)
                return
            }
        } catch (t: Throwable) {
            // A handler that throws something else is wrapped, with the original attached as
            // suppressed, and that wrapper goes to the uncaught handling; a handler rethrowing the
            // same exception passes the original on.
            if (exception !== t) {
                val wrapped = RuntimeException("Exception while trying to handle coroutine exception", t)
                wrapped.addSuppressed(exception)
                handledException = wrapped
            }
        }

        // The handler key is removed, so this fallback can never call the same context handler a
        // second time.
        handleCoroutineException(context.minusKey(CoroutineExceptionHandler), handledException)
    }

    @JvmStatic
    fun s(arg: CharSequence?): Boolean {
        return arg == null || arg.isEmpty()
    }

    /**
     * Returns `true` if `o` is a function of given `arity`.
     */
    @JvmStatic
    fun t(arity: Int, o: Any?): Boolean {
        // FunctionBase is checked first so that lambdas report their declared arity. Other
        // Function types outside Function0..Function4 count as -1, and non-functions give false.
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
        // Only the view's own visibility flag is checked here; hidden ancestors are caught only
        // through the global visible rect.
        if (view.visibility != View.VISIBLE) return false
        val parent = view.parent
        return if (parent != null && parent is ViewGroup) {
            val parentWidth = parent.width
            val rect = Rect()
            // Inside a ViewGroup, at least half the parent's width must be on screen, using
            // integer division: a parent 301 px wide needs 150 px.
            view.getGlobalVisibleRect(rect) && rect.width() >= parentWidth / 2
        } else view.getGlobalVisibleRect(Rect())
    }

    @JvmStatic
    fun w(context: Context, id: Int, theme: Resources.Theme?): Drawable? {
        // Given a theme, the context is wrapped so both the theme and its configuration apply;
        // without one, the plain context is used.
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
        return when {
            // Negative sizes come back unchanged, and sizes 0 to 2 get one extra slot, so 2 gives
            // 3.
            expectedSize < 0 -> expectedSize
            expectedSize < 3 -> expectedSize + 1
            // Dividing by the 0.75 load factor keeps the map below its resize threshold: 12 gives
            // 17.
            expectedSize < 1073741824 -> (expectedSize / 0.75f + 1.0f).toInt()
            else -> Int.MAX_VALUE
        }
    }

    @JvmStatic
    fun singletonMap(pair: Pair<*, *>): Map<*, *> {
        // The result is immutable and holds exactly the pair's two values, null included.
        return Collections.singletonMap(pair.first, pair.second)
    }

    @JvmStatic
    fun solidBackground(view: View, solidColor: Int, corner: Float) {
        // Orientation 0 with the same start and end colour and no centre colour gives a flat fill;
        // stroke width 0 means no border.
        gradientBackground(view, 0, solidColor, 0, solidColor, corner, 0, 0)
    }
}
