/*
 * Request body listing signal assets with a period and an asset count; each asset entry holds an
 * id, a name and an integer profit.
 */
package com.common.bot.core.backend.api.modelsOurSideRequest

data class SignalsRequest(
    private var assets: List<SignalsAsset> = emptyList(),
    private var period: Long = 0,
    private var numberOfAssets: Int = 0
) {
    /**
     * Each entry is written as one JSON object inside the assets array.
     */
    data class SignalsAsset(
        private var id: String = "",
        private var name: String = "",
        private var profit: Int = 0
    )

    companion object
}
