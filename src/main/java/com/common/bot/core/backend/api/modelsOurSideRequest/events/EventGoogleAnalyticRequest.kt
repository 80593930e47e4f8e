package com.common.bot.core.backend.api.modelsOurSideRequest.events

import unnamed.Aliases

/**
 * All three IDs are required and non-null, but empty strings still pass.
 */
data class EventGoogleAnalyticRequest(
    private val tid: String,
    private val cid: String,
    @field:Aliases("app_instance_id") private val appInstanceId: String
)
