/*
 * Context element stored under the cancellation handler key that ignores every cancellation it
 * receives.
 */
package unnamed;

public final class NoOpCancellationHandler extends AbstractContextElement implements CancellationHandler {
    public NoOpCancellationHandler() {
        super(CancellationHandler.Key.KEY);
    }

    @Override
    public final void onCancellation(Throwable throwable) {}
}
