/*
 * Turns a flow of JSON messages into a flow of chart history responses. collect wraps the
 * downstream collector and collects donorFlow with it, so each message passes through emit, which
 * reads message.assets[0].data[0] as a start timestamp followed by a list of values.
 */
package unnamed

import com.google.gson.JsonObject
import com.telvevo.bot.core.backend.impl.modelsResponse.ChartEntryPointsHistoryResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChartHistoryFlow(
    private val donorFlow: Flow<JsonObject>,
): Flow<ChartEntryPointsHistoryResponse> {

    private inner class ChartHistoryCollector(
        private val recipientCollector: FlowCollector<ChartEntryPointsHistoryResponse>
    ): FlowCollector<JsonObject>{

        override suspend fun emit(value: JsonObject) {
            // Any exception while reading this shape, such as a missing key, an empty array or a
            // non-numeric element, gives null, so that message is dropped and the flow goes on.
            val response = try {
                value.getAsJsonObject("message")
                    .getAsJsonArray("assets")[0].asJsonObject
                    .getAsJsonArray("data")[0].asJsonArray.let{ assetData ->
                        val timestamp = assetData[0].asLong
                        val points = ArrayList<ChartEntryPointsHistoryResponse.ChartHistoryPoint>(assetData[1].asJsonArray.size())
                        points.addAll(
                            assetData[1].asJsonArray.mapIndexed { index, jsonElement ->
                                ChartEntryPointsHistoryResponse.ChartHistoryPoint(timestamp + index, timestamp + index, jsonElement.asFloat)
                            }
                        )

                        ChartEntryPointsHistoryResponse(
                            candles = points
                        )
                    }
            }catch (e: Exception){
                null
            }
            // The emit sits outside the try, so exceptions from downstream collectors propagate
            // instead of being swallowed.
            if(response != null){
                recipientCollector.emit(response)
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<ChartEntryPointsHistoryResponse>) {
        donorFlow.collect(ChartHistoryCollector(
            recipientCollector = collector
        ))
    }

}
