/*
 * Treats each emitted Int as a drawable resource id and cross-fades it into the asset icon's image
 * view, using the fragment's cross-fade duration.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class InvestmentImageReloader(
    private val scope: CoroutineScope,
    private val part: TradingBotFragment,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val currencyType = value

        val view = part.tradingOptions.assetIconHolder().imageView()

        val duration = Duration.j(part.crossFadeDuration())
        // launch returns at once, so emit does not wait for the animation, which runs in the
        // view's own lifecycleScope rather than the collector's scope.
        view.lifecycleScope.launch(
            CrossFadeCoroutine(
                view,
                duration,
                context = null,
                drawableId = currencyType
            )
        )
    }
}
