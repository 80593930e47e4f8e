/*
 * Tracks active resources by key through weak references that are registered on a reference queue.
 * The constructor starts one executor thread running QueueDrainer with this instance. put and the
 * map half of cleanUp share the monitor of this cache. With enabled set to false, no ref retains a
 * resource, so cleanUp only removes the entry.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class WeakResourceCache {

   public final HashMap entries;
   public final ReferenceQueue<CachedResource<?>> queue;
   public final boolean enabled;
   public CachedResource.ReleaseListener listener;


   public final synchronized void put(DigestUpdatable key, CachedResource<?> resource) {
      WeakResourceCache.WeakResourceRef ref = new WeakResourceCache.WeakResourceRef(key, resource, this.queue, this.enabled);
      WeakResourceCache.WeakResourceRef previous = (WeakResourceCache.WeakResourceRef)this.entries.put(key, ref);
      if(previous != null) {
         // Nulling the old ref's resource stops a later cleanUp of that ref from reporting a
         // release. clear() also detaches its referent.
         previous.resource = null;
         previous.clear();
      }

   }

   public final void cleanUp(WeakResourceCache.WeakResourceRef ref) {
      Resource resource;
      synchronized(this) {
         this.entries.remove(ref.key);
         // A ref that is not cacheable, or that kept no resource, only leaves the map.
         if(!ref.cacheable || ref.resource == null) {
            return;
         }
         resource = ref.resource;
      }

      // The release listener is called outside the lock with a new CachedResource that wraps the
      // retained resource. listener has to be set before the queue delivers such a ref.
      CachedResource result = new CachedResource<>(resource, true, false, ref.key, this.listener);
      this.listener.onResourceReleased(ref.key, result);
   }

   public WeakResourceCache() {
      Executor executor = Executors.newSingleThreadExecutor(new ActiveResourcesThreadFactory());
      this.entries = new HashMap<>();
      this.queue = new ReferenceQueue<>();
      this.enabled = false;
      executor.execute(new QueueDrainer(this));
   }

   public static final class WeakResourceRef extends WeakReference<CachedResource<?>> {

      public final DigestUpdatable key;
      public final boolean cacheable;
      public Resource<?> resource;


      public WeakResourceRef(DigestUpdatable key, CachedResource<?> referent, ReferenceQueue<? super CachedResource<?>> queue, boolean isActiveResourceRetentionAllowed) {
         super(referent, queue);
         Objects.requireNonNull(key, "Argument must not be null");
         this.key = key;
         Resource retained;
         // A resource is kept only when the referent is cacheable and retention is allowed, and in
         // that case it must be non-null. cacheable is recorded either way.
         if(referent.isCacheable && isActiveResourceRetentionAllowed) {
            retained = referent.resource;
            Objects.requireNonNull(retained, "Argument must not be null");
         } else {
            retained = null;
         }

         this.resource = retained;
         this.cacheable = referent.isCacheable;
      }
   }
}
