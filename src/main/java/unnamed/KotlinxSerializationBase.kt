/*
 * Picks a kotlinx serializer for a request by trying its declared type info first, then falling
 * back to one found from the payload itself.
 */
package unnamed

import kotlinx.serialization.SerializationException

internal abstract class KotlinxSerializationBase<T>(private val serializer: Serializer) {

    internal suspend fun serialize(content: SerializationRequest): T? {
        var result: T? = null
        try {
            content.serializer = serializeTypeInfo(content)
            result = serializeContent(content)
        } catch (ignore: SerializationException) {
        }
        // Runs after a null result or a SerializationException from the first attempt; errors from
        // this second attempt are not caught.
        return result ?: run {
            content.serializer = serializePayload(content)
            serializeContent(content)
        }
    }

    private fun serializeTypeInfo(content: SerializationRequest) =
        serializerForTypeInfo((content as TypedRequest).typeInfo, serializer.module)

    private fun serializePayload(content: SerializationRequest) =
        serializerFor(content.payload(), serializer.module)

    abstract suspend fun serializeContent(content: SerializationRequest): T?
}
