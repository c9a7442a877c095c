/*
 * Standalone static helpers in several groups that share no state except the cached period
 * formatter. The pinyin group reads raw records from a Properties resource, and toHanyuPinyinArray
 * reshapes them by tone, v-character and case options. The APK group works in two steps:
 * findApkSigningBlock locates and checks the signing block through a FileChannel, and
 * readSigningBlockEntries splits that block into id-to-value slices. The coroutine helpers resume,
 * intercept, create or cancel continuations and jobs while saving and restoring thread-context
 * values around the call. The serialization helpers resolve serializers, build descriptors and
 * throw the missing-subtype error.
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
import kotlinx.coroutines.DispatchedTask as d0_2
import kotlinx.coroutines.CompletedExceptionally as o_2
import kotlinx.coroutines.UndispatchedCoroutine as q1_2
import kotlinx.coroutines.Job as u0_2
import kotlinx.coroutines.Job.Key as u_2
import kotlinx.coroutines.CoroutineScope as w_2

/**
 * Library internals (joda-time, pinyin4j, kotlinx.coroutines, kotlinx.serialization, an APK signing block
 * reader) that the build merged into CommonUtils under obfuscated names. Nothing in the app calls them; they
 * are kept here, out of the build, so that CommonUtils itself compiles.
 */
object CommonUtilsLibrary {
    /**
     * Null until periodFormatter first runs. After that it holds the built formatter, and every
     * later call returns it unchanged.
     */
    @JvmField
    var formatter: v6.z_2? = null

    @JvmStatic
    fun adjustToSeventhDay(m: q6.m_2): q6.m_2 {
        val c = m.o.i()
        val n = m.n
        // A value whose i() field already reads 7 at m's millis is returned as is, so the two-step
        // path below only runs for other values.
        if (c.c(n) == 7) {
            return m
        }
        // The second step reads m2's own o and n, not m's, so it works on the value produced by
        // the first step.
        val m2 = m.s(m.o.I().l(1, n))
        return m2.s(m2.o.i().I(7, m2.n))
    }

    // Looks up the raw pinyin record of a character, e.g. "(zhong1,zhong4)".
    @JvmStatic
    fun getRawPinyinArray(c: Char): Array<String>? {
        // The code point becomes the key as uppercase hex, so '中' (U+4E2D) is looked up as "4E2D".
        val resource = l6.a_2.a
        val codePoint = Integer.toHexString(c.code).uppercase(Locale.getDefault())
        var property: String? = (resource.o as Properties).getProperty(codePoint)
        // A missing key, the "(none0)" record and any value not wrapped in parentheses all count
        // as no record, and the method returns null.
        if (property == null || property == "(none0)" || !property.startsWith("(") || !property.endsWith(")")) {
            property = null
        }
        return if (property != null)
            // The outer parentheses are stripped and the rest is split on commas, so
            // "(zhong1,zhong4)" gives ["zhong1", "zhong4"].
            Pattern.compile(",").split(property.substring(property.indexOf("(") + 1, property.lastIndexOf(")")))
        else null
    }

    @JvmStatic
    fun intercepted(continuation: z4.e_2<*>): z4.e_2<*> {
        // Only a continuation of type b5.c can give another object; any other continuation, or a
        // null from intercepted(), leaves the argument as the result.
        val impl = continuation as? b5.c
        if (impl != null) {
            val intercepted = impl.intercepted()
            if (intercepted != null) {
                return intercepted
            }
        }
        return continuation
    }

    @JvmStatic
    fun toResultState(state: Any?): Any? {
        // A CompletedExceptionally state is turned through z.b.i on its a field. Any other state
        // is returned untouched.
        return if (state is o_2) z.b.i(state.a) else state
    }

