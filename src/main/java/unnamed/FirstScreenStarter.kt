package unnamed

/**
 * Opens the activity's first screen: the one open before the activity was recreated, or else the
 * start destination of the main view model. [start] reports the screen opened.
 */
interface FirstScreenStarter {
    suspend fun start(getChatAutoReplyUseCase: BaseViewModel, onStarted: (NavigationDestination) -> Unit)
}
