/*
 * Function that calls the wrapped producer and casts its result to StoreOwner. A result of any
 * other type fails with ClassCastException.
 */
package unnamed;

public final class StoreOwnerProvider extends LambdaImpl implements Function0 {
   public final Function0 ownerProvider;

   @Override
   public Object invoke() {
      return (StoreOwner)this.ownerProvider.invoke();
   }

   public StoreOwnerProvider(Function0 ownerProvider) {
      super(0);
      this.ownerProvider = ownerProvider;
   }
}
