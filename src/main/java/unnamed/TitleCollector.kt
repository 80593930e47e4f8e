/*
 * Rebuilds the asset header from each emitted asset: the image URL, title and payout percent are
 * replaced, while iconId is kept from the current header.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TitleCollector(private val vm: TradingBotViewModel) : FlowCollector<TradingAsset> {

    override suspend fun emit(value: TradingAsset) {
        val displayState = vm.chartState

        val currentTimeSelection = vm.timeSelectionsProvider.getCurrentBetDurationSelection()

        // Binary bet durations show the binary percent text and others the regular one; a null
        // text falls back to "0%".
        val rawPercentOrEmpty = if (currentTimeSelection.isBinary){
            value.binaryPercentsText
        } else {
            value.percentsText
        }

        val percentText = rawPercentOrEmpty ?: "0%"

        while (true) {

            val currentValue = displayState.value

            val wullUrl = value.imageUrl
            val title = value.title

            val newValue = AssetIconModel(
                iconId = currentValue.iconId,
                wullUrl = wullUrl,
                title = title,
                percent = percentText
            )

            if (displayState.compareAndSet(currentValue, newValue)) break
        }
    }

}
