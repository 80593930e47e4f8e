/*
 * Returns the view model store for the owner held in the lazy, by passing that lazy and an
 * expression label to TypeCheckerContext.getViewModelStore.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
   public final Lazy owner;

   public ViewModelStoreSupplier(final Lazy var1) {
      super(0);
      this.owner = var1;
   }

   @Override
   public final Object invoke() {
      return TypeCheckerContext.getViewModelStore(this.owner, "owner.viewModelStore");
   }
}
