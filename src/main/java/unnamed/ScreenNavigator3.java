/*
 * Opens each screen by requesting it from the EndpointApi and passing the result to the router's g
 * method; both dependencies are checked with gi5.f on construction.
 */
package unnamed;

public final class ScreenNavigator3 implements ScreenNavigation {
    public final ed5 router;
    public final EndpointApi screensProvider;

    public ScreenNavigator3(ed5 router, EndpointApi screensProviderApi) {
        gi5.f(router, "router");
        gi5.f(screensProviderApi, "screensProviderApi");
        this.router = router;
        this.screensProvider = screensProviderApi;
    }

    @Override
    public final void openEighteenScreen() {
        this.router.g(this.screensProvider.requestEighteen());
    }

    @Override
    public final void openFourteenScreen() {
        this.router.g(this.screensProvider.requestFourteen());
    }
}
