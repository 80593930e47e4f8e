/*
 * Store that keeps one value per key in a concurrent map and creates it with the factory on the
 * first request.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;

public final class CachingStore extends Store {
   public final ConcurrentHashMap<StoreKey<?>, Object> cache = new ConcurrentHashMap<>();

   @Override
   public final <T> T getOrPut(StoreKey<T> key, Function0<? extends T> factory) {
      Intrinsics.checkNotNullParameter(key, "key");
      Object existing = this.cache.get(key);
      if (existing != null) {
         return (T) existing;
      }
      // Two threads may both run the factory; putIfAbsent keeps the first stored value, and every
      // caller gets that one.
      T created = factory.invoke();
      Object previous = this.cache.putIfAbsent(key, created);
      return previous != null ? (T) previous : created;
   }

   @Override
   public final Map asMap() {
      // Returns the live map, not a copy.
      return this.cache;
   }
}
