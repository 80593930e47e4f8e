/*
 * Holds a reply whose result deserializes into a map from string keys to integer values.
 */
package com.common.bot.core.backend.api.modelsOurSideResponse

import com.common.bot.core.backend.api.abstractModels.HttpResponse

class ConvertToCurrencyResponse : HttpResponse<Map<String, Int>>() {

    private var result : Map<String, Int>? = null
}
