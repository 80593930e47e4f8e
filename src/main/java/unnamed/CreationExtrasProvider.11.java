/*
 * Supplies view-model creation extras on demand: it resolves the view model owner from the held
 * value and takes that owner's default creation extras if it can provide them. Otherwise it falls
 * back to the shared empty extras, so the result is never null.
 */
package unnamed;

public final class CreationExtrasProvider extends LambdaImpl implements Producer {
    public final ValueHolder2 owner;

    @Override
    public final Object produce() {
        ViewModelOwner viewModel = TypeCheckerContext.getViewModel(this.owner);
        ExtrasOwner extrasOwner;
        if (viewModel instanceof ExtrasOwner) {
            extrasOwner = (ExtrasOwner) viewModel;
        } else {
            extrasOwner = null;
        }

        ViewModelExtras extras = null;
        if (extrasOwner != null) {
            extras = extrasOwner.getDefaultViewModelCreationExtras();
        }

        if (extras == null) {
            extras = ViewModelExtras.Empty.INSTANCE;
        }

        return extras;
    }

    public CreationExtrasProvider(ValueHolder2 owner) {
        super(0);
        this.owner = owner;
    }
}
