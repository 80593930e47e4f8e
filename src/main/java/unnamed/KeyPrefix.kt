package unnamed

/** Key prefixes of the Nisy store, by kind of entry. */
object KeyPrefix {
    const val EVENT = 1
    const val PROPERTY = 2
    const val IDENTIFY = 3

    /** 1: unsent events, 2: current user properties, 3: unsent identifies. */
    @JvmStatic
    fun forType(type: Int): String = when (type) {
        EVENT -> "events_"
        PROPERTY -> "properties_"
        IDENTIFY -> "Identify_"
        else -> throw IllegalArgumentException("Unknown entry type $type")
    }
}
