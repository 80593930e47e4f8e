/*
 * Declares a response whose result holds robot bet ids and a total.
 */
package com.common.bot.core.backend.api.modelsOurSideResponse

import com.common.bot.core.backend.api.abstractModels.HttpResponse
import com.google.gson.annotations.SerializedName as Aliases

data class RobotBetsResponse(

    private var result: Result? = null
): HttpResponse<RobotBetsResponse.Result>(){

    /**
     * Gson reads robotBetIds from the JSON key dealIds through the aliased SerializedName
     * annotation.
     */
    data class Result(

        @Aliases("dealIds")
        private var robotBetIds: List<Long>,
        private var total: Int

    )

}