    @JvmStatic
    fun resumeTask(task: d0_2, delegate: z4.e_2<Any?>, undispatched: Boolean) {
        // The result is either z.b.i of the exception the task reports for its state or the task's
        // g value for that state; the exception check comes first.
        val state = task.j()
        val exception = task.f(state)
        val result: Any? = if (exception != null) {
            z.b.i(exception)
        } else {
            task.g(state)
        }
        if (undispatched) {
            // On the undispatched path the inner continuation r is resumed directly on the current
            // thread, with the context value from t installed for the length of the call.
            val dispatched = delegate as v5.j_2
            val continuation = dispatched.r
            val context = continuation.getContext()
            val oldValue = v5.g0.c(context, dispatched.t)
            // When v5.g0.c returns the v5.g0.a marker, no UndispatchedCoroutine is looked up, and
            // undispatchedCoroutine stays null.
            val undispatchedCoroutine: q1_2? = if (oldValue !== v5.g0.a) {
                z.b.G(continuation, context, oldValue)
            } else {
                null
            }
            try {
                continuation.resumeWith(result)
            } finally {
                // The finally block restores the old context value even when resumeWith throws. It
                // is skipped only when an UndispatchedCoroutine exists and its S() returns false.
                if (undispatchedCoroutine == null || undispatchedCoroutine.S()) {
                    v5.g0.a(context, oldValue)
                }
            }
        } else {
            delegate.resumeWith(result)
        }
    }

    @JvmStatic
    fun serializerOrNull(module: c6.a_2, type: m5.h_2, failOnMissing: Boolean): y5.b? {
        val kClass = b6.e1_2.c(type)
        val typeImpl = type as b6.l0_2
        val isNullable = typeImpl.c()
        val arguments = typeImpl.a() as Iterable<*>
        val argumentSerializers = ArrayList<Any?>(n5.j_2.J(arguments, 10))
        val iterator = arguments.iterator()
        // Each type argument gives its type; a star projection has none and is refused.
        while (iterator.hasNext()) {
            val projection = iterator.next() as kotlin.reflect.KTypeProjection
            checkParameterNotNull(projection, "<this>")
            argumentSerializers.add(requireNotNull(projection.type) { "Star projections in type arguments are not allowed, but had $type" })
        }
        val serializer: y5.b?
        if (argumentSerializers.isEmpty()) {
            checkParameterNotNull(kClass, "clazz")
            serializer = if (!isNullable) {
                y5.k_2.a.a(kClass)
            } else {
                y5.k_2.b.a(kClass)
            }
        } else {
            checkParameterNotNull(kClass, "clazz")
            val cached: Any? = if (!isNullable) {
                y5.k_2.c.a(kClass, argumentSerializers)
            } else {
                y5.k_2.d.a(kClass, argumentSerializers)
            }
            // A cached value of type x4.f counts as a miss, so the method falls through to the
            // module lookup.
            serializer = (if (cached is x4.f) null else cached) as y5.b?
        }
        if (serializer != null) {
            return serializer
        }
        var resolved: y5.b?
        if (argumentSerializers.isEmpty()) {
            checkParameterNotNull(kClass, "kClass")
            com.umeng.commonsdk.NoInstanceCast.check(module.a.get(kClass))
            resolved = null
        } else {
            // When the argument serializers cannot be resolved from the module, the method returns
            // null at once without trying kClass itself.
            val serializers = com.bumptech.glide.e_2.O(module, argumentSerializers, failOnMissing) ?: return null
            resolved = com.bumptech.glide.e_2.E(kClass, serializers, y5.h_2(argumentSerializers, 2))
            if (resolved == null) {
                com.umeng.commonsdk.NoInstanceCast.check(module.a.get(kClass))
                resolved = null
            }
        }
        return if (resolved != null) {
            // A nullable type gets its resolved serializer passed through z.b.r; a non-null type
            // gets it as is.
            if (isNullable) z.b.r(resolved) else resolved
        } else {
            null
        }
    }

