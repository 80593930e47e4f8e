package unnamed

/**
 * Appends the name and the suffix to the prefix already in the builder.
 */
object ClassNameFormatter {
    @JvmStatic
    fun formatIconUrl(prefix: StringBuilder, name: String, suffix: String): String =
        prefix.append(name).append(suffix).toString()
}
