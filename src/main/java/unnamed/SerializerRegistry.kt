/*
 * Holds a fixed lookup from Kotlin classes to the kotlinx.serialization built-in serializers for
 * String, Char, the numeric and Boolean primitives, their primitive arrays and Unit, plus a
 * private capitalize helper.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.BooleanArraySerializer
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.builtins.CharArraySerializer
import kotlinx.serialization.builtins.DoubleArraySerializer
import kotlinx.serialization.builtins.FloatArraySerializer
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.builtins.LongArraySerializer
import kotlinx.serialization.builtins.ShortArraySerializer
import kotlinx.serialization.builtins.serializer
import kotlin.reflect.KClass

object SerializerRegistry {

    /**
     * Keys are exact KClass values, so IntArray finds its serializer but Array<Int> and List<Int>
     * do not; a lookup miss returns null.
     */
    val serializersByClass: Map<KClass<*>, KSerializer<*>> = mapOf(
        String::class to String.serializer(),
        Char::class to Char.serializer(),
        CharArray::class to CharArraySerializer(),
        Double::class to Double.serializer(),
        DoubleArray::class to DoubleArraySerializer(),
        Float::class to Float.serializer(),
        FloatArray::class to FloatArraySerializer(),
        Long::class to Long.serializer(),
        LongArray::class to LongArraySerializer(),
        Int::class to Int.serializer(),
        IntArray::class to IntArraySerializer(),
        Short::class to Short.serializer(),
        ShortArray::class to ShortArraySerializer(),
        Byte::class to Byte.serializer(),
        ByteArray::class to ByteArraySerializer(),
        Boolean::class to Boolean.serializer(),
        BooleanArray::class to BooleanArraySerializer(),
        Unit::class to Unit.serializer()
    )

    private fun String.capitalize(): String {
        if (isEmpty()) return this
        val char = this[0]
        // A first char that isn't lowercase, such as 'A' or '1', leaves the string as it was.
        if (!char.isLowerCase()) return "$char${substring(1)}"

        var titleChar = char.toString().uppercase()
        // Some chars uppercase to several: 'ß' gives "SS", so the result keeps the first letter
        // and lowercases the rest, turning "ßa" into "Ssa"; the one char tested below keeps its
        // full uppercase form instead.
        titleChar = if (titleChar.length > 1) {
            if (char == '\u0149') titleChar
            else titleChar[0] + titleChar.substring(1).lowercase()
        } else {
            char.titlecaseChar().toString()
        }

        return titleChar + substring(1)
    }
}