    // Builds and caches the period formatter: Y, M, W, D, a separator, then H, M, S.
    @JvmStatic
    fun periodFormatter(): v6.z_2? {
        if (formatter == null) {
            val builder = v6.h0_2()
            // The builder is reset before use: three int settings, an empty element list, both
            // flags false and a new ten-slot field array.
            builder.a = 1
            builder.b = 2
            builder.c = 10
            val elements = builder.d
            if (elements == null) {
                builder.d = ArrayList()
            } else {
                elements.clear()
            }
            builder.e = false
            builder.f = false
            builder.g = arrayOfNulls(10)
            val literal = v6.e0()
            builder.a(literal, literal)
            builder.b(0)
            builder.c("Y")
            builder.b(1)
            builder.c("M")
            builder.b(2)
            builder.c("W")
            builder.b(3)
            builder.c("D")
            val pairs = builder.d
            var tail: MutableList<Any?> = pairs
            if (pairs.size != 0) {
                // The scan walks back from the last element in steps of two. It checks the last
                // item of each appended pair until it reaches the start of the list.
                var size = pairs.size
                var lastSeparator: v6.f0_2? = null
                while (true) {
                    val i = size - 1
                    if (i < 0) {
                        break
                    }
                    if (pairs[i] is v6.f0_2) {
                        lastSeparator = pairs[i] as v6.f0_2
                        // subList is a view, so the clear and add on tail below change builder.d
                        // itself.
                        tail = pairs.subList(size, pairs.size)
                        break
                    }
                    size -= 2
                }
                // A separator with no elements after it would follow another separator directly,
                // so this case throws.
                if (lastSeparator != null && tail.size == 0) {
                    throw IllegalStateException("Cannot have two adjacent separators")
                }
                // The components are taken from tail before it is cleared. The tail is then
                // replaced by one new separator, added as both entries of a pair.
                val components = v6.h0_2.d(tail)
                tail.clear()
                val printer = components[0] as v6.j0_2
                val parser = components[1] as v6.i0_2
                val separator = v6.f0_2()
                tail.add(separator)
                tail.add(separator)
            } else {
                val separator = v6.f0_2()
                builder.a(separator, separator)
            }
            builder.b(4)
            builder.c("H")
            builder.b(5)
            builder.c("M")
            builder.b(9)
            builder.c("S")
            val result = v6.h0_2.e(builder.d, builder.e, builder.f)
            // Each non-null field in g receives the b values and c values of every other non-null
            // field, through its own b and c.
            for (field in builder.g) {
                if (field != null) {
                    val fields = builder.g
                    val prefixes = HashSet<Any?>()
                    val suffixes = HashSet<Any?>()
                    for (other in fields) {
                        if (other != null && field != other) {
                            prefixes.add(other.b)
                            suffixes.add(other.c)
                        }
                    }
                    val prefix = field.b
                    if (prefix != null) {
                        prefix.a(prefixes)
                    }
                    val suffix = field.c
                    if (suffix != null) {
                        suffix.a(suffixes)
                    }
                }
            }
            // The field array is cloned once the formatter is built, so builder.g no longer refers
            // to the array that was processed.
            builder.g = builder.g.clone()
            formatter = result
        }
        return formatter
    }

    @JvmStatic
    fun throwSubtypeNotRegistered(serialName: String?, baseClass: m5.c) {
        val classReference = baseClass as h5.PreferenceUtils
        val scope = "in the polymorphic scope of '" + classReference.b() + "'"
        val message: String
        // A null serialName means the class discriminator was absent, so the shorter message is
        // used. The method never returns normally and always throws y5.f.
        if (serialName == null) {
            message = "Class discriminator was missing and no default serializers were registered $scope."
        } else {
            // For serialName "Foo" and base class "Base", the message names 'Foo' three times and
            // 'Base' twice, ending in the sealed and @Serializable hint.
            val builder = android.support.v4.media.a_2.A(
                "Serializer for subclass '", serialName, "' is not found ",
                scope, ".\nCheck if class with serial name '"
            )
            android.support.v4.media.a_2.C(
                builder, serialName,
                "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '",
                serialName, "' has to be '@Serializable', and the base class '"
            )
            message = builder.append(classReference.b()).append("' has to be sealed and '@Serializable'.").toString()
        }
        throw y5.f(message)
    }

