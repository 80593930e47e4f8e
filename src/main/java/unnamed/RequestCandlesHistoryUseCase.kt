/*
 * Fetches candle history for a symbol from the backend API. Three basic methods wrap their
 * arguments in a request object for BackendRepository.api().backendApi. requestWithTimeFrame
 * combines them: it looks up a candle id at each end of the time range, checks whether the id span
 * covers the expected candle count, may move the start id earlier through requestNewFromCandleId,
 * and then fetches the range by those ids.
 */
package unnamed

import com.common.bot.core.backend.api.modelsResponse.CommonError
import android.util.Log
import kotlin.time.Duration.Companion.minutes

class RequestCandlesHistoryUseCase {

    suspend fun request(
        symbol: String,
        startTime: Long,
        endTime: Long,
        timeFrame: Int,
    ): ApiResult<List<CandleHistoryPoint>> {
        val request = CandleHistoryRequest(
            assetId = symbol,
            startTime = startTime,
            endTime = endTime,
            timeframe = timeFrame,
        )
        return BackendRepository.api().backendApi.candleHistory(request)
    }

    suspend fun requestFromTimestamp(
        symbol: String,
        startTime: Long,
        timeFrame: Int,
    ): ApiResult<List<CandleHistoryPoint>> {
        val request = FromTimestampRequest(
            symbol = symbol,
            timeframe = timeFrame,
            from = startTime
        )
        return BackendRepository.api().backendApi.fromTimestamp(request)
    }

    suspend fun requestToTimestamp(
        symbol: String,
        time: Long,
        timeFrame: Int,
    ): ApiResult<List<CandleHistoryPoint>> {
        val request = ToTimestampRequest(
            symbol = symbol,
            timeframe = timeFrame,
            to = time
        )
        return BackendRepository.api().backendApi.toTimestamp(request)
    }

    /**
     * The from lookup runs before the to lookup, and isFromCandle decides whether a span that is
     * too short may be widened at its start.
     */
    suspend fun requestWithTimeFrame(
        symbol: String,
        startTime: Long,
        endTime: Long,
        timeFrame: Int,
        isFromCandle: Boolean,
    ): ApiResult<List<CandleHistoryPoint>> {
        val fromResult = requestFromTimestamp(
            symbol = symbol,
            startTime = startTime,
            timeFrame = timeFrame,
        )
        val toResult = requestToTimestamp(
            symbol = symbol,
            time = endTime,
            timeFrame = timeFrame,
        )
        // Either lookup failing yields an error holding both results, and past this check both are
        // smart-cast to ApiSuccess so that value can be read.
        if (fromResult !is ApiSuccess || toResult !is ApiSuccess) {
            return ApiResult.ErrorState(
                error = CommonError.OtherError(
                    "Something with timeframe request went wrong," +
                            " fromResult: ${fromResult.unwrapValue()}," +
                            " toResult: ${toResult.unwrapValue()}"
                )
            )
        }
        // Only the first candle of each lookup is used, and an empty list leaves the id null.
        var fromCandleId = fromResult.value.firstOrNull()?.candleId
        var toCandleId = toResult.value.firstOrNull()?.candleId

        // Integer division: startTime 0, endTime 600000 and timeFrame 60000 give 10.
        val interval = (endTime - startTime) / timeFrame // expected candle count between start and end
        // The id span is counted inclusively and one candle short is accepted: ids 100 and 108
        // give 9, which meets 10 - 1, so no widening happens.
        val areValuesEnough = toCandleId.orZero() - fromCandleId.orZero() + 1 >= interval - 1

        if (!areValuesEnough && isFromCandle) {
            fromCandleId = requestNewFromCandleId(
                endTime = endTime,
                startTime = startTime,
                symbol = symbol,
                timeFrame = timeFrame,
                fromCandleId = fromCandleId,
                toCandleId = toCandleId,
            )
        }

        // Reached with a null id when a lookup returned no candles or requestNewFromCandleId
        // returned null.
        if (fromCandleId == null || toCandleId == null) {
            return ApiResult.ErrorState(
                error = CommonError.OtherError(
                    "Something with timeframe request went wrong," +
                            " fromResult: ${fromResult.unwrapValue()}," +
                            " toResult: ${toResult.unwrapValue()}"
                )
            )
        }
        // The candle ids, not the original times, go in as startTime and endTime.
        val requestResult = request(symbol, fromCandleId, toCandleId, timeFrame)
        printMyLog("requestWithTimeFrame -> TIME_FRAME_VALUE: $timeFrame, response result: ${requestResult.unwrapValue()}")
        return requestResult
    }

    /**
     * Returns null when either id is null; otherwise the last id found, or fromCandleId unchanged
     * if every lookup came back empty.
     */
    suspend fun requestNewFromCandleId(
        endTime: Long,
        startTime: Long,
        symbol: String,
        timeFrame: Int,
        fromCandleId: Long?,
        toCandleId: Long?,
    ): Long? {
        val interval = (endTime - startTime) / timeFrame
        // Get send request to get earlier Candle data points,
        // and check if in it will be enough data to check Interval if it's needed
        val newFromCandleId = if (fromCandleId != null && toCandleId != null) {
            var fromCandleId: Long = fromCandleId
            var reduceTime = 5.minutes.inWholeMilliseconds
            var attempts = 10
            var isRequiredValuesOk = false
            // repeat always runs ten iterations; once the span is enough, return@repeat only skips
            // the body of each later one.
            repeat(attempts) { attempt ->
                if (isRequiredValuesOk) return@repeat
                printMyLog("Trying to get an earlier value fromCandleId: attempt $attempt")

                // The offset starts at 300000 ms, so attempt 9 looks back 153600000 ms from
                // startTime.
                val newStartTime = startTime - reduceTime
                val newFromValueResult = requestFromTimestamp(
                    symbol = symbol,
                    startTime = newStartTime,
                    timeFrame = timeFrame,
                )
                fromCandleId = newFromValueResult.unwrapValue()
                    ?.firstOrNull()?.candleId ?: fromCandleId // default value when the response has no candles

                // This check is stricter than the one in requestWithTimeFrame: for an interval of
                // 10, ids 100 and 110 pass but 100 and 109 do not.
                isRequiredValuesOk = toCandleId - fromCandleId >= interval
                reduceTime += reduceTime // Multiple value by two, to search more deeper in case there will not enough value
            }
            fromCandleId
        } else null
        return newFromCandleId
    }
}

private fun printMyLog(message: String) {
    Log.d("RequestCandlesHistory", message)
}

/**
 * A missing id counts as zero in the span check.
 */
private fun Long?.orZero(): Long = this ?: 0L
