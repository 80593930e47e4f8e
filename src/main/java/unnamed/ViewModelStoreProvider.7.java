/*
 * Zero-argument function that returns the view model store of the held owner, passing a
 * descriptive label with the request.
 */
package unnamed;

public final class ViewModelStoreProvider extends LambdaImpl implements Function0 {
   public final ValueHolder2 ownerHolder;

   @Override
   public Object invoke() {
      return FirebaseMessagingComponent.getViewModelStore2(this.ownerHolder, "owner.viewModelStore");
   }

   public ViewModelStoreProvider(ValueHolder2 ownerHolder) {
      super(0);
      this.ownerHolder = ownerHolder;
   }
}
