/*
 * Shows the profile verification text when the flow emits true and hides it on false.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that toggles the verification text visibility.
 */
class ProfileVerificationCollector(
    private val profileFragment: ProfileFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // GONE rather than INVISIBLE, so the hidden text takes no layout space.
        profileFragment.binding.profileVerificationText.visibility = when {
            value -> View.VISIBLE
            else -> View.GONE
        }
    }
}
