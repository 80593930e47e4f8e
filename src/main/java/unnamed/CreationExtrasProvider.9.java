/*
 * Lazily supplies the creation extras for a view model. It resolves the owner from the shared
 * holder and returns that owner's default creation extras, or ViewModelExtras.Empty.INSTANCE when
 * none exist, so it never returns null.
 */
package unnamed;

public final class CreationExtrasProvider extends LambdaImpl implements Function0 {

    public final LazyValue holder;

    public CreationExtrasProvider(LazyValue holder) {
        super(0);

        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        ViewModelOwner owner = FragmentViewModels.ownerOf(holder);

        // The owner may lack default extras, or may return null for them. In either case the
        // result falls back to Empty.
        DefaultViewModelFactoryOwner owner0 = owner instanceof DefaultViewModelFactoryOwner ? (DefaultViewModelFactoryOwner) owner : null;
        ViewModelExtras defaultViewModelCreationExtras = owner0 != null ? owner0.getDefaultViewModelCreationExtras() : null;

        return defaultViewModelCreationExtras == null ? ViewModelExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }

}
