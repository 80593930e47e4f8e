/*
 * Routes the app to its opening screens, using screens obtained from the endpoint API.
 */
package unnamed;

public final class ScreenPresenter
        extends RouterAwareController
        implements StartScreens {
    public final ScreenRouter router2;

    public final EndpointApi screensProvider;

    public ScreenPresenter(ScreenRouter router, EndpointApi screensProviderApi) {
        super(router);
        router2 = router;
        screensProvider = screensProviderApi;
    }

    @Override
    public final void showStartScreens() {
        // The root must be reset first. navigateTo then places the second screen on top of that
        // new root, not on top of the old stack.
        router2.newRoot(screensProvider.requestThirteen());
        router2.navigateTo(screensProvider.requestTwelve(), false);
    }

    @Override
    public final void showInitialScreen() {
        router2.newRoot(screensProvider.requestThirteen());
    }
}
