/*
 * Passes on only values whose AccountTypeName name is non-empty; null values and null or empty
 * names are dropped.
 */
package unnamed
import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector3<T>(val upstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val name = (value as AccountTypeName?)?.name
        if ((name?.length ?: 0) > 0) {
            upstream.emit(value)
        }
    }
}
