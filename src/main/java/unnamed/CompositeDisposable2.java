/*
 * Collects Callback5 items so they can all be invoked together once; after that the container
 * stays disposed, and an item added later is invoked at once instead of being kept. Each mutation
 * reads the volatile disposed flag without a lock first and checks it again inside
 * synchronized(this), so after disposal no caller takes the lock. invoke() detaches the list under
 * the lock and runs the items outside it, and failures are thrown only after every item has run.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposable2
        implements Callback5,
        DisposableRegistry {
    /**
     * Created on the first add and set to null by invoke(), so null means either nothing was added
     * yet or the container is disposed.
     */
    public LinkedList disposables;
    public volatile boolean disposed;

    private void dispose(List list) {
        if (list == null) {
            return;
        }
        // Allocated only when an item throws, so a run with no failures creates no list.
        ArrayList errorList = null;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Callback5 callback5 = (Callback5) it.next();
            try {
                callback5.invoke();
            } catch (Throwable th) {
                // Each caught throwable goes through rethrowFatal before it is recorded; if that
                // call returns, the loop continues with the next item.
                CommonUtils.rethrowFatal(th);
                if (errorList == null) {
                    errorList = new ArrayList();
                }
                errorList.add(th);
            }
        }
        if (errorList != null) {
            // One failure is passed to ErrorWrapper.wrapOrThrow; two or more are thrown together
            // in a MultipleDisposeException.
            if (errorList.size() == 1) {
                throw ErrorWrapper.wrapOrThrow((Throwable) errorList.get(0));
            }
            throw new MultipleDisposeException(errorList);
        }
    }

    @Override
    public final boolean remove(Callback5 disposable) {
        Objects.requireNonNull(disposable, "Disposable item is null");
        if (!this.disposed) {
            boolean removed = false;
            synchronized (this) {
                if (!this.disposed) {
                    // LinkedList.remove drops only the first equal entry, so an item added twice
                    // stays registered once.
                    if (this.disposables != null && this.disposables.remove(disposable)) {
                        removed = true;
                    }
                    return removed;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean add(Callback5 disposable) {
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    LinkedList disposables = this.disposables;
                    if (disposables == null) {
                        disposables = new LinkedList();
                        this.disposables = disposables;
                    }
                    disposables.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when already disposed: the item runs right away and false tells the caller
        // it was not kept.
        disposable.invoke();
        return false;
    }

    @Override
    public final boolean removeAndDispose(Callback5 disposable) {
        if (remove(disposable)) {
            ((DisposableTask) disposable).invoke();
            return true;
        }
        return false;
    }

    @Override
    public final void invoke() {
        if (this.disposed) {
            return;
        }
        LinkedList disposables;
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            // The flag is set and the list detached under the lock, so a concurrent add sees
            // disposed and a second invoke returns early.
            this.disposed = true;
            disposables = this.disposables;
            this.disposables = null;
        }
        this.dispose(disposables);
    }
}
