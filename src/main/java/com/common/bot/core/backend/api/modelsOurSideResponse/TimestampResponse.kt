/*
 * Exposes a nullable Time result whose timestamp defaults to zero, so callers must handle getTime
 * returning null before reading getTimestamp.
 */
package com.common.bot.core.backend.api.modelsOurSideResponse

import com.common.bot.core.backend.api.abstractModels.HttpResponse

class TimestampResponse : HttpResponse<TimestampResponse.Time>() {

    private var result: Time? = null

    fun getTime(): Time? {
        return result
    }

    data class Time(
        private var timestamp: Long = 0
    ) {

        fun getTimestamp(): Long {
            return timestamp
        }
    }
}
