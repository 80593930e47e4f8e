/*
 * Navigation contract backed by a router; navigate shows the start screen supplied by the screens
 * provider.
 */
package unnamed;

public final class RouterNavigator implements ScreenNavigationContract {
    public final ScreenNavigator router;
    public final EndpointApi screens;

    public RouterNavigator(final ScreenNavigator router, final EndpointApi screensProvider) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(screensProvider, "screensProvider");
        this.router = router;
        this.screens = screensProvider;
    }

    @Override
    public final void navigate() {
        // The provider is asked on every call instead of once at construction.
        this.router.showScreen(this.screens.startScreen(), false);
    }
}
