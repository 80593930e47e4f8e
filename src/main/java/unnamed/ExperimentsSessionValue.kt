/*
 * Turns each experiments map from the provider into a single text block and emits it as the
 * source's value. MappedExperimentsFlow wraps the upstream flow, and its collector converts and
 * forwards every map as it arrives, so nothing is held between emissions.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExperimentsSessionValue(experimentsProviderApi: ExperimentsProvider) : SuspendingStringSource {

    override val version: Int = 17
    override val valueFlow: Flow<String> = MappedExperimentsFlow(experimentsProviderApi.experimentsFlow)


    private class MappedExperimentsFlow(
        private val flow: Flow<Map<String, ExperimentResult>>
    ) : Flow<String> {

        override suspend fun collect(collector: FlowCollector<String>) {
            flow.collect(MappedExperimentsCollector(collector))
        }


        private class MappedExperimentsCollector(
            private val collector: FlowCollector<String>
        ) : FlowCollector<Map<String, ExperimentResult>> {

            override suspend fun emit(value: Map<String, ExperimentResult>) {
                val builder = StringBuilder()
                value.forEach { (key, result) ->
                    if (result is ExperimentResult.Value) {
                        // This one key is left out of the text even when it has a value.
                        if (key != "AA-test-for-checking-Metrics-System") {
                            // Example: {a -> Value(1), b -> a non-Value result} gives "a - 1;"
                            // plus a newline, and b is skipped.
                            builder.append("$key - ${result.value};").appendLine()
                        }
                    }
                }
                // Trimming removes the final newline; a map with nothing left to write emits an
                // empty string.
                collector.emit(builder.toString().trim('\n'))
            }
        }
    }
}
