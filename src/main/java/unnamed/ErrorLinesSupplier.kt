/*
 * Builds text lines from JSR-305 settings: the global level first, then an optional
 * under-migration line, then one "@name:level" line per user-defined entry, returned as an array.
 */
package unnamed

class ErrorLinesSupplier(
    private val settings: Jsr305Settings
) : () -> Array<String> {
    override fun invoke(): Array<String> {
        val errorLines = buildList {
            add(settings.globalLevel.description)
            val migrationLevel = settings.migrationLevel
            if (migrationLevel != null) {
                add("under-migration:" + migrationLevel.description)
            }
            for ((key, value) in settings.userDefinedLevels) {
                add("@" + key + ":" + value.description)
            }
        }
        return errorLines.toTypedArray()
    }
}
