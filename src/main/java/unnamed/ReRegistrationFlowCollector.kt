/*
 * While the owner is at least in minState, each value the flow emits shows a long snackbar
 * announcing a successful registration with the platform name. It then removes the custom back
 * callback and runs the default back action to leave the screen.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.fragment.app.Fragment
import com.alvatra.bot.R
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.Flow

internal suspend fun ReRegistrationFlowCollector(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<Unit>,
    fragment: ReRegistrationFragment
) = lifecycleOwner.repeatOnLifecycle(minState) {
    flow.collect {
        // getString needs the fragment to be attached, and collection bound to the lifecycle only
        // runs while it is.
        showBanner(
            fragment = fragment,
            message = fragment.getString(
                R.string.banner_successful_registration,
                fragment.resourceProvider.platformName
            )
        )
        // The callback is removed before the default action runs.
        fragment.backPressedProvider.callback = null
        fragment.backPressedProvider.defaultBackAction()
    }
}

/**
 * A short message over the screen the user is on (it stays while the fragment leaves).
 */
fun showBanner(fragment: Fragment, message: String) {
    Snackbar.make(fragment.requireActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
}
