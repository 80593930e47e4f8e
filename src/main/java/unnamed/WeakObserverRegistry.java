/*
 * Groups observers by integer id and holds them as weak references, so registering an observer
 * does not keep it alive. The map starts empty.
 */
package unnamed;

import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

public final class WeakObserverRegistry {
    public HashMap<Integer, HashSet<WeakReference<Object>>> observersById;

    public WeakObserverRegistry() {
        new SparseIntArray();
        this.observersById = new HashMap<>();
    }
}
