/*
 * Exposes an androidx Lifecycle through getLifecycle for lifecycle-aware callers.
 */
package unnamed;

public interface LifecycleOwner {
    androidx.lifecycle.Lifecycle getLifecycle();
}
