/*
 * Holds the list of client messages, which is empty by default.
 */
package unnamed

import com.fensanix.sdk.model.pojo.message.ClientMessage
import java.util.Collections

internal data class SendMessageState(val messages: List<ClientMessage> = Collections.emptyList())
