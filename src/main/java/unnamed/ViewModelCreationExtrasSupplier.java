package unnamed;

public final class ViewModelCreationExtrasSupplier extends Lambda implements Function0 {
   public final ValueHolder2 holder;

   public ViewModelCreationExtrasSupplier(final ValueHolder2 var1) {
      super(0);
      this.holder = var1;
   }

   @Override
   public final Object invoke() {
      // Uses the owner's default extras when it offers a default factory, and Empty extras
      // otherwise or when those extras are null.
      ViewModelStoreOwner var1 = FragmentViewModels.ownerOf(this.holder);
      HasDefaultViewModelProviderFactory var3;
      if (var1 instanceof HasDefaultViewModelProviderFactory) {
         var3 = (HasDefaultViewModelProviderFactory)var1;
      } else {
         var3 = null;
      }

      ViewModelExtras var2 = null;
      if (var3 != null) {
         var2 = var3.getDefaultViewModelCreationExtras();
      }

      return var2 == null ? ViewModelExtras.Empty.INSTANCE : var2;
   }
}
