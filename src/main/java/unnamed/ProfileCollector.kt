/*
 * For each emitted token, fetches the profile and feeds the cached result through collectors bound
 * to the owning updater.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ProfileCollector(private val owner: ProfileUpdater) : FlowCollector<AccountTypeName> {
    override suspend fun emit(value: AccountTypeName) {
        owner.fetchProfile(value.token)
            .wrapAsCached()
            .collect(ProgressMapCollector(StateCollector(owner)))
    }
}
