/*
 * Turns a dialog's accept or dismiss choice into navigation by asking the router to show the
 * screen that the DialogScreens source gives for that choice.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DialogScreenNavigator implements ChoiceCallback {

    public final ScreenNavigator router;

    public final DialogScreens dialogScreensProviderApi;

    public DialogScreenNavigator(final ScreenNavigator router,
                                 final DialogScreens dialogScreensProviderApi) {
        // Both collaborators are checked at construction, so the callbacks use them without
        // further null checks.
        Intrinsics.checkNotNull(router, "router");
        Intrinsics.checkNotNull(dialogScreensProviderApi, "dialogScreensProviderApi");
        this.router = router;
        this.dialogScreensProviderApi = dialogScreensProviderApi;
    }

    @Override
    public final void onAccept() {
        this.router.showScreen(this.dialogScreensProviderApi.getAcceptScreen(), false);
    }

    @Override
    public final void onDismiss() {
        this.router.showScreen(this.dialogScreensProviderApi.getDismissScreen(), false);
    }
}
