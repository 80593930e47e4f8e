/*
 * Carries a deeplink type; the constructor defaults it to chat_message_received.
 */
package com.common.bot.core.deeplinks.models

data class DeeplinkData(val type: String = "chat_message_received")
