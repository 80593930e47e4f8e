/*
 * User request with id, country, currency and email. is_mobile is an Int, not a Boolean, and
 * defaults to 0.
 */
package com.common.bot.core.backend.api.modelsOurSideRequest

import com.google.gson.annotations.SerializedName as yk5

data class AddUserRequest(
    @yk5("user_id")
    private val userId: Long? = 0L,

    private val country: String? = "",

    private val currency: String? = "",

    private val email: String? = "",

    @yk5("is_mobile")
    private val isMobile: Int? = 0,
) {
    companion object
}
