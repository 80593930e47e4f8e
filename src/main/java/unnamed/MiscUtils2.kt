/*
 * Top-level helpers that do not share state: building a Bundle from key-value pairs by runtime
 * type, Android conveniences for drawables, locale and opening a store listing, lookups over a
 * ComponentRegistry, byte copying between Buffer and Output chunks, hash-map sizing and
 * Content-Type parsing. The registry helpers walk the registry's lists in order, so where several
 * entries match, order decides the result.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import androidx.annotation.DrawableRes
import com.alvatra.bot.R
import java.io.Serializable
import java.nio.ByteBuffer
import java.util.Locale

/**
 * Covers the whole array, from position 0 to content.size.
 */
fun wrapBytes(content: ByteArray): ByteChannel {
    return ByteBufferSource(ByteBuffer.wrap(content, 0, content.size))
}

/**
 * Each pair is stored with the put method for its runtime type, and a later pair with the same key
 * replaces an earlier one. Branch order matters: Bundle and CharSequence are tested before
 * Parcelable, and arrays before Serializable, because arrays are Serializable and would otherwise
 * skip the typed array puts.
 */
fun bundleOf(vararg pairs: Pair<String, Any?>) = Bundle(pairs.size).apply {
    pairs.forEach { (key, value) ->
        when (value) {
            // A null value still creates the key, holding null, rather than being skipped.
            null -> putString(key, null)
            is Boolean -> putBoolean(key, value)
            is Byte -> putByte(key, value)
            is Char -> putChar(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Short -> putShort(key, value)
            is Bundle -> putBundle(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Parcelable -> putParcelable(key, value)
            is Size -> BundleSizeHelper.putSize(this, key, value)
            is SizeF -> BundleSizeHelper.putSizeF(this, key, value)
            is BooleanArray -> putBooleanArray(key, value)
            is ByteArray -> putByteArray(key, value)
            is CharArray -> putCharArray(key, value)
            is DoubleArray -> putDoubleArray(key, value)
            is FloatArray -> putFloatArray(key, value)
            is IntArray -> putIntArray(key, value)
            is LongArray -> putLongArray(key, value)
            is ShortArray -> putShortArray(key, value)
            is Array<*> -> {
                // Dispatches on the array's element class, not its contents, and tests String
                // before CharSequence so that String arrays reach putStringArray. An Array<Any>
                // matches none of these branches because Object is neither Parcelable nor
                // Serializable, so it throws.
                when {
                    Parcelable::class.java.isAssignableFrom(value::class.java.componentType!!) -> {
                        @Suppress("UNCHECKED_CAST")
                        putParcelableArray(key, value as Array<out Parcelable>)
                    }
                    String::class.java.isAssignableFrom(value::class.java.componentType!!) -> {
                        @Suppress("UNCHECKED_CAST")
                        putStringArray(key, value as Array<out String>)
                    }
                    CharSequence::class.java.isAssignableFrom(value::class.java.componentType!!) -> {
                        @Suppress("UNCHECKED_CAST")
                        putCharSequenceArray(key, value as Array<out CharSequence>)
                    }
                    // Arrays of other Serializable element types, such as Integer, are stored
                    // whole as one Serializable value.
                    Serializable::class.java.isAssignableFrom(value::class.java.componentType!!) -> {
                        putSerializable(key, value)
                    }
                    else -> {
                        val valueType = value::class.java.componentType?.canonicalName
                        throw IllegalArgumentException(
                                "Illegal value array type $valueType for key \"$key\"")
                    }
                }
            }
            is Serializable -> putSerializable(key, value)
            is IBinder -> BundleBinderHelper.putBinder(this, key, value)
            else -> {
                // Any other type, such as a plain Any(), is rejected with its class name in the
                // message.
                val valueType = value::class.java.canonicalName
                throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
            }
        }
    }
}

internal fun Context.getDrawableCompat(@DrawableRes id: Int) = ContextCompat.getDrawable(this, id)

internal fun Context.getLocale(): Locale? {
    return LocaleHelper.forConfiguration(resources.configuration).primary()
}

internal fun Url.isSecureUrl() = scheme == "https" || scheme == "wss"

/**
 * Runs every mapper in registration order, each on the previous one's output. A mapper runs only
 * when the current value is an instance of its registered class and accepts it, so an earlier
 * mapper can change which later ones apply. With no matching mapper, data comes back unchanged.
 */
internal fun ComponentRegistry.applyMappers(data: Any): Any {
    var mappedData = data
    for (i in mappers.indices) {
        @Suppress("UNCHECKED_CAST")
        val mapper = mappers[i].first as FilterMapper<Any, Any>
        val type = mappers[i].second
        if (type.isAssignableFrom(mappedData.javaClass) && mapper.accepts(mappedData)) {
            mappedData = mapper.transform(mappedData)
        }
    }
    return mappedData
}

/**
 * Alternates characters, starting with the receiver: "ace".interleave("bd") gives "abcde", and
 * "ab".interleave("xy") gives "axby".
 */
internal inline fun String.interleave(middle: String): String {
    val diff = length - middle.length
    // The receiver must be as long as middle or one character longer; lengths 3 and 1 give diff 2
    // and throw.
    if (diff < 0 || diff > 1) {
        throw IllegalArgumentException("Invalid input received")
    }

    return StringBuilder(length + middle.length).also { sb ->
        repeat(length) {
            sb.append(get(it))
            if (middle.length > it) {
                sb.append(middle[it])
            }
        }
    }.toString()
}

/**
 * Tries the market URI first and falls back to the web page only when no activity resolves it. If
 * neither resolves, nothing starts and no error is raised.
 */
internal inline fun Context.openStore(appPackageName: String) {
    val marketUri = Uri.parse("market://details?id=$appPackageName")
    val marketIntent = Intent(Intent.ACTION_VIEW, marketUri)
    // NEW_TASK lets the activity start when the receiver is not an Activity.
    marketIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    val res = marketIntent.resolveActivity(packageManager)
    if (res == null) {
        val webUri = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")

        val webIntent = Intent(Intent.ACTION_VIEW, webUri)
        webIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val webRes = webIntent.resolveActivity(packageManager)
        if (webRes != null) {
            startActivity(webIntent)
        }
    } else {
        startActivity(marketIntent)
    }
}

internal inline fun Context.requireDrawable(@DrawableRes id: Int): Drawable {
    val drawable = getDrawableCompat(id)
    // check throws IllegalStateException, so callers get either a non-null Drawable or an
    // exception.
    check(drawable != null) { "Returned drawable was null due to an internal error." }
    return drawable
}

internal inline fun ComponentRegistry.requireDecoder(
        data: Any,
        source: ByteSourceReader,
        mimeType: String?
): Decoder {
    // Returns the first decoder, in list order, whose handles accepts the source; otherwise error
    // throws IllegalStateException naming data.
    return decoders.firstOrNull { it.handles(source) }
            ?: error("Unable to decode data. No decoder supports: $data")
}

/**
 * A fetcher is eligible only when data is an instance of its registered class and handles accepts
 * it. The first eligible one in list order is returned; otherwise an IllegalStateException is
 * thrown.
 */
internal fun ComponentRegistry.requireFetcher(data: Any): Fetcher<Any> {
    @Suppress("UNCHECKED_CAST")
    return fetchers.firstOrNull { (first, type) ->
        type.isAssignableFrom(data::class.java) && (first as Fetcher<Any>).handles(data)
    }?.first as Fetcher<Any>? ?: error("Unable to fetch data. No fetcher supports: $data")
}

/**
 * Moves up to maxSize readable bytes from other into this buffer and returns the count; other's
 * read position advances by the same amount.
 */
fun Buffer.appendFrom(other: Buffer, maxSize: Int): Int {
    val size = minOf(other.writePosition - other.readPosition, maxSize)
    val end = limit
    val start = writePosition
    val writeRemaining = end - start
    // When the room before limit is too small, the bytes past limit up to capacity can be
    // reclaimed. Here end - writeRemaining cancels out, so the check is capacity - writePosition <
    // size.
    if (writeRemaining <= size) {
        val fullCapacity = capacity
        if (fullCapacity - end + writeRemaining < size) {
            throw IllegalArgumentException("Can't append buffer: not enough free space at the end")
        }
        // Extend the limit to the full capacity so the data fits
        if (start + size - end > 0) {
            // Example: capacity 16, limit 12, writePosition 10 and size 5 give 6 bytes of room, so
            // limit becomes 16 and the bytes land at positions 10 to 14.
            limit = fullCapacity
        }
    }
    // The copy, the discard and the commit all use the same size, which keeps both buffers'
    // positions in step.
    other.memory.copyTo(memory, other.readPosition, size, start)
    other.discardExact(size)
    commitWritten(size)
    return size
}

/**
 * Fills the current chunk, then requests another with at least 1 byte of room, until length bytes
 * are written.
 */
fun Output.writeFully(src: ByteArray, offset: Int, length: Int) {
    var currentOffset = offset
    var remaining = length
    var buffer = acquireWriteChunk(1, null)
    try {
        while (true) {
            val size = minOf(remaining, buffer.limit - buffer.writePosition)
            buffer.writeArray(src, currentOffset, size)
            currentOffset += size
            remaining -= size
            // A zero length writes nothing and returns at once.
            if (remaining <= 0) {
                return
            }
            buffer = acquireWriteChunk(1, buffer)
        }
    } finally {
        // Runs on normal return and on exception, so the last acquired chunk is committed either
        // way.
        commitWriteChunk()
    }
}

// Capacity for a hash map that holds the expected number of entries at the default load factor
fun hashMapCapacity(expectedSize: Int): Int {
    // Sizes 0 to 2 map to 1 to 3.
    if (expectedSize < 3) {
        return expectedSize + 1
    }
    if (expectedSize < 1073741824) {
        // Example: 12 gives 12 / 0.75 + 1 = 17.
        return (expectedSize / 0.75f + 1.0f).toInt()
    }
    // From 1073741824 upward, the result is clamped.
    return Int.MAX_VALUE
}

/**
 * Returns null when the header is absent; a present value goes to ContentType.parse.
 */
fun HttpMessage.contentType(): ContentType? {
    return headers["Content-Type"]?.let { ContentType.parse(it) }
}

/**
 * Performs the same lookup on a builder's headers.
 */
fun HttpMessageBuilder.contentType(): ContentType? {
    return headers["Content-Type"]?.let { ContentType.parse(it) }
}

/**
 * Only the upper bound is checked: toIndex equal to size passes, and negative values pass too.
 */
fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

/**
 * Presizes through hashMapCapacity, so an expectedSize of 12 requests a capacity of 17.
 */
fun <K, V> newLinkedHashMap(expectedSize: Int): LinkedHashMap<K, V> {
    return LinkedHashMap(hashMapCapacity(expectedSize))
}

// Always throws
fun Buffer.failOnBuffer(count: Int) {
    throw NullPointerException()
}
