/*
 * Returns the view model store of the owner in the lazy holder, through a helper that is given the
 * label owner.viewModelStore.
 */
package unnamed;

public final class ViewModelStoreProvider extends LambdaImpl implements NoArgFunction {
   public final ValueHolder2 owner;

   public ViewModelStoreProvider(ValueHolder2 owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return FirebaseMessagingComponent.getViewModelStore2(this.owner, "owner.viewModelStore");
   }
}
