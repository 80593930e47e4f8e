/*
 * Hosts the app's main screen: it sets up locale and layout direction, restores the stored
 * session, starts and binds the web-socket service, and wires the view model's state to the bottom
 * navigation, dialogs and messages. Injection runs in initialize, and nearly all wiring runs
 * inside one coroutine launched from onCreate. Screen changes come from the navigator, are mapped
 * into one flow, and that flow is shared by the view model and the bottom navigation listener. The
 * navigator is attached to the navigator holder only between onResumeFragments and onPause. Saved
 * instance state skips the framework: a process-id check decides whether to relaunch, and
 * restoreState does the restoring.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.internal.view.SupportMenuItem
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.common.app.bot.services.WebSocketService
import com.common.app.bot.view.MainActivityOnDestroyListener as MainActivityInitOnDestroyListener
import com.common.bot.core.ActivityStateProvider
import com.common.feature.analytics.api.Reporter
import com.alvatra.bot.R
import io.branch.referral.Branch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import javax.inject.Inject
import unnamed.ComponentApplication as App
import unnamed.MainActivityViewModel as MainViewModel
import com.github.terrakok.cicerone.Cicerone as rb0
import unnamed.ScreenNavigator as ed5
import dagger.Lazy as n53
import unnamed.MappedStringFlow as NavigatorScreenFlow
import unnamed.KeyboardChangeListener as KeyboardVisibilityObserver
import unnamed.LogoutListenerCoroutine as logoutListener
import unnamed.reportScreenEvent as reportNotificationEvent

/**
 * Injected fields are set only when initialize runs, so no member that reads them works before
 * that.
 */
open class MainActivity : BaseActivity() {
    companion object {
        var activityClass: Class<out MainActivity>? = null
    }

    /**
     * Its router drives BottomNavigationListener; its navigator holder holds animatedAppNavigator
     * only from onResumeFragments until onPause, and the library keeps commands pending while no
     * navigator is set.
     */
    @Inject
    lateinit var cicerone: rb0<ed5>

    /**
     * Its screenChanges are the source of the shared screen flow built in onCreate.
     */
    @Inject
    lateinit var animatedAppNavigator: AnimatedAppNavigator

    @Inject
    lateinit var screensProvider: ScreensProvider

    /**
     * Installed on supportFragmentManager in initialize so fragments are built through it.
     */
    @Inject
    lateinit var fragmentFactory: FragmentFactory

    @Inject
    lateinit var firstScreenStarterImpl: FirstScreenStarterImpl

    /**
     * onBackPressed only notifies this provider; onCreate gives it a MainBackPressedHandler for
     * this activity.
     */
    @Inject
    lateinit var activityOnBackPressedProvider: ActivityOnBackPressedProvider

    @Inject
    lateinit var appDataRepository: AppDataRepository

    @Inject
    lateinit var lazyService: n53<InjectedService>

    @Inject
    lateinit var events: Events

    @Inject
    lateinit var nisyReporter: NisyReporter

    @Inject
    lateinit var robotNotificationManager: RobotNotificationManager

    @Inject
    lateinit var tradingNotificationController: TradingNotificationController

    @Inject
    lateinit var networkManager: NetworkManager

    @Inject
    lateinit var logoutManager: LogoutManager

    /**
     * Read in onStop to decide whether a going-to-background event is sent.
     */
    @Inject
    lateinit var trader: Trader<*>

    @Inject
    lateinit var activityStateProvider: ActivityStateProvider

    @Inject
    lateinit var activityPlugins: Set<ActivityPlugin>

    @Inject
    lateinit var reporter: Reporter

    @Inject
    lateinit var activityHelper: ActivityHelper

    @Inject
    lateinit var deepLinkManager: DeeplinkManager

    /**
     * The robot's status notification; it also keeps the web-socket service in the foreground.
     */
    @Inject
    lateinit var displayNotificationManager: BotNotifier

    /**
     * The web views this activity preloads; they let go of their views when it is destroyed.
     */
    @Inject
    lateinit var webViewPreloadedProviders: Set<PreloadedWebViewProvider>

