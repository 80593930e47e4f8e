package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * One entry of the user info the support chat shows the agents: its number and the flow of its
 * values.
 */
interface StringFlowSource<T> {

    val version: Int

    val valueFlow: Flow<T>

    /**
     * Writes each value into the builder's entries under the entry's number, for as long as the
     * flow emits.
     */
    suspend fun emit(builder: ChatInfoBuilder) {
        valueFlow.collect { value ->
            builder.entries[version.toString()] = value.toString()
            builder.infoEventFlow.emit(Unit)
        }
    }
}
