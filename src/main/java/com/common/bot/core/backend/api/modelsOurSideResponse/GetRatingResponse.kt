package com.common.bot.core.backend.api.modelsOurSideResponse

import com.common.bot.core.backend.api.abstractModels.HttpResponse
import unnamed.Rating

data class GetRatingResponse(

        private var result: Result? = null

): HttpResponse<GetRatingResponse.Result>(){

    /**
     * When the constructor gets no month argument, month defaults to the same map as today.
     */
    data class Result(

        val today: Map<String, PublicHistoryResponse> = mapOf(),
        val month: Map<String, PublicHistoryResponse> = today,
        val user: ShortUser? = null

    ){

        data class ShortUser(
            private val today: HistoryResponse = HistoryResponse(),
            private val month: HistoryResponse = HistoryResponse(),
            private val data: ShortUserResponse.Result? = ShortUserResponse.Result(),
            private val flag: String? = null
        ){
            /**
             * A null data gives a null user info. Otherwise the today and month stats come from
             * HistoryResponse.toStats.
             */
            fun toDomain() = Rating.User(today.toStats(), month.toStats(), data?.toUserInfo(), flag)
        }

    }


    /**
     * A null result gives empty mutable maps and a null user. Otherwise each map is copied into a
     * new mutable map with the same keys.
     */
    fun toRating() = Rating(
            todayHistory = result?.today?.mapValues { it.value.toEntry() }?.toMutableMap() ?: mutableMapOf(),
            monthHistory = result?.month?.mapValues { it.value.toEntry() }?.toMutableMap() ?: mutableMapOf(),
            user = result?.user?.toDomain()
    )


}
