/*
 * Supplies the session id as a cold flow. Each collection calls getSessionId again and emits that
 * single value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PlatformSessionValue(
    private val urlsProvider: UrlsProvider
) : SuspendingStringSource {
    override val valueFlow: Flow<String> = flow {
        emit(urlsProvider.getSessionId())
    }

    override val version: Int = 19
}
