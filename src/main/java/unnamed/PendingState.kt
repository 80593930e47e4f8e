/*
 * Holds an optional client message as an immutable value, which is null unless one is given.
 */
package unnamed

import com.fensanix.sdk.model.pojo.message.ClientMessage

internal data class PendingState(
    val message: ClientMessage? = null
)
