package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AdIdSessionValueProvider
(
    private val subIdProvider: SubIdProvider
) : SuspendingStringSource{

    override fun getSubId(): Int = 9

    // The flow is cold, so every collector triggers a new fetchSubId call.
    private val valueFlow = flow {
        emit(subIdProvider.fetchSubId())
    }

    override fun getValueFlow(): Flow<String> {
        return valueFlow
    }

    override suspend fun fetchSession(chatInfo: ChatInfoBuilder) {
        super.fetchSession(chatInfo)
    }
}
