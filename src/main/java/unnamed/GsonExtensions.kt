package unnamed

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * Only syntax errors become null. Any other exception from Gson still propagates.
 */
fun <T> Gson.fromJsonOrNull(json: String?, type: Class<T>): T? = try {
    fromJson(json, type)
} catch (jxe: JsonSyntaxException) {
    null
}

/**
 * The same, with the Gson instance passed first (as the OneSignal handler calls it).
 */
@JvmName("fromJsonOrNullWith")
fun <T> fromJsonOrNull(gson: Gson, json: String?, type: Class<T>): T? = gson.fromJsonOrNull(json, type)
