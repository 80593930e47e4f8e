/*
 * Keeps a set of DisposableItem objects and disposes them all together, once. The volatile
 * disposed flag is read without the lock as a fast path and checked again inside
 * synchronized(this), so add and remove never touch the set after dispose has detached it. The set
 * is created on the first add. dispose detaches it under the lock and disposes its entries outside
 * the lock, collecting any failures.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Represents a group of disposables that release their resources together.
 */
public final class CompositeDisposable implements DisposableItem, DisposableContainer {
    /**
     * Set to true only inside the lock, and never set back to false.
     */
    public volatile boolean disposed;

    /**
     * Null until the first successful add, and null again once dispose has run.
     */
    public ObjectSet<DisposableItem> disposables;

    @Override
    public final boolean add(DisposableItem d) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    ObjectSet<DisposableItem> set = disposables;
                    if (set == null) {
                        set = new ObjectSet<>();
                        disposables = set;
                    }
                    set.add(d);
                    return true;
                }
            }
        }
        // Reached only when already disposed: the item is disposed at once instead of being
        // stored, and false tells the caller it was not kept.
        d.dispose();
        return false;
    }

    @Override
    public final boolean remove(DisposableItem rb) {
        Objects.requireNonNull(rb, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            ObjectSet<DisposableItem> set = disposables;
            if (set != null) {
                // The set's table and mask are read directly so that the matching slot index can
                // be handed to removeEntry.
                Object[] keys = set.keys;
                int mask = set.mask;
                // open addressing: probe from the hashed slot until the item or an empty slot is found
                int pos = ObjectSet.mix(rb.hashCode()) & mask;
                Object current = keys[pos];
                if (current != null) {
                    if (current.equals(rb)) {
                        set.removeEntry(pos, keys, mask);
                        return true;
                    }
                    while (true) {
                        pos = (pos + 1) & mask;
                        current = keys[pos];
                        if (current == null) {
                            break;
                        }
                        if (current.equals(rb)) {
                            set.removeEntry(pos, keys, mask);
                            return true;
                        }
                    }
                }
            }
            return false;
        }
    }

    @Override
    public final boolean delete(DisposableItem disposable) {
        // The item is disposed only if this call actually removed it, so an item that is not held,
        // or any item after dispose, is left alone.
        if (remove(disposable)) {
            ((Disposable) disposable).dispose();
            return true;
        }
        return false;
    }

    @Override
    public final void dispose() {
        if (disposed) {
            return;
        }
        ObjectSet<DisposableItem> set;
        List<Throwable> errors;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // Setting the flag and detaching the set happen in one locked step, so a concurrent
            // add sees disposed and disposes its own item instead of storing it in the set being
            // torn down.
            disposed = true;
            set = disposables;
            errors = null;
            disposables = null;
        }

        if (set != null) {
            // The raw key table is scanned, and empty slots fail the instanceof check.
            for (Object o : set.keys) {
                if (o instanceof DisposableItem) {
                    try {
                        ((DisposableItem) o).dispose();
                    } catch (Throwable ex) {
                        CommonUtils.rethrowFatal(ex);
                        // Failures are collected rather than thrown at once, so one throwing item
                        // does not stop the rest from being disposed.
                        if (errors == null) {
                            errors = new ArrayList<>();
                        }
                        errors.add(ex);
                    }
                }
            }
            if (errors != null) {
                // A single failure goes through ErrorWrapper.wrapOrThrow, and two or more are
                // bundled into one MultipleErrorsException.
                if (errors.size() == 1) {
                    throw ErrorWrapper.wrapOrThrow(errors.get(0));
                }
                throw new MultipleErrorsException(errors);
            }
        }
    }
}
