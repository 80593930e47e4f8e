package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * Subscribes to the rate points of the asset (its platform id as text) and gives each point.
 */
class SubscribeToValueUpdatesUseCase {
    suspend operator fun invoke(assetId: String): Flow<ChartHistory> =
        BackendRepository.api().getApi().subscribeToTradingPoints(CommonGetBetRequest(assetId))
            .mapNotNull { (it as? ApiResult.Success)?.value }
}