    @JvmStatic
    fun toDebugString(continuation: z4.e_2<*>): String {
        val text: String
        // A v5.j_2 continuation uses its own toString. Any other continuation gets its toString,
        // "@" and its identity hash in hex.
        if (continuation is v5.j_2) {
            text = continuation.toString()
        } else {
            val result: Any? = try {
                continuation.toString() + "@" + identityHexString(continuation)
            } catch (e: Throwable) {
                z.b.i(e)
            }
            // When x4.g_2.a gives non-null for result, the text falls back to the class name plus
            // the identity hash, which does not depend on the continuation's toString.
            text = (if (x4.g_2.a(result) != null) {
                continuation.javaClass.name + "@" + identityHexString(continuation)
            } else {
                result
            }) as String
        }
        return text
    }

    // Converts a character to its Hanyu Pinyin spellings in the requested output format.
    @JvmStatic
    @Throws(n6.a_2::class)
    fun toHanyuPinyinArray(c: Char, format: s0.x_2): Array<String>? {
        val records = getRawPinyinArray(c)
        if (records != null) {
            for (i in records.indices) {
                var pinyin = records[i]
                val withToneMark = m6.a_2.e
                val toneType = format.o as m6.a_2?
                val withUAndColon = m6.a_2.g
                // Tone marks cannot be combined with the withUAndColon or f v-character types;
                // that mix throws n6.a_2 before any record changes.
                if (withToneMark == toneType) {
                    val vCharType = format.q as m6.a_2?
                    if (withUAndColon == vCharType || m6.a_2.f == vCharType) {
                        throw n6.a_2("tone marks cannot be added to v or u:")
                    }
                }
                if (m6.a_2.d == toneType) {
                    // With tone type d every tone digit is removed, so "zhong1" becomes "zhong".
                    pinyin = pinyin.replace(Regex("[1-5]"), "")
                } else if (withToneMark == toneType) {
                    pinyin = pinyin.replace("u:", "v").lowercase(Locale.getDefault())
                    // Only lowercase letters followed by at most one tone digit are reshaped here.
                    // Any other record keeps its u: to v replacement and its lowercasing.
                    if (pinyin.matches(Regex("[a-z]*[1-5]?"))) {
                        if (pinyin.matches(Regex("[a-z]*[1-5]"))) {
                            var tone = Character.getNumericValue(pinyin[pinyin.length - 1])
                            val aIndex = pinyin.indexOf('a')
                            val eIndex = pinyin.indexOf('e')
                            val ouIndex = pinyin.indexOf("ou")
                            var markIndex: Int
                            var markChar: Char
                            // The mark goes on 'a' first, then on 'e', then on the 'o' of "ou",
                            // and otherwise on the last vowel. For example, "liu2" has none of the
                            // first three, so the mark goes on the 'u' at index 2.
                            if (-1 != aIndex) {
                                markIndex = aIndex
                                markChar = 'a'
                            } else if (-1 != eIndex) {
                                markIndex = eIndex
                                markChar = 'e'
                            } else if (-1 == ouIndex) {
                                // No a, e or "ou": the mark goes on the last vowel
                                markChar = '$'
                                markIndex = -1
                                for (j in pinyin.length - 1 downTo 0) {
                                    if (pinyin[j].toString().matches(Regex("[aeiouv]"))) {
                                        markChar = pinyin[j]
                                        markIndex = j
                                        break
                                    }
                                }
                            } else {
                                markIndex = ouIndex
                                markChar = "ou"[0]
                            }
                            // When no vowel is found, markChar stays '$', and the record keeps its
                            // tone digit and its plain v.
                            if ('$' != markChar && -1 != markIndex) {
                                val vowelIndex = "aeiouv".indexOf(markChar)
                                tone--
                                val marked = "\u0101\u00e1\u0103\u00e0a\u0113\u00e9\u0115\u00e8e\u012b\u00ed\u012d\u00eci\u014d\u00f3\u014f\u00f2o\u016b\u00fa\u016d\u00f9u\u01d6\u01d8\u01da\u01dc\u00fc"[vowelIndex * 5 + tone]
                                val buffer = StringBuffer()
                                    .append(pinyin.substring(0, markIndex).replace("v", "\u00fc")).append(marked)
                                markIndex++
                                pinyin = buffer.append(pinyin.substring(markIndex, pinyin.length - 1).replace("v", "\u00fc"))
                                    .toString()
                            }
                        } else {
                            // A record with no tone digit only has v replaced by ü.
                            pinyin = pinyin.replace("v", "\u00fc")
                        }
                    }
                }
                val vCharType = format.q as m6.a_2?
                if (withUAndColon == vCharType) {
                    pinyin = pinyin.replace("u:", "v")
                } else if (m6.a_2.h == vCharType) {
                    pinyin = pinyin.replace("u:", "\u00fc")
                }
                if (m6.a_2.a == format.p as m6.a_2?) {
                    pinyin = pinyin.uppercase(Locale.getDefault())
                }
                records[i] = pinyin
            }
        }
        return records
    }

