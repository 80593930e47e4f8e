/*
 * Copies the current expiration onto the current bet for each chart update.
 */
package unnamed

suspend fun LoadChartUseCase.init() {
        chartUseCase.dataFlow.filterChartCollect {
            chartUseCase.currentBet.value?.expiration = expirationHolder.expirationState.value
        }
}
