package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * Every key of the app's preferences DataStore. The names are also the keys the values had in the
 * old SharedPreferences file, from which they are imported once.
 */
open class Keys {

    val firstLaunch = booleanPreferencesKey("first_launch")
    val firstStartHandled = booleanPreferencesKey("first_start_handled")
    val deviceId = stringPreferencesKey("device_id")
    val token = stringPreferencesKey("token")
    val userName = stringPreferencesKey("user_name")
    val userId = longPreferencesKey("user_id")
    val language = stringPreferencesKey("language")
    val clientId = stringPreferencesKey("client_id")
    val pushToken = stringPreferencesKey("push_token")
    val eventsRegistry = stringPreferencesKey("events_registry")
    val currentVersion = stringPreferencesKey("current_version")
    val aaTestCompleted = booleanPreferencesKey("aa_test_completed")
    val notificationPermissionRequested = booleanPreferencesKey("notification_permission_requested")
    val cameraPermissionAsked = booleanPreferencesKey("camera_permission_asked")
    val accountSelection = longPreferencesKey("account_selection")
    val selectAccountScreenPassed = booleanPreferencesKey("select_account_screen_passed")
    val fewStepsShown = booleanPreferencesKey("few_steps_shown")
    val shownStories = stringSetPreferencesKey("shown_stories")
    val registeredIds = stringSetPreferencesKey("registered_ids")
    val demoUserIds = stringSetPreferencesKey("demo_user_ids")
    val quizCompleted = booleanPreferencesKey("quiz_completed")
    val tutorialPassed = booleanPreferencesKey("tutorial_passed")
    val useInitChart = booleanPreferencesKey("use_init_chart")
    val showHints = booleanPreferencesKey("show_hints")
    val agreementAccepted = booleanPreferencesKey("agreement_accepted")
    val showPlatform = booleanPreferencesKey("show_platform")
    val accountVerified = booleanPreferencesKey("account_verified")

    val couponId = stringPreferencesKey("coupon_id")
    val couponCode = stringPreferencesKey("coupon_code")
    val couponPercent = stringPreferencesKey("coupon_percent")
    val couponTime = longPreferencesKey("coupon_time")
    val couponApplied = booleanPreferencesKey("coupon_applied")

    val tradingMode = intPreferencesKey("trading_mode")
    val strategy = intPreferencesKey("strategy")
    val betDuration = longPreferencesKey("bet_duration")
    val selectedAsset = stringPreferencesKey("selected_asset")
    val selectedSymbol = stringPreferencesKey("selected_symbol")
    val selectionPersisted = booleanPreferencesKey("selection_persisted")
    val manualSelection = booleanPreferencesKey("manual_selection")
    val indicator = stringPreferencesKey("indicator")
    val summaryEnabled = booleanPreferencesKey("summary_enabled")
    val signalsEnabled = booleanPreferencesKey("signals_enabled")
    val skipOrderConfirm = booleanPreferencesKey("skip_order_confirm")
    val oneClickStop = booleanPreferencesKey("one_click_stop")
    val demoAmount = longPreferencesKey("demo_amount")
    val realAmount = longPreferencesKey("real_amount")
    val lossLimitEnabled = booleanPreferencesKey("loss_limit_enabled")
    val profitLimitEnabled = booleanPreferencesKey("profit_limit_enabled")
    val demoLossLimit = longPreferencesKey("demo_loss_limit")
    val realLossLimit = longPreferencesKey("real_loss_limit")
    val demoMaxProfit = longPreferencesKey("demo_max_profit")
    val realMaxProfit = longPreferencesKey("real_max_profit")

    /**
     * The keys by the type of value they hold.
     */
    val booleanKeys: List<Preferences.Key<Boolean>>
        get() = listOf(
            firstLaunch, firstStartHandled, aaTestCompleted, notificationPermissionRequested,
            cameraPermissionAsked, selectAccountScreenPassed, fewStepsShown, quizCompleted,
            tutorialPassed, useInitChart, showHints, agreementAccepted, showPlatform,
            accountVerified, couponApplied, selectionPersisted, manualSelection, summaryEnabled,
            signalsEnabled, skipOrderConfirm, oneClickStop, lossLimitEnabled, profitLimitEnabled
        )
    val stringKeys: List<Preferences.Key<String>>
        get() = listOf(
            deviceId, token, userName, language, clientId, pushToken, eventsRegistry, currentVersion,
            couponId, couponCode, couponPercent, selectedAsset, selectedSymbol, indicator
        )
    val intKeys: List<Preferences.Key<Int>>
        get() = listOf(tradingMode, strategy)
    val longKeys: List<Preferences.Key<Long>>
        get() = listOf(
            userId, accountSelection, couponTime, betDuration, demoAmount, realAmount, demoLossLimit,
            realLossLimit, demoMaxProfit, realMaxProfit
        )
    val stringSetKeys: List<Preferences.Key<Set<String>>>
        get() = listOf(shownStories, registeredIds, demoUserIds)

    /**
     * Every key above, for the migrations.
     */
    val all: List<Preferences.Key<*>>
        get() = booleanKeys + intKeys + longKeys + stringKeys + stringSetKeys

    fun languageKey() = language
    fun aaTestCompleted() = aaTestCompleted
    fun clientIdKey() = clientId
    fun eventNameKey() = pushToken
    fun eventsRegistryKey() = eventsRegistry
    fun notificationPermissionRequested() = notificationPermissionRequested
    fun cameraPermissionAskedKey() = cameraPermissionAsked
    fun accountSelectionKey() = accountSelection
    fun getUserNameKey() = userName
    fun getIdKey() = userId
    fun couponIdKey() = couponId
    fun couponCodeKey() = couponCode
    fun couponPercentKey() = couponPercent
    fun selectedAssetKey() = selectedAsset
    fun currentKey() = manualSelection
    fun shownKey() = fewStepsShown
    fun demoAmountKey() = demoAmount
    fun realAmountKey() = realAmount
    // The trading modes keep their limits apart: the first mode (demo) under the "dollar" keys,
    // the second (real) under the "percent" keys.
    fun lossLimitDollarKey() = demoLossLimit
    fun lossLimitPercentKey() = realLossLimit
    fun maxProfitDollarKey() = demoMaxProfit
    fun maxProfitPercentKey() = realMaxProfit

    companion object {
        /**
         * Names of the keys imported from the old SharedPreferences file.
         */
        @JvmField
        val keySet: Set<String> = Keys().all.mapTo(LinkedHashSet()) { it.name }
    }
}

// The keys holder under the names the dependency graph gives it.
typealias PrefsFactory = Keys
typealias MigrationDataSource = Keys

object Defaults {
    /**
     * The name of every key, in declaration order.
     */
    @JvmField
    val allKeys: LinkedHashSet<String> = LinkedHashSet(Keys.keySet)
}
