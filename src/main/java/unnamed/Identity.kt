/*
 * Holds optional user and device ids, defaulting to null, plus properties defaulting empty.
 */
package unnamed

data class Identity(
    val userId: String? = null,
    val deviceId: String? = null,
    val userProperties: Map<String, Any> = mapOf()
)
