package unnamed;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
   public final ValueHolder2 owner;

   public ViewModelStoreSupplier(final ValueHolder2 var1) {
      super(0);
      this.owner = var1;
   }

   @Override
   public final Object invoke() {
      // Reads the view-model store of the owner that the lazy holder provides.
      return ViewModelStores.storeOf(this.owner, "owner.viewModelStore");
   }
}
