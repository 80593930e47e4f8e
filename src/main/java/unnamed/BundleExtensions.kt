package unnamed

import android.os.Bundle

/**
 * The text stored under [key] (a manifest meta-data value, say), or "" when there is none.
 */
fun Bundle.getStringValue(key: String): String = getString(key).orEmpty()
