/*
 * Tells deeplinkManager that deeplink execution may start once navigating away is allowed.
 */
package unnamed

suspend fun RobotCommonViewModel.onReadyForNavigatingAway() {
        deeplinkManager.setCanStartDeeplinkExecution()
}