    /**
     * Opens the account verification that the profile's link asks for (activationUseCase).
     */
    @Inject
    lateinit var accountVerificationStarter: AccountVerificationScreenStarter

    /**
     * Assigned inside the coroutine launched in onCreate; reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomNavigationListener: BottomNavigationListener

    /**
     * Null until onCreate inflates the layout; callers use !!, so they must run after that.
     */
    var binding: ActivityMainBinding? = null
        private set

    /**
     * Sizes the bottom navigation's labels (BottomNavigationObserver).
     */
    val textEllipsizer = lazy { MenuItemWidthAdjuster(binding!!.bottomNavigation.getChildAt(0) as ViewGroup) }

    /**
     * Written to the saved state under WAS_LANGUAGE_CHANGED in onSaveInstanceState.
     */
    var wasLanguageChanged: Boolean = false

    /**
     * Built on first access, in initialize, with modules bound to this activity and its provider.
     */
    private val component: MainActivityComponent by lazy {
        appComponent.mainActivityComponentBuilder()
            .activityModule(MainActivityModule(this, ActivityProvider(this)))
            .navigationModule(NavigationModule(this))
            .build()
    }

    val viewModel: MainViewModel by viewModels { viewModelFactory }

    private val appComponent: AppComponent by lazy { app.appComponent }

    /**
     * Handed to Branch both on the first init in onStart and on reInit in onNewIntent.
     */
    private val branchListener: Branch.BranchReferralInitListener = BranchInitListener(this, 0)

    val app: App
        get() = application as App

    /**
     * Must run before any injected field is read; the fragment factory is set before fragments are
     * created or restored.
     */
    override fun initialize() {
        component.inject(this)
        supportFragmentManager.fragmentFactory = fragmentFactory
    }

    /**
     * Opening the screen waits until the activity is resumed, while the notification click is
     * reported at once whenever the extras hold a "NOTIFICATION" string.
     */
    fun handleIntent(intent: Intent, bundle: Bundle?) {
        lifecycleScope.launchWhenResumed {
            openScreenFromIntent(bundle, intent)
        }
        intent.extras?.let {
            val notification = it.getString("NOTIFICATION")
            notification?.let { reportNotificationEvent(it, reporter, AnalyticsEvent.NOTIFICATION_CLICK) }
        }
    }

    /**
     * The logout runs asynchronously without notifying, so it may finish after the service is
     * stopped.
     */
    fun stopWebSocketService() {
        lifecycleScope.launch {
            logoutManager.logout(notifyLogout = false)
        }
        robotNotificationManager.cancelAll()
        // unbindService throws IllegalArgumentException when the connection is not registered;
        // that is caught, and stopService in the same block is skipped, but the app's service
        // reference is still cleared below.
        try {
            unbindService(app.webSocketConnection)
            stopService(Intent(this, WebSocketService::class.java))
        } catch (e: IllegalArgumentException) {
            // The service was not bound
        }
        app.updateWebSocketService(null)
    }

    /**
     * Wraps the base context so that the locale chosen in the app settings is applied to this activity.
     */
    override fun attachBaseContext(newBase: Context?) {
        // A null base context throws here.
        val context = newBase!!
        // The locale component is created once, by the first activity to attach, and reused
        // afterwards.
        if (LocaleComponentHolder.component == null) {
            LocaleComponentHolder.component = LocaleComponent(LocaleModule(context), LocaleStorageModule())
        }
        val localeComponent = LocaleComponentHolder.component!!
        super.attachBaseContext(LocaleContextWrapper.wrap(context, localeComponent.localeProvider.get()))
    }

