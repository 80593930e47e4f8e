/*
 * Request body with an action string and a user id sent as user_id; both default to an empty
 * string and 0 but accept null.
 */
package com.common.bot.core.backend.api.modelsOurSideRequest

import com.google.gson.annotations.SerializedName as Aliases

data class VerifyAccountIsActivatedRequest(
    private var action: String? = "",
    @field:Aliases("user_id") private var userId: Long? = 0
) {
    companion object
}
