package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonUnquotedLiteral

/**
 * A JSON literal whose content is body.toString(): quoted when isString, bare otherwise. Built with
 * kotlinx-serialization's own JsonPrimitive factories (its JsonLiteral class is internal).
 */
@OptIn(ExperimentalSerializationApi::class)
fun JsonLiteralValue(body: Any, isString: Boolean): JsonPrimitive = when {
    isString -> JsonPrimitive(body.toString())
    body is Number -> JsonPrimitive(body)
    body is Boolean -> JsonPrimitive(body)
    else -> JsonUnquotedLiteral(body.toString())
}
