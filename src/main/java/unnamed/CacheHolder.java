/*
 * Holds a bounded cache keyed by class names; being transient, it is not serialized.
 */
package unnamed;

import java.io.Serializable;

public final class CacheHolder implements Serializable {
   public transient BoundedCache<ClassNameKey, CacheEntry> cache = new BoundedCache<>(20, 200);
}
