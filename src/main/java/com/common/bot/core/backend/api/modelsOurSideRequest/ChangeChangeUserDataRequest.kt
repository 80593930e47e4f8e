/*
 * Request carrying a user id with a nickname and an email. Absent values default to empty strings.
 */
package com.common.bot.core.backend.api.modelsOurSideRequest

import com.google.gson.annotations.SerializedName as yk5

data class ChangeChangeUserDataRequest(
    @yk5("user_id")
    private val userId: Long? = 0L,

    private val nickname: String? = "",

    private val email: String? = "",
) {
    companion object
}
