package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards dialog cancel and dismiss callbacks to a {@link Router}.
 */
public final class RouterDialogCallback implements Dismissable {
    public final ScreenRouter router;

    public RouterDialogCallback(ScreenRouter router) {
        Intrinsics.checkNotNullParameter(router, "router");
        this.router = router;
    }

    /**
     * Cancel navigates back on the router, while dismiss closes it.
     */
    @Override
    public final void onCancel() {
        router.back();
    }

    @Override
    public final void onDismiss() {
        router.close();
    }
}
