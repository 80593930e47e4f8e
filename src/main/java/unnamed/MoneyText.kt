package unnamed

/**
 * Replaces the Arabic-Indic digits and separators a locale may format money with by Latin ones,
 * so amounts read the same in every locale, e.g. "١٬٢٣٤٫٥" becomes "1,234.5".
 */
fun String.normalizeAmount(): String = buildString(length) {
    for (c in this@normalizeAmount) {
        append(
            when (c) {
                in '٠'..'٩' -> '0' + (c - '٠')
                '٬' -> ','
                '٫' -> '.'
                else -> c
            }
        )
    }
}

// Other names the callers give the same normalisation.
fun normalizeMoneyText(text: String): String = text.normalizeAmount()

fun arabicToLatinDigits(text: String): String = text.normalizeAmount()

fun arabicOrLatinDigits(text: String): String = text.normalizeAmount()

object FmtNumUtils {
    @JvmStatic
    fun arabicToLatinDigits(text: String): String = text.normalizeAmount()
}
