/*
 * Emits the subscriber's infoBuilder through this chat's emit.
 */
package unnamed

import java.util.Objects

private suspend fun PlatformChat<Any>.subscribe(subscriber: ChatSubscriber) {
    Objects.toString(this)
    emit(subscriber.infoBuilder)
}
