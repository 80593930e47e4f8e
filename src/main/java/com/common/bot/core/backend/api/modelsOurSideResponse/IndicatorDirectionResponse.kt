/*
 * Turns a side string into a CommonIndicatorDirection flag.
 */
package com.common.bot.core.backend.api.modelsOurSideResponse

import unnamed.CommonIndicatorDirection

data class IndicatorDirectionResponse(

    private var side: String

){
    /**
     * Only the exact lowercase "up" gives true. "UP", "down" or any other value gives false.
     */
    fun toDirection() = CommonIndicatorDirection(
        side == "up"
    )

}
