/*
 * Lifecycle owner singleton whose lifecycle is always the always-resumed GlobalLifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class GlobalLifecycleOwner implements LifecycleOwner {
    public static final GlobalLifecycleOwner INSTANCE = new GlobalLifecycleOwner();

    @Override
    public final Lifecycle getLifecycle() {
        return GlobalLifecycle.INSTANCE;
    }
}
