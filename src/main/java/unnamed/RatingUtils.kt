/*
 * Groups standalone helpers: splitting a delimited range into a trimmed name and value for a
 * consumer, resolving serial element names through Alias annotations with a per-descriptor cache,
 * mapping a trading asset's expiration step to allowed durations, and small parsing, hashing,
 * status-code, byte-reading and math routines. splitRangeAndEmit narrows each half with
 * trimmedStart and trimmedEnd before emitting it. findElementIndex falls back to buildNameIndexMap
 * only when the plain name lookup misses, and getElementIndexOrThrow turns that miss into an
 * exception. isValidForCurrentDuration checks a raw value against getDurationsForInterval.
 */
package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Base64
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.alvatra.bot.R
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.serialization.SerializationException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.hypot

/**
 * Emits the trimmed range of [input] to [consumer]. Without a separator only the name is added,
 * otherwise the part before [lastSlashIndex] is the name and the part after it is the value.
 */
internal fun splitRangeAndEmit(
    consumer: QuickCharsConsumer,
    input: String,
    blockStart: Int,
    lastSlashIndex: Int,
    blockEnd: Int,
    keepCase: Boolean
) {
    // With no separator, the whole trimmed block becomes a name with an empty value list.
    if (lastSlashIndex == -1) {
        val nameStart = trimmedStart(blockStart, blockEnd, input)
        val nameEnd = trimmedEnd(nameStart, blockEnd, input)
        // A block that is empty or only whitespace emits nothing.
        if (nameEnd > nameStart) {
            // keepCase picks decodeComponent over a raw substring, and its last flag is false for
            // names and true for values.
            val name = if (keepCase) {
                decodeComponent(input, nameStart, nameEnd, false)
            } else {
                input.substring(nameStart, nameEnd)
            }
            (consumer as DefaultCharsConsumer).appendAll(name, emptyList())
        }
        return
    }
    // Example: input "  a / b " with blockStart 0, lastSlashIndex 4 and blockEnd 8 trims to name
    // "a" (2..3) and value "b" (6..7).
    val nameStart = trimmedStart(blockStart, lastSlashIndex, input)
    val nameEnd = trimmedEnd(nameStart, lastSlashIndex, input)
    // An empty name drops the whole pair, but an empty value is still emitted as an empty string.
    if (nameEnd > nameStart) {
        val name = if (keepCase) {
            decodeComponent(input, nameStart, nameEnd, false)
        } else {
            input.substring(nameStart, nameEnd)
        }
        val valueStart = trimmedStart(lastSlashIndex + 1, blockEnd, input)
        val valueEnd = trimmedEnd(valueStart, blockEnd, input)
        val value = if (keepCase) {
            decodeComponent(input, valueStart, valueEnd, true)
        } else {
            input.substring(valueStart, valueEnd)
        }
        (consumer as DefaultCharsConsumer).append(name, value)
    }
}

/**
 * Reading this before it is assigned throws UninitializedPropertyAccessException.
 */
lateinit var cachedHolder: ComponentGraph

/**
 * Maps each alias name to the index of the element carrying it, so aliases a and b on element 0
 * and c on element 2 give {a=0, b=0, c=2}.
 */
fun SerialDescriptor.buildNameIndexMap(): Map<String, Int> {
    val numberNames = elementCount
    // The map is created only on the first alias, so a descriptor without aliases yields emptyMap.
    var names: ConcurrentHashMap<String, Int>? = null
    for (i in 0 until numberNames) {
        // An element with zero Alias annotations, or more than one, contributes no names, because
        // singleOrNull returns null in both cases.
        val descriptorForIndex = getElementAnnotations(i).filterIsInstance<Alias>().singleOrNull()
        val aliases = descriptorForIndex?.names
        aliases?.forEach { name ->
            val container = names ?: ConcurrentHashMap<String, Int>(elementCount).also { names = it }
            // A name already claimed, by another element or earlier in the same list, aborts the
            // whole build.
            if (container.containsKey(name)) {
                throw NameConflictException(
                    "The suggested name '$name' for property ${getElementName(i)} is already one of the names for property ${getElementName(container.getValue(name))} in $this",
                    1
                )
            }
            container[name] = i
        }
    }
    return names ?: emptyMap()
}