    @JvmStatic
    fun intRangeUntil(start: Int, end: Int): l5.g_2 {
        // When end is Int.MIN_VALUE, end - 1 would wrap to Int.MAX_VALUE, so the fixed l5.g_2.q
        // value is returned instead. Otherwise (0, 3) gives start 0, last 2 and step 1.
        if (end <= Int.MIN_VALUE) {
            return l5.g_2.q
        }
        return l5.g_2(start, end - 1, 1)
    }

    @JvmStatic
    fun withContextUndispatched(
        context: z4.j_2,
        value: Any?,
        countOrElement: Any?,
        block: g5.p_2,
        continuation: z4.e_2<*>
    ): Any? {
        // The context value for countOrElement is installed before the block runs and restored in
        // finally, even when the block throws.
        val oldValue = v5.g0.c(context, countOrElement)
        return try {
            // The block receives value and a u5.r_2 frame built from the caller's continuation and
            // this context.
            val frame = u5.r_2(continuation, context)
            block.invoke(value, frame)
        } finally {
            v5.g0.a(context, oldValue)
        }
    }

    @JvmStatic
    fun buildClassDescriptor(serialName: String, typeParameters: Array<z5.g_2>, builderAction: g5.l_2): z5.h_2 {
        // A name for which o5.h_2.I returns true is refused as blank before builderAction runs.
        if (o5.h_2.I(serialName)) {
            throw IllegalArgumentException("Blank serial names are prohibited")
        }
        val descriptorBuilder = z5.a_2(serialName)
        builderAction.invoke(descriptorBuilder)
        // The element count is read from descriptorBuilder.c after builderAction has run, so it
        // counts the elements that the action added.
        return z5.h_2(serialName, z5.c.b, descriptorBuilder.c.size, y4.i_2.i0(typeParameters), descriptorBuilder)
    }

    @JvmStatic
    fun buildDescriptor(serialName: String, kind: z5.m_2?, typeParameters: Array<z5.g_2>, builder: g5.l_2): z5.h_2 {
        if (o5.h_2.I(serialName)) {
            throw IllegalArgumentException("Blank serial names are prohibited")
        }
        // The kind z5.c.b is refused here, because buildClassDescriptor is the only builder that
        // creates descriptors of that kind.
        if (equalsNullable(kind, z5.c.b)) {
            throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
        }
        val descriptorBuilder = z5.a_2(serialName)
        builder.invoke(descriptorBuilder)
        return z5.h_2(serialName, kind, descriptorBuilder.c.size, y4.i_2.i0(typeParameters), descriptorBuilder)
    }

    @JvmStatic
    fun cancelJob(context: z4.j_2, cause: CancellationException?) {
        // The Job is looked up by its key. A context without a Job makes the call do nothing.
        val job = context.get(u_2) as u0_2?
        if (job != null) {
            job.a(cause)
        }
    }

