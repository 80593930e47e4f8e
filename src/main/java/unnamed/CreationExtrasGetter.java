/*
 * Supplies CreationExtras for ViewModel creation. It takes the owner from the shared Lazy through
 * TypeCheckerContext.getViewModel and asks for default extras when the owner implements
 * HasDefaultViewModelProviderFactory.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CreationExtrasGetter extends Lambda<CreationExtras> implements Function0<CreationExtras> {
   public final Lazy ownerDelegate;

   public CreationExtrasGetter(Lazy ownerDelegate) {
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

      // Both a non-factory owner and a null from getDefaultViewModelCreationExtras fall back to
      // CreationExtras.Empty, so the result is never null.
      return extras == null ? CreationExtras.Empty.INSTANCE : extras;
   }
}
