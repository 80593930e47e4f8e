/*
 * Request body with a user's id, email, currency and country; Gson writes userID under the key
 * user_id.
 */
package com.common.bot.core.backend.api.modelsOurSideRequest

import com.google.gson.annotations.SerializedName as Aliases

data class GetUserDataRequest(
    @field:Aliases("user_id") private var userID: Long?,
    private var email: String?,
    private var currency: String?,
    private var country: String?
) {
    companion object
}
