package unnamed

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Priority
import com.common.feature.analytics.api.Reporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// Small helpers the robot screens call by these names.

/**
 * Reports the analytics event with the screen it happened on.
 */
fun trackEvent(screen: String, reporter: Reporter, event: AnalyticsEvent) =
    reporter.logEvent2(event, ScreenEvent(screen))

/**
 * Like launchAndCollectIn, but a new value cancels the action still running for the previous one.
 */
fun <T> Flow<T>.launchAndCollectLatestIn(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend CoroutineScope.(T) -> Unit
): Job = owner.lifecycleScope.launch {
    owner.repeatOnLifecycle(minActiveState) {
        collectLatest { value -> coroutineScope { action(value) } }
    }
}

/**
 * Whether the account is funded on the platform (it made a deposit), so the robot may start on it
 * straight away.
 */
fun AccountState.isActive(): Boolean = depositType != null

/**
 * Launches block in the view model's scope.
 */
fun ViewModel.launchInViewModel(block: suspend CoroutineScope.() -> Unit): Job = launchInScope(block)

/**
 * The flow as a StateFlow of this view model's scope.
 */
fun <T> StateInViewModel.stateIn(flow: Flow<T>, initialValue: T, started: SharingStarted): StateFlow<T> =
    stateInScope(flow, initialValue, started)

fun ImageView.loadResource(resId: Int) = ImageLoader.loadResource(this, resId)

fun ImageView.loadResourceWithNormalPriority(resId: Int) = ImageLoader.loadResourceWithNormalPriority(this, resId)

fun ImageView.loadResourceWithPriority(resId: Int, priority: Priority) =
    ImageLoader.loadResourceWithPriority(this, resId, priority)

/**
 * Loads the drawable into the image cache ahead of its first use.
 */
fun Context.preloadResource(resId: Int) = ImageLoader.preloadResource(this, resId)
