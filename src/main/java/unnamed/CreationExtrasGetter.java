package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Falls back to CreationExtras.Empty when the owner has no default factory or returns null extras.
 * The view model creator therefore never receives null.
 */
public final class CreationExtrasGetter extends LambdaImpl implements Function0<CreationExtras> {
   public final ValueHolder2 ownerDelegate;

   public CreationExtrasGetter(ValueHolder2 ownerDelegate) {
      super(0);
      this.ownerDelegate = ownerDelegate;
   }

   @Override
   public final CreationExtras invoke() {
      ViewModelStoreOwner owner = TypeCheckerContext.getViewModel(this.ownerDelegate);
      HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
      CreationExtras extras = null;
      if (factoryOwner != null) {
         extras = factoryOwner.getDefaultViewModelCreationExtras();
      }

      return extras == null ? CreationExtras.Empty.INSTANCE : extras;
   }
}
