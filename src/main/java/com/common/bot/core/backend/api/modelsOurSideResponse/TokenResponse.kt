/*
 * Holds a nullable string result that starts as null.
 */
package com.common.bot.core.backend.api.modelsOurSideResponse

import com.common.bot.core.backend.api.abstractModels.HttpResponse

class TokenResponse : HttpResponse<String>() {

    private var result: String? = null
}
