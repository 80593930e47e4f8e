/*
 * Request with a mutable public action and a private user id serialized as user_id.
 */
package com.common.bot.core.backend.api.modelsOurSideRequest

import com.google.gson.annotations.SerializedName as yk5

data class GetRobotUserRequest(

    var action: String? = "",

    @yk5("user_id")
    private val userId: Long? = 0L,
) {
    companion object
}
