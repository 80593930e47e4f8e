/*
 * Exposes a cold flow that fetches one sub id from subIdProvider each time it is collected, under
 * version 9; emit only defers to the interface default.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AdIdSessionValueProvider
(
    private val subIdProvider: SubIdProvider
) : SuspendingStringSource{

    override val version: Int = 9

    override val valueFlow: Flow<String> = flow {
        emit(subIdProvider.fetchSubId())
    }


    override suspend fun emit(chatInfo: ChatInfoBuilder) {
        super.emit(chatInfo)
    }
}
