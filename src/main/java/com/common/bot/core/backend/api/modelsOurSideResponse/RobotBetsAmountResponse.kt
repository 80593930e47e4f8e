/*
 * Declares a response whose result is a single nullable integer.
 */
package com.common.bot.core.backend.api.modelsOurSideResponse

import com.common.bot.core.backend.api.abstractModels.HttpResponse

data class RobotBetsAmountResponse(

    private var result: Int? = null

): HttpResponse<Int>()
