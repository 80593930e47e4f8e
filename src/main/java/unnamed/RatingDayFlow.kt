/*
 * Each collect collects the source again through a RatingDayCollector, turning ratings into day
 * ranks.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RatingDayFlow(private val source: Flow<Rating?>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) = Unit.also {
        source.collect(RatingDayCollector(collector))
    }
}
