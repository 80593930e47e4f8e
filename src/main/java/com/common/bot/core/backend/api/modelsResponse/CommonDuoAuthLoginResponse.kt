/*
 * Pairs a token with its Duo auth type, defaulting to empty and NONE.
 */
package com.common.bot.core.backend.api.modelsResponse

import unnamed.DuoAuthType

data class CommonDuoAuthLoginResponse(
    @JvmField var token: String = "",
    @JvmField var type: DuoAuthType = DuoAuthType.NONE
)
