/*
 * Registration event body holding the same two fields as the login event, a platform id and a time
 * zone.
 */
package com.common.bot.core.backend.api.modelsOurSideRequest.events

data class EventRegRequest (
        private val platformId: Long,
        private val timeZone: String
)
