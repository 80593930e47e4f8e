/*
 * Supplies the creation extras for a view model. It resolves the owner from the lazy holder and
 * uses that owner's default extras when it implements HasDefaultViewModelProviderFactory.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelCreationExtrasSupplier extends Lambda implements Function0 {
   public final Lazy holder;

   public ViewModelCreationExtrasSupplier(final Lazy var1) {
      super(0);
      this.holder = var1;
   }

   @Override
   public final Object invoke() {
      // Reading the owner here resolves the shared lazy if no earlier call has done so.
      ViewModelStoreOwner var1 = TypeCheckerContext.getViewModel(this.holder);
      HasDefaultViewModelProviderFactory var3;
      if (var1 instanceof HasDefaultViewModelProviderFactory) {
         var3 = (HasDefaultViewModelProviderFactory)var1;
      } else {
         var3 = null;
      }

      CreationExtras var2 = null;
      if (var3 != null) {
         var2 = var3.getDefaultViewModelCreationExtras();
      }

      // Falls back to CreationExtras.Empty both when the owner has no default factory and when it
      // returns null extras, so the result is never null.
      return var2 == null ? CreationExtras.Empty.INSTANCE : var2;
   }
}
