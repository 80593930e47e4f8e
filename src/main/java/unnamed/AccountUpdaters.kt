package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * One of the app-data updaters UpdateController starts when the platform socket opens: execute
 * runs until the updater is stopped.
 */
interface Updater : Task3 {
    suspend fun execute()

    override suspend fun start() = execute()
}

/**
 * Hands each profile the platform sends to ProfileUpdater, which converts its currency and stores
 * it.
 */
class StateCollector(private val owner: ProfileUpdater) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        owner.applyCurrency(value as ConfigItem)
    }
}

/**
 * Loads the traders' rating into the app's state (CommonApiCache keeps it) when the account page
 * opens, so its rating part and the rating screen have it at once; a page opened before the
 * account has loaded waits for it.
 */
class RatingProvider2(private val appData: AppDataRepository) {
    suspend fun preload() {
        val userId = appData.accountState.filterNotNull().first().id
        BackendRepository.api().backendApi().getRating(RatingInput(userId))
    }
}

typealias RatingPreloader = RatingProvider2

/**
 * Loads the countries with their names in the app's language (GET /v2/country/localized), once;
 * CommonApiCache keeps them for the profile's country row.
 */
class CountryListPreloader(
    private val appData: AppDataRepository,
    private val preferences: RobotPreferencesManager,
) {
    suspend fun preload() {
        if (appData.countriesLocalized.value == null) loadAndCacheFromApi()
    }

    suspend fun loadAndCacheFromApi() {
        val language = preferences.languageCode.first() ?: java.util.Locale.getDefault().language
        BackendRepository.api().backendApi().countriesLocalized(language)
    }
}

typealias LanguageSetup = CountryListPreloader

fun ratingPreloaderJob(preloader: RatingPreloader): suspend CoroutineScope.() -> Unit = { preloader.preload() }

fun countryListLoadJob(preloader: LanguageSetup): suspend CoroutineScope.() -> Unit = { preloader.preload() }

/**
 * Starts job in this scope without waiting for it.
 */
fun CoroutineScope.startAsyncWithDefaults(job: suspend CoroutineScope.() -> Unit): Job = launch(block = job)

/**
 * Loads images a screen will show (the avatar, the activation steps' illustrations) into the image
 * cache ahead of time.
 */
interface ImagesPreloader {
    fun preloadImages()
}

typealias VerificationStateFlow = AccountVerificationFlow

/**
 * Each change of the platform's "documents verified" flag: once verified, the user property tells
 * whether the verified user is one our server knows.
 */
class AccountVerificationCollector(private val updater: AccountVerificationUpdater) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) return
        val event = if (updater.isAccountVerified()) ReportEvent.VERIFICATION_OUR else ReportEvent.VERIFICATION_WRONG
        updater.reporter.updateUserProperty(event, true, false)
    }
}
