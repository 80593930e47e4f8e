/*
 * Unlike most models here, this one carries its own action string in the body, beside the user id
 * and email.
 */
package com.common.bot.core.backend.api.modelsOurSideRequest

import com.google.gson.annotations.SerializedName as yk5

data class ChangeEmailRequest(
    private val action: String? = "",

    @yk5("user_id")
    private val userId: Long? = 0L,

    private val email: String? = "",
) {
    companion object
}
