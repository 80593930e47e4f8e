/*
 * Holds one signal as a Data summary and an optional list of per-pair signals with buy and sell
 * sums and a trend; every field defaults to empty or zero.
 */
package com.common.bot.core.backend.api.modelsOurSideResponse

data class SignalResponse(
    private val data: SignalResponse.Data = Data(),
    private var pairsList: List<CurrentSignal>? = listOf()
) {

    data class Data(
        private var id: String = "",
        private var name: String = "",
        private var trend: String = ""
    )

    data class CurrentSignal(
        private var buySum: Int = 0,
        private var sellSum: Int = 0,
        private var trend: String = "",
        private var id: String = "",
        private var name: String = ""
    )
}
