package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Inner collector that delegates to the profile verification text updater.
 */
class ProfileInnerCollector(
    private val flow: Flow<Boolean>,
    private val profileFragment: ProfileFragment
) {
    suspend fun collect() {
        // Each emitted value is applied in order to the verification text.
        flow.collect(ProfileVerificationCollector(profileFragment))
    }
}
