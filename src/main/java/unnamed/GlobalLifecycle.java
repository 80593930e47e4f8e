/*
 * Lifecycle that is always resumed and never ends. Each observer is driven straight to resumed
 * when it is added, and none is kept.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class GlobalLifecycle extends Lifecycle {
    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();
    public static final GlobalLifecycleOwner OBSERVER = GlobalLifecycleOwner.INSTANCE;

    @Override
    public final Lifecycle.State getCurrentState() {
        return Lifecycle.State.RESUMED;
    }

    @Override
    public final void addObserver(LifecycleObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        if (observer instanceof DefaultLifecycleObserver) {
            DefaultLifecycleObserver lifecycleObserver = (DefaultLifecycleObserver) observer;
            GlobalLifecycleOwner globalLifecycleOwner = OBSERVER;
            // Create, start and resume are called at once, in lifecycle order, with the shared
            // owner. No later events ever follow.
            lifecycleObserver.onCreate(globalLifecycleOwner);
            lifecycleObserver.onStart(globalLifecycleOwner);
            lifecycleObserver.onResume(globalLifecycleOwner);
            return;
        }
        // Only DefaultLifecycleObserver can be driven this way, so any other observer type is
        // rejected.
        throw new IllegalArgumentException((observer + " must implement androidx.lifecycle.DefaultLifecycleObserver.").toString());
    }

    @Override
    public final void removeObserver(LifecycleObserver observer) {
        // Observers are never stored, so there is nothing to remove.
        Intrinsics.checkNotNullParameter(observer, "observer");
    }

    @Override
    public final String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
