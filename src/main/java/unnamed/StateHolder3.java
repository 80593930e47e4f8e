/*
 * Keeps the current Identity behind a fair read-write lock and notifies listeners when it changes.
 * edit() reads the state under the read lock and returns a StateEditor, whose commit() calls
 * updateState(). updateState() swaps the state under the write lock. Only when the new value
 * differs from the previous one does it call each listener, iterating the set built under
 * listenersLock. Listeners run on the committing thread with neither lock held.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class StateHolder3 {
    /**
     * Fair mode makes waiting threads acquire the lock roughly in arrival order.
     */
    public final ReentrantReadWriteLock stateLock = new ReentrantReadWriteLock(true);
    public Identity state = new Identity(null, null, null, 7, null);
    public final Object listenersLock = new Object();
    public final LinkedHashSet listeners = new LinkedHashSet<>();

    public final Editor edit() {
        ReentrantReadWriteLock.ReadLock readLock = this.stateLock.readLock();
        readLock.lock();
        Identity identity;
        try {
            identity = this.state;
        } finally {
            readLock.unlock();
        }
        return new StateEditor(identity, this);
    }

    public final void updateState(Identity newState) {
        ReentrantReadWriteLock.ReadLock readLock = this.stateLock.readLock();
        readLock.lock();
        Identity previous;
        try {
            previous = this.state;
        } finally {
            readLock.unlock();
        }
        ReentrantReadWriteLock lock = this.stateLock;
        ReentrantReadWriteLock.ReadLock read = lock.readLock();

        // Read locks held by this thread must be released before the write lock can be taken
        int unlockReads;
        if (lock.getWriteHoldCount() == 0) {
            // Example: a caller already holding two read locks has both released here and retaken
            // in the finally block, so taking the write lock does not block on its own reads.
            unlockReads = lock.getReadHoldCount();
        } else {
            unlockReads = 0;
        }
        for (int r = 0; r < unlockReads; r++) {
            read.unlock();
        }

        ReentrantReadWriteLock.WriteLock write = lock.writeLock();
        write.lock();
        try {
            this.state = newState;
        } finally {
            // The read locks are retaken before the write lock is released, so the caller regains
            // its reads before any other writer can get in.
            for (int r = 0; r < unlockReads; r++) {
                read.lock();
            }
            write.unlock();
        }

        if (!Intrinsics.areEqual(newState, previous)) {
            Set copy;
            synchronized (this.listenersLock) {
                // Notification iterates the set returned here rather than listeners itself, so the
                // loop below runs outside listenersLock.
                copy = CollectionUtils.toSet(this.listeners);
            }
            for (IdentityListener listener : (Set<IdentityListener>) copy) {
                listener.onIdentityChanged(newState);
            }
        }
    }
}
