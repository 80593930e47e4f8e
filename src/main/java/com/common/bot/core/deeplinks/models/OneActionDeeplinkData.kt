/*
 * Carries one mutable action string as a deeplink's payload data.
 */
package com.common.bot.core.deeplinks.models

data class OneActionDeeplinkData(
    var action: String
)
