/*
 * Analytics event body with tid and cid sent under their own names and the app instance id under
 * app_instance_id.
 */
package com.common.bot.core.backend.api.modelsOurSideRequest.events

import com.google.gson.annotations.SerializedName as Aliases

data class EventGoogleAnalyticRequest(
    private val tid: String,
    private val cid: String,
    @field:Aliases("app_instance_id") private val appInstanceId: String
)
