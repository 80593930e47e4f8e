/*
 * Single-constant enum used as a disposed marker in atomic references, with helpers that release a
 * held resource at most once and that check a slot is empty before it is set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public enum ReleaseHelper implements Releasable {
    DISPOSED;

    @Override
    public final void invoke() {
    }

    public static boolean dispose(AtomicReference<Releasable> atomicReference) {
        Releasable releasable;
        ReleaseHelper releaseHelper;
        // getAndSet makes sure only one concurrent caller swaps out the old value and releases it;
        // the others see DISPOSED and return false.
        if ((releasable = atomicReference.get()) != (releaseHelper = DISPOSED) && (releasable = atomicReference.getAndSet(releaseHelper)) != releaseHelper) {
            if (releasable != null) {
                releasable.invoke();
            }
            return true;
        }
        return false;
    }

    public static boolean validate(Releasable current, Releasable next) {
        if (next == null) {
            ErrorHooks.report(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            // The rejected new resource is released at once because it will not be stored.
            next.invoke();
            ErrorHooks.report(new AlreadySetException("Disposable already set!"));
            return false;
        }
        return true;
    }
}
