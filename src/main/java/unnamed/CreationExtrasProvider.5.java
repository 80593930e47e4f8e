/*
 * Supplies the creation extras for a view model, reading them from the held owner when that owner
 * can provide defaults.
 */
package unnamed;

public final class CreationExtrasProvider extends LambdaImpl implements Function0 {
   public final ValueHolder2 ownerHolder;

   public CreationExtrasProvider(ValueHolder2 ownerHolder) {
      super(0);
      this.ownerHolder = ownerHolder;
   }

   @Override
   public Object invoke() {
      StoreOwner owner = TypeCheckerContext.getViewModel(this.ownerHolder);
      HasDefaultExtras extrasOwner;
      if (owner instanceof HasDefaultExtras) {
         extrasOwner = (HasDefaultExtras)owner;
      } else {
         extrasOwner = null;
      }

      CreationExtras extras;
      if (extrasOwner != null) {
         extras = extrasOwner.getDefaultViewModelCreationExtras();
      } else {
         extras = null;
      }

      // Falls back to the empty extras both when the owner cannot provide defaults and when it
      // returns null, so invoke never returns null.
      if (extras == null) {
         extras = CreationExtras.Empty.INSTANCE;
      }

      return extras;
   }
}
