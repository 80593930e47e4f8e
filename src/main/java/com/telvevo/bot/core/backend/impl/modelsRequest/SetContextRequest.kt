/*
 * Request carrying a single context string, which is empty by default.
 */
package com.telvevo.bot.core.backend.impl.modelsRequest

import androidx.annotation.Keep
import com.telvevo.bot.core.backend.impl.abstractModels.WebSocketRequestImpl

@Keep
class SetContextRequest : WebSocketRequestImpl<SetContextRequest.Message>() {
    companion object

    data class Message(
        var context: String? = ""
    )
}
