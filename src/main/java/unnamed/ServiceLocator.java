/*
 * Looks up dependencies by Class: directly, lazily, through a Provider, or as a Set.
 */
package unnamed;

import java.util.Set;

public abstract interface ServiceLocator {
   public abstract <T> Provider<Set<T>> getSetProvider(Class<T> type);

   public abstract <T> Set<T> getSet(Class<T> type);

   public abstract <T> T get(Class<T> type);

   public abstract <T> Lazy<T> getLazy(Class<T> type);

   public abstract <T> Provider<T> getProvider(Class<T> type);
}
