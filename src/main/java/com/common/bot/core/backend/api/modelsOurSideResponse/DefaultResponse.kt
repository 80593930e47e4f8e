package com.common.bot.core.backend.api.modelsOurSideResponse

import com.common.bot.core.backend.api.abstractModels.HttpResponse
import unnamed.DefaultResult

/**
 * Wraps an optional details message; status and code are inherited from HttpResponse.
 */
data class DefaultResponse(

     private var result: Message? = null

): HttpResponse<DefaultResponse.Message>() {


    data class Message(
            val details: String? = null
    )


    /**
     * Текст ошибки берётся из details, иначе из status; код по умолчанию 123
     */
    fun toDomainError(): DefaultResult = DefaultResult( error = result?.details ?: status ?: "" , status = code ?: 123)

}
