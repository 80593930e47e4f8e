/*
 * Invokes the wrapped provider and casts its result to ViewModelStoreOwner, so a result of the
 * wrong type fails here with ClassCastException.
 */
package unnamed;

public final class ViewModelStoreOwnerProvider extends LambdaImpl implements Function0 {
    public final Function0 provider;

    public ViewModelStoreOwnerProvider(Function0 function0) {
        super(0);
        this.provider = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
