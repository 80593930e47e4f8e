/*
 * Forwards the day-type rank built from each rating's user, using a null user when the rating is
 * null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class RatingDayCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<Rating?> {

    override suspend fun emit(value: Rating?) {
        val rating = buildRating(value?.user, RatingType.DAY)
        collector.emit(rating.rank)
    }
}
