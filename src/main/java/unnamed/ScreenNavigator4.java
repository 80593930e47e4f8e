/*
 * Holds a router and a screens provider; on cancel, it shows the screen that screensProvider
 * returns through router, with false as the second argument.
 */
package unnamed;

public final class ScreenNavigator4 implements Stoppable {
    public final ScreenNavigator router;
    public final EndpointApi screensProvider;

    public ScreenNavigator4(ScreenNavigator router, EndpointApi screensProvider) {
        Intrinsics.f(router, "router");
        Intrinsics.f(screensProvider, "screensProvider");
        
        this.router = router;
        this.screensProvider = screensProvider;
    }

    @Override
    public final void cancel() {
        this.router.showScreen(this.screensProvider.getScreen(), false);
    }
}
