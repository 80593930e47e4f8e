/*
 * Rebuilds the navigation stack when the observed asset changes. onUpdate sets the screen from
 * requestThirteen as the new root. onRemove does the same and then navigates to the screen from
 * requestTwelve. showDialog navigates to the dialog screen without touching the root.
 */
package unnamed;

public final class ScreensNavigator extends RouterAwareController implements AssetObserver {
    public final ScreenRouter navigationRouter;
    public final EndpointApi screensProvider;
    public final FragmentLookup dialogScreens;

    public ScreensNavigator(ScreenRouter router, EndpointApi screensProviderApi, FragmentLookup dialogScreensProvider) {
        // The router reaches the superclass constructor before the null checks below run.
        super(router);
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(screensProviderApi, "screensProviderApi");
        Intrinsics.checkNotNullParameter(dialogScreensProvider, "dialogScreensProvider");
        this.navigationRouter = router;
        this.screensProvider = screensProviderApi;
        this.dialogScreens = dialogScreensProvider;
    }

    @Override
    public final void onUpdate() {
        navigationRouter.newRoot(screensProvider.requestThirteen());

    }

    @Override
    public final void onRemove() {
        navigationRouter.newRoot(screensProvider.requestThirteen());
        // The second screen is navigated to only after the new root is set, so it comes after that
        // root in the router's order of calls.
        navigationRouter.navigateTo(screensProvider.requestTwelve(), false);
    }

    @Override
    public final void showDialog() {
        navigationRouter.navigateTo(dialogScreens.dialogScreen(), false);
    }
}
