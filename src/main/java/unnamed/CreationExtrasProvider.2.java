/*
 * Supplies creation extras for a lazily created view model. It resolves the owner from the shared
 * holder and uses that owner's default extras when it offers non-null ones; otherwise it uses the
 * empty extras.
 */
package unnamed;

public final class CreationExtrasProvider extends LambdaImpl implements Function0 {
   public final ValueHolder2 owner;

   public CreationExtrasProvider(ValueHolder2 owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      ViewModelExtras extras;
      label:
      {
         StoreOwner storeOwner = ViewModelLazies.ownerOf(this.owner);
         if (storeOwner instanceof DefaultFactoryOwner) {
            DefaultFactoryOwner factoryOwner = (DefaultFactoryOwner) storeOwner;
            ViewModelExtras defaultExtras = factoryOwner.getDefaultViewModelCreationExtras();
            if (defaultExtras != null) {
               extras = defaultExtras;
               break label;
            }
         }

         // Reached when the owner is not a DefaultFactoryOwner or its default extras are null.
         extras = ViewModelExtras.Empty.INSTANCE;
      }

      return extras;
   }
}
