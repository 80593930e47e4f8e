/*
 * Wraps a supplier and casts its result to ViewModelStoreOwner. A result of another type throws
 * ClassCastException on invoke; null passes through.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {
   public final Function0 supplier;

   public ViewModelStoreOwnerProvider(final Function0 var1) {
      super(0);
      this.supplier = var1;
   }

   @Override
   public final Object invoke() {
      return (ViewModelStoreOwner)this.supplier.invoke();
   }
}
