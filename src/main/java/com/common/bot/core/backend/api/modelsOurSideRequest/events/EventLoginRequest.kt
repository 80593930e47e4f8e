/*
 * Login event body with a platform id and a time zone, both required and sent under their own
 * names.
 */
package com.common.bot.core.backend.api.modelsOurSideRequest.events

data class EventLoginRequest(
    private val platformId: Long,
    private val timeZone: String
)
