/*
 * A queue built from a chain of QueueSegment instances, with _cur pointing at the active one. Each
 * operation delegates to that segment; when the segment can't serve the request (full, frozen, or
 * refusing to close), the operation moves _cur to cur.next() with a compare-and-set and retries
 * against the newer segment. Threads coordinate only through that atomic swap of the volatile _cur
 * field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue<E> {
   /**
    * Performs compare-and-set on the volatile _cur field directly, without wrapping it in an
    * AtomicReference.
    */
   public static final AtomicReferenceFieldUpdater curUpdater;
   private volatile Object _cur;

   static {
      curUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
   }

   public LockFreeQueue() {
      this._cur = new QueueSegment(8, false);
   }

   public final boolean addLast(E element) {
      QueueSegment cur;
      while(true) {
         cur = (QueueSegment)this._cur;
         // Result 0 means the element was stored and 1 means the segment is full; result 2 makes
         // addLast return false. Any other value loops and retries on the same segment.
         int result = cur.addLast(element);
         if (result != 0) {
            if (result != 1) {
               if (result == 2) {
                  return false;
               }
            } else {
               // the current segment is full: move on to its successor and retry
               AtomicReferenceFieldUpdater updater = curUpdater;
               QueueSegment update = cur.next();

               // Keeps retrying the swap only while _cur still equals cur; once another thread has
               // advanced it, the loop stops and the outer loop re-reads the newer segment.
               while(!updater.compareAndSet(this, cur, update) && updater.get(this) == cur) {
                  ;
               }
            }
            continue;
         }

         return true;
      }
   }

   public final void close() {
      QueueSegment cur;
      do {
         cur = (QueueSegment)this._cur;
         // A true result ends close; otherwise the segment is passed over and close is retried on
         // its successor.
         if (cur.close()) {
            return;
         }

         AtomicReferenceFieldUpdater updater = curUpdater;
         QueueSegment update = cur.next();

         while(!updater.compareAndSet(this, cur, update) && updater.get(this) == cur) {
            ;
         }
      } while(true);
   }

   public final E removeFirst() {
      QueueSegment cur;
      while(true) {
         cur = (QueueSegment)this._cur;
         Object result = cur.removeFirstOrNull();
         // FROZEN is a sentinel for a segment that can no longer be read from; any other value,
         // null included, goes straight back to the caller.
         if (result != QueueSegment.FROZEN) {
            return (E) result;
         }

         AtomicReferenceFieldUpdater updater = curUpdater;
         QueueSegment update = cur.next();

         while(!updater.compareAndSet(this, cur, update)) {
            if (updater.get(this) != cur) {
               break;
            }
         }
      }
   }

   public final int size() {
      // Counts only the elements in the current segment.
      return ((QueueSegment)this._cur).size();
   }
}
