/*
 * Wraps an upstream duration flow so each collector receives only its positive values, through a
 * fresh filtering collector per collection.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Duration

class BetDurationFilterFlow(private val upstream: Flow<Duration>) : Flow<Duration> {
    override suspend fun collect(collector: FlowCollector<Duration>) {
        upstream.collect(BetDurationFilterCollector(collector))
    }
}