    @JvmStatic
    fun convertDurationUnit(value: Double, sourceUnit: p5.c, targetUnit: p5.c): Double {
        val targetTimeUnit = targetUnit.n
        val sourceTimeUnit = sourceUnit.n
        // TimeUnit.convert truncates, so it returns 0 when the target unit is coarser. For
        // example, seconds to milliseconds gives 1000, so 1.5 becomes 1500.0.
        val convert = targetTimeUnit.convert(1L, sourceTimeUnit)
        if (convert > 0L) {
            return value * convert
        }
        // In the coarser case the value is divided by how many target units fit in one source
        // unit. For example, 1500 ms to seconds divides by 1000 and gives 1.5.
        return value / sourceTimeUnit.convert(1L, targetTimeUnit)
    }

    @JvmStatic
    fun createCoroutine(receiver: Any?, completion: z4.e_2<*>, block: g5.p_2): z4.e_2<*> {
        val continuation: z4.e_2<*>
        // A block of type b5.a_2 builds its own continuation through create; other blocks are
        // wrapped, and the wrapper depends on whether the context is the z4.k_2.n instance.
        if (block is b5.a_2) {
            continuation = block.create(receiver, completion)
        } else {
            val context = completion.getContext()
            continuation = if (context === z4.k_2.n) {
                a5.b(receiver, completion, block)
            } else {
                a5.c(completion, context, block, receiver)
            }
        }
        return continuation
    }

    // Locates the APK Signing Block that precedes the ZIP central directory.
    @JvmStatic
    @Throws(d2.b::class, IOException::class)
    fun findApkSigningBlock(channel: FileChannel): d2.a_2 {
        val buffer = ByteBuffer.allocate(4)
        val order = ByteOrder.LITTLE_ENDIAN
        buffer.order(order)
        // The central-directory offset is read 6 bytes before the end of the file. That is its
        // position in a ZIP end record followed by no comment.
        channel.position(channel.size() - 6L)
        channel.read(buffer)
        val centralDirOffset = buffer.getInt(0).toLong()
        if (centralDirOffset < 32L) {
            throw d2.b(
                android.support.v4.media.a_2.g(
                    "APK too small for APK Signing Block. ZIP Central Directory offset: ",
                    centralDirOffset
                )
            )
        }
        channel.position(centralDirOffset - 24L)
        val footer = ByteBuffer.allocate(24)
        channel.read(footer)
        footer.order(order)
        // The 24 bytes before the central directory hold the block size followed by a 16-byte
        // magic value, which is checked as two little-endian longs.
        if (footer.getLong(8) != 2334950737559900225L || footer.getLong(16) != 3617552046287187010L) {
            throw d2.b("No APK Signing Block before ZIP Central Directory")
        }
        val blockSize = footer.getLong(0)
        // The size field must be at least 24 and at most 2147483639, so that the 8 + size total
        // below still fits in an Int.
        if (blockSize < footer.capacity() || blockSize > 2147483639L) {
            throw d2.b(android.support.v4.media.a_2.g("APK Signing Block size out of range: ", blockSize))
        }
        // The size field does not count itself, so the block spans 8 + size bytes. For example, a
        // central directory at 10000 with size 4088 gives a total of 4096 and a start at 5904.
        val totalSize = (8L + blockSize).toInt()
        val blockOffset = centralDirOffset - totalSize
        if (blockOffset < 0L) {
            throw d2.b(android.support.v4.media.a_2.g("APK Signing Block offset out of range: ", blockOffset))
        }
        channel.position(blockOffset)
        val block = ByteBuffer.allocate(totalSize)
        channel.read(block)
        block.order(order)
        val headerSize = block.getLong(0)
        // The leading size field must match the footer's size field, or the block is rejected.
        if (headerSize != blockSize) {
            throw d2.b(
                android.support.v4.media.a_2.x(
                    "APK Signing Block sizes in header and footer do not match: ",
                    headerSize, " vs "
                ).append(blockSize).toString()
            )
        }
        return d2.a_2(block, blockOffset)
    }

