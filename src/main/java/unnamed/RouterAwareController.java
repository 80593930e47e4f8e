package unnamed;

public abstract class RouterAwareController implements Dismissable {

    public final Router router;

    public RouterAwareController(Router router) {
        Intrinsics.checkNotNullParameter(router, "router");

        this.router = router;
    }

    /**
     * Cancelling steps the router back one level.
     */
    @Override
    public final void onCancel() {
        router.back();
    }

    /**
     * Dismissing closes the router rather than stepping back.
     */
    @Override
    public final void onDismiss() {
        router.close();
    }

}
