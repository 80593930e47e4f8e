/*
 * Zero-argument factory: each create call builds a new CacheFactory.CacheInstance around the same
 * stored delegate.
 */
package unnamed;

public final class CacheHolderFactory extends LambdaImpl implements ZeroArgFunction {
   public final CacheFactory<Object, Object, Object> delegate;

   @Override
   public final Object create() {
      return new CacheFactory.CacheInstance<>(this.delegate);
   }

   public CacheHolderFactory(CacheFactory<Object, Object, Object> delegate) {
      super(0);
      this.delegate = delegate;
   }
}
