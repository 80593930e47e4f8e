package unnamed

import unnamed.AgentBase.DirectionLogger

/**
 * Asks the analytics backend which way the given indicator points for the asset and the bet
 * duration. Without an answer the fallback calculator decides.
 */
class RemoteDirectionCalculator(
    private val indicatorKey: String,
    private val fallbackCalculator: AgentBase,
) : AgentBase {

    override val name: String = indicatorKey

    override suspend fun getDirection(params: DirectionCalculatorParams): Option.Direction {
        // The backend takes the asset title without its slash and the duration in whole minutes.
        val request = AssetLookup(params.asset.title, params.betDuration.inWholeSeconds.toInt(), indicatorKey)
        val direction = BackendRepository.api().backendApi.getIndicatorDirection(request).unwrapValue()
        if (direction == null) {
            DirectionLogger.log(this, "no direction from the backend, using ${fallbackCalculator.name}")
            return fallbackCalculator.getDirection(params)
        }
        DirectionLogger.log(this, "backend direction: $direction")
        return if (direction.result) Option.Direction.CALL_UP else Option.Direction.PUT_DOWN
    }
}
