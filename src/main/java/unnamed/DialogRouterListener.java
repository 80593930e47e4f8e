/*
 * Dismissable adapter that forwards the cancel and dismiss callbacks to the matching methods of
 * the held Router.
 */
package unnamed;

public final class DialogRouterListener implements Dismissable {
    public final Router router;

    public DialogRouterListener(Router router) {
        Intrinsics.f(router, "router");
        this.router = router;
    }

    @Override
    public void onCancel() {
        this.router.cancel();
    }

    @Override
    public void onDismiss() {
        this.router.dismiss();
    }
}
