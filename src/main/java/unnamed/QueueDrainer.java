package unnamed;

import java.util.Objects;

/**
 * Loops until interrupted or until an unchecked exception is thrown, so it should run on a thread dedicated to
 * draining this cache's queue.
 */
public final class QueueDrainer implements Runnable {
   public final WeakResourceCache source;

   public QueueDrainer(final WeakResourceCache var1) {
      this.source = var1;
   }

   @Override
   public final void run() {
      WeakResourceCache var1 = this.source;
      Objects.requireNonNull(var1);

      // Blocks on the reference queue and handles each reference as it is enqueued
      while (true) {
         try {
            var1.cleanupReference((WeakResourceCache.ResourceReference)var1.referenceQueue.remove());
         } catch (InterruptedException var2) {
            // Restores the interrupt flag and ends the loop, since an interrupt asks the drainer
            // to stop.
            Thread.currentThread().interrupt();
            return;
         }
      }
   }
}
