/*
 * Returns the view model store of the owner in the shared holder each time it is invoked.
 */
package unnamed;

public final class ViewModelStoreProvider extends LambdaImpl implements Function0 {
   public final ValueHolder2 owner;

  public ViewModelStoreProvider(ValueHolder2 owner) {
    super(0);
    this.owner = owner;
  }

   @Override
   public final Object invoke() {
      return ViewModelStores.storeOf(this.owner, "owner.viewModelStore");
   }
}
