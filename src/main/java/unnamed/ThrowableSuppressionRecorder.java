/*
 * Records suppressed throwables for each primary throwable in a concurrent map of reference keys
 * to lists. Before every add, keys that have been enqueued on the reference queue are removed, so
 * entries for collected throwables do not pile up.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;

public final class ThrowableSuppressionRecorder extends AbstractCoder {
    public final ThrowableReferenceMap suppressionCache;

    public ThrowableSuppressionRecorder() {
        suppressionCache = new ThrowableReferenceMap();
    }

    @Override
    public final void addSuppressed(Throwable t, Throwable suppressed) {
        // Like Throwable.addSuppressed, a throwable may not suppress itself; null arguments are
        // not checked here.
        if (suppressed == t) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressed);
        }

        ThrowableReferenceMap cache = suppressionCache;
        while (true) {
            // Drains every enqueued key and removes each one from the map before the lookup.
            Reference ref = ((ReferenceQueue<Throwable>) cache.referenceQueue).poll();
            if (ref == null) {
                break;
            }
            ((ConcurrentHashMap<ThrowableReferenceKey, List<Throwable>>) cache.map).remove(ref);
        }

        // The lookup key is built without the queue; only the key actually stored in the map is
        // registered with it.
        ThrowableReferenceKey head = new ThrowableReferenceKey(t, null);

        List<Throwable> list = ((ConcurrentHashMap<ThrowableReferenceKey, List<Throwable>>) cache.map).get(head);
        if (list == null) {
            list = new Vector<>(2);
            // putIfAbsent resolves a race between two threads adding to the same throwable: the
            // thread that loses adopts the winner's list. Vector keeps concurrent adds to that
            // shared list synchronized.
            List<Throwable> otherList = ((ConcurrentHashMap<ThrowableReferenceKey, List<Throwable>>) cache.map).putIfAbsent(new ThrowableReferenceKey(t, (ReferenceQueue<Throwable>) cache.referenceQueue), list);
            if (otherList != null) {
                list = otherList;
            }
        }

        list.add(suppressed);
    }
}
