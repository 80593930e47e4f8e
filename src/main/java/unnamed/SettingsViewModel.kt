package unnamed

import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The settings screen: the one-click deal and one-click stop switches (stored in the preferences)
 * and the current language, whose button opens the change-language screen.
 */
class SettingsViewModel(
    val robotPreferences: RobotPreferencesManager,
    private val languages: LanguageRepository,
    private val router: Router,
    private val screens: ScreensProvider,
) : StateInViewModel() {

    /** The preferences under the name StopRobotSwitchCoroutine uses. */
    val settingsRepository: RobotPreferencesManager get() = robotPreferences

    @JvmField
    val oneClickDeal: Flow<Boolean> = robotPreferences.oneClickDealsFlow

    @JvmField
    val oneClickStop: Flow<Boolean> = robotPreferences.oneClickStopEnabled

    /** The stored language, or the app's default one when none is stored or it is not offered. */
    @JvmField
    val currentLocale: Flow<LanguageModel> = robotPreferences.languageCode.map { code ->
        languages.getLanguages().find { it.languageTwoLettersLanguageCode == code } ?: languages.defaultValue()
    }

    fun onOneClickDealClick() {
        launchInScope { oneClickDealsToggle(this@SettingsViewModel) }
    }

    fun onOneClickStopClick() {
        launchInScope { toggleStopRobotSwitch(this@SettingsViewModel) }
    }

    fun onChangeLanguageClick() {
        router.navigateTo(screens.changeLanguageRoute())
    }
}
