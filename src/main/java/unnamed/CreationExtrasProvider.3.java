/*
 * Lazily supplies view-model creation extras from the owner held in the ValueHolder2, falling back
 * to ViewModelExtras.Empty.INSTANCE.
 */
package unnamed;

public final class CreationExtrasProvider extends LambdaImpl implements Function0 {
    public final ValueHolder2 ownerHolder;

    public CreationExtrasProvider(ValueHolder2 owner) {
        super(0);
        this.ownerHolder = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelOwner owner = TypeCheckerContext.getViewModel(this.ownerHolder);
        // An owner that is not an ExtrasOwner and an owner whose extras are null both yield the
        // empty instance, so invoke() never returns null.
        ExtrasOwner settings = owner instanceof ExtrasOwner ? (ExtrasOwner) owner : null;
        ViewModelExtras settings2 = settings != null ? settings.getDefaultViewModelCreationExtras() : null;
        return settings2 == null ? ViewModelExtras.Empty.INSTANCE : settings2;
    }
}
