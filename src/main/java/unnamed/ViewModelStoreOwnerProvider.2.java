/*
 * Calls the wrapped owner producer and casts the result to StoreOwner; any other type fails with
 * ClassCastException.
 */
package unnamed;

public final class ViewModelStoreOwnerProvider extends LambdaImpl implements NoArgFunction {
   public final NoArgFunction ownerProducer;

   public ViewModelStoreOwnerProvider(NoArgFunction ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public final Object invoke() {
      return (StoreOwner)this.ownerProducer.invoke();
   }
}
