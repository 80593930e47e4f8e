/*
 * Event body reporting the running app version under the key current_version.
 */
package com.common.bot.core.backend.api.modelsOurSideRequest.events

import com.google.gson.annotations.SerializedName as Aliases

data class EventAppVersionRequest(
    @field:Aliases("current_version") private val currentVersion: String
)
