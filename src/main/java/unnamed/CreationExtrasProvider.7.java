/*
 * Supplies view model creation extras for the owner held in the lazy holder, and falls back to the
 * empty extras when the owner offers none.
 */
package unnamed;

public final class CreationExtrasProvider extends LambdaImpl implements NoArgFunction {
   public final ValueHolder2 owner;

   public CreationExtrasProvider(ValueHolder2 owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      StoreOwner storeOwner = TypeCheckerContext.getViewModel(this.owner);
      ViewModelExtras extras = null;
      ExtrasOwner extrasOwner;
      if (storeOwner instanceof ExtrasOwner) {
         extrasOwner = (ExtrasOwner)storeOwner;
      } else {
         extrasOwner = null;
      }

      if (extrasOwner != null) {
         extras = extrasOwner.getDefaultViewModelCreationExtras();
      }

      // This covers both an owner that is not an ExtrasOwner and one whose extras come back null.
      if (extras == null) {
         extras = ViewModelExtras.Empty.INSTANCE;
      }

      return extras;
   }
}
