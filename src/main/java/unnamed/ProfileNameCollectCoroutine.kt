/*
 * Collects the string flow straight into the profile's country-info view, with no lifecycle
 * gating.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ProfileNameCollectCoroutine(private val downstream: Flow<String>, private val fragment: ProfileFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        downstream.collect(ProfileNameCollector(fragment))
    }
}
