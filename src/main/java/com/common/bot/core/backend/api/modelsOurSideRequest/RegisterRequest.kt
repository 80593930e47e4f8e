/*
 * Registration body whose email, password, language, client type and afftrack fields each start as
 * an empty string.
 */
package com.common.bot.core.backend.api.modelsOurSideRequest

import com.google.gson.annotations.SerializedName as Aliases

class RegisterRequest {
    private var email: String = ""
    private var password: String = ""
    private var language: String = ""
    private var clientType: String = ""
    private var afftrack: String = ""
    /**
     * Gson sends this under the key is_mobile, and it starts at 1 rather than null.
     */
    @field:Aliases("is_mobile") private var isMobile: Int? = 1

    companion object
}
