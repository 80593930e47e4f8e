/*
 * Completion handler whose kind picks its action: kind 0 disposes a DisposableResource target, and
 * any other kind passes the throwable to a ParamFunction target.
 */
package unnamed;

public final class CancellableCompletionHandler extends AbstractJobNode {
    public final int kind;
    public final Object target;

    @Override
    public final void handleThrowable(Throwable ex) {
        switch (this.kind) {
            case 0:
                ((DisposableResource) this.target).dispose();
                return;
            default:
                ((ParamFunction) this.target).convert(ex);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // invoke casts its argument to Throwable and always returns NoResult.INSTANCE, so
                // both branches behave the same.
                handleThrowable((Throwable) obj);
                return NoResult.INSTANCE;
            default:
                handleThrowable((Throwable) obj);
                return NoResult.INSTANCE;
        }
    }

    public CancellableCompletionHandler(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }
}