    /**
     * Any touch while a view has focus hides the soft keyboard before the event is dispatched;
     * focus itself is kept.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val currentFocus = currentFocus
        if (currentFocus != null) {
            val inputMethodManager = ContextCompat.getSystemService(this, InputMethodManager::class.java)
                ?: error("The class is not a supported system service.")
            inputMethodManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
        return super.dispatchTouchEvent(event)
    }

    @Deprecated("")
    override fun onBackPressed() {
        // The superclass is not called, so the activity closes only if the registered handler does
        // so.
        activityOnBackPressedProvider.notifyBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val locale = getCurrentLocale(this)
        // Right-to-left when the locale's direction is either right-to-left kind; a null locale
        // gives left-to-right.
        window.decorView.layoutDirection = if (locale != null &&
            (getTextDirection(locale) == TextDirection.RIGHT_TO_LEFT ||
                getTextDirection(locale) == TextDirection.RIGHT_TO_LEFT_ARABIC)
        ) {
            View.LAYOUT_DIRECTION_RTL
        } else {
            View.LAYOUT_DIRECTION_LTR
        }
        // Set before the superclass's onCreate, so it is current during the rest of creation.
        app.currentActivity = this

        // Saved fragment state is not handed to the framework
        super.onCreate(null)
        registerActivityStateProvider(activityStateProvider)

        // Runs on the IO dispatcher alongside the main-thread setup below, so the start
        // destination may be set before or after the UI is wired.
        lifecycleScope.launch(Dispatchers.IO) {
            // The stored session is restored first: the app state restores it as it starts, which
            // may not have finished yet.
            viewModel.sessionRepository.loadDataStore()
            viewModel.startDestination.value = if (viewModel.sessionRepository.session.value != null) {
                // The stored session signs the user in (the bottom navigation shows).
                viewModel.sessionRepository.isAuthorized.value = true
                StartDestination.Type.PLATFORM
            } else {
                StartDestination.Type.LAUNCH
            }
        }

        // Turns off the enter animation.
        @Suppress("DEPRECATION")
        overridePendingTransition(0, 0)

        val mainBinding = ActivityMainBinding.inflate(layoutInflater)
        binding = mainBinding
        setContentView(mainBinding.root)
        events.onActivityCreated()
        lifecycleScope.launch {
            activityOnBackPressedProvider.backPressedHandler = MainBackPressedHandler(this@MainActivity)
            // The flag is cleared before reporting, so each pending session start is reported
            // once.
            if (app.isSessionStartPending) {
                app.isSessionStartPending = false
                reporter.report(AnalyticsEvent.SESSION_START, null)
            }
            viewModel.lockState.isLocked.value = false
            KeyboardVisibilityEvent.setEventListener(this@MainActivity, KeyboardVisibilityObserver(viewModel))

            // This single flow is shared by the view model, the bottom navigation listener and the
            // navigation listener.
            val screenFlow = ScreenChangeFlow(NavigatorScreenFlow(animatedAppNavigator.screenChanges, this@MainActivity))
            viewModel.collectScreens(screenFlow)
            viewModel.start()
            if (tradingNotificationController.trader.isRunning.value) {
                tradingNotificationController.showNotification()
            }

            val intent = Intent(this@MainActivity, WebSocketService::class.java)
            // On API 26 and above the service is started as a foreground service, which must then
            // enter the foreground; the robot notification does that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
            bindService(intent, app.webSocketConnection, 1)

            val currentBinding = binding!!
            with(binding!!) {
                // Clearing the tint lists lets the icons keep their own colors; the platform tab
                // is selected first.
                bottomNavigation.itemIconTintList = null
                val menuEntry = bottomNavigation.menu.findItem(R.id.main_platform_fragment)
                (menuEntry as SupportMenuItem).setIconTintList(null)
            }
            currentBinding.bottomNavigation.selectedItemId = R.id.main_platform_fragment

            bottomNavigationListener = BottomNavigationListener(
                cicerone.router,
                screensProvider,
                currentBinding.bottomNavigation,
                screenFlow,
                events,
                reporter,
                appDataRepository
            )
            // Notification intents are processed once the lifecycle is at least created.
            lifecycleScope.launchWhenCreated {
                processNotificationIntent()
            }
            viewModel.screenCommand.observe(this@MainActivity, ScreenCommandObserver(this@MainActivity))
            lifecycleScope.launch {
                // Collection stops when the activity leaves STARTED and starts again when it
                // returns, so actions and verification requests are handled only while visible.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.actions.collect { handleAction(it) }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    appDataRepository.activationUseCase.collect { accountVerificationStarter.openVerification() }
                }
            }

            val bottomNavigation = binding!!.bottomNavigation
            viewModel.sessionRepository.isAuthorized.asLiveData()
                .observe(this@MainActivity, ViewVisibilityObserver(bottomNavigation, 2))
            viewModel.selectedTab.observe(this@MainActivity, SelectedTabObserver(bottomNavigation, 0))
            // The bar shows as the screen on top asks, the support tab as the config says, and its
            // badge while the chat has messages.
            viewModel.lossLimitLiveData.observe(this@MainActivity, BottomNavigationObserver(this@MainActivity))
            viewModel.supportBadgeVisible.observe(this@MainActivity) { NavigationObserver(bottomNavigation, 0).accept(it) }
            lifecycleScope.launch { viewModel.startNavigationListener(screenFlow) }
            lifecycleScope.launch {
                MainActivityBottomNavCollector(this@MainActivity, Lifecycle.State.STARTED, viewModel.depositFlow, this@MainActivity).collect()
            }

            networkManager.start(
                this@MainActivity,
                appComponent.connectionRepository().connectionState,
                appDataRepository.appData
            )

            lifecycleScope.launch(Dispatchers.Main) {
                restartActivityContinuation()
            }
            viewModel.messages.observe(this@MainActivity, MessageObserver(this@MainActivity, 0))
            viewModel.dialogs.observe(this@MainActivity, DialogObserver(this@MainActivity, 0))
            lifecycle.addObserver(MainActivityInitOnDestroyListener(this@MainActivity))

            // The saved state comes from another process: start the app anew
            if (savedInstanceState != null && Process.myPid().toString() != savedInstanceState.getString("ProcessPid")) {
                baseContext.packageManager.getLaunchIntentForPackage(baseContext.packageName)?.let { launchIntent ->
                    launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    lifecycleScope.launch {
                        relaunch(launchIntent)
                    }
                }
            }
            lifecycleScope.launch {
                restoreState(savedInstanceState)
            }
            // Every web-view cookie is removed each time the activity is created; no completion
            // callback is given.
            CookieManager.getInstance().removeAllCookies(null)
            lifecycleScope.launch {
                logoutListener(this@MainActivity)
            }
            val mainActivity: MainActivity = this@MainActivity
            // The first screen is chosen by the starter and handed back to onFirstScreen.
            mainActivity.firstScreenStarterImpl.start(mainActivity.viewModel) { screen ->
                mainActivity.onFirstScreen(screen)
            }
        }
        // Runs after the launch above, with the saved bundle, so a recreated activity reopens from
        // its intent too.
        handleIntent(intent, savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Replaces the stored intent so later getIntent reads, such as the Branch data in onStart,
        // see this one.
        setIntent(intent)
        handleIntent(intent, null)

        Branch.sessionBuilder(this)
            .withCallback(branchListener)
            .reInit()
    }

    override fun onPause() {
        // Detached before pausing so no navigation is applied while the activity is not resumed.
        cicerone.getNavigatorHolder().removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Waits for the created state, but still needs the listener assigned in onCreate's
        // coroutine.
        lifecycleScope.launchWhenCreated {
            bottomNavigationListener.restoreSelectedTab()
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        // The pid is compared on the next onCreate to spot state from another process.
        bundle.putString("ProcessPid", Process.myPid().toString())
        bundle.putBoolean("WAS_LANGUAGE_CHANGED", wasLanguageChanged)
    }

    override fun onStart() {
        super.onStart()
        Branch.sessionBuilder(this)
            .withCallback(branchListener)
            .withData(intent?.data)
            .init()

        // Marks the activity as visible for the shared events, cleared again in onStop.
        events.isActivityStarted.value = true
        nisyReporter.onActivityStart()
    }

    override fun onStop() {
        super.onStop()
        nisyReporter.onActivityStop()
        events.isActivityStarted.value = false
        if (trader.isRunning.value) {
            // GlobalScope keeps the send alive after lifecycleScope is cancelled; it is sent only
            // while the trader runs.
            GlobalScope.launch {
                reporter.send(AnalyticsEvent.GO_TO_BACKGROUND, null)
            }
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Attached after fragments have resumed, so pending navigation commands apply to a resumed
        // fragment manager.
        cicerone.getNavigatorHolder().setNavigator(animatedAppNavigator)
    }

    // The framework's default restoration is skipped
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }
}
