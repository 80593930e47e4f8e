/*
 * Listener that, on any result, removes its key from CompositionLoader.taskCache and only then
 * sets the shared completed flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RemoveKeyCallback implements ResultListener {
    public final String key;
    public final AtomicBoolean completed;

    @Override
    public final void onResult(Object error) {
        CompositionLoader.taskCache.remove(key);
        completed.set(true);
    }

    public RemoveKeyCallback(String key, AtomicBoolean completed) {
        this.key = key;
        this.completed = completed;
    }
}
