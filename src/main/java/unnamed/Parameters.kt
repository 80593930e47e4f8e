/*
 * Immutable map of names to ParameterValue entries, iterable as pairs and compared and hashed by
 * map content; EMPTY is a shared empty instance.
 */
package unnamed

import java.util.Objects

class Parameters private constructor(private val map: Map<String, ParameterValue>) :
    Iterable<Pair<String, Parameters.ParameterValue>> {

    constructor() : this(emptyMap())

    /**
     * Returns an empty map in every case: a non-empty map only has its values null-checked, so
     * nothing is added to result.
     */
    fun toStringMap(): Map<String, String> {
        if (map.isEmpty()) {
            return emptyMap()
        }

        // Entries carry no string value, so nothing is copied over.
        val result: MutableMap<String, String> = LinkedHashMap()
        for ((_, value) in map) {
            // Throws NullPointerException if a null value reached the map.
            Objects.requireNonNull(value)
        }
        return result
    }

    override fun iterator(): Iterator<Pair<String, ParameterValue>> {
        // Builds a new list of pairs in the map's iteration order, so iterating never exposes the
        // map itself.
        return map.map { (key, value) -> Pair(key, value) }
            .iterator()
    }

    override fun toString(): String {
        return "Parameters(map=$map)"
    }

    override fun equals(other: Any?): Boolean {
        return (this === other
                || (other is Parameters
                && map == other.map))
    }

    override fun hashCode(): Int {
        return map.hashCode()
    }

    /**
     * Every ParameterValue equals every other and hashes to 0, so two Parameters are equal exactly
     * when their key sets match.
     */
    class ParameterValue {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ParameterValue) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "Entry(value=null, cacheKey=null)"
        }
    }

    class Builder(
        parameters: Parameters
    ) {
        /**
         * toMutableMap returns a LinkedHashMap, so the cast holds and the copy keeps insertion
         * order without sharing the source map.
         */
        val copy = parameters.map.toMutableMap() as LinkedHashMap<String, ParameterValue>

    }

    companion object {
        val EMPTY: Parameters = Parameters()
    }
}