val cacheKey = TypeCache.TypeKey<Map<String, Int>>()

fun SerialDescriptor.findElementIndex(json: JsonConfig, name: String): Int {
    val index = indexOfName(name)
    // Declared names win, and aliases are consulted only when the plain lookup misses.
    if (index != CompositeDecoder.UNKNOWN_NAME) return index
    // With allowStructuredMapKeys off, the alias map is never built or cached.
    if (!json.configuration.allowStructuredMapKeys) return index
    val typeCache = json.typeCache
    val map = typeCache.findValue(this)
    // On a cache miss the map is built and stored under cacheKey, so later lookups for this
    // descriptor skip the annotation scan.
    val name2index = map ?: buildNameIndexMap().also {
        // Stores the built map in this descriptor's cache entry
        val descriptorCache = typeCache.map[this] ?: ConcurrentHashMap<Any, Any>(1).also { created ->
            typeCache.map[this] = created
        }
        descriptorCache[cacheKey] = it
    }
    // An alias absent from the map resolves to UNKNOWN_NAME rather than throwing.
    return (name2index as Map<*, *>)[name] as Int? ?: CompositeDecoder.UNKNOWN_NAME
}

fun SerialDescriptor.getElementIndexOrThrow(json: JsonConfig, name: String): Int {
    val index = findElementIndex(json, name)
    // The message reads serialName, so the descriptor must be a SerialDescriptorImpl or the cast
    // throws.
    if (index == CompositeDecoder.UNKNOWN_NAME) throw SerializationException("${(this as SerialDescriptorImpl).serialName} does not contain element with name '$name'")
    return index
}

fun TradingAsset.getDurationsForInterval(): List<Duration> {
    // Branch order matters: step 60 with count 5 must come before plain step 60 or it could never
    // match. Any other step, such as 120, falls to else and gets 1 and 5 minutes.
    return when {
        expirationStep == 30 -> listOf(
            Duration(
                DurationConversions.toRaw(
                    1,
                    TimeUnit2.MINUTES
                )
            )
        )

        // Step 60 with count 5 gives 1 and 5 minutes, while step 60 with any other count falls
        // through and gives only 1 minute.
        expirationStep == 60 && expirationCount == 5 -> listOf(
            Duration(
                DurationConversions.toRaw(
                    1,
                    TimeUnit2.MINUTES
                )
            ), Duration(DurationConversions.toRaw(5, TimeUnit2.MINUTES))
        )

        expirationStep == 60 -> listOf(
            Duration(
                DurationConversions.toRaw(
                    1,
                    TimeUnit2.MINUTES
                )
            )
        )

        expirationStep == 300 -> listOf(
            Duration(DurationConversions.toRaw(5, TimeUnit2.MINUTES)),
            Duration(DurationConversions.toRaw(15, TimeUnit2.MINUTES))
        )

        expirationStep == 900 -> listOf(
            Duration(
                DurationConversions.toRaw(
                    15,
                    TimeUnit2.MINUTES
                )
            )
        )

        else -> listOf(
            Duration(DurationConversions.toRaw(1, TimeUnit2.MINUTES)),
            Duration(DurationConversions.toRaw(5, TimeUnit2.MINUTES))
        )
    }
}

fun TradingAsset.isValidForCurrentDuration(value: Long): Boolean {
    // The value is wrapped in Duration and matched with equals, so it must be in the raw form
    // produced by DurationConversions.toRaw.
    return getDurationsForInterval().contains(Duration(value))
}

fun String.arabicToLatinDigits(): String {
    return this.replace("١", "1")
        .replace("٢", "2")
        .replace("٣", "3")
        .replace("٤", "4")
        .replace("٥", "5")
        .replace("٦", "6")
        .replace("٧", "7")
        .replace("٨", "8")
        .replace("٩", "9")
        .replace("٠", "0")
        .replace("٬", ",")
        .replace("٫", ".")
}

fun String.toDoubleOrZero(): Double {
    // Empty or malformed input gives 0.0, so a failed parse cannot be told apart from a real zero.
    return this.toDoubleOrNull() ?: 0.0
}

