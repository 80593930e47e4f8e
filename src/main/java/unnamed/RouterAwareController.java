/*
 * Maps dialog cancel to router back and dismiss to router close. Both are final, so subclasses
 * cannot change this.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class RouterAwareController implements Dismissable {

    public final ScreenRouter router;

    public RouterAwareController(ScreenRouter router) {
        Intrinsics.checkNotNullParameter(router, "router");

        this.router = router;
    }

    @Override
    public final void onCancel() {
        router.back();
    }

    @Override
    public final void onDismiss() {
        router.close();
    }

}
