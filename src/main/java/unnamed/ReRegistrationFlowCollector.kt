package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.alvatra.bot.R
import kotlinx.coroutines.flow.Flow

/**
 * Collection starts each time the owner reaches minState and is cancelled when it drops below it.
 */
internal suspend fun ReRegistrationFlowCollector(
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<Unit>,
    fragment: ReRegistrationFragment
) = lifecycleOwner.repeatOnLifecycle(minState) {
    flow.collect {
        showBanner(
            fragment = fragment,
            message = fragment.getString(
                R.string.banner_successful_registration,
                fragment.resourceProvider.platformName()
            )
        )
        // The back handler is cleared before navigating back, so the navigation runs without it.
        fragment.backPressedProvider.handler = null
        fragment.backPressedProvider.navigateBack()
    }
}
