package unnamed

/**
 * One Firebase event parameter: a key and its text value, written by callers as `"key" to value`.
 * A null key is sent under "value".
 */
typealias KeyData = Pair<String?, String?>

val KeyData.key: String?
    get() = first

val KeyData.value: String?
    get() = second
