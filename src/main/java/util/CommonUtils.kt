/*
 * Collects static helpers that other code calls directly. These are null and argument checks, the
 * last element of a stepped progression, coroutine launchers that route work through apiRequest,
 * conversions between a RectF and flat (x, y) arrays, and a probe of an archive's tail bytes. The
 * null checks share one pattern: they build the exception, then call trimStackTrace so the trace
 * starts at the caller rather than inside this object. The two flags are mutable globals that no
 * method here reads.
 */
package util

import android.graphics.RectF
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import java.nio.Buffer
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Properties
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope as w_2
import kotlinx.coroutines.launch
import app.binding.apiRequest
import com.pelnenia.mj.http.ApiResult

object CommonUtils {
    @JvmField
    var debugEnabled: Boolean = false

    @JvmField
    var enabled: Boolean = true

    // Last element of the progression start..end with the given step.
    @JvmStatic
    fun alignUpToStep(start: Int, end: Int, step: Int): Int {
        // last starts as end and is returned unchanged when the range is empty in the step's
        // direction, for example start >= end with a positive step.
        var last = end
        if (step > 0) {
            if (start < end) {
                val endMod = end % step
                // Kotlin's % keeps the sign of the dividend, so negative remainders are shifted
                // into 0 until step, for example -7 % 3 = -1 becomes 2.
                val endRem = if (endMod < 0) endMod + step else endMod
                val startMod = start % step
                val diff = (endRem - (if (startMod < 0) startMod + step else startMod)) % step
                // Example: start 0, end 10, step 3 gives endRem 1 and start remainder 0, so diff
                // is 1 and last is 9, the final value of 0, 3, 6, 9.
                last -= if (diff < 0) diff + step else diff
            }
        } else {
            // Only step <= 0 reaches here, so this check rejects exactly zero.
            if (step >= 0) {
                throw IllegalArgumentException("Step is zero.")
            }
            if (start > end) {
                val negStep = -step
                val startMod = start % negStep
                val startRem = if (startMod < 0) startMod + negStep else startMod
                val endMod = end % negStep
                val diff = (startRem - (if (endMod < 0) endMod + negStep else endMod)) % negStep
                // Example: start 10, end 0, step -3 gives startRem 1 and end remainder 0, so diff
                // is 1 and last is 1, the final value of 10, 7, 4, 1.
                last += if (diff < 0) diff + negStep else diff
            }
        }
        return last
    }

    @JvmStatic
    fun prefixed(obj: Any?, subString: String?) = "$subString$obj"

    @JvmStatic
    fun requireNotNullWithMessage(value: Any?, message: String?) {
        if (value == null) {
            val exception = NullPointerException(message)
            trimStackTrace(CommonUtils::class.java.name, exception)
            throw exception
        }
    }

    @JvmStatic
    fun throwReifiedOnly() {
        throw UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.")
    }

    // Drops every frame up to and including the last one of the given class.
    @JvmStatic
    fun trimStackTrace(excludeHead: String, exception: RuntimeException) {
        val stackTrace = exception.stackTrace
        val size = stackTrace.size

        // -1 means no match yet, so the increment below turns it into 0 and the whole trace is
        // kept.
        var head = -1

        // The scan does not stop early, so the last matching frame wins even when the class
        // appears several times.
        for (i in 0 until size)
            if (excludeHead == stackTrace[i].className)
                head = i

        head++
        exception.stackTrace = Arrays.copyOfRange(stackTrace, head, size)
    }

