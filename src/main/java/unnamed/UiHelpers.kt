/*
 * Provides standalone helpers: a validating builder for a JSON string format, clamping of Int,
 * Long and comparable values into ranges, time formatting, hint-text lookup for input connections,
 * and small argument and state checks. The JSON builder lets a lambda change a ChannelSettings
 * seeded from defaults, rejects inconsistent combinations, and then copies the result into a
 * JsonConfiguration. The coerceIn overloads share one rule: an empty range or inverted bounds
 * throws IllegalArgumentException. readBytesFrom walks a chunked input through nextChunk until the
 * requested length has been copied.
 */
package unnamed

import android.animation.AnimatorInflater
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.alvatra.bot.R
import com.google.android.material.card.MaterialCardView
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.min

/**
 * The builder runs on settings seeded from StringFormat.DEFAULT and validates the result. It then
 * passes every setting, in a fixed order, to JsonConfiguration and wraps that with the serializers
 * module.
 */
inline fun buildJson(builderAction: (ChannelSettings).() -> Unit): StringFormat {
    val settings = ChannelSettings(StringFormat.DEFAULT)
    builderAction.invoke(settings)
    // Array polymorphism cannot be combined with any discriminator other than "type". For example,
    // the discriminator "kind" together with useArrayPolymorphism throws.
    if (settings.useArrayPolymorphism && settings.classDiscriminator != "type") {
        throw IllegalArgumentException(
            "Class discriminator should not be specified when array polymorphism is specified"
        )
    }
    // A four-space indent is accepted in both modes. Any other indent needs prettyPrint on and may
    // contain only spaces, tabs, CR or LF.
    if (!settings.prettyPrint) {
        if (settings.prettyPrintIndent != "    ") {
            throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
        }
    } else if (settings.prettyPrintIndent != "    ") {
        val allWhitespace = settings.prettyPrintIndent.all {
            it == ' ' || it == '\t' || it == '\r' || it == '\n'
        }
        if (!allWhitespace) {
            throw IllegalArgumentException(
                "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " +
                    settings.prettyPrintIndent
            )
        }
    }
    return JsonWithModule(
        JsonConfiguration(
            settings.encodeDefaults,
            settings.ignoreUnknownKeys,
            settings.isLenient,
            settings.allowStructuredMapKeys,
            settings.prettyPrint,
            settings.explicitNulls,
            settings.prettyPrintIndent,
            settings.coerceInputValues,
            settings.useArrayPolymorphism,
            settings.classDiscriminator,
            settings.allowSpecialFloatingPointValues,
            settings.useAlternativeNames,
        ),
        settings.serializersModule
    )
}

/**
 * Floating-point ranges go to the generic overload. Other ranges are clamped directly, so 15 in
 * 0..10 gives 10 and -3 gives 0.
 */
fun Int.coerceIn(range: ClosedRange<Int>): Int {
    if (range is ClosedFloatingPointRange) {
        return this.coerceIn<Int>(range)
    }
    // An empty range such as 5..1 throws instead of returning a bound.
    if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    return when {
        this < range.start -> range.start
        this > range.endInclusive -> range.endInclusive
        else -> this
    }
}

/**
 * Equal bounds are allowed and return that bound. A minimum greater than the maximum throws.
 */
