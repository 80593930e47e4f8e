/*
 * Carries signals as a nullable map from string keys to SignalResponse entries.
 */
package com.common.bot.core.backend.api.modelsOurSideResponse

import com.common.bot.core.backend.api.abstractModels.HttpResponse

data class SignalsResponse(
    private var result: Map<String, SignalResponse>? = null
) : HttpResponse<Map<String, SignalResponse>>()
