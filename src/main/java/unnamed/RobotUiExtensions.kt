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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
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

/** The strategy instruction sheet's images. */
fun ImageView.loadRes(resId: Int) = ImageLoader.loadResource(this, resId)

fun ImageView.loadUrl(url: String) = ImageLoader.loadUrl(this, url)

fun ImageView.loadUrlWithPlaceholder(url: String, placeholderRes: Int) = ImageLoader.loadUrlWithPlaceholder(this, url, placeholderRes)

fun ImageView.loadResourceWithPriority(resId: Int, priority: Priority) =
    ImageLoader.loadResourceWithPriority(this, resId, priority)

/**
 * Loads the drawable into the image cache ahead of its first use.
 */
fun Context.preloadResource(resId: Int) = ImageLoader.preloadResource(this, resId)

/** Launches block in the view model's scope. */
fun ViewModel.launchScoped(block: suspend CoroutineScope.() -> Unit): Job = launchInScope(block)

/** The symbol the robot screens show for the currency code: Đ for the demo account's DEMO. */
@JvmName("currencySymbolOf")
fun String.formatCurrency(): String =
    if (this == "DEMO") "\u0110" else try {
        java.util.Currency.getInstance(uppercase()).symbol
    } catch (e: IllegalArgumentException) {
        this
    }

fun formatCurrency(currencyCode: String): String = currencyCode.formatCurrency()

/**
 * The amount in whole units with the currency's sign, in the default locale's format with Latin
 * digits (1500 and "USD" give "$1,500" in a US locale); an unknown code follows the number.
 */
fun Number.readablePrice(currencyCode: String): String {
    val format = java.text.NumberFormat.getCurrencyInstance()
    return try {
        if (currencyCode == "DEMO") {
            val symbols = java.text.DecimalFormatSymbols.getInstance()
            symbols.currencySymbol = "\u0110"
            (format as java.text.DecimalFormat).decimalFormatSymbols = symbols
        } else {
            format.currency = java.util.Currency.getInstance(currencyCode.uppercase())
        }
        format.maximumFractionDigits = 0
        arabicToLatinDigits(format.format(this))
    } catch (e: IllegalArgumentException) {
        arabicToLatinDigits(java.text.DecimalFormat("###,###,##0").format(this) + " " + currencyCode.uppercase())
    }
}

/** Shows text, leaving the view alone when it shows that text already. */
fun android.widget.TextView.updateText(text: String) {
    if (this.text.toString() == text) return
    setText(text)
}

/** The trading options' jobs run in the scope scope gives. */
fun RobotTradingOptions.bind(scope: () -> CoroutineScope?) {
    limitProvider = scope
}

/** An account the robot can trade with: a known user with a session token. */
fun isValidAccount(account: AccountState): Boolean = account.id > 0 && account.token.isNotBlank()

/** True once the user's account is loaded, which the robot needs before it can trade. */
val AppDataRepository.readyState: Flow<Boolean> get() = accountState.map { it != null }

/** Suspends until flow gives true. */
suspend fun awaitReady(flow: Flow<Boolean>) {
    flow.first { it }
}

/** Opens the bottom sheet this view is the content of all the way (BottomSheetShowListener). */
fun android.view.View.doOnPostNotify() = BottomSheetShowListener(this).onShow(null)

/** Runs the motion layout's current transition to its end and suspends until it completes. */
suspend fun androidx.constraintlayout.motion.widget.MotionLayout.awaitTransitionComplete() {
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { MotionLayoutAwaitKt.awaitTransitionComplete(this, it) }
}

/** The demo account's currency code: the platform counts demo money as DEMO. */
val AppDataRepository.demoCurrency: kotlinx.coroutines.flow.Flow<String> get() = kotlinx.coroutines.flow.flowOf("DEMO")

/** The real account's currency code. */
val AppDataRepository.realCurrency: kotlinx.coroutines.flow.Flow<String> get() = currencyCodeFlow
