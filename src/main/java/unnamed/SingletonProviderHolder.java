/*
 * Factory that ignores the scope and returns ScopedProvider.NONE on every call.
 */
package unnamed;

public final class SingletonProviderHolder implements ScopedProvider.Factory {
   public final ScopedProvider instance = ScopedProvider.NONE;

   @Override
   public final ScopedProvider provide(ProviderScope scope) {
      return this.instance;
   }
}
