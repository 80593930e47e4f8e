/*
 * Maps the account state to an email string and, on emit, copies each value into a chat info
 * builder's nameState.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class UserEmailSessionValue(appData: AppData) : SuspendingStringSource {

    override val version = 2

    /**
     * A null account or a null email becomes an empty string.
     */
    override val valueFlow: Flow<String> = appData.accountState
        .map { it?.email.orEmpty() }

    override suspend fun emit(info: ChatInfoBuilder) {
        // collect returns only when the accountState flow completes, and each new email overwrites
        // nameState.
        valueFlow.collect(EmailStateSetter(info))
    }

    private class EmailStateSetter(val info: ChatInfoBuilder) : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            info.nameState.value = value.orEmpty()
        }
    }
}
