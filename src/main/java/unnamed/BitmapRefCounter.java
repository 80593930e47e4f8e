/*
 * Counts references to bitmaps, keyed by identity hash in a sparse array and holding each bitmap
 * only weakly. acquire increments a count, creating the entry when needed. When a pinned entry's
 * count falls to zero or below, release removes the entry, returns the bitmap to the pool and
 * notifies the listener on the main thread. setPinned either creates a pinned entry or clears the
 * flag that release checks. The three public methods are synchronized on the instance, and each
 * ends with a purge of entries whose bitmap was collected.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class BitmapRefCounter implements BitmapReferenceTracker {
    public final Counter logger;
    public final BitmapPool pool;
    public final BitmapReleaseListener releaseListener;
    /**
     * Keys are System.identityHashCode values; the entry's weak reference tells apart two bitmaps
     * that share a hash.
     */
    public final SparseArrayCompat<BitmapRefCounter.Entry2> entries;
    /**
     * Grows by one on every purge call and is never reset.
     */
    public int purgeCounter;
    /**
     * Shared by all instances so that listener callbacks run on the main looper rather than in the
     * caller's thread and lock.
     */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    // Every call after the first 50 drops entries whose bitmap has been garbage collected
    public final void purgeDeadEntries() {
        int previousCount = this.purgeCounter;
        this.purgeCounter = previousCount + 1;
        if (previousCount >= 50) {
            // Indices are gathered first and marked afterwards, so the array is not changed while
            // it is being scanned.
            ArrayList deadIndices = new ArrayList();
            int count = this.entries.size();

            for (int idx = 0; idx < count; ++idx) {
                Entry2 entry = (Entry2) this.entries.valueAt(idx);
                if (entry.reference.get() == null) {
                    deadIndices.add(idx);
                }
            }

            SparseArrayCompat<Entry2> entries = this.entries;
            int size = deadIndices.size();

            for (int i = 0; i < size; ++i) {
                int index = (Integer) deadIndices.get(i);
                Object[] values = entries.values;
                Object oldElement = values[index];
                Object deleted = SparseArrayCompat.DELETED;
                // Deletes lazily: the slot becomes DELETED and the array is flagged for compaction
                // on a later access.
                if (oldElement != deleted) {
                    values[index] = deleted;
                    entries.needsGarbageCollection = true;
                }
            }

        }
    }

    /**
     * Returns the live entry for this bitmap, or inserts a new unpinned one with count 0 under the
     * hash.
     */
    public final BitmapRefCounter.Entry2 getOrCreateEntry(int bitmapHash, Bitmap bitmap) {
        BitmapRefCounter.Entry2 entry = this.findEntry(bitmapHash, bitmap);
        if (entry == null) {
            BitmapRefCounter.Entry2 it = new BitmapRefCounter.Entry2(new WeakReference(bitmap), false);
            this.entries.insertValue(bitmapHash, it);
            entry = it;
        }

        return entry;
    }

    public final BitmapRefCounter.Entry2 findEntry(int bitmapHash, Bitmap bitmap) {
        BitmapRefCounter.Entry2 entry = (BitmapRefCounter.Entry2) this.entries.get(bitmapHash, null);
        // Null unless the stored reference still points at this exact bitmap, so a collected
        // bitmap or a different bitmap with the same hash both give null.
        return entry != null && (Bitmap) entry.reference.get() == bitmap ? entry : null;
    }

    @Override
    public final synchronized void acquire(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        int hash = System.identityHashCode(bitmap);
        BitmapRefCounter.Entry2 entry = this.getOrCreateEntry(hash, bitmap);
        // Example: a new bitmap acquired twice ends with refCount 2.
        ++entry.refCount;
        Counter counter = this.logger;
        if (counter != null && counter.getCount() <= 2) {
            counter.reset();
        }

        this.purgeDeadEntries();
    }

    @Override
    public final synchronized boolean release(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        int hash = System.identityHashCode(bitmap);
        // A bitmap that was never acquired or pinned has no entry, so release goes to the else
        // branch and returns false.
        BitmapRefCounter.Entry2 entry = this.findEntry(hash, bitmap);
        boolean removed = true;
        if (entry != null) {
            --entry.refCount;
            Counter counter = this.logger;
            if (counter != null && counter.getCount() <= 2) {
                counter.reset();
            }

            // Removal needs both a count at or below zero and pinned true. A pinned bitmap
            // acquired once is removed on its first release, while an unpinned one just stays in
            // the array at 0.
            if (entry.refCount > 0 || !entry.pinned) {
                removed = false;
            }

            if (removed) {
                SparseArrayCompat<Entry2> entries = this.entries;
                // The hash is looked up again by binary search over the sorted keys because
                // findEntry gives no index; a negative result means the key is absent.
                int index = ArrayUtils.binarySearch(entries.keys, entries.count, hash);
                if (index >= 0) {
                    Object[] values = entries.values;
                    Object oldElement = values[index];
                    Object deleted = SparseArrayCompat.DELETED;
                    if (oldElement != deleted) {
                        values[index] = deleted;
                        entries.needsGarbageCollection = true;
                    }
                }

                // The entry is gone before the bitmap enters the pool, so a later acquire of the
                // same bitmap starts a new entry at zero.
                this.pool.put(bitmap);
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public final void run() {
                        releaseListener.onReleased(bitmap);
                    }
                });
            }

            this.purgeDeadEntries();
            return removed;
        } else {
            Counter counter = this.logger;
            if (counter != null && counter.getCount() <= 2) {
                counter.reset();
            }

            return false;
        }
    }

    @Override
    public final synchronized void setPinned(Bitmap bitmap, boolean pinned) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        int hash = System.identityHashCode(bitmap);
        if (pinned) {
            // Pinning a bitmap that already has an entry leaves that entry, including its flag,
            // unchanged; only an untracked bitmap gets a new pinned entry.
            if (this.findEntry(hash, bitmap) == null) {
                this.entries.insertValue(hash, new BitmapRefCounter.Entry2(new WeakReference(bitmap), true));
            }
        } else {
            // Unpinning an untracked bitmap still creates an entry, unpinned and at count 0.
            this.getOrCreateEntry(hash, bitmap).pinned = false;
        }

        this.purgeDeadEntries();
    }

    public BitmapRefCounter(BitmapPool pool, BitmapReleaseListener releaseListener) {
        this.pool = pool;
        this.releaseListener = releaseListener;
        this.logger = null;
        this.entries = new SparseArrayCompat<>();
    }


    public static final class Entry2 {
        public final WeakReference<Bitmap> reference;
        public int refCount;
        public boolean pinned;

        /**
         * The count starts at 0; the first acquire brings it to 1.
         */
        public Entry2(WeakReference reference, boolean pinned) {
            this.reference = reference;
            this.refCount = 0;
            this.pinned = pinned;
        }
    }
}
