/*
 * When the tutorial is done, reads the first useInitChart preference value. If it is true, the
 * current screen is replaced with requestSixteen's screen, otherwise with requestFourteen's.
 */
package unnamed

class TutorialCallbackImpl(
    val router: ScreenNavigator,
    val screensProvider: EndpointApi,
    val appDataRepository: AppDataRepository,
) : TutorialCallback {
    override suspend fun onDoneClick() {
        val useInitChart = appDataRepository.robotPreferences.useInitChart.firstPreferenceValue()
        if (useInitChart) {
            router.replaceScreen(screensProvider.requestSixteen())
        } else {
            router.replaceScreen(screensProvider.requestFourteen())
        }
    }
}
