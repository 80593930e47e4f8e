/*
 * When finished, asks the screens provider for a screen through requestTwentyThree and passes it
 * to the router's navigateTo with false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RobotScreenNavigator implements FinishListener {
    public final ScreenNavigator router;
    public final EndpointApi screensProvider;

    public RobotScreenNavigator(ScreenNavigator router, EndpointApi screensProviderApi) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(screensProviderApi, "screensProviderApi");
        this.router = router;
        this.screensProvider = screensProviderApi;
    }

    @Override // unnamed.FinishListener
    public final void onFinished() {
        this.router.navigateTo(this.screensProvider.requestTwentyThree(), false);
    }
}
