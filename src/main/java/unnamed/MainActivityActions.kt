package unnamed

import android.content.Intent
import android.os.Bundle
import com.common.bot.core.ActivityStateProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// The steps of MainActivity's setup that run in their own coroutines or callbacks.

/**
 * The provider follows this activity's lifecycle state.
 */
fun MainActivity.registerActivityStateProvider(provider: ActivityStateProvider) = lifecycle.addObserver(provider)

/**
 * The deeplink the launching intent carries runs, unless the activity was recreated for a
 * language change.
 */
suspend fun MainActivity.openScreenFromIntent(bundle: Bundle?, intent: Intent) = ProcessIntentCoroutine(bundle, this, intent)()

/**
 * After a language change the pending deeplinks may run at once.
 */
suspend fun MainActivity.restoreState(savedInstanceState: Bundle?) = mainActivityInitCoroutine(savedInstanceState, this)

/**
 * The bottom navigation's selections open their tabs, and the listener's tabs are selected.
 */
suspend fun MainActivity.processNotificationIntent() = MainActivityNavigationCollector(this).collect()

/**
 * A language change recreates the activity (collects until the activity's scope ends).
 */
suspend fun MainActivity.restartActivityContinuation() = startListenForLanguageChanges(this)

/**
 * Stops the web-socket service, starts the activity anew with the intent and finishes this one.
 */
suspend fun MainActivity.relaunch(intent: Intent) = coroutineScope {
    @Suppress("UNCHECKED_CAST")
    val restart = RestartActivityContinuation(this@relaunch, intent, null) as suspend CoroutineScope.() -> Unit
    restart()
}

/**
 * A navigation action a feature asks for: a screen is opened over the current one.
 */
fun MainActivity.handleAction(action: CoreAction) {
    if (action is NavigationDestination) viewModel.openScreen(action)
}

/**
 * The first screen is up (FirstScreenStarterImpl waited a second after opening it).
 */
fun MainActivity.onFirstScreen(screen: NavigationDestination) {
    reportFullyDrawn()
}
