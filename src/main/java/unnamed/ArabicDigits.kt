package unnamed

/**
 * The text with Arabic-Indic digits (as some locales format numbers) written as 0-9.
 */
fun String.arabicToLatinDigits(): String = buildString(length) {
    for (c in this@arabicToLatinDigits) {
        append(
            when (c) {
                in '\u0660'..'\u0669' -> '0' + (c - '\u0660')
                in '\u06F0'..'\u06F9' -> '0' + (c - '\u06F0')
                else -> c
            }
        )
    }
}
