/*
 * Close action whose onClose calls clearToRoot on the ScreenNavigator it was given; a null router
 * is rejected at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RouterCloseAction implements CloseAction {
    public final ScreenNavigator router;

    public RouterCloseAction(ScreenNavigator router) {
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
    }

    @Override
    public void onClose() {
        this.router.clearToRoot();
    }
}
