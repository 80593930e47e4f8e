package unnamed

/**
 * The screen registry under its numbered names (EndpointApi is ScreensProvider by another name:
 * FactoryProvider2 hands one where the other is expected). The numbers stand for the routes their
 * callers show: requestThree a route by key or class name, requestNine the account verification
 * (AccountVerificationStarter), requestSeven the settings over requestTwentyEight, the account
 * (the last open screen's chain), requestSeventeen, requestTwentyFive and requestThirtyTwo the
 * launch, platform and tutorial (the last open screens in their order), requestTen the in-app
 * withdraw (a withdraw blocked outside the app), requestThirtyFive the deposit, requestTwelve the
 * re-registration (a user our server doesn't know, instead of the deposit), requestTwentyFour the
 * user agreement, and requestThirteen the robot (the root a deposit returns to, trading in the
 * mode just stored). The tutorial, once done, opens requestSixteen when the user's robot keeps its
 * initial chart (the platform's chart) and requestFourteen otherwise (the robot it taught);
 * requestTwentyThree is where the onboarding, once finished, goes (the registration, as in
 * OnboardingFlowNavigator). No file calls the other numbers, so which route each stands for is not
 * known from the code: those calls fail with their name instead of opening a wrong screen.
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

    override fun requestSeven(): NavigationDestination = screens.settingsRoute()

    override fun requestEight(): NavigationDestination = unknown("requestEight")

    override fun requestTen(): NavigationDestination = screens.withdrawRoute()

    override fun requestEleven(): NavigationDestination = unknown("requestEleven")

    override fun requestTwelve(): NavigationDestination = screens.reRegistrationRoute()

    override fun requestThirteen(): NavigationDestination = screens.robotRoute()

    override fun requestFourteen(): NavigationDestination = screens.robotRoute()

    override fun requestFifteen(): NavigationDestination = unknown("requestFifteen")

    override fun requestSixteen(): NavigationDestination = screens.platformRoute()

    override fun requestSeventeen(): NavigationDestination = screens.launchAppRoute()

    override fun requestEighteen(): NavigationDestination = unknown("requestEighteen")

    override fun requestNineteen(): NavigationDestination = unknown("requestNineteen")

    override fun requestTwenty(): NavigationDestination = unknown("requestTwenty")

    override fun requestTwentyOne(): NavigationDestination = unknown("requestTwentyOne")

    override fun requestTwentyTwo(): NavigationDestination = unknown("requestTwentyTwo")

    override fun requestTwentyThree(): NavigationDestination = screens.registrationRoute()

    override fun requestTwentyFour(): NavigationDestination = screens.userAgreementRoute()

    override fun requestTwentyFive(): NavigationDestination = screens.platformRoute()

    override fun requestTwentySix(): NavigationDestination = unknown("requestTwentySix")

    override fun requestTwentySeven(): NavigationDestination = unknown("requestTwentySeven")

    override fun requestTwentyEight(): NavigationDestination = screens.accountRoute()

    override fun requestTwentyNine(): NavigationDestination = unknown("requestTwentyNine")

    override fun requestThirty(): NavigationDestination = unknown("requestThirty")

    override fun requestThirtyOne(): NavigationDestination = unknown("requestThirtyOne")

    override fun requestThirtyTwo(): NavigationDestination = screens.tutorialRoute()

    override fun requestThirtyThree(): NavigationDestination = unknown("requestThirtyThree")

    override fun requestThirtyFour(): NavigationDestination = unknown("requestThirtyFour")

    override fun requestThirtyFive(): NavigationDestination = screens.depositRoute()

    override fun requestThirtySix(): NavigationDestination = unknown("requestThirtySix")

    override fun requestThirtySeven(): NavigationDestination = unknown("requestThirtySeven")

    private fun unknown(name: String): Nothing =
        throw UnsupportedOperationException("EndpointApi.$name: no route is known for it")
}
