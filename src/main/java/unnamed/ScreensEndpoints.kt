package unnamed

/**
 * The screen registry under its numbered names (EndpointApi is ScreensProvider by another name:
 * FactoryProvider2 hands one where the other is expected). The named calls go to the registry:
 * registerType, requestThree (a route by key or class name) and requestNine (account
 * verification, as AccountVerificationStarter shows), requestTwelve and requestThirtyFive (the
 * screens DepositNavigationManager closes after a first deposit). Which route each other number
 * stands for is not known from the code, so those calls fail with their name instead of opening a
 * wrong screen.
 */
class ScreensEndpoints(private val screens: ScreensProvider) : EndpointApi {

    override fun registerType(type: Class<*>) = screens.registerType(type)

    override fun requestThree(value: String): NavigationDestination =
        screens.find(value) ?: throw IllegalArgumentException("no screen $value")

    override fun requestNine(): NavigationDestination = screens.accountVerificationRoute()

    override fun requestOne(): NavigationDestination = unknown("requestOne")

    override fun requestTwo(): NavigationDestination = unknown("requestTwo")

    override fun requestFour(): NavigationDestination = unknown("requestFour")

    override fun requestFive(): NavigationDestination = unknown("requestFive")

    override fun requestSix(): NavigationDestination = unknown("requestSix")

    override fun requestSeven(): NavigationDestination = unknown("requestSeven")

    override fun requestEight(): NavigationDestination = unknown("requestEight")

    override fun requestTen(): NavigationDestination = unknown("requestTen")

    override fun requestEleven(): NavigationDestination = unknown("requestEleven")

    // After the first deposit (DepositNavigationManager) the screens that led to it close: the
    // account activation (12) and the deposit page (35).
    override fun requestTwelve(): NavigationDestination = screens.activationRoute()

    override fun requestThirteen(): NavigationDestination = unknown("requestThirteen")

    override fun requestFourteen(): NavigationDestination = unknown("requestFourteen")

    override fun requestFifteen(): NavigationDestination = unknown("requestFifteen")

    override fun requestSixteen(): NavigationDestination = unknown("requestSixteen")

    override fun requestSeventeen(): NavigationDestination = unknown("requestSeventeen")

    override fun requestEighteen(): NavigationDestination = unknown("requestEighteen")

    override fun requestNineteen(): NavigationDestination = unknown("requestNineteen")

    override fun requestTwenty(): NavigationDestination = unknown("requestTwenty")

    override fun requestTwentyOne(): NavigationDestination = unknown("requestTwentyOne")

    override fun requestTwentyTwo(): NavigationDestination = unknown("requestTwentyTwo")

    override fun requestTwentyThree(): NavigationDestination = unknown("requestTwentyThree")

    override fun requestTwentyFour(): NavigationDestination = unknown("requestTwentyFour")

    override fun requestTwentyFive(): NavigationDestination = unknown("requestTwentyFive")

    override fun requestTwentySix(): NavigationDestination = unknown("requestTwentySix")

    override fun requestTwentySeven(): NavigationDestination = unknown("requestTwentySeven")

    override fun requestTwentyEight(): NavigationDestination = unknown("requestTwentyEight")

    override fun requestTwentyNine(): NavigationDestination = unknown("requestTwentyNine")

    override fun requestThirty(): NavigationDestination = unknown("requestThirty")

    override fun requestThirtyOne(): NavigationDestination = unknown("requestThirtyOne")

    override fun requestThirtyTwo(): NavigationDestination = unknown("requestThirtyTwo")

    override fun requestThirtyThree(): NavigationDestination = unknown("requestThirtyThree")

    override fun requestThirtyFour(): NavigationDestination = unknown("requestThirtyFour")

    override fun requestThirtyFive(): NavigationDestination = screens.depositRoute()

    override fun requestThirtySix(): NavigationDestination = unknown("requestThirtySix")

    override fun requestThirtySeven(): NavigationDestination = unknown("requestThirtySeven")

    private fun unknown(name: String): Nothing =
        throw UnsupportedOperationException("EndpointApi.$name: no route is known for it")
}
