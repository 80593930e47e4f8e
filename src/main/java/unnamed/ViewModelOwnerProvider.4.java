/*
 * Producer that asks the wrapped producer on each call and casts its result to ViewModelOwner,
 * failing with ClassCastException on any other type.
 */
package unnamed;

public final class ViewModelOwnerProvider extends LambdaImpl implements Producer {
    public final Producer ownerProvider;

    @Override
    public final Object produce() {
        return (ViewModelOwner) this.ownerProvider.produce();
    }

    public ViewModelOwnerProvider(Producer ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }
}