    // Reads the id-value pairs of an APK Signing Block.
    @JvmStatic
    @Throws(d2.b::class)
    fun readSigningBlockEntries(block: ByteBuffer): LinkedHashMap<Int, ByteBuffer> {
        if (block.order() != ByteOrder.LITTLE_ENDIAN) {
            throw IllegalArgumentException("ByteBuffer byte order must be little endian")
        }
        // The 24-byte footer is excluded from the end, and the 8-byte leading size is skipped
        // below, so only the id-value pairs are parsed.
        val end = block.capacity() - 24
        if (end < 8) {
            throw IllegalArgumentException(android.support.v4.media.a_2.e("end < start: ", end, " < 8"))
        }
        val capacity = block.capacity()
        if (end > block.capacity()) {
            throw IllegalArgumentException(android.support.v4.media.a_2.f("end > capacity: ", end, " > ", capacity))
        }
        val limit = block.limit()
        val position = block.position()
        var entryCount = 0
        val pairs: ByteBuffer = try {
            (block as Buffer).position(0)
            (block as Buffer).limit(end)
            (block as Buffer).position(8)
            val slice = block.slice()
            slice.order(block.order())
            slice
        } finally {
            (block as Buffer).position(0)
            (block as Buffer).limit(limit)
            (block as Buffer).position(position)
        }
        val entries = LinkedHashMap<Int, ByteBuffer>()
        while (pairs.hasRemaining()) {
            entryCount++
            if (pairs.remaining() < 8) {
                throw d2.b(
                    android.support.v4.media.a_2.d(
                        "Insufficient data to read size of APK Signing Block entry #",
                        entryCount
                    )
                )
            }
            val entryLength = pairs.getLong()
            // Each entry's 8-byte length must be at least 4, so that the 4-byte id fits, and at
            // most Int.MAX_VALUE.
            if (entryLength < 4L || entryLength > 2147483647L) {
                throw d2.b("APK Signing Block entry #$entryCount size out of range: $entryLength")
            }
            var length = entryLength.toInt()
            // The next entry's position is fixed before the id is read. For example, a length of
            // 12 means a 4-byte id, 8 value bytes, and the next entry 12 bytes later.
            val nextEntryPosition = pairs.position() + length
            if (length > pairs.remaining()) {
                throw d2.b(
                    android.support.v4.media.a_2.w(
                        "APK Signing Block entry #", entryCount, " size out of range: ",
                        length, ", available: "
                    ).append(pairs.remaining()).toString()
                )
            }
            val id = pairs.getInt()
            length -= 4
            if (length < 0) {
                throw IllegalArgumentException(android.support.v4.media.a_2.d("size: ", length))
            }
            val pairsLimit = pairs.limit()
            val valueStart = pairs.position()
            val valueEnd = length + valueStart
            if (valueEnd < valueStart || valueEnd > pairsLimit) {
                throw BufferUnderflowException()
            }
            (pairs as Buffer).limit(valueEnd)
            val value: ByteBuffer = try {
                // Each value is a slice that shares the block's content and is limited to length -
                // 4 bytes; the pairs limit is restored afterwards.
                val slice = pairs.slice()
                slice.order(pairs.order())
                (pairs as Buffer).position(valueEnd)
                slice
            } finally {
                (pairs as Buffer).limit(pairsLimit)
            }
            // A repeated id replaces the earlier value but keeps that id's first place in the
            // insertion order.
            entries[id] = value
            (pairs as Buffer).position(nextEntryPosition)
        }
        return entries
    }

    @JvmStatic
    fun adjustToMinimumDay(dateTime: q6.m_2): q6.m_2 {
        // Uses the same field as adjustToSeventhDay, but the target comes from the field's x at
        // the same millis instead of a fixed 7.
        val field = dateTime.o.i()
        val millis = dateTime.n
        return dateTime.s(field.I(field.x(millis), millis))
    }
}
