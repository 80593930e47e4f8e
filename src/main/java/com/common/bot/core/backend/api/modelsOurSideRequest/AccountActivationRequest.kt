/*
 * Request model whose only field, the user id, serializes as user_id.
 */
package com.common.bot.core.backend.api.modelsOurSideRequest

import com.google.gson.annotations.SerializedName as yk5

data class AccountActivationRequest(
    @yk5("user_id")
    private val userId: Long? = 0L,
) {
    companion object
}
