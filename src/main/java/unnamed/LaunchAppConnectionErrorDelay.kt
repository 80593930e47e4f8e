/*
 * Suspends while the third launch step checks its server connection.
 */
package unnamed

suspend fun LaunchAppConnectionErrorDelay(
    launchAppThirdStub: LaunchAppThirdStep
) {
    launchAppThirdStub.checkConnectionToServer()
}
