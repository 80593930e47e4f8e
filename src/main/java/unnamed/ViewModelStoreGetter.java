/*
 * Supplies the ViewModelStore of the owner held in the shared Lazy, through
 * TypeCheckerContext.getViewModelStore. ProfileFragment passes it the same Lazy as
 * CreationExtrasGetter, so both serve one owner.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   public final Lazy ownerDelegate;

   public ViewModelStoreGetter(Lazy ownerDelegate) {
      super(0);
      this.ownerDelegate = ownerDelegate;
   }

   @Override
   public final ViewModelStore invoke() {
      return TypeCheckerContext.getViewModelStore(this.ownerDelegate, "owner.viewModelStore");
   }
}