fun String.toIntOrZero(): Int {
    // Out-of-range text such as "3000000000" also gives 0, because toIntOrNull rejects overflow.
    return this.toIntOrNull() ?: 0
}

/**
 * Computes the base64-encoded SHA256 hash of the contents of the given [files]
 */
@Throws(IOException::class, NoSuchAlgorithmException::class)
fun computeSha256(files: List<File>): String {
    val digest = MessageDigest.getInstance("SHA256")
    val buffer = ByteArray(8 * 1024)
    // Files feed one digest in list order with no separator, so only the joined bytes count, and
    // an empty list hashes empty input.
    files.forEach { file ->
        FileInputStream(file).use { inputStream ->
            do {
                val read = inputStream.read(buffer)
                // Skips the -1 end marker so it is never passed to update as a length.
                if (read > 0) {
                    digest.update(buffer, 0, read)
                }
            } while (read != -1)
        }
    }
    // Together the URL_SAFE, NO_WRAP and NO_PADDING flags yield a single-line string using - and _
    // with no trailing =.
    return Base64.encodeToString(digest.digest(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
}

fun isSpecialCode(code: Int): Boolean = code == 2 || code == 7 || code == 3

fun isInProgressCode(code: Int): Boolean = code == 5 || code == 6 || code == 4

fun isIncompatibleStatus(existingCode: Int, newCode: Int): Boolean {
    // Traced: existing 5 and 4 accept only themselves, existing 6 accepts only 6 or 5, existing 3
    // rejects 2, 7, 1 and 8, existing 2 rejects 1 and 8, and any other existing code never
    // conflicts.
    if (existingCode == 5 && newCode != 5) return true
    if (existingCode == 6 && newCode != 6 && newCode != 5) return true
    if (existingCode == 4 && newCode != 4) return true
    if (existingCode == 3 && (newCode == 2 || newCode == 7 || newCode == 1 || newCode == 8)) return true
    return existingCode == 2 && (newCode == 1 || newCode == 8)
}

// Little-endian unsigned reads
fun readUint16LE(bytes: ByteArray, offset: Int): Int =
    (bytes[offset].toInt() and 0xFF) or ((bytes[offset + 1].toInt() and 0xFF) shl 8)

/**
 * Bytes are masked with 0xFF to undo sign extension, so [34 12] reads as 0x1234. The halves are
 * joined in a Long, so FF FF FF FF gives 4294967295, not -1, and offset+3 must lie inside the
 * array.
 */
fun readUint32LE(bytes: ByteArray, offset: Int): Long {
    val lo = readUint16LE(bytes, offset).toLong()
    val hi = readUint16LE(bytes, offset + 2).toLong()
    return (hi shl 16) or lo
}

/**
 * Throws NullPointerException with a fixed message when value is null, and otherwise returns it as
 * non-null.
 */
fun <T : Any> requireArgumentNotNull(value: T?): T =
    Objects.requireNonNull(value, "Argument must not be null")

public fun checkControl(value: Boolean, message: String) {
    if (!value) throw IllegalArgumentException(message)
}

fun lerp(min: Float, max: Float, fraction: Float): Float {
    // The fraction is not clamped: 0 gives min, 1 gives max, and 2 with min 0 and max 10 gives 20.
    return (1 - fraction) * min + fraction * max
}

fun distance(currX: Float, currY: Float, startX: Float, startY: Float): Float {
    // Computed in Double by hypot, then narrowed to Float, and swapping the two points gives the
    // same result.
    return hypot((startX - currX).toDouble(), (startY - currY).toDouble()).toFloat()
}

fun trimmedEnd(start: Int, end: Int, text: CharSequence): Int {
    var index = end
    // Never moves below start, so an all-whitespace range returns start.
    while (index > start && text[index - 1].isWhitespace()) index--
    return index
}

fun trimmedStart(start: Int, end: Int, text: CharSequence): Int {
    var index = start
    // Returns end for an all-whitespace range, so the trimmedEnd call that follows yields an empty
    // span.
    while (index < end && text[index].isWhitespace()) index++
    return index
}
