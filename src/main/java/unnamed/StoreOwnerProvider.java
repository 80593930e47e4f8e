package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Casts whatever the producer returns, so a non-owner result throws ClassCastException.
 */
public final class StoreOwnerProvider extends LambdaImpl implements Function0<ViewModelStoreOwner> {
   public final Function0 ownerProducer;

   public StoreOwnerProvider(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public final ViewModelStoreOwner invoke() {
      return (ViewModelStoreOwner)this.ownerProducer.invoke();
   }
}
