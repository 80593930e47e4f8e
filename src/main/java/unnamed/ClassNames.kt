/*
 * Holds the canonical names of EntryFactory and EntryFactoryV2 as static Java fields.
 */
package unnamed

internal object ClassNames {
    @JvmField
    val firstCanonicalName = EntryFactory::class.java.canonicalName as String
    @JvmField
    val secondCanonicalName = EntryFactoryV2::class.java.canonicalName as String
}
