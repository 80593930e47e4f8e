/*
 * Implements RobotAssetSelectionCallbacks by asking the router to open the screen that
 * FragmentLookup returns as its dialog screen.
 */
package unnamed;

import com.common.feature.analytics.api.Reporter;

public final class DialogNavigator implements RobotAssetSelectionCallbacks {
    public final Router router;
    public final EndpointApi screensProvider;
    public final FragmentLookup dialogScreens;

    /**
     * The reporter is only null-checked and not kept; screensProvider is stored but not read in
     * this class.
     */
    public DialogNavigator(Reporter reporter, Router router2, EndpointApi screensProvider2, FragmentLookup dialogScreens2) {
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        Intrinsics.checkNotNullParameter(router2, "router");
        Intrinsics.checkNotNullParameter(screensProvider2, "screensProvider");
        Intrinsics.checkNotNullParameter(dialogScreens2, "dialogScreens");
        this.router = router2;
        this.screensProvider = screensProvider2;
        this.dialogScreens = dialogScreens2;
    }

    @Override
    public final void openDialog() {
        Router router2 = this.router;
        FragmentLookup fragmentLookup = this.dialogScreens;
        // The second navigateTo argument is always false here.
        router2.navigateTo(fragmentLookup.getDialogScreen(), false);
    }
}
