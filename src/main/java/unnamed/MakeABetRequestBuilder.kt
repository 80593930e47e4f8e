package unnamed

import com.telvevo.bot.core.backend.impl.modelsRequest.MakeABetRequest

/**
 * Builds the platform's buyOption request for a bet.
 */
class MakeABetRequestBuilder {
    /**
     * The bet expires durationSeconds after the platform's current time; the strike time and rate
     * are those of the asset's latest rate point (the current time when there is none).
     */
    fun build(order: TradeOrder, serverTimeMillis: Long): MakeABetRequest {
        val asset = order.asset
        val nowSeconds = serverTimeMillis / 1000
        val request = MakeABetRequest()
        request.message = MakeABetRequest.Message(
            amount = order.amount,
            assetid = asset.id,
            type = order.direction?.value,
            strikeTime = asset.strikeTime ?: nowSeconds,
            expirationTime = nowSeconds + order.durationSeconds,
            strikeRate = asset.rate,
            context = if (order.isDemo) "demo" else "real"
        )
        return request
    }
}
