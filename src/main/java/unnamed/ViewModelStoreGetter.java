package unnamed;

import androidx.lifecycle.ViewModelStore;

/**
 * Reads the view model store from the owner held in ownerDelegate. The string is the label passed
 * along with it.
 */
public final class ViewModelStoreGetter extends LambdaImpl implements Function0<ViewModelStore> {
   public final ValueHolder2 ownerDelegate;

   public ViewModelStoreGetter(ValueHolder2 ownerDelegate) {
      super(0);
      this.ownerDelegate = ownerDelegate;
   }

   @Override
   public final ViewModelStore invoke() {
      return FirebaseMessagingComponent.getViewModelStore2(this.ownerDelegate, "owner.viewModelStore");
   }
}