fun Long.coerceIn(minimumValue: Long, maximumValue: Long): Long {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

fun Long.coerceIn(range: ClosedRange<Long>): Long {
    if (range is ClosedFloatingPointRange) {
        return this.coerceIn<Long>(range)
    }
    if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    return when {
        this < range.start -> range.start
        this > range.endInclusive -> range.endInclusive
        else -> this
    }
}

fun <T : Comparable<T>> T.coerceIn(range: ClosedFloatingPointRange<T>): T {
    if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    return when {
        // A bound is returned only when the value lies strictly beyond it by the range's own
        // lessThanOrEquals. Otherwise the value comes back unchanged.
        range.lessThanOrEquals(this, range.start) && !range.lessThanOrEquals(range.start, this) -> range.start
        range.lessThanOrEquals(range.endInclusive, this) && !range.lessThanOrEquals(this, range.endInclusive) -> range.endInclusive
        else -> this
    }
}

/**
 * Formats time as a date string
 *
 * @param [time] in milliseconds
 * @return date formatted HH:mm:ss dd.MM.yy
 */
fun formatTime(time: Long) =
    SimpleDateFormat("HH:mm:ss dd.MM.yy", Locale("en"))
        .format(Date(time))


/**
 * The helper walks up the view's ancestors and copies the text of the first TextProvider it finds
 * into info.hintText. Nothing changes when the connection is null, a hint is already set, or no
 * such ancestor exists. The connection is returned as is in every case.
 */
public inline fun applyHintText(
    connection: InputConnection?,
    info: EditorInfo,
    view: View
): InputConnection? {
    if (connection != null && info.hintText == null) {
        run {
            // The loop stops at the first parent that is not a View.
            var v: ViewParent? = view.parent
            while (v is View) {
                if (v is TextProvider) {
                    info.hintText = v.text
                    return connection
                }
                v = v.parent
            }
        }
    }
    return connection
}

/**
 * The helper accumulates values. A null holder becomes the single value, an ArrayList gets the
 * value appended in place, and any other holder becomes a new list of both. For example, a and b
 * give [a, b], and [a, b] with c gives that same list as [a, b, c].
 */
@Suppress("UNCHECKED_CAST")
public fun appendValue(values: Any?, value: Any?): Any? {
    return if (values == null) {
        value
    } else if (values is ArrayList<*>) {
        (values as ArrayList<Any?>).add(value)
        values
    } else {
        val list = ArrayList<Any?>(4)
        list.add(values)
        list.add(value)
        list
    }
}

/**
 * Copies length bytes into the array starting at offset 0, reading each chunk as far as needed.
 * For example, a length of 10 over chunks of 6 and 8 bytes reads 6 bytes and then 4. If the input
 * ends first, throwEndOfStream receives the shortfall.
 */
public fun ByteInput.readBytesFrom(array: ByteArray, length: Int) {
    var workingOffset = 0
    var remaining = length
    val first = firstChunk(1)
    if (first != null) {
        var current: ByteChunk = first
        // A chunk passed to nextChunk is no longer released here
        var release = true
        try {
            while (true) {
                val toRead = min(remaining, current.writePosition - current.readPosition)
                current.readFully(array, workingOffset, toRead)
                remaining -= toRead
                workingOffset += toRead
                if (remaining <= 0) break
                // release stays false while current is handed to nextChunk. If nextChunk throws or
                // returns null, the finally block therefore does not release that chunk.
                release = false
                current = nextChunk(current) ?: break
                release = true
            }
        } finally {
            if (release) releaseChunk(current)
        }
    }
    if (remaining > 0) throwEndOfStream(remaining)
}

public infix fun IntProgression.withStep(step: Int): IntProgression {
    if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")
    // First and last are kept and only the step's size changes, with its direction preserved. For
    // example, 10 downTo 1 withStep 3 yields 10, 7, 4, 1.
    return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
}

public inline fun Int.intRangeUntil(to: Int): IntRange {
    // The result is this..to-1. When to is Int.MIN_VALUE the empty range is returned, because to-1
    // would overflow. 3.intRangeUntil(3) is empty as 3..2.
    return if (to <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(this, to - 1)
}

public fun <T> newEmptyStore(): CompletableResult<T> = ErrorCapableSubject<T>(null)

/**
 * The value is compared as epoch milliseconds against the current wall clock.
 */
public inline fun Long.isFuture(): Boolean {
    return this > System.currentTimeMillis()
}

/**
 * The caller builds the message object either way, and its toString runs only on failure.
 */
public inline fun checkArgument(value: Boolean, lazyMessage: Any?) {
    if (!value) throw IllegalArgumentException(lazyMessage.toString())
}

public inline fun Int.requireNonNegative(): Int {
    if (this < 0) throw IllegalArgumentException()
    return this
}

public inline fun Int.requireNonNegative(message: String): Int {
    if (this < 0) throw IllegalArgumentException(message)
    return this
}

public inline fun <T> requireNotNull(value: T?, lazyMessage: Any?): T & Any {
    // This throws NullPointerException rather than IllegalArgumentException. It returns the value
    // typed as non-null.
    if (value == null) throw NullPointerException(lazyMessage.toString())
    return value
}

public inline fun checkState(value: Boolean, lazyMessage: String) {
    if (!value) throw IllegalStateException(lazyMessage)
}

public infix fun Int.downTo(to: Int): IntProgression {
    // The step is -1, so the progression is empty when to is greater than this.
    return IntProgression.fromClosedRange(this, to, -1)
}


inline fun Bundle.getRequiredString(key: String): String {
    // This throws IllegalStateException both when the key is absent and when it maps to null.
    return checkNotNull(getString(key)) {
        "No mapping of the desired type exists for the given key or a null value is explicitly associated with key."
    }
}

/**
 * Constructs [TypeInfo] from a Java [reifiedType], a [kClass] and a [kType].
 */
internal inline fun createTypeInfo(
    reifiedType: Type,
    kClass: TypeDescriptor,
    kType: KotlinType
): TypeInfo {
    // TypeInfo receives kClass first, then reifiedType, which is a different order from the
    // parameters.
    return TypeInfo(kClass, reifiedType, kType)
}
