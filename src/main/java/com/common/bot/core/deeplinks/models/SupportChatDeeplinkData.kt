/*
 * Stateless singleton with no fields, marking a support chat deeplink.
 */
package com.common.bot.core.deeplinks.models

object SupportChatDeeplinkData
