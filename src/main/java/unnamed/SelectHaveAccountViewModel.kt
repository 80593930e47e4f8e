package unnamed

/**
 * The screen that asks whether the user already has a platform account: either way the
 * registration and login screen comes next (on its registration or its login tab), and the
 * question is not asked again (SetScreenPassedCoroutine).
 */
class SelectHaveAccountViewModel(
    val repository: AppDataRepository,
    val listener: SelectHaveAccountListener,
    val tracker: SelectHaveAccountTracker,
) : StateInViewModel()

/** The register button. */
interface SelectHaveAccountListener {
    fun onSelected()
}

/** The sign-in button ("I have an account"). */
interface SelectHaveAccountTracker {
    fun trackClick()
}

/**
 * Opens the registration and login screen on the tab the user chose.
 */
class SelectHaveAccountNavigator(
    private val router: ScreenNavigator,
    private val screens: ScreensProvider,
    private val selectedAccountProvider: SelectedAccountProvider,
) : SelectHaveAccountListener, SelectHaveAccountTracker {

    override fun onSelected() {
        selectedAccountProvider.accountState().value = false
        router.navigateTo(screens.registrationRoute())
    }

    override fun trackClick() {
        selectedAccountProvider.accountState().value = true
        router.navigateTo(screens.registrationRoute())
    }
}
