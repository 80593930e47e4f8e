package unnamed

import kotlinx.coroutines.flow.FlowCollector

object LogoutListenerCoroutine {

    /**
     * Collects logout events; on each one navigates to the start screen and notifies the view model.
     * Never returns normally.
     *
     * @param activity The [MainActivity] instance (provides appDataRepository, cicerone,
     *                 screensProvider and viewModel)
     */
    suspend operator fun invoke(activity: MainActivity) {
        val z = activity.appDataRepository.logoutEvents
        // collect suspends until the flow completes or the calling coroutine is cancelled.
        z.collect(object : FlowCollector<Unit> {
            // Navigation runs before the view model is told of the logout.
            override suspend fun emit(value: Unit) {
                activity.cicerone.router
                    .newRootScreen(activity.screensProvider.launchAppRoute())
                activity.viewModel.onLoggedOut()
            }
        })
    }
}
