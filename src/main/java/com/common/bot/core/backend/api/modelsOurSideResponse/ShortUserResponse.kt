/*
 * Wraps an optional user result and converts it into an AccountInfo, replacing each missing field
 * with an empty string or false so the account never holds nulls.
 */
package com.common.bot.core.backend.api.modelsOurSideResponse

import com.common.bot.core.backend.api.abstractModels.HttpResponse
import unnamed.AccountInfo

data class ShortUserResponse(
    private val result: ShortUserResponse.Result? = null
) : HttpResponse<ShortUserResponse.Result>() {

    data class Result(
        private val email: String? = "",
        private val nickname: String? = "",
        private val country: String? = "",
        private val activated: Boolean? = false,
        private val verified: Boolean? = false
    ) {

        fun toUserInfo(): AccountInfo {
            return AccountInfo(email ?: "", nickname ?: "", country ?: "", activated ?: false,
                verified ?: false)
        }
    }

    /**
     * Returns null when no result was present, otherwise the converted account.
     */
    fun toUserInfo(): AccountInfo? {
        return result?.toUserInfo()
    }
}