    @JvmStatic
    fun checkArgument(message: String?, condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException(message)
        }
    }

    @JvmStatic
    fun identityHexString(obj: Any?): String {
        // Uses the identity hash, so an overridden hashCode does not change the result.
        return Integer.toHexString(System.identityHashCode(obj))
    }

    @JvmStatic
    fun isFirstOrSecondTone(value: Int): Boolean {
        return value == 1 || value == 2
    }

    @JvmStatic
    fun isMediaUri(uri: Uri?): Boolean {
        // Both parts must match: a content URI from another authority, or a null URI, gives false.
        return uri != null && "content" == uri.scheme && MediaStore.AUTHORITY == uri.authority
    }

    @JvmStatic
    fun equalsNullable(first: Any?, second: Any?): Boolean {
        // A null first argument equals only a null second; otherwise first's own equals decides.
        if (null == first) {
            return second == null
        }
        return first == second
    }

    @JvmStatic
    fun checkNotNullWithSuffix(value: Any?, name: String?) {
        if (value == null) {
            val exception = NullPointerException(name + " must not be null")
            trimStackTrace(CommonUtils::class.java.name, exception)
            throw exception
        }
    }

    @JvmStatic
    fun checkNotNullValue(value: Any?) {
        if (value == null) {
            val exception = NullPointerException()
            trimStackTrace(CommonUtils::class.java.name, exception)
            throw exception
        }
    }

    @JvmStatic
    fun checkParameterNotNull(value: Any?, name: String?) {
        if (value == null) {
            val exception = NullPointerException(createNonNullMessage(name))
            trimStackTrace(CommonUtils::class.java.name, exception)
            throw exception
        }
    }

    @JvmStatic
    fun createLazy(mode: LazyThreadSafetyMode, initializer: (() -> Any?)?): Lazy<Any?> {
        // SYNCHRONIZED, PUBLICATION and NONE each get kotlin's own implementation.
        return lazy(mode, initializer!!)
    }

    @JvmStatic
    fun createSynchronizedLazy(initializer: () -> Any?): Lazy<Any?> {
        // Uses lazy's default mode, which is SYNCHRONIZED.
        return lazy(initializer)
    }

    @JvmStatic
    fun launchInViewModel(model: ViewModel, block: (suspend () -> Any?)?, onSuccess: ((Any?) -> Unit)?, onError: ((Throwable) -> Unit)?) {
        // Passes no completion callback; the job is cancelled with viewModelScope when the
        // ViewModel is cleared.
        launchWithCallbacks(model.viewModelScope, block, onSuccess, onError, null)
    }

    @JvmStatic
    fun launchInViewModelWithCompletion(
        model: ViewModel,
        block: (suspend () -> Any?)?,
        onSuccess: ((Any?) -> Unit)?,
        onError: ((Throwable) -> Unit)?,
        onComplete: ((Throwable) -> Unit)?
    ) {
        launchWithCallbacks(model.viewModelScope, block, onSuccess, onError, onComplete)
    }

    @JvmStatic
    fun launchWithCallbacks(
        scope: w_2,
        block: (suspend () -> Any?)?,
        onSuccess: ((Any?) -> Unit)?,
        onError: ((Throwable) -> Unit)?,
        onComplete: ((Throwable) -> Unit)?
    ) {
        // The request and its callbacks run in apiRequest; the last callback gets the ApiException errors.
        @Suppress("UNCHECKED_CAST")
        scope.launch { apiRequest(block as suspend () -> ApiResult<*>, onSuccess!!, onError ?: {}, onComplete) }
    }

    @JvmStatic
    fun throwUninitializedProperty(propertyName: String?) {
        val message = android.support.v4.media.a_2.j("lateinit property ", propertyName, " has not been initialized")
        val exception = UninitializedPropertyAccessException(message)
        trimStackTrace(CommonUtils::class.java.name, exception)
        throw exception
    }

    // Bounding box of the (x, y) pairs, each coordinate rounded to one decimal.
    @JvmStatic
    fun boundsOf(points: FloatArray): RectF {
        // Starting from inverted infinite bounds lets the first point set all four sides.
        val rect = RectF(
            Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY
        )
        // The loop reads pairs at i-1 and i, so a trailing odd value is ignored.
        var i = 1
        while (i < points.size) {
            // Rounds to one decimal: 1.26 becomes round(12.6) = 13, then 1.3.
            val x = Math.round(points[i - 1] * 10.0f) / 10.0f
            val y = Math.round(points[i] * 10.0f) / 10.0f
            rect.left = if (x < rect.left) x else rect.left
            rect.top = if (y < rect.top) y else rect.top
            rect.right = if (x > rect.right) x else rect.right
            rect.bottom = if (y > rect.bottom) y else rect.bottom
            i += 2
        }
        // For an empty array the bounds stay inverted, and sort swaps them, so the result spans
        // negative to positive infinity on both axes.
        rect.sort()
        return rect
    }

    // True when the end-of-central-directory signature is not 22 bytes before the end, i.e. the archive has a comment.
    @JvmStatic
    @Throws(IOException::class)
    fun hasArchiveComment(channel: FileChannel): Boolean {
        val buffer = ByteBuffer.allocate(4)
        // A channel shorter than 22 bytes gives a negative position, which FileChannel rejects.
        // The read also leaves the channel's position moved past these bytes.
        channel.position(channel.size() - 22L)
        channel.read(buffer)
        return buffer.get(0) != 80.toByte() || buffer.get(1) != 75.toByte() ||
            buffer.get(2) != 5.toByte() || buffer.get(3) != 6.toByte()
    }

    @JvmStatic
    fun checkStateNotNull(value: Any?, name: String?) {
        if (value == null) {
            val exception = IllegalStateException(name + " must not be null")
            trimStackTrace(CommonUtils::class.java.name, exception)
            throw exception
        }
    }

    @JvmStatic
    fun checkArgumentNotNull(value: Any?) {
        if (value == null) {
            // Unlike the other checks, this one does not trim the stack trace.
            throw NullPointerException("Argument must not be null")
        }
    }

    @JvmStatic
    fun checkParallelism(parallelism: Int) {
        // Zero counts as invalid, so the smallest accepted level is 1.
        if (parallelism < 1) {
            throw IllegalArgumentException(
                android.support.v4.media.a_2.d("Expected positive parallelism level, but got ", parallelism)
            )
        }
    }

    @JvmStatic
    fun requireParameterNotNull(value: Any?, name: String?) {
        if (value == null) {
            val exception = IllegalArgumentException(createNonNullMessage(name))
            trimStackTrace(CommonUtils::class.java.name, exception)
            throw exception
        }
    }

    @JvmStatic
    fun clampLong(value: Long): Long {
        // The bounds are symmetric, so for example Long.MIN_VALUE returns the negated upper bound.
        if (value < -4611686018427387903L) {
            return -4611686018427387903L
        }
        if (value > 4611686018427387903L) {
            return 4611686018427387903L
        }
        return value
    }

    @JvmStatic
    fun compareInts(first: Int, second: Int): Int {
        // Example: compareInts(3, 7) gives -1 and compareInts(7, 7) gives 0.
        return if (first < second) -1 else if (first == second) 0 else 1
    }

    // Names the first caller outside this class in the message.
    @JvmStatic
    fun createNonNullMessage(name: String?): String {
        val stackTrace = Thread.currentThread().stackTrace
        val className = CommonUtils::class.java.name
        var i = 0
        // The first loop skips frames that come before this class, such as the getStackTrace frame
        // itself.
        while (stackTrace[i].className != className) {
            i++
        }
        // The second loop skips this class's own frames, so element is the code that called the
        // check.
        while (stackTrace[i].className == className) {
            i++
        }
        val element = stackTrace[i]
        return android.support.v4.media.a_2.A(
            "Parameter specified as non-null is null: method ",
            element.className, ".", element.methodName, ", parameter "
        ).append(name).toString()
    }

    // Corner points of the rectangle: top-left, top-right, bottom-right, bottom-left.
    @JvmStatic
    fun cornersOf(rect: RectF): FloatArray {
        val corners = FloatArray(8)
        corners[0] = rect.left
        corners[1] = rect.top
        corners[2] = rect.right
        // Each shared coordinate is copied from an earlier slot, so the array holds four (x, y)
        // pairs. Passing it back to boundsOf rebuilds the rectangle, rounded to one decimal and
        // sorted.
        corners[3] = corners[1]
        corners[4] = corners[2]
        corners[5] = rect.bottom
        corners[6] = corners[0]
        corners[7] = corners[5]
        return corners
    }

}
