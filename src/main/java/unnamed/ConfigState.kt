package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * The app config once loaded. As a flow it gives only loaded configs, and first() waits for one;
 * value is null until then.
 */
class ConfigState(private val state: MutableStateFlow<CommonConfig?>) : Flow<CommonConfig> {

    var value: CommonConfig?
        get() = state.value
        set(value) {
            state.value = value
        }

    val flow: StateFlow<CommonConfig?>
        get() = state

    suspend fun first(): CommonConfig = state.filterNotNull().first()

    override suspend fun collect(collector: FlowCollector<CommonConfig>) {
        state.filterNotNull().collect(collector)
    }
}
